/*
 * Runs actionOnClick at once on every click, and runs actionAfterDelay once the clicks have
 * stopped for the given delay. Each click cancels the pending delayed run and posts a fresh one on
 * the main looper.
 */
package com.SyneDor.SyneDor.components.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class DelayClickListener implements View.OnClickListener {
    private final long delay;
    private final AppCompatActivity activity;

    public DelayClickListener(Context context, long delay) {
        this.delay = delay;
        // The context must be an AppCompatActivity, or this cast throws.
        this.activity = (AppCompatActivity) context;
    }

    @Override
    public void onClick(View v) {
        handler.removeCallbacks(workRunnable);

        actionOnClick();

        // Removing again right before posting leaves one pending run. With a delay of 500 and
        // clicks at 0 and 300 ms, actionAfterDelay runs once, at 800 ms.
        handler.removeCallbacks(workRunnable);
        handler.postDelayed(workRunnable, delay);
    }

    public abstract void actionOnClick();

    public abstract void actionAfterDelay();

    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable workRunnable = this::actionAfterDelay;
}
