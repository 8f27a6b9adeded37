package com.SyneDor.SyneDor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.SyneDor.SyneDor.Cloud;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.login.activities.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        Cloud.start();
    }

    @Test
    public void termsThenLoginScreen() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        Cloud.waitFor(() -> activity.findViewById(R.id.btn_agree) != null);
        activity.findViewById(R.id.btn_agree).performClick();
        Cloud.waitFor(() -> activity.findViewById(R.id.btn_agree) == null);
        assertNotNull(activity.findViewById(R.id.login_container));
    }

    @Test
    public void storedTokenOpensTheGrid() throws Exception {
        String password = "Secret123";
        Cloud.signIn(Cloud.newAccount(password), password, "TH0001");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Cloud.waitFor(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
    }
}
