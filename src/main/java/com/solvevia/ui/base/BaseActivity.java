/*
 * Hosts the main screen. After injection it inflates activity_base, wraps its root in
 * MainActivityBinding, and turns each bottom-navigation pick into a fragment swap in
 * R.id.fragment_container. onCreate loads banners for each ad network whose setting matches, and
 * shows an update dialog when the configured latest version differs from the installed version
 * name. onDestroy dismisses that dialog so it doesn't outlive the window.
 */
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
    /**
     * Supplies both the config (version and update text) and the ad settings, so injection must
     * set it before onCreate reads it.
     */
    public PlayerSettings settings;

    public MainActivityBinding binding;
    /** Set by the ironSource banner code while a banner is shown. */
    public IronSourceBannerLayout ironSourceBannerLayout;
    /** The cast introduction shown once; cleared when it is dismissed. */
    public IntroductoryOverlay introductoryOverlay;
    /** The update dialog, while one was shown. */
    public Dialog updateDialog;
    /** The signed-in user (premium users see no banners). */
    public app.settings.AdSettings adSettings;
    public com.unity3d.services.banners.BannerView unityBannerView;
    public com.applovin.mediation.ads.MaxAdView maxAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, showBanners and the version check, all of which
        // read the injected settings.
        ActivityInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        ViewGroup content = findViewById(android.R.id.content);
        binding = new MainActivityBinding(null, content.getChildAt(0));
        binding.navigation.setOnItemSelectedListener(this::onNavigationItemSelected);
        // Reselecting the shown tab keeps its fragment.
        binding.navigation.setOnItemReselectedListener(item -> { });
        // Banners load on every create, including a recreate after rotation, because only the
        // first fragment is skipped on restore.
        showBanners();
        // On restore the fragment manager brings back the fragment that was showing, and adding
        // HomeFragment again would replace it.
        if (savedInstanceState == null) {
            show(new app.ui.home.HomeFragment());
        }
        String latest = settings.getConfig().getLatestVersion();
        // A null or empty latest version shows nothing. Any mismatch with the installed name,
        // newer or older, opens the dialog, because only equality is tested.
        if (!TextUtils.isEmpty(latest) && !latest.equals(AppInfo.getVersionName(this))) {
            showUpdateDialog();
        }
    }

    /** The update dialog: its download button fetches the new APK (or opens the update URL). */
    void showUpdateDialog() {
        ConfigModel config = settings.getConfig();
        // Each call builds a new Dialog and overwrites updateDialog, so onDestroy dismisses only
        // the last one.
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
        // DownloadClickListener receives the status text, the download, complete and retry rows
        // and the progress bar; this method doesn't touch them again after showing the dialog.
        updateDialog.findViewById(R.id.update_download_button).setOnClickListener(
                new DownloadClickListener(this, status, download, complete, retry, progress));
        updateDialog.show();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it doesn't leak the activity's window,
        // and the field is cleared so the Dialog isn't kept.
        if (updateDialog != null) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        super.onDestroy();
    }

    /**
     * The banners under the screens for users without premium, one per network the settings turn
     * on (the same setting values as the details pages' banners).
     */
    void showBanners() {
        ConfigModel config = settings.getSettings();
        // The method ends before any banner is made when adSettings is null or when d_2.b returns
        // 1 for it.
        if (adSettings == null || android.support.v4.media.session.d_2.b(adSettings) == 1) {
            return;
        }
        // Each network is checked on its own, so several banners can load together. Unity is
        // enabled by the value 10, and the other networks below test for 11.
        if (config.getUnityAdsBanner() == 10) {
            unityBannerView = new com.unity3d.services.banners.BannerView(this, "baner", new com.unity3d.services.banners.UnityBannerSize(320, 50));
            unityBannerView.setListener(new app.ui.listeners.UnityBannerListener(this));
            binding.unityBannerViewContainer.addView(unityBannerView);
            unityBannerView.load();
        }
        if (config.getAppodealBanner() == 11) {
            com.appodeal.ads.Appodeal.setBannerViewId(R.id.appodealBannerView);
            com.appodeal.ads.Appodeal.setBannerCallbacks(new app.ui.listeners.AppodealBannerListener(this));
            com.appodeal.ads.Appodeal.show(this, 64);
        }
        if (config.getIronsourceBanner() == 11) {
            ironSourceBannerLayout = com.ironsource.mediationsdk.IronSource.createBanner(this, com.ironsource.mediationsdk.ISBannerSize.BANNER);
            // The IronSource banner starts hidden inside a container made visible, and its
            // listener gets this activity before loading begins.
            ironSourceBannerLayout.setVisibility(View.GONE);
            binding.bannerContainerIron.setVisibility(View.VISIBLE);
            binding.bannerContainerIron.addView(ironSourceBannerLayout);
            ironSourceBannerLayout.setBannerListener(new app.ui.listeners.IronSourceBannerListener(this));
            com.ironsource.mediationsdk.IronSource.loadBanner(ironSourceBannerLayout, config.getIronsourceBannerPlacementName());
        }
        // The MAX unit id comes from settings, and the container becomes visible before the ad has
        // loaded.
        if (config.getApplovinBanner() == 11) {
            maxAdView = new com.applovin.mediation.ads.MaxAdView(config.getApplovinBannerUnitId(), this);
            maxAdView.setListener(new app.ui.listeners.MaxAdViewListener(this));
            binding.maxAdView.setVisibility(View.VISIBLE);
            binding.maxAdView.addView(maxAdView);
            maxAdView.loadAd();
        }
        if (config.getVungleBanner() == 11) {
            com.vungle.warren.BannerAdConfig bannerConfig = new com.vungle.warren.BannerAdConfig();
            bannerConfig.setAdSize(com.vungle.warren.AdConfig.AdSize.BANNER);
            // The Vungle banner is added only if canPlayAd reports the placement playable at
            // banner size now; nothing here retries later.
            if (com.vungle.warren.Banners.canPlayAd(config.getVungleBannerPlacement(), bannerConfig.getAdSize())) {
                binding.vungleBannerContainerIron.setVisibility(View.VISIBLE);
                binding.vungleBannerContainerIron.addView(com.vungle.warren.Banners.getBanner(config.getVungleBannerPlacement(),
                        bannerConfig, new app.ui.listeners.VungleAdCallback(this)));
            }
        }
    }

    /** Shows the fragment of the picked tab. */
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning true lets the navigation bar mark the item as selected; an unknown id returns
        // false and leaves the selection unchanged.
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            show(new app.ui.home.HomeFragment());
        } else if (id == R.id.navigation_browse) {
            // This is the imported app.browse BrowseFragment, a different class from the
            // app.ui.browse one the My List tab shows.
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
        // replace drops whatever fragment is in the container, so each tab switch builds a fresh
        // fragment with no back-stack entry. commit runs asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
