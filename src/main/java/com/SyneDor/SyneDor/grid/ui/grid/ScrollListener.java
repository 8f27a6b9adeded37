package com.SyneDor.SyneDor.grid.ui.grid;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Cette classe sert à voir quand le user a descendu sur la grille pour afficher le down arrow.
 */
public abstract class ScrollListener extends RecyclerView.OnScrollListener {
    //region Variables

    /**
     * Layout manager de la grille observée.
     */
    private final GridLayoutManager gridLayoutManager;

    /**
     * Nombre de colonnes de la grille.
     */
    private final int gridColumns;

    /**
     * Nombre de rangées par page.
     */
    private final int elementsInOnRow = 3;

    //endregion
    //region Constructor

    /**
     * Constructeur de la classe.
     *
     * @param gridLayoutManager
     */
    public ScrollListener(final GridLayoutManager gridLayoutManager, final int gridColumns) {
        // gridColumns must be non-zero, because every scroll event divides by it.
        super();
        this.gridLayoutManager = gridLayoutManager;
        this.gridColumns = gridColumns;
    }

    //endregion
    //region Overrides

    public abstract void showDownArrow(final int index);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int pageNo;

        //Index position in grid
        int gridItemIndex = gridLayoutManager.findLastCompletelyVisibleItemPosition() + 1;

        //Check if has extra item.
        if (gridItemIndex % gridColumns != 0) {
            gridItemIndex += gridColumns - (gridItemIndex % gridColumns);
        }

        //Row index in grid
        int index = gridItemIndex / gridColumns;

        //Check if has extra item in total (last box is cut).
        if (index % elementsInOnRow != 0) {
            pageNo = (index / elementsInOnRow) + 1;
        } else {
            pageNo = (index / elementsInOnRow);
        }

        //Always reduce 1 because we started from 0.
        pageNo--;

        showDownArrow(pageNo);
    }

    //endregion
}
