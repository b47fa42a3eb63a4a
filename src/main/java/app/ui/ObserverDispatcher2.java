/*
 * Routes LiveData changes to screen-specific handling. Each instance pairs a target object (an
 * activity, a fragment helper or a launcher) with an integer kind, and onChanged switches on kind
 * to cast both the target and the emitted value to the types that branch expects. Branches fill
 * related, cast and paged browse lists; react to login, payment and profile API results; bind a
 * whole series detail screen; or write a fetched configuration into preferences. The series branch
 * starts further requests whose results come back through other observers registered on the same
 * activity. Kind and target are fixed at construction, so a kind paired with a target of the wrong
 * type fails with a ClassCastException on the first change.
 */
package app.ui;

import android.view.View;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Series;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.login.LoginActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.payment.Payment;
import com.solvevia.ui.profile.EditProfileActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.settings.SettingsActivity;
import com.solvevia.ui.splash.SplashActivity;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.solvevia.ui.viewmodels.SerieDetailViewModel;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.stringcare.library.SC;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;

import java.text.ParseException;
import java.util.List;

import auth.LoginToken;
import app.browse.TabFragment;
import browse.BrowseListCallback;
import browse.BrowseListUpdater;
import browse.TaggedObserver;
import app.streaming.CastAdapter;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import clicks.TaggedClickListener;
import config.ConfigModel;
import app.bind.GenresAggregatePostConsumer;
import app.bind.GenresMediaPostConsumer;
import app.bind.MediaGenrePostConsumer;
import credits.CastMember;
import functions.Functions;
import app.ads.callbacks.AdMobListener;
import ad.listeners.FacebookBannerListener;
import app.ads.callbacks.IronSourceBannerListener;
import app.ads.callbacks.MaxAdViewListener;
import app.ads.callbacks.NativeAdListener;
import app.ads.callbacks.RelatedMediaAdapter;
import detailviews.SeasonSelectedListener;
import detailviews.UnityBannerListener;
import app.ads.callbacks.VunglePlayCallback2;
import disposables.CompositeDisposable;
import errors.ViewModelErrorHandler;
import watchlist.WatchlistResponse;
import functions.CompletionAction;
import functions.ValueConsumer;
import liveobservers.DetailObserver;
import logging.Logger;
import app.rx.android.SchedulerProvider;
import app.network.ApiResult;
import observers.ConsumerObserver;
import androidx.paging.PagedList;
import app.ui.home.DialogClickListener;
import settings.PlayerSettings;
import reactive.Observable2;
import reactive.TaskScheduler;
import ads.AdPlacement;
import repository.ApiClient;
import schedulers.IoScheduler;
import utils.AppUtils;
import util.AppConstants;
import app.util.ErrorDialogs;
import utils.SpacingItemDecoration;

// One observer class for several screens; kind selects what a change does.
public final class ObserverDispatcher2 implements Observer {
    /**
     * Selects the branch of onChanged. The values 0 to 9 have their own cases, and any other
     * value, negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver of each update. Its runtime type must match the cast the chosen kind applies, for
     * example SplashActivity for kind 8 or LoginActivity for kind 3.
     */
    public final Object target;

    /**
     * Stores both arguments without checking them, so a mismatched pair shows up only when
     * onChanged first runs.
     */
    public ObserverDispatcher2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Copies fields of a fetched ConfigModel into preferences through the SplashActivity's
     * mediaDataSource editor, one fixed key per field. It is only valid when target is a
     * SplashActivity, and it reads every getter, so the model must be fully populated.
     */
    private void saveConfig2(ConfigModel configModel) {
        SplashActivity activity = (SplashActivity) this.target;
        PlayerSettings preferences = activity.mediaDataSource;
        // Every put is followed by its own commit(). SharedPreferences commits synchronously and
        // returns a success flag, which is discarded here, so keys written before a failing commit
        // stay stored.
        preferences.editor.putString("latestVersion", configModel.getLatestVersion()).commit();
        preferences.editor.putString("app_name", configModel.getAppName()).commit();
        // Flags and numeric switches are stored with putInt, and ids, URLs and texts with
        // putString. Readers must use the matching getter type, because SharedPreferences throws
        // ClassCastException when a key is read as a different type.
        preferences.editor.putInt("facebook_show_interstitial", configModel.getFacebookShowInterstitial()).commit();
        preferences.editor.putInt("ad_show_interstitial", configModel.getAdShowInterstitial()).commit();
        preferences.editor.putInt("ad_interstitial", configModel.getAdInterstitial()).commit();
        preferences.editor.putString("ad_unit_id_interstitial", configModel.getAdUnitIdInterstitial()).commit();
        preferences.editor.putInt("ad_banner", configModel.getAdBanner()).commit();
        preferences.editor.putString("ad_unit_id_banner", configModel.getAdUnitIdBanner()).commit();
        // Key and value are kept encoded in Constants and decoded before storing.
        SharedPreferences.Editor editor = preferences.editor;
        String secretKey = SC.b(AppConstants.SECRET_PREF_KEY);
        String secretValue = AppConstants.SECRET_PREF_VALUE;
        editor.putString(secretKey, SC.b(secretValue)).commit();
        // The TMDB key, privacy policy and update fields below are copied exactly as the server
        // sent them. A null string from the model is stored as a null entry.
        preferences.editor.putString("tmdb_api_key", configModel.getTmdbApiKey()).commit();
        preferences.editor.putString("privacy_policy", configModel.getPrivacyPolicy()).commit();
        preferences.editor.putInt("autosubstitles", configModel.getAutoSubtitles()).commit();
        preferences.editor.putInt("anime", configModel.getAnime()).commit();
        preferences.editor.putString("latestVersion", configModel.getLatestVersion()).commit();
        preferences.editor.putString("update_title", configModel.getUpdateTitle()).commit();
        preferences.editor.putString("releaseNotes", configModel.getReleaseNotes()).commit();
        preferences.editor.putString("update_url", configModel.getUpdateUrl()).commit();
        preferences.editor.putString("data1", configModel.getData1()).commit();
        preferences.editor.putString("clientid", configModel.getClientId()).commit();
        preferences.editor.putString("paypal_amount", configModel.getPaypalAmount()).commit();
        preferences.editor.putInt("featured_home_numbers", configModel.getFeaturedHomeNumbers()).commit();
        preferences.editor.putString("app_url_android", configModel.getAppUrlAndroid()).commit();
        preferences.editor.putString("imdb_cover_path", configModel.getImdbCoverPath()).commit();
        preferences.editor.putInt("ads", configModel.getAds()).commit();
        preferences.editor.putInt("ad_face_audience_interstitial", configModel.getAdFaceAudienceInterstitial()).commit();
        preferences.editor.putString("ad_unit_id_facebook_interstitial_audience", configModel.getAdUnitIdFacebookInterstitialAudience()).commit();
        preferences.editor.putString("ad_unit_id__appodeal_rewarded", configModel.getAdUnitIdAppodealRewarded()).commit();
        preferences.editor.putString("ad_unit_id_appodeal_banner_audience", configModel.getAdUnitIdAppodealBannerAudience()).commit();
        preferences.editor.putInt("ad_face_audience_banner", configModel.getAdFaceAudienceBanner()).commit();
        preferences.editor.putString("ad_unit_id_facebook_banner_audience", configModel.getAdUnitIdFacebookBannerAudience()).commit();
        preferences.editor.putString("default_network", configModel.getDefaultNetwork()).commit();
        preferences.editor.putString("default_network_player", configModel.getDefaultNetworkPlayer()).commit();
        preferences.editor.putString("startapp_id", configModel.getStartappId()).commit();
        preferences.editor.putString("ad_unit_id_rewarded", configModel.getAdUnitIdRewarded()).commit();
        preferences.editor.putString("ad_unit_id__facebook_rewarded", configModel.getAdUnitIdFacebookRewarded()).commit();
        preferences.editor.putString("unity_game_id", configModel.getUnityGameId()).commit();
        preferences.editor.putInt("wach_ads_to_unlock", configModel.getWatchAdsToUnlock()).commit();
        preferences.editor.putInt("wach_ads_to_unlock_player", configModel.getWatchAdsToUnlockPlayer()).commit();
        preferences.editor.putString("custom_message", configModel.getCustomMessage()).commit();
        preferences.editor.putInt("enable_custom_message", configModel.getEnableCustomMessage()).commit();
        preferences.editor.putString("stripe_publishable_key", configModel.getStripePublishableKey()).commit();
        preferences.editor.putString("stripe_secret_key", configModel.getStripeSecretKey()).commit();
        preferences.editor.putString("ad_unit_id__appodeal_rewarded", configModel.getAppodealRewardedUnitId()).commit();
        preferences.editor.putInt("appodeal_banner", configModel.getAppodealBanner()).commit();
        preferences.editor.putInt("download_premuim_only", configModel.getDownloadPremiumOnly()).commit();
        preferences.editor.putInt("next_episode_timer", configModel.getNextEpisodeTimer()).commit();
        preferences.editor.putString("facebook", configModel.getFacebookLink()).commit();
        preferences.editor.putString("twitter", configModel.getTwitterLink()).commit();
        preferences.editor.putString("instagram", configModel.getInstagramLink()).commit();
        preferences.editor.putString("youtube", configModel.getYoutubeLink()).commit();
        preferences.editor.putInt("server_dialog_selection", configModel.getServerDialogSelection()).commit();
        // The value constant written above is passed through the same SC.b call and used here as
        // the key under which the server's secureValue is kept. Changing that constant therefore
        // moves both entries together.
        preferences.editor.putString(SC.b(secretValue), configModel.secureValue).commit();
        preferences.editor.putInt("ad_unit_id_native", configModel.getAdUnitIdNative()).commit();
        preferences.editor.putInt("appodeal_show_interstitial", configModel.getAppodealShowInterstitial()).commit();
        preferences.editor.putInt("ad_unit_id_native_enable", configModel.getAdUnitIdNativeEnable()).commit();
        preferences.editor.putString("admob_native_ads", configModel.getAdmobNativeAds()).commit();
        preferences.editor.putString("paypal_currency", configModel.getPaypalCurrency()).commit();
        preferences.editor.putString("default_payment", configModel.getDefaultPayment()).commit();
        preferences.editor.putInt("enable_custom_banner", configModel.getEnableCustomBanner()).commit();
        preferences.editor.putString("custom_banner_image", configModel.getCustomBannerImage()).commit();
        preferences.editor.putString("custom_banner_image_link", configModel.getCustomBannerImageLink()).commit();
        preferences.editor.putString("mantenance_mode_message", configModel.getMaintenanceModeMessage()).commit();
        preferences.editor.putInt("mantenance_mode", configModel.getMaintenanceMode()).commit();
        preferences.editor.putString("splash_image", configModel.getSplashImage()).commit();
        preferences.editor.putString("default_youtube_quality", configModel.getDefaultYoutubeQuality()).commit();
        preferences.editor.putInt("allow_adm", configModel.getAllowAdm()).commit();
        preferences.editor.putString("default_downloads_options", configModel.getDefaultDownloadsOptions()).commit();
        preferences.editor.putInt("startapp_banner", configModel.getStartappBanner()).commit();
        preferences.editor.putInt("startapp_interstitial", configModel.getStartappInterstitial()).commit();
        preferences.editor.putInt("vlc", configModel.getVlc()).commit();
        preferences.editor.putInt("resume_offline", configModel.getResumeOffline()).commit();
        preferences.editor.putInt("enable_pinned", configModel.getEnablePinned()).commit();
        preferences.editor.putInt("enable_upcoming", configModel.getEnableUpcoming()).commit();
        preferences.editor.putInt("enable_previews", configModel.getEnablePreviews()).commit();
        preferences.editor.putString("user_agent", configModel.getUserAgent()).commit();
        preferences.editor.putInt("unityads_banner", configModel.getUnityAdsBanner()).commit();
        preferences.editor.putInt("unityads_interstitial", configModel.getUnityAdsInterstitial()).commit();
        preferences.editor.putInt("streaming", configModel.getStreaming()).commit();
        preferences.editor.putInt("enable_banner_bottom", configModel.getEnableBannerBottom()).commit();
        preferences.editor.putString("user_agent", configModel.getUserAgent()).commit();
        preferences.editor.putInt("ad_face_audience_native", configModel.getAdFaceAudienceNative()).commit();
        preferences.editor.putString("ad_unit_id_facebook_native_audience", configModel.getAdUnitIdFacebookNativeAudience()).commit();
        preferences.editor.putString("default_media_placeholder_path", configModel.getDefaultMediaPlaceholderPath()).commit();
        preferences.editor.putInt("enable_webview", configModel.getEnableWebview()).commit();
        preferences.editor.putInt("leftnavbar", configModel.getLeftNavBar()).commit();
        preferences.editor.putInt("favoriteonline", configModel.getFavoriteOnline()).commit();
        preferences.editor.putString("default_trailer_default", configModel.getDefaultTrailerDefault()).commit();
        preferences.editor.putInt("notification_separated", configModel.getNotificationSeparated()).commit();
        preferences.editor.putString("app_packagename", configModel.getAppPackageName()).commit();
        preferences.editor.putString("default_cast_option", configModel.getDefaultCastOption()).commit();
        preferences.editor.putInt("separate_download", configModel.getSeparateDownload()).commit();
        preferences.editor.putInt("enable_download", configModel.getEnableDownload()).commit();
        preferences.editor.putInt("vpn", configModel.getVpn()).commit();
        preferences.editor.putInt("root_detection", configModel.getRootDetection()).commit();
        preferences.editor.putInt("notification_style", configModel.getNotificationStyle()).commit();
        preferences.editor.putInt("appnext_banner", configModel.getAppnextBanner()).commit();
        preferences.editor.putInt("appnext_interstitial", configModel.getAppnextInterstitial()).commit();
        preferences.editor.putString("appnext_placementid", configModel.getAppnextPlacementId()).commit();
        preferences.editor.putInt("livetv_multi_servers", configModel.getLiveTvMultiServers()).commit();
        preferences.editor.putInt("force_login", configModel.getForceLogin()).commit();
        preferences.editor.putInt("suggest_auth", configModel.getSuggestAuth()).commit();
        preferences.editor.putInt("networks", configModel.getNetworks()).commit();
        preferences.editor.putString("menu_item_url", configModel.getMenuItemUrl()).commit();
        preferences.editor.putString("category_url", configModel.getCategoryUrl()).commit();
        preferences.editor.putString("external_page_url", configModel.getExternalPageUrl()).commit();
        preferences.editor.putString("home_menu_url", configModel.getHomeMenuUrl()).commit();
        preferences.editor.putString("webview_link", configModel.getWebviewLink()).commit();
        preferences.editor.putString("vungle_appid", configModel.getVungleAppId()).commit();
        preferences.editor.putInt("vungle_interstitial", configModel.getVungleBanner()).commit();
        preferences.editor.putInt("appnext_interstitial", configModel.getVungleInterstitial()).commit();
        preferences.editor.putString("appnext_placementid", configModel.getVungleInterstitialPlacement()).commit();
        preferences.editor.putString("appnext_placementid", configModel.getVungleBannerPlacement()).commit();
        preferences.editor.putString("appnext_placementid", configModel.getVungleRewardPlacement()).commit();
        preferences.editor.putInt("enable_networks", configModel.getEnableNetworks()).commit();
        preferences.editor.putInt("email_verify", configModel.getEmailVerify()).commit();
        preferences.editor.putInt("force_update", configModel.getForceUpdate()).commit();
        preferences.editor.putString("hxfile_api_key", configModel.getHxfileApiKey()).commit();
        preferences.editor.putInt("unity_show", configModel.getUnityShow()).commit();
        preferences.editor.putInt("season_style", configModel.getSeasonStyle()).commit();
        preferences.editor.putInt("applovin_banner", configModel.getApplovinBanner()).commit();
        preferences.editor.putInt("applovin_interstitial", configModel.getApplovinInterstitial()).commit();
        preferences.editor.putString("applovin_banner_unitid", configModel.getApplovinBannerUnitId()).commit();
        preferences.editor.putString("applovin_interstitial_unitid", configModel.getApplovinInterstitialUnitId()).commit();
        preferences.editor.putString("applovin_reward_unitid", configModel.getApplovinRewardUnitId()).commit();
        preferences.editor.putInt("applovin_interstitial_show", configModel.getApplovinInterstitialShow()).commit();
        preferences.editor.putInt("vungle_interstitial_show", configModel.getVungleInterstitialShow()).commit();
        preferences.editor.putInt("appnext_interstitial_show", configModel.getAppnextInterstitialShow()).commit();
        preferences.editor.putString("unity_banner_placement_id", configModel.getUnityBannerPlacementId()).commit();
        preferences.editor.putString("unity_interstitial_placement_id", configModel.getUnityInterstitialPlacementId()).commit();
        preferences.editor.putString("unity_reward_placement_id", configModel.getUnityRewardPlacementId()).commit();
        preferences.editor.putInt("force_password_access", configModel.getForcePasswordAccess()).commit();
        preferences.editor.putInt("force_inappupdate", configModel.getForceInAppUpdate()).commit();
        preferences.editor.putString("default_layout_networks", configModel.getDefaultLayoutNetworks()).commit();
        preferences.editor.putString("ironsource_app_key", configModel.getIronsourceAppKey()).commit();
        preferences.editor.putInt("ironsource_interstitial", configModel.getIronsourceInterstitial()).commit();
        preferences.editor.putInt("ironsource_banner", configModel.getIronsourceBanner()).commit();
        preferences.editor.putString("ironsource_banner_placement_name", configModel.getIronsourceBannerPlacementName()).commit();
        preferences.editor.putString("ironsource_interstitial_placement_name", configModel.getIronsourceInterstitialPlacementName()).commit();
        preferences.editor.putString("ironsource_reward_placement_name", configModel.getIronsourceRewardPlacementName()).commit();
        preferences.editor.putInt("ironsource_interstitial_show", configModel.getIronsourceInterstitialShow()).commit();
        preferences.editor.putInt("enable_comment", configModel.getEnableComment()).commit();
        preferences.editor.putInt("applovin_banner", configModel.getApplovinNative()).commit();
        preferences.editor.putString("applovin_native_unitid", configModel.getApplovinNativeUnitId()).commit();
        preferences.editor.putInt("enable_comment", configModel.getEnableComment()).commit();
        preferences.editor.putString("default_substitle_option", configModel.getDefaultSubtitleOption()).commit();
        preferences.editor.putInt("enable_player_inter", configModel.getEnablePlayerInter()).commit();
    }


    /**
     * LiveData hands over the raw payload, and each branch casts it, so a LiveData of an
     * unexpected type throws ClassCastException. Every branch ends in return, so none falls
     * through into the next case.
     */
    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 receives related titles for an anime. A new RelatedMediaAdapter is built
                // on each change and replaces whatever adapter the list held before.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                AdPlacement adPlacement = (AdPlacement) value;
                int i = AnimeDetailsActivity.REQUEST_CODE;
                RelatedMediaAdapter relatedMediaAdapter = new RelatedMediaAdapter();
                // The item list is assigned directly instead of being submitted through a diffing
                // call, so notifyDataSetChanged is what marks the adapter's data as new.
                relatedMediaAdapter.items = adPlacement.getRelatedItems();
                relatedMediaAdapter.notifyDataSetChanged();
                activity.binding.relatedRecyclerView.setAdapter(relatedMediaAdapter);
                // Fixed size tells RecyclerView that item changes do not resize the view itself,
                // and nested scrolling is turned off so the surrounding page scrolls as one.
                activity.binding.relatedRecyclerView.setHasFixedSize(true);
                activity.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
                activity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                // addItemDecoration adds a decoration instead of replacing one, so every further
                // change on this kind appends another decoration with the same spacing.
                activity.binding.relatedRecyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(activity, 0), true));
                // When the adapter reports zero items, the placeholder text is shown in place of
                // the list. Both paths return and end the dispatch.
                if (relatedMediaAdapter.getItemCount() == 0) {
                    activity.binding.noRelatedText.setVisibility(View.VISIBLE);
                    return;
                } else {
                    activity.binding.noRelatedText.setVisibility(View.GONE);
                    return;
                }
            case 1:
                // Kind 1 receives the first paged browse result for a tab. A null list is ignored,
                // which leaves the grid exactly as it was.
                BrowseListCallback callback = (BrowseListCallback) this.target;
                PagedList itemsResponse = (PagedList) value;
                if (itemsResponse != null) {
                    TabFragment fragment = callback.fragment;
                    // The grid has three columns, and the SpacingItemDecoration built next also
                    // gets 3 as its first argument, while the single-row lists in this class pass
                    // 1. Keep these two values in step.
                    fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    TabFragment fragment2 = callback.fragment;
                    fragment2.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment2.requireActivity(), 0), true));
                    // The list is submitted before the adapter is attached, so the grid already
                    // has its pages when setAdapter runs.
                    callback.fragment.adapter.submitList(itemsResponse);
                    TabFragment fragment3 = callback.fragment;
                    fragment3.binding.recyclerView.setAdapter(fragment3.adapter);
                    return;
                }
                return;
            // Kind 2 sends later page lists straight to the tab's existing adapter. It does not
            // touch the layout manager, decorations or adapter binding, and a null value is passed
            // on unchanged.
            case 2:
                ((BrowseListUpdater) this.target).fragment.adapter.submitList((PagedList) value);
                return;
            case 3:
                // Kind 3 receives the result of a login request.
                LoginActivity activity2 = (LoginActivity) this.target;
                ApiResult apiResult = (ApiResult) value;
                int i2 = LoginActivity.REQUEST_CODE;
                // The form is hidden and the loader shown before the status is checked, so both
                // outcomes start from this state. Only the failure path restores the form.
                activity2.hideKeyboard();
                activity2.formContainer.setVisibility(View.GONE);
                activity2.loader.setVisibility(View.VISIBLE);
                if (apiResult.status == ApiResult.ResultStatus.SUCCESS) {
                    // The data is cast to LoginToken only when the status is SUCCESS, and the
                    // token is saved before BaseActivity is started.
                    activity2.tokenManager.saveToken((LoginToken) apiResult.data);
                    Logger.tree.d("Login successful", new Object[0]);
                    activity2.startActivity(new Intent(activity2, BaseActivity.class));
                    // finish() takes the login screen off the back stack, so pressing Back in
                    // BaseActivity does not return here.
                    activity2.finish();
                    return;
                }
                // Any status other than SUCCESS arrives here, not only an explicit error. The form
                // comes back, the loader goes away and the login error dialog is shown.
                activity2.formContainer.setVisibility(View.VISIBLE);
                activity2.loader.setVisibility(View.GONE);
                ErrorDialogs.showLoginError(activity2);
                return;
            case 4:
                // Kind 4 receives movie credits. The adapter is rebuilt with whatever value
                // internalCast holds when the value arrives, then filled with the fetched casts.
                MovieDetailsActivity activity3 = (MovieDetailsActivity) this.target;
                CastMember castMember = (CastMember) value;
                activity3.castAdapter = new CastAdapter(activity3.settingsManager, activity3, activity3.internalCast);
                CastAdapter castAdapter = activity3.castAdapter;
                castAdapter.casts = castMember.getCasts();
                castAdapter.notifyDataSetChanged();
                activity3.binding.castRecyclerView.setAdapter(activity3.castAdapter);
                activity3.binding.castRecyclerView.setHasFixedSize(true);
                activity3.binding.castRecyclerView.setNestedScrollingEnabled(false);
                // This is the same horizontal single-row setup as the related list, and like it,
                // each change appends one more decoration.
                activity3.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(activity3, 0, false));
                activity3.binding.castRecyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(activity3, 0), true));
                return;
            case 5:
                // Kind 5 receives the result of a payment request.
                Payment payment = (Payment) this.target;
                ApiResult apiResult2 = (ApiResult) value;
                int i3 = Payment.REQUEST_CODE;
                if (apiResult2.status == ApiResult.ResultStatus.SUCCESS) {
                    payment.formContainer.setVisibility(View.GONE);
                    payment.loader.setVisibility(View.GONE);
                    // On success the form and loader are both hidden and a dialog is built.
                    // Because it is non-cancelable, Back does not dismiss it, which leaves its two
                    // buttons as the ways out.
                    final Dialog dialog = new Dialog(payment);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // The layout parameters start as a copy of the window's current attributes, so
                    // only gravity, width and height differ from what the window already had.
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // The start-watching button goes to DialogClickListener with kind 3 and the
                    // close button to ActionClickListener with kind 2. Both listeners receive the
                    // Payment activity.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new DialogClickListener(payment, 3));
                    dialog.show();
                    // The window attributes are set after show(), once the dialog's window exists
                    // on screen.
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener(payment, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // On any status other than SUCCESS, the form is shown again, the loader is hidden
                // and the payment error dialog appears.
                payment.formContainer.setVisibility(View.VISIBLE);
                payment.loader.setVisibility(View.GONE);
                ErrorDialogs.showPaymentError(payment);
                return;
            case 6:
                // Kind 6 receives a profile update result. On success a toast confirms it,
                // SettingsActivity opens, and this screen finishes so Back does not return to the
                // edit form.
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                ApiResult apiResult3 = (ApiResult) value;
                int i4 = EditProfileActivity.REQUEST_CODE;
                if (apiResult3.status == ApiResult.ResultStatus.SUCCESS) {
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                    editProfileActivity.startActivity(new Intent(editProfileActivity, SettingsActivity.class));
                    editProfileActivity.finish();
                    return;
                }
                // On any status other than SUCCESS, the form is made visible and the loader hidden
                // before the failure toast is shown.
                editProfileActivity.formContainer.setVisibility(View.VISIBLE);
                editProfileActivity.loader.setVisibility(View.GONE);
                Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                return;
            case 7:
                // Kind 7 receives the full series record. It binds the detail screen, starts the
                // related and cast requests, sets up ads for users who are not premium, and wires
                // the action buttons and favorite state.
                SerieDetailsActivity activity4 = (SerieDetailsActivity) this.target;
                Media media = (Media) value;
                int i5 = SerieDetailsActivity.REQUEST_CODE;
                // The Series object takes the media id in both of its first two arguments,
                // together with the poster path and name, and is kept on the activity with the
                // media and its status.
                activity4.series = new Series(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                activity4.media = media;
                activity4.mediaStatus = media.getStatus();
                String posterPath = media.getPosterPath();
                // The backdrop view is filled from the poster path. No separate backdrop field of
                // the media is read.
                AppUtils.loadImage(activity4, activity4.binding.backdropImage, posterPath);
                String name = media.getName();
                activity4.binding.serieTitle.setText(name);
                // Seasons are bound only when the list is non-null and non-empty; otherwise the
                // count text, spinner items and listener keep their earlier state. With three
                // seasons the text reads Temporadas: 3 and the first season is selected.
                if (!(media.getSeasons() == null || media.getSeasons().isEmpty())) {
                    activity4.binding.seasonsCount.setText("Temporadas: " + media.getSeasons().size());
                    activity4.binding.seasonsSpinner.setItem(media.getSeasons());
                    activity4.binding.seasonsSpinner.setSelection(0);
                    activity4.binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSelectedListener(activity4, media));
                }
                // A release date that fails to parse is only printed as a stack trace, and binding
                // carries on with the rest of the screen.
                try {
                    activity4.loadReleaseDate(media.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String overview = media.getOverview();
                activity4.binding.overviewText.setText(overview);
                List<Genre> genres = media.getGenres();
                // Each pass overwrites the text, so the view ends up showing the last genre's
                // name: for Drama then Action it shows Action. An empty list leaves the text
                // unchanged, and a null list throws NullPointerException.
                for (Genre genre : genres) {
                    activity4.binding.genreText.setText(genre.getName());
                }
                // currentGenre ends up the same way, holding the last genre's name, and keeps its
                // earlier value when the list is empty.
                for (Genre genre2 : genres) {
                    activity4.currentGenre = genre2.getName();
                }
                // The back button is handled by TaggedClickListener with kind 5, which receives
                // the activity.
                activity4.binding.backButton.setOnClickListener(new TaggedClickListener(activity4, 5));
                float rating = media.getVoteAverage();
                activity4.binding.ratingText.setText(String.valueOf(rating));
                // The text shows the vote average as it is, and the bar gets half of it, so 8.4
                // appears as 8.4 in the text and 4.2 on the bar.
                activity4.binding.ratingBar.setRating(rating / 2.0f);
                String views = media.getViews();
                // views goes through Integer.parseInt, so a null, empty or non-numeric string
                // throws NumberFormatException and stops the rest of this branch, ads and buttons
                // included.
                activity4.binding.viewsText.setText(activity4.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                // The media id is parsed the same way and used as the key for the related-series
                // request.
                int parseInt = Integer.parseInt(media.getId());
                SerieDetailViewModel serieDetailViewModel = activity4.viewModel;
                CompositeDisposable disposables = serieDetailViewModel.disposables;
                ApiClient apiClient = serieDetailViewModel.repository;
                // The secureValue from the view model's settings is sent along with the related
                // request.
                String key = serieDetailViewModel.settingsManager.getSettings().secureValue;
                Observable2<AdPlacement> relatedTask = apiClient.mediaService.getRelatedSeries(parseInt, key);
                TaskScheduler ioScheduler = IoScheduler.IO;
                // subscribeOn moves the request onto the IO scheduler and observeOn brings
                // delivery back to the main thread before any result is posted to LiveData.
                Observable2 relatedSingle = relatedTask.subscribeOn(ioScheduler).observeOn(SchedulerProvider.mainThread()).cache();
                MutableLiveData<AdPlacement> mutableLiveData = serieDetailViewModel.relatedLiveData;
                CompletionAction defaultAction = Functions.EMPTY_ACTION;
                ValueConsumer defaultConsumer = Functions.EMPTY_CONSUMER;
                // Successful results go to the consumer built over relatedLiveData, and errors go
                // to ViewModelErrorHandler with tag 13. The empty action and empty consumer fill
                // the two remaining callback slots.
                ConsumerObserver relatedObserver = new ConsumerObserver<>(new GenresMediaPostConsumer(mutableLiveData, 3), new ViewModelErrorHandler(serieDetailViewModel, 13), defaultAction, defaultConsumer);
                relatedSingle.subscribe(relatedObserver);
                // Adding the observer to the view model's CompositeDisposable lets disposing that
                // container cancel the pending request.
                disposables.add(relatedObserver);
                // Every kind 7 change registers one more DetailObserver with kind 8 on
                // relatedLiveData for this activity, tied to the activity's lifecycle.
                activity4.viewModel.relatedLiveData.observe(activity4, new DetailObserver(activity4, 8));
                // equals is called on the default cast option, so it must not be null. Any value
                // other than IMDB takes the internal path and uses the cast stored inside the
                // media.
                if (activity4.settingsManager.getSettings().getDefaultCastOption().equals("IMDB")) {
                    // If IMDB is selected but there is no TMDB id, no cast request starts and
                    // castAdapter keeps whatever it held before.
                    if (media.getTmdbId() != null) {
                        activity4.internalCast = false;
                        activity4.castAdapter = new CastAdapter(activity4.settingsManager, activity4, false);
                        SerieDetailViewModel serieDetailViewModel2 = activity4.viewModel;
                        // The TMDB id is parsed to an int, and the API key comes from the
                        // repository's own settings manager rather than the activity's.
                        int parseInt2 = Integer.parseInt(media.getTmdbId());
                        CompositeDisposable disposables2 = serieDetailViewModel2.disposables;
                        ApiClient apiClient2 = serieDetailViewModel2.repository;
                        Observable2 castSingle = apiClient2.tmdbService.getSerieCredits(parseInt2, apiClient2.settingsManager.getSettings().getTmdbApiKey()).subscribeOn(ioScheduler).observeOn(SchedulerProvider.mainThread()).cache();
                        MutableLiveData<CastMember> castLiveData = serieDetailViewModel2.castLiveData;
                        // This follows the same subscribe-and-track pattern as the related
                        // request. Here credits go to castLiveData and errors go to a handler
                        // built with tag 11.
                        ConsumerObserver castObserver = new ConsumerObserver<>(new MediaGenrePostConsumer(castLiveData, 2), new com.appodeal.ads.services.crash_hunter.internal.b_2(serieDetailViewModel2, 11), defaultAction, defaultConsumer);
                        castSingle.subscribe(castObserver);
                        disposables2.add(castObserver);
                        // TaggedObserver with kind 5 receives the CastMember values posted to
                        // castLiveData.
                        activity4.viewModel.castLiveData.observe(activity4, new TaggedObserver(activity4, 5));
                    }
                } else {
                    activity4.internalCast = true;
                    activity4.castAdapter = new CastAdapter(activity4.settingsManager, activity4, true);
                    CastAdapter castAdapter2 = activity4.castAdapter;
                    // The internal path fills the adapter directly from the media and attaches it.
                    // Unlike the movie branch, it sets no layout manager or decoration here.
                    castAdapter2.casts = media.getCasts();
                    castAdapter2.notifyDataSetChanged();
                    activity4.binding.castRecyclerView.setAdapter(activity4.castAdapter);
                }
                // The trailer button gets a UsernameObserver with kind 12 that holds both the
                // activity and the media.
                activity4.binding.trailerButton.setOnClickListener(new UsernameObserver(activity4, media, 12));
                // The Facebook interstitial is shown only when the premium value is not 1, the
                // Facebook interstitial switch equals 1 and a unit id exists. getPremium() is
                // unboxed with intValue(), so a null premium value throws NullPointerException.
                if (!(activity4.authManager.getUserInfo().getPremium().intValue() == 1 || activity4.settingsManager.getSettings().getAdFaceAudienceInterstitial() != 1 || activity4.settingsManager.getSettings().getAdUnitIdFacebookInterstitialAudience() == null)) {
                    AppUtils.showFacebookInterstitial(activity4, activity4.settingsManager.getSettings().getAdFaceAudienceInterstitial(), activity4.settingsManager.getSettings().getFacebookShowInterstitial(), activity4.settingsManager.getSettings().getAdUnitIdFacebookInterstitialAudience());
                }
                // Non-premium users always reach the AdMob interstitial call with its stored
                // switch, frequency and unit id. Whether an ad actually appears is decided inside
                // AppUtils.
                if (activity4.authManager.getUserInfo().getPremium().intValue() != 1) {
                    AppUtils.showAdmobInterstitial(activity4, activity4.settingsManager.getSettings().getAdInterstitial(), activity4.settingsManager.getSettings().getAdShowInterstitial(), activity4.settingsManager.getSettings().getAdUnitIdInterstitial());
                }
                // All remaining ad networks are set up only when the premium value is not 1. A
                // premium user takes the else branch, which hides four ad containers instead.
                if (activity4.authManager.getUserInfo().getPremium().intValue() != 1) {
                    // The AdMob banner needs both a unit id and the banner switch equal to 20;
                    // with any other value it is skipped.
                    if (!(activity4.settingsManager.getSettings().getAdUnitIdBanner() == null || activity4.settingsManager.getSettings().getAdBanner() != 20)) {
                        AppUtils.showAdmobBanner(activity4, activity4.binding.admobBannerContainer, activity4.settingsManager.getSettings().getAdUnitIdBanner());
                    }
                    // The Facebook banner view is kept on the activity, added to its container and
                    // loaded with a listener. When the switch is not 1, the container is hidden
                    // instead.
                    if (activity4.settingsManager.getSettings().getAdFaceAudienceBanner() == 1) {
                        FacebookBannerListener bannerListener = new FacebookBannerListener(activity4);
                        AdView adView = new AdView(activity4, activity4.settingsManager.getSettings().getAdUnitIdFacebookBannerAudience(), AdSize.BANNER_HEIGHT_50);
                        activity4.facebookAdView = adView;
                        activity4.binding.facebookBannerContainer.addView(adView);
                        AdView adView2 = activity4.facebookAdView;
                        adView2.loadAd(adView2.buildLoadAdConfig().withAdListener(bannerListener).build());
                    } else {
                        activity4.binding.facebookBannerContainer.setVisibility(View.GONE);
                    }
                    // Appodeal banner and native display are each gated by their own setting equal
                    // to 11, and each passes a different fixed value to Appodeal.show.
                    if (activity4.settingsManager.getSettings().getAppodealBanner() == 11) {
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(activity4, 64);
                    }
                    if (activity4.settingsManager.getSettings().getAdUnitIdNative() == 11) {
                        Appodeal.show(activity4, 3);
                    }
                    // StartApp banner visibility follows its flag both ways: 1 shows it, and any
                    // other value hides it.
                    if (activity4.settingsManager.getSettings().getStartappBanner() == 1) {
                        activity4.binding.startappBanner.setVisibility(View.VISIBLE);
                    } else {
                        activity4.binding.startappBanner.setVisibility(View.GONE);
                    }
                    if (activity4.settingsManager.getSettings().getStartappInterstitial() == 1) {
                        StartAppAd.showAd(activity4);
                    }
                    AppUtils.showUnityInterstitial(activity4, activity4.settingsManager.getSettings().getUnityAdsInterstitial(), activity4.settingsManager.getSettings().getUnityShow());
                    // The Unity banner needs its switch equal to 10. It uses a fixed 320 by 50
                    // size and is kept on the activity before being added to its container and
                    // loaded.
                    if (activity4.settingsManager.getSettings().getUnityAdsBanner() == 10) {
                        BannerView bannerView = new BannerView(activity4, "baner", new UnityBannerSize(320, 50));
                        activity4.unityBannerView = bannerView;
                        bannerView.setListener(new UnityBannerListener(activity4));
                        activity4.binding.unityBannerContainer.addView(activity4.unityBannerView);
                        activity4.unityBannerView.load();
                    }
                    // The AdMob native request runs only when its switch equals 20. It uses the
                    // stored native unit id and default video options, and AdMobListener receives
                    // the load events.
                    if (activity4.settingsManager.getSettings().getAdUnitIdNativeEnable() == 20) {
                        AdLoader.Builder builder = new AdLoader.Builder(activity4, activity4.settingsManager.getSettings().getAdmobNativeAds());
                        builder.forNativeAd(new com.applovin.exoplayer2.i.o_2(activity4, 6));
                        NativeAdOptions.Builder builder2 = new NativeAdOptions.Builder();
                        VideoOptions.Builder builder3 = new VideoOptions.Builder();
                        VideoOptions build = builder3.build();
                        builder2.setVideoOptions(build);
                        builder.withNativeAdOptions(builder2.build());
                        builder.withAdListener(new AdMobListener(activity4)).build().loadAd(new AdRequest.Builder().build());
                    }
                    // The IronSource banner is inserted at index 0 of its container, ahead of any
                    // existing child, and is given a listener before loading with the stored
                    // placement name.
                    if (activity4.settingsManager.getSettings().getIronsourceBanner() == 11) {
                        activity4.ironSourceBanner = IronSource.createBanner(activity4, ISBannerSize.BANNER);
                        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(-1, -2);
                        activity4.binding.ironsourceBannerContainer.addView(activity4.ironSourceBanner, 0, bannerParams);
                        activity4.ironSourceBanner.setBannerListener(new IronSourceBannerListener(activity4));
                        IronSource.loadBanner(activity4.ironSourceBanner, activity4.settingsManager.getSettings().getIronsourceBannerPlacementName());
                    }
                    AppUtils.showIronSourceInterstitial(activity4.settingsManager.getSettings().getIronsourceInterstitial(), activity4.settingsManager.getSettings().getIronsourceInterstitialShow());
                    // The Appnext banner depends only on a placement id being present, not on any
                    // switch value.
                    if (activity4.settingsManager.getSettings().getAppnextPlacementId() != null) {
                        com.appnext.banners.BannerView bannerView2 = new com.appnext.banners.BannerView(activity4);
                        bannerView2.setPlacementId(activity4.settingsManager.getSettings().getAppnextPlacementId());
                        bannerView2.setBannerSize(BannerSize.BANNER);
                        activity4.binding.appnextBannerView.loadAd(new BannerAdRequest());
                    }
                    AppUtils.showAppnextInterstitial(activity4.settingsManager.getSettings().getAppnextInterstitial(), activity4.settingsManager.getSettings().getAppnextInterstitialShow(), activity4.settingsManager, activity4);
                    // The Vungle banner needs its switch equal to 11 and is attached only if
                    // canPlayAd reports true for the stored placement. Otherwise the container
                    // stays empty.
                    if (activity4.settingsManager.getSettings().getVungleBanner() == 11) {
                        BannerAdConfig bannerAdConfig = new BannerAdConfig();
                        bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                        if (Banners.canPlayAd(activity4.settingsManager.getSettings().getVungleBannerPlacement(), bannerAdConfig.getAdSize())) {
                            activity4.vungleBanner = Banners.getBanner(activity4.settingsManager.getSettings().getVungleBannerPlacement(), bannerAdConfig, new VunglePlayCallback2(activity4));
                            activity4.binding.vungleBannerContainer.addView(activity4.vungleBanner);
                        }
                    }
                    AppUtils.showVungleInterstitial(activity4.settingsManager.getSettings().getVungleInterstitial(), activity4.settingsManager.getSettings().getVungleInterstitialShow(), activity4.settingsManager);
                    // The AppLovin interstitial needs a non-empty unit id and an existing
                    // maxInterstitialAd. The ad's readiness is passed into AppUtils rather than
                    // checked here.
                    if (!(activity4.settingsManager.getSettings().getApplovinInterstitialUnitId() == null || activity4.settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty() || activity4.maxInterstitialAd == null)) {
                        AppUtils.showApplovinInterstitial(activity4.settingsManager.getSettings().getApplovinInterstitial(), activity4.settingsManager.getSettings().getApplovinInterstitialShow(), activity4.maxInterstitialAd.isReady(), activity4.maxInterstitialAd);
                    }
                    // The AppLovin banner needs its switch equal to 11. The view is kept on the
                    // activity, added to its container and loaded, and its listeners are attached
                    // after the load call.
                    if (activity4.settingsManager.getSettings().getApplovinBanner() == 11) {
                        MaxAdView maxAdView = new MaxAdView(activity4.settingsManager.getSettings().getApplovinBannerUnitId(), activity4);
                        activity4.maxAdView = maxAdView;
                        activity4.binding.maxBannerContainer.addView(maxAdView);
                        activity4.maxAdView.loadAd();
                        activity4.maxAdView.setListener(new MaxAdViewListener(activity4));
                        activity4.maxAdView.setRevenueListener(com.applovin.exoplayer2.a0_2.m);
                    }
                    // The AppLovin native loader needs its switch equal to 11 and a non-null unit
                    // id, and NativeAdListener receives the result of the load.
                    if (activity4.settingsManager.getSettings().getApplovinNative() == 11 && activity4.settingsManager.getSettings().getApplovinNativeUnitId() != null) {
                        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(activity4.settingsManager.getSettings().getApplovinNativeUnitId(), activity4);
                        activity4.maxNativeAdLoader = maxNativeAdLoader;
                        maxNativeAdLoader.setNativeAdListener(new NativeAdListener(activity4));
                        activity4.maxNativeAdLoader.loadAd();
                    }
                } else {
                    // For premium users the Facebook, AdMob, generic banner and native containers
                    // are hidden. The other ad views keep whatever visibility the layout gave
                    // them.
                    activity4.binding.facebookBannerContainer.setVisibility(View.GONE);
                    activity4.binding.admobBannerContainer.setVisibility(View.GONE);
                    activity4.binding.bannerContainer.setVisibility(View.GONE);
                    activity4.binding.nativeAdFrame.setVisibility(View.GONE);
                }
                // The scroll listener holds the media so that it can react to the page position.
                activity4.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedHandler(activity4, media, 1));
                AppUtils.setupToolbar(activity4, activity4.binding.toolbar, activity4.binding.appBar);
                activity4.binding.shareButton.setOnClickListener(new MediaActionListener(activity4, media, 10));
                activity4.binding.favoriteButton.setOnClickListener(new ClickHandler(activity4, media, 8));
                // Online favorites are used only when that flag equals 1 and the stored token has
                // an access token. Otherwise the local repository picks the icon straight away
                // from the parsed media id.
                if (activity4.settingsManager.getSettings().getFavoriteOnline() == 1 && activity4.tokenManager.getToken().getAccessToken() != null) {
                    LoginViewModel loginViewModel = activity4.loginViewModel;
                    String id = media.getId();
                    CompositeDisposable disposables3 = loginViewModel.disposables;
                    // This is the same request pattern as the related list: the check runs on IO,
                    // is delivered on the main thread, goes through a consumer over
                    // favoriteLiveData and is added to the login view model's disposables.
                    Observable2 favoriteSingle = loginViewModel.authRepository.api.checkFavorite(id).subscribeOn(ioScheduler).observeOn(SchedulerProvider.mainThread()).cache();
                    MutableLiveData<WatchlistResponse> mutableLiveData2 = loginViewModel.favoriteLiveData;
                    ConsumerObserver favoriteObserver = new ConsumerObserver<>(new GenresAggregatePostConsumer(mutableLiveData2, 0), new com.applovin.exoplayer2.i.o_2(loginViewModel, 7), defaultAction, defaultConsumer);
                    favoriteSingle.subscribe(favoriteObserver);
                    disposables3.add(favoriteObserver);
                    // LiveDataObserver with kind 8 turns the favorite response into the button
                    // state. As with the related list, each kind 7 change adds another observer.
                    activity4.loginViewModel.favoriteLiveData.observe(activity4, new LiveDataObserver(activity4, 8));
                } else if (activity4.repository.isFavorite(Integer.parseInt(media.getId()))) {
                    activity4.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity4.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                }
                // The local lookup passes the parsed id with the type string "1", and its LiveData
                // is observed by LiveDataObserver2, which holds both the activity and the media.
                activity4.repository.mediaDao.findByIdAndType(Integer.parseInt(media.getId()), "1").observe(activity4, new LiveDataObserver2(activity4, media, 2));
                // The genres and comments buttons get listeners that carry the media, with kinds
                // 10 and 13.
                activity4.binding.genresButton.setOnClickListener(new GenreClickListener(activity4, media, 10));
                activity4.binding.commentsButton.setOnClickListener(new ClickDispatcher(activity4, media, 13));
                return;
            case 8:
                // Kind 8 expects a ConfigModel value and a SplashActivity target, whose
                // preferences saveConfig2 fills.
                saveConfig2((ConfigModel) value);
                return;
            case 9:
                // Kind 9 casts the target to ChallengeFragment and the value to ChallengeResult,
                // then passes both to a static method of ChallengeFragment.
                ChallengeFragment.o((ChallengeFragment) this.target, (ChallengeResult) value);
                return;
            default:
                // Every other kind treats the target as an ActivityResultLauncher and the value as
                // AddPaymentMethodActivityStarter.Args, and passes both to a static method of
                // PaymentMethodsActivity.
                PaymentMethodsActivity.q((ActivityResultLauncher) this.target, (AddPaymentMethodActivityStarter.Args) value);
                return;
        }
    }
}
