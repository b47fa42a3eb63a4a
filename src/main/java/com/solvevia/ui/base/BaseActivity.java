package com.solvevia.ui.base;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.solvevia.corp.R;
import com.solvevia.di.Injectable;

import app.browse.BrowseFragment;
import app.ui.listeners.DownloadClickListener;
import app.databinding.MainActivityBinding;
import app.streaming2.StreamingFragment;
import app.upcoming.UpcomingFragment;
import config.ConfigModel;
import info.AppInfo;
import injection.ActivityInjectionHelper;
import settings.PlayerSettings;

/**
 * The main screen after the splash or login: a bottom navigation switching the browse, live TV,
 * upcoming and my-list (favourites) fragments in one container. The first tab shows on a fresh start.
 * When the settings name another version than the installed one, the update dialog shows.
 */
public class BaseActivity extends AppCompatActivity implements Injectable {
    // Injected.
    public SharedPreferences preferences;
    public PlayerSettings settings;

    public MainActivityBinding binding;
    /** Set by the ironSource banner code while a banner is shown. */
    public IronSourceBannerLayout ironSourceBannerLayout;
    /** The cast introduction shown once; cleared when it is dismissed. */
    public IntroductoryOverlay introductoryOverlay;
    /** The update dialog, while one was shown. */
    public Dialog updateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        ViewGroup content = findViewById(android.R.id.content);
        binding = new MainActivityBinding(null, content.getChildAt(0));
        binding.navigation.setOnItemSelectedListener(this::onNavigationItemSelected);
        // Reselecting the shown tab keeps its fragment.
        binding.navigation.setOnItemReselectedListener(item -> { });
        if (savedInstanceState == null) {
            show(new app.ui.home.HomeFragment());
        }
        String latest = settings.getConfig().getLatestVersion();
        if (!TextUtils.isEmpty(latest) && !latest.equals(AppInfo.getVersionName(this))) {
            showUpdateDialog();
        }
    }

    /** The update dialog: its download button fetches the new APK (or opens the update URL). */
    void showUpdateDialog() {
        ConfigModel config = settings.getConfig();
        updateDialog = new Dialog(this);
        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialog.setContentView(R.layout.dialog_update);
        TextView title = updateDialog.findViewById(R.id.update_title);
        if (!TextUtils.isEmpty(config.getUpdateTitle())) {
            title.setText(config.getUpdateTitle());
        }
        TextView notes = updateDialog.findViewById(R.id.update_notes);
        notes.setText(config.getReleaseNotes());
        notes.setVisibility(TextUtils.isEmpty(config.getReleaseNotes()) ? View.GONE : View.VISIBLE);
        TextView status = updateDialog.findViewById(R.id.update_status);
        LinearLayout download = updateDialog.findViewById(R.id.update_download);
        LinearLayout complete = updateDialog.findViewById(R.id.update_complete);
        LinearLayout retry = updateDialog.findViewById(R.id.update_retry);
        ProgressBar progress = updateDialog.findViewById(R.id.update_progress);
        updateDialog.findViewById(R.id.update_download_button).setOnClickListener(
                new DownloadClickListener(this, status, download, complete, retry, progress));
        updateDialog.show();
    }

    /** Shows the fragment of the picked tab. */
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            show(new app.ui.home.HomeFragment());
        } else if (id == R.id.navigation_browse) {
            show(new BrowseFragment());
        } else if (id == R.id.navigation_live) {
            show(new StreamingFragment());
        } else if (id == R.id.navigation_upcoming) {
            show(new UpcomingFragment());
        } else if (id == R.id.navigation_mylist) {
            // My List: the favourites pager (movies, series, anime, streaming tabs).
            show(new app.ui.browse.BrowseFragment());
        } else {
            return false;
        }
        return true;
    }

    void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
