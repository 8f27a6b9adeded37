package com.SyneDor.SyneDor.grid.ui.grid;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.ScreenManager;

/**
 * Cette classe contient de la logix que rajouter pour personnaliser la grille des cartes appareil.
 */
public class GridLayoutManagerSlow extends GridLayoutManager {
    //region Variables

    /**
     * Milliseconds pour chaque inch du déplacement d'animation.
     */
    private final float MILLISECONDS_PER_INCH = 500f;

    /**
     * Plus grande hauteur observée de la grille.
     */
    private int recyclerViewHeight;

    /**
     * Nombre de cartes par rangé (sur une grille).
     */
    private final int numberOfCellsInGrid = 3;

    /**
     * Hauteur d'une carte en mode normal.
     */
    private int CARD_SIZE_DP = 320;

    /**
     * Largeur d'une carte en mode voiture.
     */
    private int CARD_SIZE_DP_CAR_MODE = 380;

    //endregion
    //region Constructor

    /**
     * Constructeur de la classe.
     *
     * @param context
     * @param spanSize
     */
    public GridLayoutManagerSlow(final Context context, final int spanSize) {
        super(context, spanSize);
    }

    /**
     * Constructeur de la classe.
     *
     * @param context
     * @param spanSize
     * @param orientation
     * @param reverseLayout
     */
    public GridLayoutManagerSlow(final Context context, final int spanSize, final int orientation, final boolean reverseLayout) {
        super(context, spanSize, orientation, reverseLayout);
    }

    //endregion
    //region Public

    /**
     * Assing une animation à gérer le smooth scroll.
     *
     * @param recyclerView
     * @param state
     * @param position
     */
    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int position) {
        LinearSmoothScroller smoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    
                    @Override
                    protected float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel are 500 / densityDpi. At 480 dpi that is about
                        // 1.04 ms per pixel, so one inch (480 px) takes 500 ms on any screen
                        // density.
                        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                    }
                };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * RecyclerView calls this to validate child params. Here it also forces the card size as a
     * side effect. It always returns true, so the params are never regenerated.
     */
    @Override
    public boolean checkLayoutParams(final RecyclerView.LayoutParams lp) {
        // In car mode only the width is fixed, and otherwise only the height. The other dimension
        // keeps whatever the layout gave it.
        if (GlobalUtils.isCarMode) {
            lp.width = ScreenManager.dpToPx(CARD_SIZE_DP_CAR_MODE, GlobalUtils.mainActivity);
        } else {
            lp.height = ScreenManager.dpToPx(CARD_SIZE_DP, GlobalUtils.mainActivity);
        }
        return true;
    }

    @Override
    public int getHeight() {
        // Only the largest value is remembered; layout still gets the current height.
        recyclerViewHeight = Math.max(recyclerViewHeight, super.getHeight());
        return super.getHeight();
    }

    //endregion
}
