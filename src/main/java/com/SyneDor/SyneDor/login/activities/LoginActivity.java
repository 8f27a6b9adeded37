/*
 * Runs the app's entry flow: a version check, then terms-of-use consent, then either a
 * stored-token session restore or the sign-in UI. The session path calls getUserMe, then
 * getUserDevices, and finally opens MainActivity with the device serial numbers and any
 * notification payload. The sign-in UI is one layout holding three containers (login, register,
 * forgotten password); the static SHOWN_SCREEN records which one is visible so that recreate() and
 * a layout rebuild come back to it. Password, Google and Facebook sign-in all end in logUser,
 * which stores the new token and re-enters getUserMe. The container fields, the loader and
 * boxRememberMe are assigned only in initLoginComponents, so anything that uses them must run
 * after it.
 */
package com.SyneDor.SyneDor.login.activities;

import BrandSpecific.ThisBrand;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SyneDor.SyneDor.BaseActivity;
import com.SyneDor.SyneDor.Firebase.My_FirebaseMessagingService;
import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.components.common.EditTextPasswordTouchListener;
import com.SyneDor.SyneDor.components.common.SolidButton;
import com.SyneDor.SyneDor.components.common.TextChangeListener;
import com.SyneDor.SyneDor.grid.activities.MainActivity;
import com.SyneDor.SyneDor.login.ui.LanguagesAdapter;
import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.retrofit.auth.login.LoginPostBody;
import com.SyneDor.SyneDor.retrofit.auth.login.LoginResponse;
import com.SyneDor.SyneDor.retrofit.auth.login.LoginService;
import com.SyneDor.SyneDor.retrofit.auth.login.VersionResponse;
import com.SyneDor.SyneDor.retrofit.auth.login.alternative_login.AlternativeLoginService;
import com.SyneDor.SyneDor.retrofit.auth.register.RegisterPostBody;
import com.SyneDor.SyneDor.retrofit.auth.register.RegisterService;
import com.SyneDor.SyneDor.retrofit.base.RequestCallback;
import com.SyneDor.SyneDor.retrofit.firebase.FirebaseApiService;
import com.SyneDor.SyneDor.retrofit.users.User;
import com.SyneDor.SyneDor.retrofit.users.UserDevice;
import com.SyneDor.SyneDor.retrofit.users.UserDevices;
import com.SyneDor.SyneDor.retrofit.users.UserService;
import com.SyneDor.SyneDor.utils.FileManager;
import com.SyneDor.SyneDor.utils.GlobalUtils;
import com.SyneDor.SyneDor.utils.LangUtil;
import com.SyneDor.SyneDor.utils.MyCallback;
import com.SyneDor.SyneDor.utils.PasswordUtil;
import com.SyneDor.SyneDor.utils.Popup;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mikhaellopez.circularimageview.CircularImageView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Two methods share the name onCreate: the lifecycle override taking a Bundle, and a private
 * no-argument one that chooses between the session path and the login form. The login form can be
 * rebuilt many times in one instance, because setContentView is called again whenever a token
 * check fails.
 */
public class LoginActivity extends BaseActivity {

    // ## Main views
    // Container views
    ConstraintLayout loginContainer, registerContainer, forgottenPasswordContainer;

    // ## Main data
    String startUpAction = "";
    /**
     * Set in onNewIntent and passed to MainActivity together with startUpAction by getUserDevices.
     * It is only sent when it is non-null.
     */
    JSONObject jsonStartUp = null; // this is the payload defined when sending notification (called data)
    /**
     * Read from preferences in the no-argument onCreate. The login, register and social flows read
     * the checkbox directly instead of this field.
     */
    boolean isRememberMeChecked;

    // ## Dialog rendering
    private static final int LOGIN = 0;
    /**
     * The three screen ids are only compared for equality against SHOWN_SCREEN, so any three
     * distinct values would work.
     */
    private static final int REGISTER = 1;
    private static final int FORGOTTEN_PASSWORD = 2;
    // default is LOGIN
    private static int SHOWN_SCREEN = LOGIN;

    /**
     * Shown only while the login container is visible and the keyboard is closed. Every screen
     * switch must update it by hand, alongside the containers.
     */
    private TextView privacyPolicyLinkView;

    // ## Misc
    final private int GOOGLE_SIGN_IN_REQUEST = 1;
    /**
     * One instance serves the user-profile, device-list and forgot-password requests.
     */
    final private UserService userService = new UserService();
    /**
     * Assigned in initFacebookLogin, so it stays null until the login form has been built;
     * onActivityResult checks for that.
     */
    private CallbackManager mCallbackManager;
    /**
     * Assigned in initLoginComponents. logUser and both social sign-in requests read its checked
     * state, so they need the login layout to be in place.
     */
    CheckBox boxRememberMe;
    /**
     * This is the same view the register flow finds again by id, so showLoader, hideLoader and the
     * register callback all toggle a single overlay.
     */
    RelativeLayout loginProgressIndicator;

    /**
     * The stored test-mode flag is loaded into GlobalUtils before any request is made, so the
     * first calls already see the chosen mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to its current orientation, so rotation does not recreate the activity
        // during the asynchronous start-up requests.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        GlobalUtils.isTestMode = AppPreferences.getTestMode(LoginActivity.this.getApplicationContext());

        // Full screen
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The splash stays on screen until the version callback replaces it with the terms layout,
        // the login form, or another splash.
        setContentView(R.layout.splash_screen);
        // Each failure path still calls checkTermsOfUse, so a network error or an empty body never
        // blocks sign-in. Only the mandatory-update branch stops the flow.
        new LoginService().getLatestVersions(this, new RequestCallback() {
            @Override
            public void callback(Response response) {
                if (response == null || !response.isSuccessful()) {
                    // Could not check version continue
                    checkTermsOfUse();
                } else {
                    VersionResponse versions = (VersionResponse) response.body();
                    if (versions == null) {
                        // Could not check version continue
                        checkTermsOfUse();
                    } else {
                        // Example: if min is 2900, the blocking dialog opens. If min is 2700 and
                        // latest is 2900, the optional dialog opens. If both are at or below 2800,
                        // start-up continues directly.
                        if (2800 < versions.min) {
                            // The true flag marks the dialog as mandatory, and no callback is
                            // passed, so nothing in this class moves on to the terms check from
                            // this branch.
                            Popup.showNewVersionDialog(LoginActivity.this, LoginActivity.this.getString(R.string.app_name) + " needs an update.\r\n To keep using " + LoginActivity.this.getString(R.string.app_name) + ", download the latest version", true, null);
                        } else if (2800 < versions.latest) {
                            // After the user closes the optional dialog, start-up continues with
                            // checkTermsOfUse.
                            Popup.showNewVersionDialog(LoginActivity.this, "New update available\r\n" + LoginActivity.this.getString(R.string.app_name) + " recommends that you update to the latest version.", false, new MyCallback<Boolean>() {
                                @Override
                                public void callback(Boolean value) {
                                    checkTermsOfUse();
                                }
                            });
                        } else {
                            checkTermsOfUse();
                        }
                    }
                }
            }
        });
    }

    /**
     * Decides whether consent must be collected first; every path that does not quit the app ends
     * in the no-argument onCreate.
     */
    private void checkTermsOfUse() {
        if (!AppPreferences.getAgreedToTermsOfUse(LoginActivity.this)) {
            setContentView(R.layout.activity_terms_of_use);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }

            // If the layout has no web view, the flow moves on without recording consent, so the
            // check runs again on the next launch.
            WebView webview = findViewById(R.id.web_view);
            if (webview != null) {
                webview.setWebViewClient(new WebViewClient() {
                });

                WebSettings webSettings = webview.getSettings();
                // JavaScript and DOM storage are turned on for the bundled terms page, which is
                // loaded from the app's assets and not from the network.
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);

                webview.loadUrl("file:///android_asset/TermsOfUse.htm");

                Button btn = findViewById(R.id.btn_quit);
                // Quitting closes the activity without storing anything, so the terms screen
                // appears again on the next start.
                btn.setOnClickListener(view -> {
                    finish();
                });
                btn = findViewById(R.id.btn_agree);
                btn.setOnClickListener(view -> {
                    // Consent is saved before moving on, so the next launch skips this screen.
                    AppPreferences.setAgreedToTermsOfUse(LoginActivity.this, true);
                    onCreate();
                });
            } else {
                onCreate();
            }
        } else {
            onCreate();
        }
    }

    /**
     * The stored token equals the literal "empty" when no session exists. In that case the login
     * form is built; otherwise the token is validated on the splash screen. userId is read here
     * but only the token and remember-me flag are passed on.
     */
    private void onCreate() {
        String account = AppPreferences.getAccessToken(LoginActivity.this.getApplicationContext());
        int userId = AppPreferences.getUserID(LoginActivity.this.getApplicationContext());
        isRememberMeChecked = AppPreferences.getRememberMe(LoginActivity.this.getApplicationContext());

        if (account.equals("empty")) {
            setContentView(R.layout.activity_login_2);
            initLoginComponents();
            // Messages saved for the next start are shown once and then reset to an empty string,
            // so they do not appear again on a later rebuild.
            String successMessage = AppPreferences.getSuccessMessageOnStart(LoginActivity.this.getApplicationContext());
            if (!successMessage.isEmpty()){
                Popup.showSuccessMessage(this, successMessage, null);
                AppPreferences.putSuccessMessageOnStart(LoginActivity.this.getApplicationContext(), "");
            }

            String errorMessage = AppPreferences.getErrorMessageOnStart(LoginActivity.this.getApplicationContext());
            if (!errorMessage.isEmpty()){
                Popup.showFailureMessageWithoutRetry(LoginActivity.this, errorMessage);
                AppPreferences.putErrorMessageOnStart(LoginActivity.this.getApplicationContext(), "");
            }
        } else {
            // Full screen
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            // This path swaps in a splash layout with a white status bar and dark icons while the
            // profile and device requests run.
            setContentView(R.layout.splash_screen);
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            // Starts the token check. If it succeeds it leads to MainActivity; if it fails it
            // falls back to the login form.
            getUserMe(account, isRememberMeChecked);

            // Firebase is initialised before the messaging token is requested. The token is cached
            // through My_FirebaseMessagingService and then sent to the backend with no result
            // callback.
            FirebaseApp.initializeApp(this.getApplicationContext());
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
                @Override
                public void onSuccess(String firebaseToken) {
                    Log.d("FB_MSG token", firebaseToken);
                    My_FirebaseMessagingService.setToken(LoginActivity.this.getApplicationContext(), firebaseToken);
                    FirebaseApiService firebaseService = new FirebaseApiService();
                    firebaseService.postFirebaseToken(LoginActivity.this.getApplicationContext(), null);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.e("FB_MSG token", "Failed to get token " + e.getMessage());
                }
            });
        }
    }

    /**
     * Validates the token by fetching the profile. On success it caches name, email, verification
     * flag, phone and language, then fetches devices. On a 401 it tries one refresh and calls
     * itself again with the new token. If the body is null on a successful response, nothing
     * further happens.
     */
    private void getUserMe(String account, boolean isRememberMeChecked) {
        // ### Get user - verify access token and take user for later
        this.userService.getUserMe(LoginActivity.this, account, new RequestCallback() {
            @Override
            public void callback(Response UserMeResponse) {
                // isSuccessful() on a response that was passed in is read without a null check.
                if (UserMeResponse.isSuccessful()) {
                    User user = (User) UserMeResponse.body();
                    if (user != null) {
                        AppPreferences.putUserName(LoginActivity.this, user.getName());
                        AppPreferences.putUserEmail(LoginActivity.this, user.getEmail());
                        AppPreferences.putUserEmailVerified(LoginActivity.this, user.getEmailVerified());
                        AppPreferences.putUserPhone(LoginActivity.this, user.getPhone());

                        // The backend's language code overwrites the locally saved language, so a
                        // choice made on another device takes effect here.
                        String sellang = user.getLang().getCode(); //get lang choice from settings
                        Log.e("sellang", " backendlang "+sellang);
                        AppPreferences.saveUserLanguage(sellang, LoginActivity.this);

                        // The id is cast to int because the device request and the MainActivity
                        // extra take an int.
                        getUserDevices((int) user.getId(), account, isRememberMeChecked);
                    }
                } else if (UserMeResponse.code() == 401) {
                    //get fresh access token when it is expired
                    if (GlobalUtils.getRefreshToken(LoginActivity.this.getApplicationContext())) {
                        // getRefreshToken returns true after it stores a new token in preferences,
                        // so reading the token again picks up the refreshed value.
                        String new_account = AppPreferences.getAccessToken(LoginActivity.this.getApplicationContext());
                        getUserMe(new_account, isRememberMeChecked);
                    } else {
                        // A non-null container means the login form is already built (for example
                        // after logUser), so only the visible screen is reset. Otherwise the token
                        // is cleared and onCreate rebuilds the form from scratch.
                        if (LoginActivity.this.forgottenPasswordContainer != null) {
                            LoginActivity.this.forgottenPasswordContainer.setVisibility(View.GONE);
                            LoginActivity.this.registerContainer.setVisibility(View.GONE);
                            LoginActivity.this.loginContainer.setVisibility(View.VISIBLE);
                            LoginActivity.this.privacyPolicyLinkView.setVisibility(View.VISIBLE);
                            SHOWN_SCREEN = LOGIN;
                        } else {
                            // Writing "empty" makes the no-argument onCreate treat the user as
                            // signed out and take the login-form branch.
                            AppPreferences.putAccessToken(getApplicationContext(), "empty");
                            onCreate();
                        }
                    }
                } else {
                    // All other errors fall back the same way as a failed refresh.
                    if (LoginActivity.this.forgottenPasswordContainer != null) {
                        LoginActivity.this.forgottenPasswordContainer.setVisibility(View.GONE);
                        LoginActivity.this.registerContainer.setVisibility(View.GONE);
                        LoginActivity.this.loginContainer.setVisibility(View.VISIBLE);
                        LoginActivity.this.privacyPolicyLinkView.setVisibility(View.VISIBLE);
                        SHOWN_SCREEN = LOGIN;
                    } else {
                        AppPreferences.putAccessToken(getApplicationContext(), "empty");
                        onCreate();
                    }
                }
            }
        });
    }

    /**
     * Second step of the session path. It caches the devices, then hands off to MainActivity.
     * Access errors drop back to the login form, and if remember-me is set and a refresh succeeds,
     * the request is retried first.
     */
    private void getUserDevices(int userId, String account, boolean isRememberMeChecked) {
        // Now fetch user devices, return list of devices and start the main activity
        this.userService.getDevicesByUserId(LoginActivity.this, userId, account, new RequestCallback() {
            @Override
            public void callback(Response UserDevicesResponse) {

                if (UserDevicesResponse.isSuccessful()) {
                    Log.e("access response", "successful");
                    // The body is cast to the list type that the device request is expected to
                    // return.
                    ArrayList<UserDevice> devices = (ArrayList<UserDevice>) UserDevicesResponse.body();
                    if (devices != null) {
                        // The devices are stored locally before MainActivity starts, so the next
                        // screen can read them from the store.
                        UserDevices.insertOrUpdateDevices(devices);
                        // ### Start main page
                        Intent startIntent = new Intent(LoginActivity.this, MainActivity.class);
                        // Only serial numbers go into the intent; the full device records stay in
                        // the local store.
                        ArrayList<String> deviceIdentifiers = new ArrayList<>();
                        for (UserDevice device : devices) {
                            deviceIdentifiers.add(device.getSerialNumber());
                        }
                        startIntent.putExtra("userId", userId);
                        startIntent.putExtra("accessToken", account);
                        startIntent.putStringArrayListExtra("userDevices", deviceIdentifiers);
                        // The notification payload and its action travel together, so MainActivity
                        // gets both or neither.
                        if (jsonStartUp != null) {
                            startIntent.putExtra("NotificationMessage", jsonStartUp.toString());
                            startIntent.setAction(startUpAction);
                        }
                        startActivity(startIntent);
                        // Finish the login page so that back from main does not return to it
                        finish();
                    }
                } else {
                    Log.e("access response", "not successful");
                    // With remember-me off, an expired token is not refreshed and the login form
                    // is shown straight away.
                    if (UserDevicesResponse.code() == 401) {
                        //get fresh access token when it is expired
                        if (!isRememberMeChecked) {
                            Log.e("access login", " show log in screen !");
                            // The stored token is left as it is here; the form is just rebuilt
                            // over the splash.
                            setContentView(R.layout.activity_login_2);
                            initLoginComponents();
                        } else {
                            Log.e("access_token", "is expired remember me = true");
                            // Example: remember-me is on and the token expired. A successful
                            // refresh stores a new token, and this method runs again with it; a
                            // failed refresh shows the login form.
                            if (GlobalUtils.getRefreshToken(LoginActivity.this.getApplicationContext())) {
                                String new_account = AppPreferences.getAccessToken(LoginActivity.this.getApplicationContext());
                                getUserDevices(userId, new_account, isRememberMeChecked);
                            } else {
                                setContentView(R.layout.activity_login_2);
                                initLoginComponents();
                            }
                        }
                    } else {
                        // Any error other than 401 also ends on the login form.
                        setContentView(R.layout.activity_login_2);
                        initLoginComponents();
                    }
                }


            }
        });
    }

    /**
     * Both social sign-ins return here. The Facebook SDK is asked first, and only results it does
     * not consume are checked against the Google request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mCallbackManager is null until the login form has been built; the null check keeps
        // results that arrive earlier from reaching it.
        if (mCallbackManager != null && mCallbackManager.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == GOOGLE_SIGN_IN_REQUEST) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);
        }
    }

    /**
     * Turns the Google sign-in result into a backend login. The account's ID token, the brand
     * name, the remember-me state and the backend language code are sent, and the response goes to
     * logUser.
     */
    private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in was cancelled or failed; the catch below
            // shows the status code.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            AlternativeLoginService service = new AlternativeLoginService();
            // This request uses the backend-formatted language, while the password login uses the
            // plain stored language.
            service.loginWithGoogle(LoginActivity.this, account.getIdToken(), ThisBrand.brand.name(), boxRememberMe.isChecked(), AppPreferences.getUserLanguageForBackend(this), new RequestCallback() {
                @Override
                public void callback(Response response) {
                    hideLoader();
                    // A failed request has already shown its popup and passes null.
                    if (response == null) return;
                    // Unsuccessful responses also reach logUser, which shows the error body when
                    // there is no parsed login body.
                    logUser(response);
                }
            });
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            Log.e(" code= ", "signInResult:failed " + e.getStatusCode());
            // The loader shown when the button was tapped is hidden on every exit path, including
            // both catch blocks.
            Toast.makeText(LoginActivity.this, "signInResult:failed code=" + e.getStatusCode(), Toast.LENGTH_LONG).show();
            hideLoader();
        } catch (Throwable throwable) {
            // Any other error raised while starting the request is shown in a failure popup
            // instead of crashing the activity.
            hideLoader();
            throwable.printStackTrace();
            Popup.showFailureMessage(LoginActivity.this, throwable.getMessage());
        }
    }

    /**
     * Connects the Google buttons on both the login and register screens to one sign-in client,
     * which asks for an ID token for the configured web client id.
     */
    private void initGoogleLogin() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getResources().getString(R.string.google_developer_console_web_client_id)).requestEmail().build();

        // The client is captured by both click listeners, so both buttons start the same sign-in.
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        CircularImageView googleLoginButton = loginContainer.findViewById(R.id.google_sign_in_button);
        googleLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoader();
                // The loader is shown before the external sign-in screen opens and is hidden in
                // handleGoogleSignInResult.
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST);
            }
        });

        // The register screen has its own button id, but it runs the same sign-in.
        googleLoginButton = registerContainer.findViewById(R.id.google_sign_in_button_register);
        googleLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoader();
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST);
            }
        });
    }

    /**
     * Registers a Facebook login callback and connects the login and register Facebook buttons. A
     * new CallbackManager is created each time the login form is built, and the field is replaced.
     */
    private void initFacebookLogin() {
        mCallbackManager = CallbackManager.Factory.create();
        // The callback is registered on the shared LoginManager, and onActivityResult routes the
        // results to it.
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AlternativeLoginService service = new AlternativeLoginService();
                // The Facebook access token string is exchanged with the backend in the same way
                // as the Google ID token, and the response goes through logUser.
                service.loginWithFacebook(LoginActivity.this, loginResult.getAccessToken().getToken(), ThisBrand.brand.name(), boxRememberMe.isChecked(), AppPreferences.getUserLanguageForBackend(LoginActivity.this), new RequestCallback() {
                    @Override
                    public void callback(Response response) {
                        hideLoader();
                        if (response == null) return;
                        logUser(response);
                    }
                });
            }

            @Override
            public void onCancel() {
                // Cancelling only hides the loader; no message is shown.
                hideLoader();
            }

            @Override
            public void onError(FacebookException error) {
                hideLoader();
                // After an authorization error, any existing Facebook session is logged out before
                // the next attempt.
                if (error instanceof FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                    }
                }
                Log.e("facebook", "exception " + error.getMessage());
            }
        });
        CircularImageView facebookLoginButton = loginContainer.findViewById(R.id.facebook_sign_in_button);
        facebookLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoader();
                // Only the email and public profile read permissions are requested.
                LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Arrays.asList("email", "public_profile"));
            }
        });

        // The register screen's button starts the same login request.
        facebookLoginButton = registerContainer.findViewById(R.id.facebook_sign_in_button_register);
        facebookLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoader();
                LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Arrays.asList("email", "public_profile"));
            }
        });
    }

    /**
     * Rebuilds every reference and listener for the login layout. It must run after each
     * setContentView with that layout, because the old views are gone. The social and dialog
     * initialisers at the end depend on the container fields set here.
     */
    private void initLoginComponents() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The login screens use their own status bar colour instead of the splash's white.
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.login_page_color));

        // Show the screen that was shown last, login by default
        loginContainer = findViewById(R.id.login_container);
        registerContainer = findViewById(R.id.register_container);
        forgottenPasswordContainer = findViewById(R.id.forgotten_password_container);
        loginProgressIndicator = findViewById(R.id.progress_bar_fade_container);

        // Exactly one container is made visible, chosen by SHOWN_SCREEN. Because it is static, the
        // choice survives recreate() and layout rebuilds.
        loginContainer.setVisibility(SHOWN_SCREEN == LOGIN ? View.VISIBLE : View.GONE);
        registerContainer.setVisibility(SHOWN_SCREEN == REGISTER ? View.VISIBLE : View.GONE);
        forgottenPasswordContainer.setVisibility(SHOWN_SCREEN == FORGOTTEN_PASSWORD ? View.VISIBLE : View.GONE);


        // The same checkbox controls remember-me and, through repeated taps, the test-mode toggle.
        boxRememberMe = findViewById(R.id.checkbox_remember_me);
        // Tapping the checkbox more than 10 times opens the test mode dialog
        boxRememberMe.setOnClickListener(new View.OnClickListener() {
            // The counter belongs to this listener instance, so it starts again at zero whenever
            // the form is rebuilt.
            int nTimesChecked = 0;
            @Override
            public void onClick(View view) {
                nTimesChecked++;
                // Example: taps one to ten only toggle the checkbox; the eleventh opens the dialog
                // and resets the count to zero.
                if (nTimesChecked > 10) {
                    nTimesChecked = 0;
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(view.getContext());
                    alertDialog.setTitle("");
                    final EditText passwordInput = new EditText(view.getContext());
                    passwordInput.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    passwordInput.setHint("password");
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // A password field is added only when entering test mode; leaving it needs no
                    // password.
                    if (!GlobalUtils.isTestMode) {
                        alertDialog.setView(passwordInput);
                        alertDialog.setMessage("Do you want to ENTER test mode ?");
                    }
                    else {
                        alertDialog.setMessage("Do you want to EXIT test mode ?");
                    }

                    alertDialog.setPositiveButton("Yes",
                            (dialog, which) -> {
                                if (!GlobalUtils.isTestMode) {
                                    // A wrong password closes the dialog with no change and no
                                    // message.
                                    if (passwordInput.getText().toString().compareTo("gotestmode") == 0) {
                                        if (LoginActivity.this.findViewById(R.id.txt_login_test_mode) != null) {
                                            LoginActivity.this.findViewById(R.id.txt_login_test_mode).setVisibility(View.VISIBLE);
                                        }

                                        // The flag is stored, so the next launch starts in the
                                        // same mode through the lifecycle onCreate.
                                        GlobalUtils.isTestMode = true;
                                        AppPreferences.saveTestMode(LoginActivity.this.getApplicationContext(), GlobalUtils.isTestMode);
                                        // Clear the local database when switching mode
                                        try (Realm realm = Realm.getDefaultInstance()) {
                                            // All local Realm data is deleted inside a
                                            // transaction, so data from the two modes never mixes.
                                            // The try-with-resources closes the Realm instance
                                            // afterwards.
                                            realm.executeTransaction(new Realm.Transaction() {
                                                @Override
                                                public void execute(@NonNull Realm realmtesting) {
                                                    try {
                                                        realmtesting.deleteAll();
                                                    } catch (Exception ee) {
                                                    }
                                                }
                                            });
                                        } catch (Exception ignored) {
                                        }

                                    }
                                } else {
                                    // Leaving test mode also wipes the local store, just as
                                    // entering it does.
                                    GlobalUtils.isTestMode = false;
                                    AppPreferences.saveTestMode(LoginActivity.this.getApplicationContext(), GlobalUtils.isTestMode);
                                    if (LoginActivity.this.findViewById(R.id.txt_login_test_mode) != null) {
                                        LoginActivity.this.findViewById(R.id.txt_login_test_mode).setVisibility(View.INVISIBLE);
                                    }
                                    try (Realm realm = Realm.getDefaultInstance()) {
                                        realm.executeTransaction(new Realm.Transaction() {
                                            @Override
                                            public void execute(@NonNull Realm realmtesting) {
                                                try {
                                                    realmtesting.deleteAll();
                                                } catch (Exception ee) {
                                                }
                                            }
                                        });
                                    } catch (Exception ignored) {
                                    }
                                }
                            });

                    // No does nothing; the counter was already reset when the dialog opened.
                    alertDialog.setNegativeButton("No",
                            (dialog, which) -> {});
                    alertDialog.show();
                }
            }
        });

        // These fields belong to the login container; the register screen has its own email and
        // password fields.
        EditText emailEditText = findViewById(R.id.email_field_login);
        EditText passwordEditText = findViewById(R.id.password_field_login);
        // The touch listener is attached to the password field so it can react to touches on it.
        passwordEditText.setOnTouchListener(new EditTextPasswordTouchListener(passwordEditText));

        TextView loginButton = findViewById(R.id.another_login_button);
        loginButton.setText(StringUtils.capitalize(getString(R.string.coreBtnsSignIn)));
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected state is flipped on each tap, so the button's look alternates
                // between presses.
                loginButton.setSelected(!loginButton.isSelected());
                showLoader();
                String email = emailEditText.getText().toString().trim();
                // Email and password are trimmed here, so leading or trailing spaces are never
                // sent. The register form does not trim.
                String password = passwordEditText.getText().toString().trim();
                // The remember-me value goes into the login request, and logUser later saves it to
                // preferences.
                boolean isRememberMeChecked = boxRememberMe.isChecked();
                LoginService service = new LoginService();
                LoginPostBody postBody = new LoginPostBody(email, password,
                        AppPreferences.getUserLanguage(getApplicationContext()), isRememberMeChecked);
                service.getLoginResponse(LoginActivity.this, postBody, new RequestCallback() {
                    @Override
                    public void callback(Response response) {
                        hideLoader();
                        // A null response means the request layer has already dealt with the
                        // failure, so the callback only hides the loader.
                        if (response == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            logUser(response);
                        } else {
                            // A rejected login shows the server's error body and stays on the
                            // form.
                            Popup.showErrorBodyMessage(LoginActivity.this, response);
                        }
                    }
                });
            }
        });

        // The privacy link is shown only on the login screen.
        privacyPolicyLinkView = findViewById(R.id.privacy_policy_link);
        privacyPolicyLinkView.setVisibility(SHOWN_SCREEN == LOGIN ? View.VISIBLE : View.GONE);
        privacyPolicyLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent
                        = new Intent(LoginActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });

        // Hides the privacy link while the keyboard is open or while the register or reset screen
        // is shown, and shows it again once both are false.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (isOpen || SHOWN_SCREEN != LOGIN) {
                    privacyPolicyLinkView.setVisibility(View.GONE);
                } else {
                    privacyPolicyLinkView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Each screen switch sets the three containers, the privacy link and SHOWN_SCREEN
        // together, so a rebuild shows the same screen.
        Button createAccount = loginContainer.findViewById(R.id.create_account_id);
        createAccount.setOnClickListener(view -> {
            loginContainer.setVisibility(View.GONE);
            privacyPolicyLinkView.setVisibility(View.GONE);
            forgottenPasswordContainer.setVisibility(View.GONE);
            registerContainer.setVisibility(View.VISIBLE);
            SHOWN_SCREEN = REGISTER;
        });

        // Opens the reset screen the same way, hiding the login, register and privacy views.
        AppCompatTextView forgottenPassword = loginContainer.findViewById(R.id.forgotten_password_textview);
        forgottenPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginContainer.setVisibility(View.GONE);
                privacyPolicyLinkView.setVisibility(View.GONE);
                registerContainer.setVisibility(View.GONE);
                forgottenPasswordContainer.setVisibility(View.VISIBLE);
                SHOWN_SCREEN = FORGOTTEN_PASSWORD;
            }
        });


        // The test-mode label matches the stored flag each time the form is rebuilt. INVISIBLE
        // keeps its layout space.
        if (GlobalUtils.isTestMode) {
            findViewById(R.id.txt_login_test_mode).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.txt_login_test_mode).setVisibility(View.INVISIBLE);
        }

        // These initialisers read the container fields assigned above, so they must stay after
        // those assignments.
        initRegisterDialog();
        initForgottenPasswordDialog();
        setDropDownMenu2();
        initGoogleLogin();
        initFacebookLogin();
    }

    /**
     * Sets up the register screen. Field listeners write error text into validation views, and the
     * submit button only sends a request when all of those views are empty and the two passwords
     * match.
     */
    private void initRegisterDialog() {
        TextView cancelRegistration = registerContainer.findViewById(R.id.cancel_view_register);
        // Cancelling returns to the login screen without clearing the register fields.
        cancelRegistration.setOnClickListener(view -> {
            registerContainer.setVisibility(View.GONE);
            forgottenPasswordContainer.setVisibility(View.GONE);
            loginContainer.setVisibility(View.VISIBLE);
            privacyPolicyLinkView.setVisibility(View.VISIBLE);
            SHOWN_SCREEN = LOGIN;
        });

        TextView fullNameValidationView = registerContainer.findViewById(R.id.full_name_validation_view);
        TextView emailValidationView = registerContainer.findViewById(R.id.email_validation_view);
        TextView passwordValidationView = registerContainer.findViewById(R.id.password_validation_view);
        TextView confirmPasswordValidationView = registerContainer.findViewById(R.id.confirm_password_validation_view);
        TextView compareTwoPasswordsValidationView = registerContainer.findViewById(R.id.compare_two_passwords_validation_view);

        EditText fullNameField = registerContainer.findViewById(R.id.full_name_field_register);
        fullNameField.setHint(getResources().getString(R.string.formsNamePlaceholder) + "*");
        // An empty name shows the required-field message; any text clears it. Submit later reads
        // this view.
        fullNameField.addTextChangedListener(new TextChangeListener(registerContainer.getContext(), fullNameField, new MyCallback<String>() {
            @Override
            public void callback(String value) {
                fullNameValidationView.setText(value.isEmpty() ? getResources().getString(R.string.formsFieldRequired) : "");
            }
        }));
        EditText emailField = registerContainer.findViewById(R.id.email_field_register);
        emailField.setHint(getResources().getString(R.string.formsEmailPlaceholder) + "*");
        emailField.addTextChangedListener(new TextChangeListener(registerContainer.getContext(), emailField, new MyCallback<String>() {
            @Override
            public void callback(String value) {
                emailValidationView.setText(value.isEmpty() ? getResources().getString(R.string.formsFieldRequired) : "");
            }
        }));
        EditText mobileNumberField = registerContainer.findViewById(R.id.phone_field_register);
        EditText passwordField = registerContainer.findViewById(R.id.password_field_register);

        passwordField.setHint(getResources().getString(R.string.formsPasswordPlaceholder) + "*");
        EditText confirmPasswordField = registerContainer.findViewById(R.id.confirm_password_field_register);
        confirmPasswordField.setHint(getResources().getString(R.string.formsConfirmPasswordPlaceholder) + "*");

        // PasswordUtil writes its result into the field's own validation view and the shared
        // comparison view, using the current text of both password fields.
        passwordField.addTextChangedListener(new TextChangeListener(registerContainer.getContext(), passwordField, new MyCallback<String>() {
            @Override
            public void callback(String value) {
                PasswordUtil.checkPassword(value, passwordField.getText().toString(), confirmPasswordField.getText().toString(), passwordValidationView, compareTwoPasswordsValidationView, getResources());
            }
        }));
        passwordField.setOnTouchListener(new EditTextPasswordTouchListener(passwordField));
        // The confirm field runs the same check but reports into its own validation view.
        confirmPasswordField.addTextChangedListener(new TextChangeListener(registerContainer.getContext(), confirmPasswordField, new MyCallback<String>() {
            @Override
            public void callback(String value) {
                PasswordUtil.checkPassword(value, passwordField.getText().toString(), confirmPasswordField.getText().toString(), confirmPasswordValidationView, compareTwoPasswordsValidationView, getResources());
            }
        }));
        confirmPasswordField.setOnTouchListener(new EditTextPasswordTouchListener(confirmPasswordField));
        SolidButton registerButton = registerContainer.findViewById(R.id.register_view);
        registerButton.setText(StringUtils.capitalize(getString(R.string.coreBtnsCreateAccount)));
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = fullNameField.getText().toString();
                String email = emailField.getText().toString();
                String mobileNumber = mobileNumberField.getText().toString();
                String password = passwordField.getText().toString();
                String confirmPassword = confirmPasswordField.getText().toString();

                // Gates, checked in order: a required field is empty, a validation view holds an
                // error, or the two passwords differ. Each of these only logs and does not send
                // the request. The phone number is optional.
                if (name.isEmpty() || email.isEmpty() || password.isEmpty() || confirmPassword.isEmpty() ){
                    Log.e("wrong", "empty field");
                } else if (!fullNameValidationView.getText().toString().isEmpty() || !emailValidationView.getText().toString().isEmpty() || !passwordValidationView.getText().toString().isEmpty() || !confirmPasswordValidationView.getText().toString().isEmpty()) {
                    Log.e("wrong", "field");
                } else if (!password.equals(confirmPassword)) { //only do registration if 2 passwords match
                    Log.e("wrong", "different password");
                } else {
                    // The same overlay is shown twice here, by showLoader and by setting it
                    // visible directly.
                    showLoader();
                    RelativeLayout progressIndicatorSmall = findViewById(R.id.progress_bar_fade_container);
                    progressIndicatorSmall.setVisibility(View.VISIBLE);
                    RegisterService service = new RegisterService();
                    // The phone number is sent even when it is empty. The language comes from the
                    // locally stored choice.
                    RegisterPostBody postBody = new RegisterPostBody(email, name, password, mobileNumber, AppPreferences.getUserLanguage(LoginActivity.this));
                    service.getRegisterResponse(LoginActivity.this, postBody, new RequestCallback() {
                        @Override
                        public void callback(Response response) {
                            progressIndicatorSmall.setVisibility(View.GONE);
                            // The same overlay is hidden at the start of the callback and again in
                            // each branch.
                            if (response.isSuccessful()) {
                                hideLoader();
                                Popup.showSuccessMessage(LoginActivity.this, getString(R.string.coreFeedbackVerifyEmailSent), new MyCallback<Boolean> () {
                                    @Override
                                    public void callback(Boolean value) {

                                    }
                                });
                                // Sets the GlobalUtils flag just after the success popup is shown.
                                GlobalUtils.ignoreNextPopup = true;
                                forgottenPasswordContainer.setVisibility(View.GONE);
                                registerContainer.setVisibility(View.GONE);
                                loginContainer.setVisibility(View.VISIBLE);
                                privacyPolicyLinkView.setVisibility(View.VISIBLE);
                                SHOWN_SCREEN = LOGIN;
                            } else {
                                hideLoader();
                                Popup.showErrorBodyMessage(LoginActivity.this, response);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Connects the reset screen. Send asks for a reset email for the typed address, and Back
     * returns to the login screen.
     */
    private void initForgottenPasswordDialog() {
        EditText emailFieldForgottenPassword = forgottenPasswordContainer.findViewById(R.id.email_field_forgotten_password);
        SolidButton sendEmailForgottenPassword = forgottenPasswordContainer.findViewById(R.id.send_email_forgotten_password);
        sendEmailForgottenPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is sent untrimmed. The Boolean passed back is not read, so the
                // success popup opens whenever this callback runs.
                userService.forgotPassword(view.getContext(), emailFieldForgottenPassword.getText().toString(), new MyCallback<Boolean>() {
                    @Override
                    public void callback(Boolean value) {
                        Popup.showSuccessMessage(LoginActivity.this, getResources().getString(R.string.coreFeedbackResetPasswordEmailSent), new MyCallback<Boolean>() {
                            @Override
                            public void callback(Boolean aBoolean) {
                                // Returns to the login screen only after the success popup has
                                // been closed.
                                forgottenPasswordContainer.setVisibility(View.GONE);
                                registerContainer.setVisibility(View.GONE);
                                loginContainer.setVisibility(View.VISIBLE);
                                privacyPolicyLinkView.setVisibility(View.VISIBLE);
                                SHOWN_SCREEN = LOGIN;
                            }
                        });
                    }
                });
            }
        });
        // Back does the same screen switch as after a reset succeeds.
        Button backToLogin = forgottenPasswordContainer.findViewById(R.id.back_button_forgotten_password);
        backToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forgottenPasswordContainer.setVisibility(View.GONE);
                registerContainer.setVisibility(View.GONE);
                loginContainer.setVisibility(View.VISIBLE);
                privacyPolicyLinkView.setVisibility(View.VISIBLE);
                SHOWN_SCREEN = LOGIN;
            }
        });
    }

    /**
     * Common end of the password and social logins. It saves the session (token, user id, email,
     * verification flag and any cookie), then uses getUserMe to load the profile and devices,
     * which leads to MainActivity.
     */
    private void logUser(Response response) {
        // Remember-me is saved before the body is checked, so it is stored even when the body
        // turns out to be null.
        AppPreferences.setRememberMeChecked(LoginActivity.this, this.boxRememberMe.isChecked());
        LoginResponse loginResponse = (LoginResponse) response.body();
        if (loginResponse != null) {
            String accessToken = loginResponse.getAccessToken();

            // The token is saved first, so later requests and a refresh can read it from
            // preferences.
            AppPreferences.putAccessToken(getApplicationContext(), accessToken);
            AppPreferences.putUserId(getApplicationContext(), loginResponse.getUser().getId());
            AppPreferences.putUserEmail(getApplicationContext(), loginResponse.getUser().getEmail());
            AppPreferences.putUserEmailVerified(getApplicationContext(), loginResponse.getUser().getEmailVerified());

            // A Set-Cookie value from the login response is kept for later requests. If the header
            // is absent, the previous value is kept.
            String newCookieHeader = response.headers().get("Set-Cookie");
            if (newCookieHeader != null) {
                AppPreferences.putCookieHeader(LoginActivity.this, newCookieHeader);
            }

            // The checkbox is passed instead of the isRememberMeChecked field, because the field
            // was read before this login.
            this.getUserMe(accessToken, this.boxRememberMe.isChecked());
            FirebaseApiService firebaseService = new FirebaseApiService();
            // The Firebase token is posted again now that there is a new session.
            firebaseService.postFirebaseToken(getApplicationContext(), null);
        } else {
            // Unsuccessful Retrofit responses have a null body, so they land here and show the
            // server's error body.
            Popup.showErrorBodyMessage(LoginActivity.this, response);
        }
    }

    /**
     * Keeps the payload of a notification that reopened this activity, so getUserDevices can
     * forward it to MainActivity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Called when the activity is re-launched while already running (for example from a notification).

        // Store the new intent value.
        setIntent(intent);
        Log.v("FB_MSG", "Started from notification with action: " + intent.getAction());
        // The action is always replaced, even when the payload below is missing or cannot be
        // parsed.
        startUpAction = intent.getAction();
        if (intent != null) {
            try {
                if (intent.getExtras() != null) {
                    // A parse error is caught and logged, and jsonStartUp keeps its earlier value.
                    jsonStartUp = new JSONObject(intent.getExtras().getString("NotificationMessage"));
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }

        // A pending success message makes the no-argument onCreate run again, so it is shown right
        // away.
        if (! AppPreferences.getSuccessMessageOnStart(LoginActivity.this).isEmpty() ) {
            onCreate();
        }
        super.onNewIntent(intent);
    }

    /**
     * Shows the saved language code in upper case on all three screens, and makes each selector
     * open the language grid.
     */
    private void setDropDownMenu2() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        String language = AppPreferences.getUserLanguage(LoginActivity.this);
        // Either branch gives the upper-case code; for example "en" becomes "EN" and "de" becomes
        // "DE".
        if ("en".equals(language)) {
            language = "EN";
        } else {
            language = language.toUpperCase();
        }
        TextView languageView = loginContainer.findViewById(R.id.select_language_view);
        TextView registerView = registerContainer.findViewById(R.id.select_language_view_register);
        TextView forgottenView = forgottenPasswordContainer.findViewById(R.id.select_language_view_forgotten_password);

        // All three selectors show the same code because they share one saved language.
        languageView.setText(language);
        registerView.setText(language);
        forgottenView.setText(language);
        // Each listener passes its own view, so the arrow icon changes on the selector that was
        // tapped.
        languageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showLanguageGrid((TextView) view);
                    }
                });


        registerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLanguageGrid((TextView) view);
            }
        });

        forgottenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLanguageGrid((TextView) view);
            }
        });
    }

    /**
     * Shows a four-column language picker. Choosing a language other than the device locale saves
     * it, records which screen is visible, and recreates the activity so the text is reloaded in
     * that language.
     */
    private void showLanguageGrid(TextView selectLangView) {
        //change arrow direction
        selectLangView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_drop_up_24, 0);
        // The arrow points up while the dialog is open and is set back to down in the dismiss
        // listener below.
        Dialog dialog = new Dialog(LoginActivity.this, R.style.CustomAlertDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(LoginActivity.this);
        LinearLayoutCompat parent = (LinearLayoutCompat) inflater.inflate(R.layout.language_grid, null);
        TextView titleView = parent.findViewById(R.id.language_grid_title);
        titleView.setText(getResources().getString(R.string.coreChangeLang));

        // Tapping the title closes the dialog without changing the language.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RecyclerView languagesRecyclerView = parent.findViewById(R.id.languages_recyclerview);

        // The adapter reports the chosen language name through closeDialog.
        languagesRecyclerView.setAdapter(new LanguagesAdapter(LoginActivity.this, new LanguagesAdapter.HelpListener() {
            @Override
            public void closeDialog(String language) {
                // An empty selection does nothing, and the dialog stays open.
                if (language.isEmpty()) {

                } else {
                    // The chosen name is turned into a code and compared with the locale from
                    // FileManager. Picking the current locale only closes the dialog.
                    String code = LangUtil.getSelectedLanguageCode(language);
                    String syslang= FileManager.getLocale(LoginActivity.this);

                    Log.e("sellang", code + " syslang " + syslang);
                    // The saved language is only changed, and the activity only recreated, when
                    // the code differs from the current locale.
                    if (!syslang.equals(code)) {
                        AppPreferences.saveUserLanguage(code, LoginActivity.this);

                        // The visible container is copied into the static SHOWN_SCREEN because
                        // recreate() builds new views, and initLoginComponents restores the screen
                        // from this value.
                        if (LoginActivity.this.loginContainer.getVisibility() == View.VISIBLE) {
                            SHOWN_SCREEN = LOGIN;
                        } else if (LoginActivity.this.registerContainer.getVisibility() == View.VISIBLE) {
                            SHOWN_SCREEN = REGISTER;
                        } else if (LoginActivity.this.forgottenPasswordContainer.getVisibility() == View.VISIBLE){
                            SHOWN_SCREEN = FORGOTTEN_PASSWORD;
                        }

                        // recreate() runs the lifecycle onCreate again, so the version check, the
                        // terms check and the token check are all repeated before the form
                        // returns.
                        LoginActivity.this.recreate();
                    }

                    dialog.dismiss();
                }
            }

        }));
        // Four languages are shown per row.
        languagesRecyclerView.setLayoutManager(new GridLayoutManager(LoginActivity.this, 4));
        dialog.setContentView(parent);
        // The arrow is reset however the dialog closes: by title tap, by selection, or by tapping
        // outside.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                selectLangView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0);
            }
        });
        dialog.show();
    }

    /**
     * loginProgressIndicator is set only in initLoginComponents, so this checks for null and does
     * nothing before the login layout exists.
     */
    private void showLoader() {
        if (loginProgressIndicator != null) {
            loginProgressIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks for null the same way as showLoader, so callbacks that run before the form is built
     * do nothing.
     */
    private void hideLoader() {
        if (loginProgressIndicator != null) {
            loginProgressIndicator.setVisibility(View.GONE);
        }
    }
}
