package com.SyneDor.SyneDor.utils;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.grid.utils.ScanDevices;
import com.SyneDor.SyneDor.login.activities.LoginActivity;
import com.SyneDor.SyneDor.managedevice.models.Day;
import com.SyneDor.SyneDor.managedevice.services.SocketService;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.auth.refreshtoken.RefreshTokenResponse;
import com.SyneDor.SyneDor.retrofit.auth.refreshtoken.RefreshTokenService;
import com.SyneDor.SyneDor.retrofit.firebase.FirebaseApiService;
import com.SyneDor.SyneDor.widget.WidgetUpdateService;

import io.realm.Realm;

/**
 * Process-wide static state and helpers, read and written without synchronization.
 */
public class GlobalUtils{
    /**
     * The logout helpers and getNewAccessToken dereference this, so it must be set before they
     * run.
     */
    public static MainActivity mainActivity;
    public static ScanDevices scanDevices;
    public static boolean isPendingGoToControls =false;

    public static Day todaySchedule;

    public static boolean ignoreNextPopup = false;
    /**
     * How long a pressed button stays selected after playButtonPressAnimation.
     */
    public static int  BUTTON_DISABLED_TIME = 2500; //milliseconds
    private static final Handler buttonDisableHandler = new Handler(Looper.getMainLooper());


    /**
     * Any exception is only printed.
     */
    public static void LogOut(AppCompatActivity activity) {

        try {
            Log.e("", "Logging out due to Unauthorized");


            // Invalidate the stored access token
            AppPreferences.putAccessToken(activity, "empty");

            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Stops the socket service before opening the login screen and finishing mainActivity.
     */
    public static void LogOut() {

        try {
            Log.e("", "Logging out due to Unauthorized");


            // Invalidate the stored access token
            AppPreferences.putAccessToken(mainActivity, "empty");

            mainActivity.stopService(new Intent(mainActivity, SocketService.class));

            Intent mIntent = new Intent(mainActivity, LoginActivity.class);
            mainActivity.startActivity(mIntent);
            mainActivity.finish();

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Unlike LogOut, this clears all preferences instead of only replacing the token.
     */
    public static void LogOutByUser() {

        try {

            Log.e("", "Logging out due to Unauthorized");

            // Clear all app preferences from cache
            AppPreferences.clearCache(mainActivity);

            mainActivity.stopService(new Intent(mainActivity, SocketService.class));

            Intent mIntent = new Intent(mainActivity, LoginActivity.class);
            mainActivity.startActivity(mIntent);
            mainActivity.finish();

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Compares by fully qualified class name against the platform's running-service list.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Selects the view and shrinks it to 70% around its center for 200 ms, then grows it back;
     * selection clears after BUTTON_DISABLED_TIME.
     */
    public static void playButtonPressAnimation(ImageView btnView) {
        btnView.setSelected(true);
        ScaleAnimation anim = new ScaleAnimation(1f, 0.7f, 1f, 0.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(200);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                btnView.setAnimation(null);
                ScaleAnimation anim = new ScaleAnimation(0.7f, 1f, 0.7f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(200);
                btnView.startAnimation(anim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        btnView.startAnimation(anim);
        Runnable buttonDisableRunnable = () -> btnView.setSelected(false);

        buttonDisableHandler.removeCallbacksAndMessages(btnView);
        // Each call replaces the view's pending reset, so selection clears 2.5 s after the last press.
        buttonDisableHandler.postAtTime(buttonDisableRunnable, btnView, SystemClock.uptimeMillis() + BUTTON_DISABLED_TIME);
    }

    public static void scheduleJob(Context context) {
        // One-shot job that WidgetUpdateService re-schedules on every run, so it can notice an unlock.
        JobInfo.Builder builder = new JobInfo.Builder(0, new ComponentName(context, WidgetUpdateService.class));
        builder.setMinimumLatency(1000);
        builder.setOverrideDeadline(3000);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(builder.build());
    }


    public static boolean isCarMode = false;
    public static boolean isTestMode = false;
    public static boolean isAppInForeground = true;


    /**
     * -1 means no retry chain is running; the first call sets the budget to 3, allowing up to 4
     * attempts.
     */
    public static int nTokenRetry=-1;
    /**
     * Blocks the caller up to 4.5 s per attempt, 18 s in the worst case, so it must not run on the
     * main thread.
     */
    public static boolean getRefreshToken(Context context) {
        if(nTokenRetry==-1)
            nTokenRetry=3;

        // A one-element array lets the lambda write a result the caller reads after the wait.
        final boolean[] bGotNewToken = {false};
        final ConditionVariable cv = new ConditionVariable(false);

        new Thread(()->{
            RefreshTokenResponse refreshTokenResponse = new RefreshTokenService().getRefreshResponseSync(context);

            if (refreshTokenResponse != null) {
                AppPreferences.putAccessToken(context, refreshTokenResponse.getAccessToken());

                //Post Firebase Token if Changed
                new FirebaseApiService().postFirebaseToken(context, null);

                bGotNewToken[0] = true;
                cv.open(); // open the condition variable to let the control flow continue in the calling thread
            } else {
                bGotNewToken[0] = false;
                cv.open(); // open the condition variable to let the control flow continue in the calling thread
            }
        }).start();
        cv.block(4500); // wait at most 4.5 sec for the refresh

        // On timeout the flag is still false, and the worker can still store a token after this
        // returns.
        if(!bGotNewToken[0]) {
            if (nTokenRetry > 0) {
                nTokenRetry--;
                // Each recursion level spends one retry: 3, 2, 1, then 0 stops.
                bGotNewToken[0] = getRefreshToken(context);
            }
        }

        // Resetting to -1 gives the next independent call a fresh budget.
        nTokenRetry=-1;

        return bGotNewToken[0];
    }

    /**
     * Kept separate from nTokenRetry so the two retry chains don't share a budget.
     */
    public static int nTokenRetryAC=-1;
    /**
     * Same flow as getRefreshToken, but it requests with mainActivity and stores through Realm's
     * application context.
     */
    public static boolean getNewAccessToken() {
        if(nTokenRetryAC==-1)
            nTokenRetryAC=3;

        final boolean[] bGotNewToken = {false};
        final ConditionVariable cv = new ConditionVariable(false);

        new Thread(()->{
            RefreshTokenResponse refreshTokenResponse = new RefreshTokenService().getRefreshResponseSync(mainActivity);

            if (refreshTokenResponse != null) {
                AppPreferences.putAccessToken(Realm.getApplicationContext(), refreshTokenResponse.getAccessToken());

                //Post Firebase Token if Changed
                new FirebaseApiService().postFirebaseToken(Realm.getApplicationContext(), null);

                bGotNewToken[0] = true;
                cv.open(); // open the condition variable to let the control flow continue in the calling thread
            } else {
                bGotNewToken[0] = false;
                cv.open(); // open the condition variable to let the control flow continue in the calling thread
            }
        }).start();
        cv.block(4500); // wait at most 4.5 sec for the refresh

        if(!bGotNewToken[0]) {
            if (nTokenRetryAC > 0) {
                nTokenRetryAC--;
                bGotNewToken[0] = getNewAccessToken();
            }
        }

        nTokenRetryAC=-1;

        return bGotNewToken[0];
    }

    public static int pendingGoToControlsDeivceID=0;
    public static int pendingGoToControlsRelayID=0;
    /**
     * Single attempt with no retry budget, using the given context throughout.
     */
    public static boolean getNewAccessTokenExternal(Context context) {

        final boolean[] bGotNewToken = {false};
        final ConditionVariable cv = new ConditionVariable(false);

        new Thread(()->{
            RefreshTokenResponse refreshTokenResponse = new RefreshTokenService().getRefreshResponseSync(context);

            if (refreshTokenResponse != null) {
                AppPreferences.putAccessToken(context, refreshTokenResponse.getAccessToken());

                //Post Firebase Token if Changed
                new FirebaseApiService().postFirebaseToken(context, null);

                bGotNewToken[0] = true;
                cv.open(); // open the condition variable to let the control flow continue in the calling thread
            } else {
                bGotNewToken[0] = false;
                cv.open(); // open the condition variable to let the control flow continue in the calling thread
            }
        }).start();
        cv.block(4500); // wait at most 4.5 sec for the refresh
        return bGotNewToken[0];
    }

    /**
     * Same single-attempt refresh as getNewAccessTokenExternal.
     */
    public static boolean getNewAccessTokenWidget(Context context) {

        final boolean[] bGotNewToken = {false};
        final ConditionVariable cv = new ConditionVariable(false);

        new Thread(()->{
            RefreshTokenResponse refreshTokenResponse = new RefreshTokenService().getRefreshResponseSync(context);

            if (refreshTokenResponse != null) {
                AppPreferences.putAccessToken(context, refreshTokenResponse.getAccessToken());

                //Post Firebase Token if Changed
                new FirebaseApiService().postFirebaseToken(context, null);

                bGotNewToken[0] = true;
                cv.open(); // open the condition variable to let the control flow continue in the calling thread
            } else {
                bGotNewToken[0] = false;
                cv.open(); // open the condition variable to let the control flow continue in the calling thread
            }
        }).start();
        cv.block(4500); // wait at most 4.5 sec for the refresh
        return bGotNewToken[0];
    }









}
