package com.SyneDor.SyneDor.managedevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.SyneDor.SyneDor.App;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.managedevice.fragments.tabs.TabsFragment;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GarageControlsTest {
    @Test
    public void aPulsedGateWithSensorAnimatesUntilTheSocketReportsItOpened() throws Exception {
        // Robolectric's windows count as hidden unless told, and Lottie plays only in a visible window.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        MainActivity main = Controls.open("GT0001", 107, "Sliding");
        LottieAnimationView gate = ((TabsFragment) main.getSupportFragmentManager().findFragmentByTag("garageTabsFragment")).getGarageControlsFragment().getView().findViewById(R.id.animationView);
        // The sliding gate's clip: same layers and keyframes (identity hashes left out).
        assertEquals(LottieCompositionFactory.fromAssetSync(main, "SlidingGate.json").getValue().toString().replaceAll("@\\w+", ""),
                gate.getComposition().toString().replaceAll("@\\w+", ""));
        // Frames now wait for the clock, so the clip replayed until the sensor answers cannot hold idle().
        ShadowChoreographer.setPaused(true);
        gate.performClick();
        Controls.sent("{\"relay\":0,\"pulse\":true}");
        App.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return gate.getProgress() == 1 && !gate.isAnimating();
        });
    }
}
