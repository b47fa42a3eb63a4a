package adapters;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.solvevia.data.local.entity.History;
import com.startapp.sdk.adsbase.StartAppAd;

import app.data.AdHandler;
import app.settings.AdConfigProvider;
import app.settings.AdSettings;
import app.settings.SettingsManager;
import disposables.CompositeDisposable;
import repository.ApiClient;
import settings.PlayerSettings;

/**
 * Base of the row adapters whose holders run the watch flow (ads, unlock, play): the collaborators
 * the screen hands over and the ad state shared by the rows.
 */
public abstract class HostAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    public PlayerSettings playerSettings;
    public PlayerSettings settings;
    public SettingsManager settingsManager;
    public ApiClient apiClient;
    public AdSettings adSettings;
    public AdConfigProvider adConfigProvider;
    public AdConfigProvider tokenManager;
    public AdHandler adHandler;
    /** The signed-in user and the preference switches (premium flag, token, "wifi_check"). */
    public SessionPrefs authManager;
    public SessionPrefs preferences;
    public SessionPrefs appContext;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The history row written when an item starts playing. */
    public History history;
    public CountDownTimer countDownTimer;
    public boolean webViewLoaded;
    public boolean webViewLaunched;
    public MaxRewardedAd maxRewardedAd;
    public MaxInterstitialAd maxInterstitialAd;
    public RewardedAd admobRewardedAd;
    public InterstitialAd interstitialAd;
    public RewardedVideo appnextRewardedVideo;
    public StartAppAd startAppAd;
    public final AdHelper adHelper = new AdHelper();
    public final AdHelper adManager = adHelper;

    /** Ad work around a play. */
    public final class AdHelper {
        /** A premium play starts: any pending ad countdown is dropped. */
        public void prepare() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            webViewLoaded = false;
            webViewLaunched = false;
        }

        /** A premium or unlocked play starts. */
        public void grantAccess() {
            prepare();
        }

        public void handle() {
            prepare();
        }

        public void reset() {
            prepare();
        }

        public void cancel() {
            prepare();
        }
    }

    /** Sets the collaborators from the screen's (any may be null). */
    public void attach(Context context, PlayerSettings settings, ApiClient apiClient, AdSettings adSettings,
                       AdConfigProvider adConfigProvider, AdHandler adHandler) {
        this.context = context;
        this.playerSettings = settings;
        this.apiClient = apiClient;
        this.adSettings = adSettings;
        this.adConfigProvider = adConfigProvider;
        this.adHandler = adHandler;
        sync();
    }

    /** Screens set one name of each collaborator: the others (aliases) follow it. */
    protected void sync() {
        PlayerSettings s = playerSettings != null ? playerSettings : settings != null ? settings : settingsManager;
        playerSettings = settings = s;
        if (settingsManager == null && s != null) {
            settingsManager = s instanceof SettingsManager ? (SettingsManager) s : new SettingsManager(s.preferences);
        }
        AdConfigProvider a = adConfigProvider != null ? adConfigProvider : tokenManager;
        adConfigProvider = tokenManager = a;
        if (authManager == null && context != null) {
            authManager = SessionPrefs.of(context);
        }
        preferences = appContext = authManager;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        compositeDisposable.clear();
        adHelper.prepare();
    }
}
