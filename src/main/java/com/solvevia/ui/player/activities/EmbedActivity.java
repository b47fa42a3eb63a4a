/*
 * Loads the link from the intent into a WebView set up for playback, and keeps the screen on while
 * it shows. The WebViewClient hides the progress bar once a page finishes loading. The
 * WebChromeClient lays the page's full-screen view over the whole window and keeps its callback,
 * so hideCustomView can remove the view and tell the page. Back first closes that view, then steps
 * back through page history, and only then leaves. The lifecycle methods pause, resume and destroy
 * the WebView along with the activity.
 */
package com.solvevia.ui.player.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.solvevia.corp.R;

/**
 * Plays an embed link (extra "link") in a full-screen WebView: scripts and DOM storage on, media
 * plays without a tap, the page's own full-screen video is shown over it. Back goes back in the
 * page history first.
 */
public class EmbedActivity extends AppCompatActivity {
    public WebView webView;
    private ProgressBar progress;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_embed);
        webView = findViewById(R.id.embedWebView);
        progress = findViewById(R.id.embedProgress);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets autoplaying embeds start on their own; by default, media in the page waits for a
        // user gesture.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setLoadWithOverviewMode(true);
        // Together with overview mode, this uses the page's viewport and zooms out to fit it to
        // the screen width, so a wide embed is not cropped.
        settings.setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Kept so hideCustomView and onBackPressed can tell whether a full-screen view is
                // up, and can remove that exact view.
                customView = view;
                customViewCallback = callback;
                ((FrameLayout) getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        String link = getIntent().getStringExtra("link");
        // A missing or empty link leaves nothing to show, so the screen closes and the WebView
        // loads nothing.
        if (link == null || link.isEmpty()) {
            finish();
            return;
        }
        webView.loadUrl(link);
    }

    void hideCustomView() {
        if (customView != null) {
            ((FrameLayout) getWindow().getDecorView()).removeView(customView);
            customView = null;
            if (customViewCallback != null) {
                // Runs after the view is removed, telling the page its full-screen view is gone so
                // it can go back to its inline player.
                customViewCallback.onCustomViewHidden();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (customView != null) {
            hideCustomView();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy so the page's scripts and media stop together with the
        // screen.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
