/*
 * Keeps app-wide settings and signed-in user data in one Preferences object, stored as a JSON
 * string in a file under the app's files directory. Every getter first reloads that file into the
 * shared static instance. Every setter reloads, changes one field and writes the whole object
 * back, so each call works from the file rather than the in-memory copy. A null Context makes
 * setters do nothing and getters return a fixed fallback without touching the file. The language
 * getters add a per-brand default, and clearCache wipes stored devices and settings but keeps two
 * flags.
 */
package com.SyneDor.SyneDor.preferences;

import BrandSpecific.ThisBrand;

import android.content.Context;

import com.SyneDor.SyneDor.retrofit.users.UserDevice;
import com.google.gson.Gson;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class AppPreferences
{
    //language
    private static final String langCode = "langCode";
    private static final String langTag = "langTag";
    //data
    private static final String USER_ID = "user_id";
    private static final String USER_NAME = "user_name";
    private static final String USER_EMAIL = "user_email";
    private static final String USER_EMAIL_VERIFIED = "user_email_verified";
    private static final String USER_PHONE = "user_phone";
    private static final String USER_PASSWORD = "user_password";
    private static final String COOKIE = "cookie";
    //other
    private static final String PREFERENCES_KEY = "preferences_key";
    private static final String REMEMBER_ME = "remember_me";
    private static final String LAST_TOKEN_REQUEST = "last_token_request";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String TEST_MODE = "test_mode";
    private static final String LAST_SCREEN_LOCKED = "latsScreenLocked";
    private static final String LAST_REFRESH_TIME = "lastRefreshTime";
    private static final String LAST_SWIPE_REFRESH_TIME = "lastSwipeRefreshTime";
    private static final String AGREED_TO_TERMS_OF_USE = "agreeToTermsOfUse";
    private static final String SHOW_ERROR_MESSAGE_ON_START = "SHOW_ERROR_MESSAGE_ON_START";
    private static final String SHOW_SUCCESS_MESSAGE_ON_START = "SHOW_SUCCESS_MESSAGE_ON_START";
    private static final String PREFERENCES_FILE_NAME = "mapPreferences";
    //time threshold: 5 minutes in milliseconds
    private static final long milliseconds = 1000L;
    private static final long minutes = 5L;
    private static final long seconds = 60L;
    private static final long timeThreshold = 300000L;

    /**
     * Shared cache of the last loaded or assigned settings. It starts as defaults, so a missing or
     * unreadable file leaves default values in place.
     */
    private static Preferences prefs = new Preferences();

    /**
     * Writes the current static instance to disk, replacing any earlier file; callers change prefs
     * first and call this afterwards, as each setter below does. Errors are printed and swallowed,
     * so callers never see a failed write and prefs keeps the new values in memory.
     */
    public static void SavePreferences(Context context) {

        String filePath = context.getFilesDir().getPath() + PREFERENCES_FILE_NAME;
        File file = new File(filePath);

        try {
            // The file is deleted and recreated rather than added to, so it holds only one
            // serialized object and LoadPreferences reads exactly that one.
            if (!file.exists()) {
                file.createNewFile();
            } else {
                file.delete();
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try (FileOutputStream fos = new FileOutputStream(file, false)
        ) {
            // The JSON text is written as a serialized Java String, not plain text, so
            // LoadPreferences must read it with ObjectInputStream and cast it back to String.
            ObjectOutputStream os = new ObjectOutputStream(fos);
            os.writeObject(new Gson().toJson(prefs));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads from disk and hands out the shared instance itself; fields changed on it are
     * persisted only once SavePreferences is called.
     */
    public static Preferences getPrefs(Context context) {

        LoadPreferences(context);
        return prefs;
    }

    /**
     * Replaces the shared instance with the file's contents. On any failure, such as no file yet
     * on first run, the exception is printed and prefs keeps whatever it held before.
     */
    private static void LoadPreferences(Context context) {

        String filePath = context.getFilesDir().getPath() + PREFERENCES_FILE_NAME;

        File file = new File(filePath);

        try (FileInputStream fis = new FileInputStream(file);
             ObjectInputStream is = new ObjectInputStream(fis)) {
            String jsonString = (String) is.readObject();
            // Gson builds the object through the no-argument constructor, so fields missing from
            // the stored JSON keep their declared defaults.
            prefs = new Gson().fromJson(jsonString, Preferences.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Case-insensitive linear search of the stored disclaimer list; for example a stored "ABC"
     * matches fb "abc". A null fb never matches, since equalsIgnoreCase returns false for null.
     */
    public static boolean isGateAgreedDisclaimer(Context context, String fb) {
        if (context == null) return false;

        LoadPreferences(context);
        for (int i = 0; i < prefs.listPSGate2AgreedDisclaimer.size(); i++)
            if (prefs.listPSGate2AgreedDisclaimer.get(i).equalsIgnoreCase(fb)) return true;
        return false;
    }

    /**
     * Appends without checking for an existing entry, so repeated calls store duplicates; the
     * lookup above still returns true for them.
     */
    public static void addGateAgreedDisclaimer(Context context, String fb) {
        if (context == null) return;

        LoadPreferences(context);
        prefs.listPSGate2AgreedDisclaimer.add(fb);
        SavePreferences(context);
    }

    /**
     * Like every setter here, reloads first so that values written by other calls since the last
     * read are not overwritten by a stale copy, then saves the whole object.
     */
    public static void putErrorMessageOnStart(Context context,String value){
        if (context == null) return;

        LoadPreferences(context);
        prefs.SHOW_ERROR_MESSAGE_ON_START = value;
        SavePreferences(context);
    }

    public static String getErrorMessageOnStart(Context context){
        if (context == null) return "";

        LoadPreferences(context);
        return prefs.SHOW_ERROR_MESSAGE_ON_START;
    }

    public static void putSuccessMessageOnStart(Context context,String value){
        if (context == null) return;

        LoadPreferences(context);
        prefs.SHOW_SUCCESS_MESSAGE_ON_START = value;
        SavePreferences(context);
    }

    public static String getSuccessMessageOnStart(Context context){
        if (context == null) return "";

        LoadPreferences(context);
        return prefs.SHOW_SUCCESS_MESSAGE_ON_START;
    }

    public static void setAgreedToTermsOfUse(Context context,Boolean value){
        if (context == null) return;

        LoadPreferences(context);
        prefs.AGREED_TO_TERMS_OF_USE = value;
        SavePreferences(context);
    }

    /**
     * Like the other getters, a null context returns a fallback without reading the file;
     * otherwise the value comes from a fresh reload.
     */
    public static Boolean getAgreedToTermsOfUse(Context context){
        if (context == null) return false;

        LoadPreferences(context);
        return prefs.AGREED_TO_TERMS_OF_USE;
    }

    public static void saveTestMode(Context context,Boolean value){
        if (context == null) return;

        LoadPreferences(context);
        prefs.TEST_MODE = value;
        SavePreferences(context);
    }

    public static boolean getTestMode(Context context) {
        if (context == null) return false;

        LoadPreferences(context);
        return prefs.TEST_MODE;
    }

    public static void saveLastScreenLocked(Context context, Boolean value){
        if (context == null) return;

        LoadPreferences(context);
        prefs.LAST_SCREEN_LOCKED = value;
        SavePreferences(context);
    }

    public static Boolean getLastScreenLocked(Context context){
        if (context == null) return false;

        LoadPreferences(context);
        return prefs.LAST_SCREEN_LOCKED;
    }

    public static void saveLastRefreshTime(Context context,Long value){
        if (context == null) return;

        LoadPreferences(context);
        prefs.LAST_REFRESH_TIME = value;
        SavePreferences(context);
    }

    public static Long getLastRefreshTime(Context context){
        if (context == null) return 0L;

        LoadPreferences(context);
        return prefs.LAST_REFRESH_TIME;
    }

    public static void saveLastSwipeRefreshTime(Context context, Long value){
        if (context == null) return;

        LoadPreferences(context);
        prefs.LAST_SWIPE_REFRESH_TIME = value;
        SavePreferences(context);
    }

    public static Long getLastSwipeRefreshTime(Context context){
        if (context == null) return 0L;

        LoadPreferences(context);
        return prefs.LAST_SWIPE_REFRESH_TIME;
    }

    public static void putAccessToken(Context context,String value){
        if (context == null) return;

        LoadPreferences(context);
        prefs.ACCESS_TOKEN = value;
        SavePreferences(context);
    }

    public static void putUserId(Context context,Integer value) {
        if (context == null) return;

        LoadPreferences(context);
        prefs.USER_ID = value;
        SavePreferences(context);
    }

    public static void putUserName(Context context,String value) {
        if (context == null) return;

        LoadPreferences(context);
        prefs.USER_NAME = value;
        SavePreferences(context);
    }

    public static void putUserEmail(Context context,String value){
        if (context == null) return;

        LoadPreferences(context);
        prefs.USER_EMAIL = value;
        SavePreferences(context);
    }

    public static void putUserEmailVerified(Context context,Boolean value){
        if (context == null) return;

        LoadPreferences(context);
        prefs.USER_EMAIL_VERIFIED = value;
        SavePreferences(context);
    }

    public static void putUserPhone(Context context,String value) {
        if (context == null) return;

        LoadPreferences(context);
        prefs.USER_PHONE = value;
        SavePreferences(context);
    }

    public static void setRememberMeChecked(Context context,Boolean b) {
        if (context == null) return;

        LoadPreferences(context);
        prefs.REMEMBER_ME = b;
        SavePreferences(context);
    }

    public static void putCookieHeader(Context context, String value) {
        if (context == null) return;

        LoadPreferences(context);
        prefs.COOKIE = value;
        SavePreferences(context);
    }

    public static String getCookieHeader(Context context){
        if (context == null) return "";

        LoadPreferences(context);
        return prefs.COOKIE;
    }

    public static Integer getUserID(Context context){
        // Returns -2 for a null context, distinct from the default -1 that Preferences holds when
        // no user ID was stored.
        if (context == null) return -2;

        LoadPreferences(context);
        return prefs.USER_ID;
    }

    public static String getUserName(Context context){
        if (context == null) return "";

        LoadPreferences(context);
        return prefs.USER_NAME;
    }

    public static String getUserEmail(Context context){
        if (context == null) return "";

        LoadPreferences(context);
        return prefs.USER_EMAIL;
    }

    public static Boolean getUserEmailVerified(Context context){
        if (context == null) return false;

        LoadPreferences(context);
        return prefs.USER_EMAIL_VERIFIED;
    }

    public static String getUserPhone(Context context){
        if (context == null) return "";

        LoadPreferences(context);
        return prefs.USER_PHONE;
    }

    public static Boolean getRememberMe(Context context){
        if (context == null) return false;

        LoadPreferences(context);
        return prefs.REMEMBER_ME;
    }

    public static String getAccessToken(Context context){
        // A null context yields the literal text "context==null" rather than an empty string,
        // while a never-set token reads as "empty" from the Preferences default.
        if (context == null) return "context==null";

        LoadPreferences(context);
        return prefs.ACCESS_TOKEN;
    }

    public static void putFirebaseToken(Context context, String value){
        if (context == null) return;

        LoadPreferences(context);
        prefs.fbToken = value;
        SavePreferences(context);
    }

    public static String getFirebaseToken(Context context){
        if (context == null) return "";

        LoadPreferences(context);
        return prefs.fbToken;
    }

    /**
     * Returns the saved language code, or a brand default when the saved code is empty. For
     * example, with brand computherm and nothing saved the result is "hu"; brands not listed fall
     * back to "en".
     */
    public static String getUserLanguage(Context context){
        if (context == null) return "";

        String langDefault="en";
        // Brand defaults use the app's own codes, such as "gr" and "se", which
        // getUserLanguageAndroid later maps.
        if (ThisBrand.brand == ThisBrand.Brands.synedor || ThisBrand.brand == ThisBrand.Brands.iceberg) {
            langDefault = "bg";
        } else if (ThisBrand.brand == ThisBrand.Brands.computherm) {
            langDefault = "hu";
        } else if (ThisBrand.brand == ThisBrand.Brands.cordivari) {
            langDefault = "it";
        } else if (ThisBrand.brand == ThisBrand.Brands.adriansmart) {
            langDefault = "sk";
        } else if (ThisBrand.brand == ThisBrand.Brands.lockifi) {
            langDefault = "se";
        } else if (ThisBrand.brand == ThisBrand.Brands.ecosmart) {
            langDefault = "ro";
        } else if (ThisBrand.brand == ThisBrand.Brands.mastersol) {
            langDefault = "gr";
        }


        LoadPreferences(context);
        return prefs.langCode.isEmpty()?langDefault:prefs.langCode;
    }

    /**
     * Converts the app's language codes to ISO 639-1 codes; for example brand mastersol with
     * nothing saved gives "gr", which becomes "el". Codes without a case here, like "bg" or "hu",
     * pass through unchanged.
     */
    public static String getUserLanguageAndroid(Context context){
        if (context == null) return "";

        String lang = getUserLanguage(context);
        switch (lang) {
            case "cz": lang = "cs";break;
            case "gr": lang = "el";break;
            case "se": lang = "sv";break;
            case "dk": lang = "da";break;
            case "ua": lang = "uk";break;
        }
        return lang;
    }

    /**
     * The backend receives the app's own codes unmapped, e.g. "gr" rather than "el".
     */
    public static String getUserLanguageForBackend(Context context){
        if (context == null) return "";

        return getUserLanguage(context);
    }

    /**
     * Takes the value before the context, unlike the other setters. Saving an empty string makes
     * getUserLanguage fall back to the brand default again.
     */
    public static void saveUserLanguage(String value, Context context){
        if (context == null) return;

        LoadPreferences(context);
        prefs.langCode = value;
        SavePreferences(context);
    }

    /**
     * Removes every UserDevice row from the default Realm and resets all stored settings to
     * defaults, except test mode and terms-of-use agreement, which are carried over.
     */
    public static void clearCache(Context context){
        if (context==null) return;

        // The Realm instance is closed right after the transaction, so this method does not keep
        // it open.
        Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(UserDevice.class);
                }
            });
        realm.close();

        // These two must be read before the reset below; read afterwards, they would already be
        // false.
        boolean test_mode = AppPreferences.getTestMode(context);
        boolean agreedToTermsOfUse = AppPreferences.getAgreedToTermsOfUse(context);

        LoadPreferences(context);
        // A fresh Preferences discards user data, token, cookie, language and the disclaimer list;
        // saving it writes those defaults to the file.
        prefs = new Preferences();
        SavePreferences(context);

        // Each call reloads the just-reset file and saves again, so the two kept flags end up
        // stored on top of the defaults.
        AppPreferences.saveTestMode(context,test_mode);
        AppPreferences.setAgreedToTermsOfUse(context,agreedToTermsOfUse);
    }
}
