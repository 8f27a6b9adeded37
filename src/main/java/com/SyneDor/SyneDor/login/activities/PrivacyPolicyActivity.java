/*
 * Shows a bundled HTML page full-screen in a WebView with JavaScript and DOM storage enabled, and
 * exposes a bridge object through which the page's script can close the activity.
 */
package com.SyneDor.SyneDor.login.activities;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.SyneDor.SyneDor.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        WebView myWebView = findViewById(R.id.privacy_policy_web_view);
        // Page script reaches this object as window.jsinterface; it is registered before loadUrl
        // so the first page load already sees it.
        myWebView.addJavascriptInterface(new JSInterface(), "jsinterface");
        WebViewClient yourWebClient = new WebViewClient();
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to an external browser.
        myWebView.setWebViewClient(yourWebClient);
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        myWebView.loadUrl("file:///android_asset/syneDor.htm");
    }

    class JSInterface {
        /**
         * Only annotated methods are callable from page JavaScript; this one just finishes the
         * activity.
         */
        @JavascriptInterface
        public void doSomething(){
            finish();
        }
    }


}
