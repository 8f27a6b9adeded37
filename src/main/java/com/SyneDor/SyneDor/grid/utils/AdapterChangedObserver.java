/*
 * Collapses six RecyclerView adapter change notifications (full change, range change with or
 * without payload, insert, remove, move) into one argument-free adapterChanged() call on the
 * wrapped observer. Each override runs the base method first, then notifies.
 */
package com.SyneDor.SyneDor.grid.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Cette classe sert à observer les changements de l'adaptateur d'une grille et à les signaler à l'observateur.
 */
public class AdapterChangedObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Not null-checked: a null here makes the first notification throw NullPointerException.
     */
    private IAdapterObserver adapterObserver;

    public AdapterChangedObserver(IAdapterObserver adapterObserver) {
        this.adapterObserver = adapterObserver;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        adapterObserver.adapterChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        adapterObserver.adapterChanged();
    }

    /**
     * Payload is dropped, so partial rebinds look like any other change.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        super.onItemRangeChanged(positionStart, itemCount, payload);
        adapterObserver.adapterChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        adapterObserver.adapterChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        adapterObserver.adapterChanged();
    }

    /**
     * Moves notify too, though the item count stays the same.
     */
    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        adapterObserver.adapterChanged();
    }

    /**
     * Gets no positions or counts, so it must re-read adapter state for specifics.
     */
    public interface IAdapterObserver {
        void adapterChanged();
    }
}
