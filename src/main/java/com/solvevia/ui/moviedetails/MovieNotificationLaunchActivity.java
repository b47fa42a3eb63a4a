/*
 * Opens one movie from its "movie" extra, shows the title and backdrop, and runs a countdown that
 * play or close can cut short. Injection runs first, because the premium check and the ad loading
 * read injected settings. A missing extra shows an error and closes the page before any timer or
 * ad work starts. A play press cancels the countdown, checks the title's and the user's premium
 * flags, then goes to openMedia or the unlock dialog. openMedia picks a server, and startPlayback
 * casts when a session is connected, or else uses the in-app or an external player depending on
 * playerType.
 */
package com.solvevia.ui.moviedetails;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;

import java.util.List;

import ad.listeners.ActivityCountdownTimer;
import app.settings.AdConfigProvider;
import app.streams.StreamLink;
import app.tasks.DispatchRunnable;
import app.ui.AdDialogClickListener;
import app.ui.DialogCloseListener;
import app.ui.MultiActionClickListener;
import app.util.ErrorDialogs;
import injection.ActivityInjectionHelper;
import settings.PlayerSettings;
import utils.AppUtils;

/**
 * Opened from a new-movie notification with the "movie" extra: shows the title and counts down,
 * then presses play itself. Play passes the premium / rewarded-ad gate, then openMedia picks a
 * server.
 */
public class MovieNotificationLaunchActivity extends AppCompatActivity {
    /** Read by the "go pro" click only. */
    public static int launchCount;
    /**
     * With the 1000 ms interval used in onCreate, this gives about five onTick calls before
     * onFinish.
     */
    private static final long COUNTDOWN_MS = 5000L;

    // Injected: one settings object under the four names callers use.
    public PlayerSettings appConfig;
    public PlayerSettings appPrefs;
    public PlayerSettings playerSettings;
    public PlayerSettings settingsManager;
    public AdConfigProvider authManager;

    public Binding binding;
    public Media media;
    /** 1 plays in the app, anything else hands the stream to an external player. */
    public int playerType = 1;
    public CountDownTimer countDownTimer;
    // One MAX rewarded ad under the two names callers use.
    public MaxRewardedAd applovinAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    public CastContext castContext;
    public CastSession castSession;
    public MenuItem mediaRouteItem;
    public IntroductoryOverlay introductoryOverlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        // Incremented on every creation, including recreations after a configuration change.
        launchCount++;
        binding = new Binding(getLayoutInflater());
        setContentView(binding.root);
        castContext = CastContext.getSharedInstance(this);
        media = (Media) getIntent().getSerializableExtra("movie");
        // Returns right after finish(), so nothing below reads a null media and no timer is
        // started.
        if (media == null) {
            ErrorDialogs.showError(this);
            finish();
            return;
        }
        binding.textTitle.setText(media.getTitle());
        AppUtils.loadImage(this, binding.imageBackdrop, media.getBackdropPath());
        binding.playButton.setOnClickListener(v -> onPlayClicked());
        binding.closeButton.setOnClickListener(v -> finish());

        // Ads are preloaded only for non-premium users. The MAX ad loads when the network string
        // matches, and the AdMob ad loads when its unit id is set, so both can load.
        if (!isPremium()) {
            if (getString(R.string.applovin).equals(appConfig.getSettings().getDefaultRewardedNetwork())) {
                maxRewardedAd = MaxRewardedAd.getInstance(appConfig.getSettings().getApplovinRewardUnitId(), this);
                applovinAd = maxRewardedAd;
                maxRewardedAd.loadAd();
            }
            if (appConfig.getSettings().getAdUnitIdRewarded() != null) {
                RewardedAd.load(this, appConfig.getSettings().getAdUnitIdRewarded(),
                        new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(RewardedAd ad) {
                                rewardedAd = ad;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                rewardedAd = null;
                            }
                        });
            }
        }
        // start() returns the timer itself, and the field keeps it so it can be cancelled.
        countDownTimer = new ActivityCountdownTimer(this, COUNTDOWN_MS, 1000L).start();
    }

    public boolean isPremium() {
        Integer premium = authManager.getUserInfo().getPremium();
        return premium != null && premium == 1;
    }

    /** Premium titles need a premium user; with ads-to-unlock a free user watches an ad first. */
    private void onPlayClicked() {
        // Stopped first so the countdown cannot act while the play decision or its dialogs are up.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        Integer mediaPremium = media.getPremium();
        // A null title flag counts as free; only 1 marks a premium title.
        boolean premiumTitle = mediaPremium != null && mediaPremium == 1;
        // Checked before ads-to-unlock, so a premium title blocks a free user even when
        // watchAdsToUnlock is 1. For example, title 1 with a user flag of null shows the premium
        // dialog; title 0, a free user and watchAdsToUnlock 1 shows the unlock dialog; a premium
        // user always reaches openMedia.
        if (premiumTitle && !isPremium()) {
            ErrorDialogs.showPremiumRequired(this);
        } else if (!isPremium() && appConfig.getSettings().getWatchAdsToUnlock() == 1) {
            showUnlockDialog();
        } else {
            openMedia(media);
        }
    }

    private void showUnlockDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.watch_to_unlock);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdDialogClickListener(this, media, dialog, 1));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiActionClickListener(this, dialog, 8));
        View close = dialog.findViewById(R.id.bt_close);
        close.setOnClickListener(new DialogCloseListener(dialog, 0));
        dialog.show();
        // Applied after show(), so the bottom gravity and full width take effect on the shown
        // window.
        dialog.getWindow().setAttributes(lp);
    }

    /** The ad gate is passed: one server plays at once, several are offered in a list. */
    public void openMedia(Media media) {
        // final because the dialog lambda below reads it.
        final List<StreamLink> videos = media.getVideos();
        if (videos == null || videos.isEmpty()) {
            ErrorDialogs.showNoStreamAvailable(this);
            return;
        }
        if (videos.size() == 1) {
            startPlayback(media, 0, videos.get(0).getLink(), videos.get(0));
            return;
        }
        CharSequence[] labels = new CharSequence[videos.size()];
        for (int i = 0; i < videos.size(); i++) {
            // Only the server name is shown, not its language; rows stay in list order, so which
            // indexes videos.
            labels[i] = videos.get(i).getServer();
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.movie_details_select_server)
                .setItems(labels, (dialog, which) -> startPlayback(media, which, videos.get(which).getLink(), videos.get(which)))
                .show();
    }

    /** Plays the link: cast when a session is connected, else the player type decides. */
    public void startPlayback(Media media, int index, String link, Object streamLink) {
        // Re-read on each play, so a session connected after the page opened is used.
        castSession = castContext.getSessionManager().getCurrentCastSession();
        if (castSession != null && castSession.isConnected()) {
            AppUtils.castMedia(this, media, null, link, binding.playButton);
        } else if (playerType == 1) {
            AppUtils.startMovieStream(this, link, media, playerSettings);
        } else {
            startExternalPlayer(media, index, playerType, link, streamLink);
        }
    }

    public void startExternalPlayer(Media media, int index, int playerType, String link, Object streamLink) {
        AppUtils.startExternalPlayer(this, link, media, settingsManager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        mediaRouteItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        menu.findItem(R.id.action_show_queue).setVisible(false);
        menu.findItem(R.id.action_settings).setVisible(false);
        // The post is made only if the cast button is visible when the menu is built.
        if (mediaRouteItem != null && mediaRouteItem.isVisible()) {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 4));
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so the field reflects the current session.
        castSession = castContext.getSessionManager().getCurrentCastSession();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Cancelled so its callbacks never reach a destroyed activity.
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /** Views of activity_movie_notification. */
    public static final class Binding {
        public final View root;
        public final ImageView imageBackdrop;
        public final TextView textTitle;
        public final TextView countdownLabel;
        public final Button playButton;
        public final Button closeButton;

        Binding(LayoutInflater inflater) {
            // Inflated without a parent; setContentView then attaches the root to the window.
            root = inflater.inflate(R.layout.activity_movie_notification, null, false);
            imageBackdrop = root.findViewById(R.id.imageBackdrop);
            textTitle = root.findViewById(R.id.textTitle);
            countdownLabel = root.findViewById(R.id.countdownLabel);
            playButton = root.findViewById(R.id.playButton);
            closeButton = root.findViewById(R.id.closeButton);
        }
    }

    /** Quality picks of a hosted link (PlayerOptionClickListener kind 0) act on this activity. */
    public static final class CastSelectorCallback {
        /**
         * The only state kept: the activity that the picks act on.
         */
        public final MovieNotificationLaunchActivity activity;

        public CastSelectorCallback(MovieNotificationLaunchActivity activity) {
            this.activity = activity;
        }
    }
}
