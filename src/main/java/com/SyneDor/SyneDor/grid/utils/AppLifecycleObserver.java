package com.SyneDor.SyneDor.grid.utils;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.SyneDor.SyneDor.preferences.AppPreferences;

import java.lang.ref.WeakReference;

/**
 * Cette classe sert à observer l'état de l'application (en background vs foreground) pour savoir quand on doit refresh ou non.
 */
public class AppLifecycleObserver implements DefaultLifecycleObserver {
    //region Variables

    /**
     * Weak reference sur le Context.
     */
    private WeakReference<Context> weakReference;

    /**
     * Objet pour trigger d'autres méthodes.
     */
    private final IAppVisibility appVisibility;

    /**
     * Sert à enregistrer si l'application était en background avant de repasser en foreground.
     */
    private boolean APP_WAS_IN_BACKGROUND = false;

    /**
     * Sert à enregistrer le temps lors du dernier refresh.
     */
    private long lastRefreshTime = 0;

    /**
     * Nombre de secondes par minute.
     */
    private final long seconds = 60;

    /**
     * Nombre de minutes en comparaison lors du retour en foreground (pour refresh).
     */
    private final long minutes = 5;

    //endregion
    //region Constructor

    /**
     * Constructeur de la classe.
     *
     * @param context
     * @param visibility
     */
    public AppLifecycleObserver(final Context context, final IAppVisibility visibility) {
        weakReference = new WeakReference<>(context);
        appVisibility = visibility;
    }

    //endregion
    //region Methods

    @Override
    public void onResume(LifecycleOwner owner) {
        //If APP was before in background.
        if (APP_WAS_IN_BACKGROUND) {
            //Get latest refresh time.
            lastRefreshTime = AppPreferences.getLastRefreshTime(weakReference.get());
            // This local shadows the field, so this.seconds below is the 60 constant. A refresh
            // 360 s ago exceeds 300 and triggers one; exactly 300 s does not.
            long seconds = (System.currentTimeMillis() - lastRefreshTime) / 1000;

            //Compare times and if is greater than minutes, do refresh.
            if (seconds > (minutes * this.seconds)) {
                appVisibility.onGoToForeground();
            }
        }
        // The flag is reset even when no refresh happens. The first resume after creation
        // therefore never triggers one.
        APP_WAS_IN_BACKGROUND = false;
    }

    /**
     * The flag is set only on stop, so a resume after only a pause does not count as coming back
     * from background.
     */
    @Override
    public void onStop(LifecycleOwner owner) {
        //Notify that the app goes to background.
        appVisibility.onGoToBackground();

        //Save to know we were before in background.
        APP_WAS_IN_BACKGROUND = true;
    }

    //endregion
    //region Interfaces

    public interface IAppVisibility {
        void onGoToForeground();

        void onGoToBackground();
    }

    //endregion
}
