package com.SyneDor.SyneDor;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.SyneDor.SyneDor.preferences.AppPreferences;
import com.SyneDor.SyneDor.utils.FileManager;

public class BaseActivity extends AppCompatActivity {

    /**
     * Every activity is shown in the language the user chose (AppPreferences), so the finish and
     * start or recreate() after saving a new one brings it up in that language.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(FileManager.changeLang(base, AppPreferences.getUserLanguageAndroid(base)));
    }
}
