/*
 * Gson fills each field from JSON, using the key in the field's @SerializedName, or a key spelled
 * like the field when it has none. A missing key leaves an int at 0 and a String or Integer at
 * null. Many getters are aliases: several names return one field, and some return a field other
 * than the one their name spells, so the return statement, not the name, tells which key a getter
 * reads. AppConfig extends the class, and after parsing only the two setters and the public fields
 * change a value.
 */
package config;

import com.google.gson.annotations.SerializedName;

/** The app settings the API sends at start. */
public class ConfigModel {

    private String latestVersion;
    /**
     * Three getters return this one field: getAppName(), getName() and getTitle(). A change to the
     * app_name key shows under every one of those names.
     */
    @SerializedName("app_name") private String appName;
    /**
     * The int flags that follow hold whatever number the JSON sends. A missing key, or a JSON
     * null, leaves the field at 0, because Gson does not set a primitive field to null.
     */
    @SerializedName("facebook_show_interstitial") private int facebookShowInterstitial;
    @SerializedName("ad_show_interstitial") private int adShowInterstitial;
    @SerializedName("ad_interstitial") private int adInterstitial;
    /**
     * Six getters, from getAdUnitIdInterstitial() down to getAdUnitId(), read this same string. It
     * stays null when the key is absent.
     */
    @SerializedName("ad_unit_id_interstitial") private String adUnitIdInterstitial;
    /**
     * getBannerType() returns this int flag, while getBannerUnitId() returns the string
     * adUnitIdBanner, so the two names read different keys.
     */
    @SerializedName("ad_banner") private int adBanner;
    @SerializedName("ad_unit_id_banner") private String adUnitIdBanner;
    @SerializedName("tmdb_api_key") private String tmdbApiKey;
    @SerializedName("privacy_policy") private String privacyPolicy;
    /**
     * The quoted key keeps the spelling autosubstitles, while the field is spelled autoSubtitles.
     * Gson matches only the quoted text, so changing it to the field's spelling would leave the
     * value at 0.
     */
    @SerializedName("autosubstitles") private int autoSubtitles;
    /**
     * This is declared as Integer, unlike the int flags, so a missing anime key leaves null.
     * getAnime() and getAnimeEnabled() pass that null on, and a caller that unboxes it throws
     * NullPointerException.
     */
    private Integer anime;
    @SerializedName("update_title") private String updateTitle;
    private String releaseNotes;
    private String data1;
    /**
     * The key clientid has no underscore, and Gson matches it exactly.
     */
    @SerializedName("clientid") private String clientId;
    @SerializedName("paypal_amount") private String paypalAmount;
    @SerializedName("featured_home_numbers") private int featuredHomeNumbers;
    /**
     * getAppUrl() returns this same string.
     */
    @SerializedName("app_url_android") private String appUrlAndroid;
    /**
     * Both getImdbCoverPath() and getImageBaseUrl() return this string.
     */
    @SerializedName("imdb_cover_path") private String imdbCoverPath;
    private int ads;
    @SerializedName("ad_face_audience_interstitial") private int adFaceAudienceInterstitial;
    /**
     * Six getters return this string, from getAdUnitIdFacebookInterstitialAudience() to
     * getFacebookPlacementId().
     */
    @SerializedName("ad_unit_id_facebook_interstitial_audience") private String adUnitIdFacebookInterstitialAudience;
    /**
     * The key has two underscores after ad_unit_id. Gson needs that exact text, so a single
     * underscore would leave the field null. Six getters return it: getAdUnitIdAppodealRewarded(),
     * getAppodealRewardedUnitId(), getAppodealAppKey(), getAppodealId(), getAppodealKey() and
     * getAppKey().
     */
    @SerializedName("ad_unit_id__appodeal_rewarded") private String adUnitIdAppodealRewarded;
    @SerializedName("ad_unit_id_appodeal_banner_audience") private String adUnitIdAppodealBannerAudience;
    @SerializedName("ad_face_audience_banner") private int adFaceAudienceBanner;
    @SerializedName("ad_unit_id_facebook_banner_audience") private String adUnitIdFacebookBannerAudience;
    /**
     * Seven getters return this one string, from getDefaultNetwork() through
     * getInterstitialNetwork(). The rewarded and interstitial names all see the same value, so
     * neither has a key of its own.
     */
    @SerializedName("default_network") private String defaultNetwork;
    /**
     * getAdNetwork() and getDefaultAdNetwork() return this field, not defaultNetwork. The two
     * network settings come from different keys and can differ.
     */
    @SerializedName("default_network_player") private String defaultNetworkPlayer;
    @SerializedName("startapp_id") private String startappId;
    @SerializedName("ad_unit_id_rewarded") private String adUnitIdRewarded;
    /**
     * This key is also written with two underscores and is matched exactly, like
     * ad_unit_id__appodeal_rewarded.
     */
    @SerializedName("ad_unit_id__facebook_rewarded") private String adUnitIdFacebookRewarded;
    @SerializedName("unity_game_id") private String unityGameId;
    /**
     * Both keys keep the spelling wach, and Gson matches them exactly. watchAdsToUnlock is read by
     * five getters (getWatchAdsToUnlock() to getAdsBeforePlay()) and watchAdsToUnlockPlayer by
     * two; the two keys hold separate values.
     */
    @SerializedName("wach_ads_to_unlock") private int watchAdsToUnlock;
    @SerializedName("wach_ads_to_unlock_player") private int watchAdsToUnlockPlayer;
    @SerializedName("custom_message") private String customMessage;
    @SerializedName("enable_custom_message") private int enableCustomMessage;
    @SerializedName("stripe_publishable_key") private String stripePublishableKey;
    @SerializedName("stripe_secret_key") private String stripeSecretKey;
    @SerializedName("appodeal_banner") private int appodealBanner;
    /**
     * The key is spelled premuim, and only that exact text fills downloadPremiumOnly.
     */
    @SerializedName("download_premuim_only") private int downloadPremiumOnly;
    /**
     * Three getters return it: getNextEpisodeTimer(), getNextContentTimer() and
     * getNextEpisodeDelay(). No unit is applied here; callers get the raw number.
     */
    @SerializedName("next_episode_timer") private int nextEpisodeTimer;
    /**
     * The four link fields are read only through their own getters, and each is null when its key
     * is absent.
     */
    @SerializedName("facebook") private String facebookLink;
    @SerializedName("twitter") private String twitterLink;
    @SerializedName("instagram") private String instagramLink;
    @SerializedName("youtube") private String youtubeLink;
    /**
     * Six getters read this one int, from getServerDialogSelection() to getQualityChoice(), so
     * server choice and quality choice follow the same key.
     */
    @SerializedName("server_dialog_selection") private int serverDialogSelection;
    /**
     * This is parsed as an int despite the id in its name. The JSON value must be a number or a
     * numeric string; any other text makes Gson throw while parsing the whole ConfigModel.
     */
    @SerializedName("ad_unit_id_native") private int adUnitIdNative;
    @SerializedName("appodeal_show_interstitial") private int appodealShowInterstitial;
    /**
     * Four getters return this int flag, including getAdUnitIdNativeEnable() and
     * getNativeAdType().
     */
    @SerializedName("ad_unit_id_native_enable") private int adUnitIdNativeEnable;
    /**
     * Four getters return this string unit id, from getAdmobNativeAds() to getNativeAdUnitId().
     * The int getters above read a different key.
     */
    @SerializedName("admob_native_ads") private String admobNativeAds;
    @SerializedName("paypal_currency") private String paypalCurrency;
    @SerializedName("default_payment") private String defaultPayment;
    @SerializedName("enable_custom_banner") private int enableCustomBanner;
    @SerializedName("custom_banner_image") private String customBannerImage;
    @SerializedName("custom_banner_image_link") private String customBannerImageLink;
    /**
     * Both mantenance keys keep that spelling. Gson matches the quoted text exactly, so correcting
     * it would leave the message null and the mode at 0.
     */
    @SerializedName("mantenance_mode_message") private String maintenanceModeMessage;
    @SerializedName("mantenance_mode") private int maintenanceMode;
    /**
     * getBannerUrl() also returns this field, so a banner read through that name gets the splash
     * image string.
     */
    @SerializedName("splash_image") private String splashImage;
    @SerializedName("default_youtube_quality") private String defaultYoutubeQuality;
    /**
     * getDownloadOptions() returns this int, while getDownloadMode() returns the string
     * defaultDownloadsOptions, so the two names read different keys.
     */
    @SerializedName("allow_adm") private int allowAdm;
    @SerializedName("default_downloads_options") private String defaultDownloadsOptions;
    @SerializedName("startapp_banner") private int startappBanner;
    @SerializedName("startapp_interstitial") private int startappInterstitial;
    /**
     * Twelve getters return this one int, from getVlc() to getPlayerChooserMode(). Each of them
     * reflects the vlc key, so they cannot disagree.
     */
    private int vlc;
    /**
     * getProgressSource() returns the same int as getResumeOffline().
     */
    @SerializedName("resume_offline") private int resumeOffline;
    @SerializedName("enable_pinned") private int enablePinned;
    @SerializedName("enable_upcoming") private int enableUpcoming;
    @SerializedName("enable_previews") private int enablePreviews;
    @SerializedName("user_agent") private String userAgent;
    @SerializedName("unityads_banner") private int unityAdsBanner;
    @SerializedName("unityads_interstitial") private int unityAdsInterstitial;
    private int streaming;
    @SerializedName("enable_banner_bottom") private int enableBannerBottom;
    @SerializedName("ad_face_audience_native") private int adFaceAudienceNative;
    @SerializedName("ad_unit_id_facebook_native_audience") private String adUnitIdFacebookNativeAudience;
    @SerializedName("default_media_placeholder_path") private String defaultMediaPlaceholderPath;
    /**
     * Four getters return this flag, from getEnableWebview() through getWebviewAds(). The link
     * that goes with it is webviewLink.
     */
    @SerializedName("enable_webview") private int enableWebview;
    @SerializedName("leftnavbar") private int leftNavBar;
    /**
     * This flag is read through four names, including getMode(), so a call to getMode() returns
     * the favoriteonline value.
     */
    @SerializedName("favoriteonline") private int favoriteOnline;
    @SerializedName("default_trailer_default") private String defaultTrailerDefault;
    @SerializedName("notification_separated") private int notificationSeparated;
    @SerializedName("app_packagename") private String appPackageName;
    @SerializedName("default_cast_option") private String defaultCastOption;
    @SerializedName("separate_download") private int separateDownload;
    @SerializedName("enable_download") private int enableDownload;
    /**
     * The key vpn is used as spelled. getVpn(), getVpnCheck() and getVpnMode() return the same
     * int.
     */
    private int vpn;
    @SerializedName("root_detection") private int rootDetection;
    @SerializedName("notification_style") private int notificationStyle;
    @SerializedName("appnext_banner") private int appnextBanner;
    @SerializedName("appnext_interstitial") private int appnextInterstitial;
    /**
     * Sixteen getters return this single string: four named for appnext, the ten getVungle
     * placement getters, getBannerNetworkKey() and getRewardNetworkKey().
     */
    @SerializedName("appnext_placementid") private String appnextPlacementId;
    /**
     * getMultiServer() returns this same int.
     */
    @SerializedName("livetv_multi_servers") private int liveTvMultiServers;
    @SerializedName("force_login") private int forceLogin;
    @SerializedName("suggest_auth") private int suggestAuth;
    private int networks;
    /**
     * Six getters return this link, from getWebviewLink() to getWebViewAdUrl(), and all see the
     * same value.
     */
    @SerializedName("webview_link") private String webviewLink;
    @SerializedName("vungle_appid") private String vungleAppId;
    /**
     * The field named vungleBanner is filled from the key vungle_interstitial, so
     * getVungleBanner() returns that key's value. getVungleInterstitial() returns
     * appnextInterstitial instead.
     */
    @SerializedName("vungle_interstitial") private int vungleBanner;
    @SerializedName("enable_networks") private int enableNetworks;
    @SerializedName("email_verify") private int emailVerify;
    @SerializedName("force_update") private int forceUpdate;
    /**
     * Ten getters return this one string: the six from getHxfileApiKey() to getHostsUrl(), plus
     * getCastUrl(), getDownloadPath(), getCastAppId() and getReceiverAppId().
     */
    @SerializedName("hxfile_api_key") private String hxfileApiKey;
    @SerializedName("unity_show") private int unityShow;
    @SerializedName("season_style") private int seasonStyle;
    /**
     * getMaxBanner(), getApplovinNative() and getMaxNative() also return this field, so the native
     * flags follow the applovin_banner key.
     */
    @SerializedName("applovin_banner") private int applovinBanner;
    @SerializedName("applovin_interstitial") private int applovinInterstitial;
    @SerializedName("applovin_banner_unitid") private String applovinBannerUnitId;
    @SerializedName("applovin_interstitial_unitid") private String applovinInterstitialUnitId;
    @SerializedName("applovin_reward_unitid") private String applovinRewardUnitId;
    /**
     * getApplovinInterstitialShow(), getMaxInterstitialShow(), getMaxInterstitialOption() and
     * getInterstitialInterval() all read this field.
     */
    @SerializedName("applovin_interstitial_show") private int applovinInterstitialShow;
    @SerializedName("vungle_interstitial_show") private int vungleInterstitialShow;
    @SerializedName("appnext_interstitial_show") private int appnextInterstitialShow;
    @SerializedName("unity_banner_placement_id") private String unityBannerPlacementId;
    @SerializedName("unity_interstitial_placement_id") private String unityInterstitialPlacementId;
    @SerializedName("unity_reward_placement_id") private String unityRewardPlacementId;
    @SerializedName("force_password_access") private int forcePasswordAccess;
    /**
     * getUpdateType() returns this same int, so the update type follows force_inappupdate, not
     * force_update.
     */
    @SerializedName("force_inappupdate") private int forceInAppUpdate;
    /**
     * getNetworksLayout() returns this same string.
     */
    @SerializedName("default_layout_networks") private String defaultLayoutNetworks;
    @SerializedName("ironsource_app_key") private String ironsourceAppKey;
    @SerializedName("ironsource_interstitial") private int ironsourceInterstitial;
    @SerializedName("ironsource_banner") private int ironsourceBanner;
    @SerializedName("ironsource_banner_placement_name") private String ironsourceBannerPlacementName;
    /**
     * Six getters, from getIronsourceInterstitialPlacementName() through
     * getIronSourceInterstitialPlacement(), read this field, and so does getAdServiceKey().
     */
    @SerializedName("ironsource_interstitial_placement_name") private String ironsourceInterstitialPlacementName;
    @SerializedName("ironsource_reward_placement_name") private String ironsourceRewardPlacementName;
    @SerializedName("ironsource_interstitial_show") private int ironsourceInterstitialShow;
    @SerializedName("enable_comment") private int enableComment;
    @SerializedName("applovin_native_unitid") private String applovinNativeUnitId;
    /**
     * The key is spelled substitle and is matched exactly, like the other keys whose spelling
     * differs from their field.
     */
    @SerializedName("default_substitle_option") private String defaultSubtitleOption;
    @SerializedName("enable_player_inter") private int enablePlayerInter;
    /**
     * The public fields here (secureValue, apiKey, host, sourceKey, token and appKey) can be read
     * and overwritten directly. Gson fills them from JSON the same way as the private ones.
     */
    @SerializedName("secure_value") public String secureValue;
    @SerializedName("appodeal_app_key") private String appodealAppKey;
    /**
     * This field is read through getMoviesTabEnabled(), whose name differs from the field's.
     */
    @SerializedName("movies_tab") private int moviesTab;
    @SerializedName("cast_url") private String castUrl;
    @SerializedName("download_path") private String downloadPath;
    @SerializedName("image_base_url") private String imageBaseUrl;
    private String locale;
    @SerializedName("update_url") private String updateUrl;
    /**
     * getApiKey() also returns this field, so a direct write to the field changes what that getter
     * returns.
     */
    @SerializedName("api_key") public String apiKey;
    public String host;
    @SerializedName("source_key") public String sourceKey;
    public String token;
    @SerializedName("player_header") private String playerHeader;
    @SerializedName("player_user_agent") private String playerUserAgent;
    @SerializedName("ad_app_id") private String adAppId;
    @SerializedName("ad_app_key") private String adAppKey;
    @SerializedName("ad_option") private String adOption;
    @SerializedName("ad_provider_id") private String adProviderId;
    @SerializedName("ad_provider_key") private String adProviderKey;
    @SerializedName("ad_service_id") private String adServiceId;
    @SerializedName("ad_service_key") private String adServiceKey;
    @SerializedName("ad_space") private int adSpace;
    @SerializedName("banner_network_id") private int bannerNetworkId;
    @SerializedName("banner_network_key") private String bannerNetworkKey;
    @SerializedName("reward_network_id") private String rewardNetworkId;
    @SerializedName("reward_network_key") private String rewardNetworkKey;
    @SerializedName("interstitial_type") private int interstitialType;
    @SerializedName("interstitial_provider") private int interstitialProvider;
    @SerializedName("interstitial_interval") private int interstitialInterval;
    @SerializedName("cast_app_id") private String castAppId;
    @SerializedName("cast_source") private String castSource;
    @SerializedName("category_url") private String categoryUrl;
    @SerializedName("external_page_url") private String externalPageUrl;
    @SerializedName("home_menu_url") private String homeMenuUrl;
    @SerializedName("menu_item_url") private String menuItemUrl;
    private String referer;
    @SerializedName("app_key") public String appKey;

    public String getLatestVersion() { return latestVersion; }
    public String getAppVersion() { return latestVersion; }
    public String getAppName() { return appName; }
    public String getName() { return appName; }
    public String getTitle() { return appName; }
    public int getFacebookShowInterstitial() { return facebookShowInterstitial; }
    public int getAdShowInterstitial() { return adShowInterstitial; }
    public int getAdInterstitial() { return adInterstitial; }
    public String getAdUnitIdInterstitial() { return adUnitIdInterstitial; }
    public String getAdmobUnitId() { return adUnitIdInterstitial; }
    public String getAdmobInterstitialUnitId() { return adUnitIdInterstitial; }
    public String getAdmobInterstitialId() { return adUnitIdInterstitial; }
    public String getInterstitialUnitId() { return adUnitIdInterstitial; }
    public String getAdUnitId() { return adUnitIdInterstitial; }
    public int getAdBanner() { return adBanner; }
    public int getBannerType() { return adBanner; }
    public String getAdUnitIdBanner() { return adUnitIdBanner; }
    public String getBannerUnitId() { return adUnitIdBanner; }
    public String getTmdbApiKey() { return tmdbApiKey; }
    public String getPrivacyPolicy() { return privacyPolicy; }
    public int getAutoSubtitles() { return autoSubtitles; }
    public Integer getAnime() { return anime; }
    public Integer getAnimeEnabled() { return anime; }
    public String getUpdateTitle() { return updateTitle; }
    public String getReleaseNotes() { return releaseNotes; }
    public String getData1() { return data1; }
    public String getClientId() { return clientId; }
    public String getPaypalAmount() { return paypalAmount; }
    public int getFeaturedHomeNumbers() { return featuredHomeNumbers; }
    public String getAppUrlAndroid() { return appUrlAndroid; }
    public String getAppUrl() { return appUrlAndroid; }
    public String getImdbCoverPath() { return imdbCoverPath; }
    public int getAds() { return ads; }
    public int getAdFaceAudienceInterstitial() { return adFaceAudienceInterstitial; }
    public String getAdUnitIdFacebookInterstitialAudience() { return adUnitIdFacebookInterstitialAudience; }
    public String getAdUnitIdFacebookInterstitial() { return adUnitIdFacebookInterstitialAudience; }
    public String getFacebookPlacement() { return adUnitIdFacebookInterstitialAudience; }
    public String getFacebookInterstitialUnitId() { return adUnitIdFacebookInterstitialAudience; }
    public String getFacebookInterstitialId() { return adUnitIdFacebookInterstitialAudience; }
    public String getFacebookPlacementId() { return adUnitIdFacebookInterstitialAudience; }
    public String getAdUnitIdAppodealRewarded() { return adUnitIdAppodealRewarded; }
    public String getAdUnitIdAppodealBannerAudience() { return adUnitIdAppodealBannerAudience; }
    public int getAdFaceAudienceBanner() { return adFaceAudienceBanner; }
    /**
     * getFacebookBanner() returns the int flag and getFacebookBannerId() the string unit id; they
     * read different keys.
     */
    public int getFacebookBanner() { return adFaceAudienceBanner; }
    public String getAdUnitIdFacebookBannerAudience() { return adUnitIdFacebookBannerAudience; }
    public String getFacebookBannerId() { return adUnitIdFacebookBannerAudience; }
    public String getDefaultNetwork() { return defaultNetwork; }
    public String getDefaultRewardedNetwork() { return defaultNetwork; }
    public String getDefaultRewardedNetworkAds() { return defaultNetwork; }
    public String getRewardedNetwork() { return defaultNetwork; }
    public String getAdsProvider() { return defaultNetwork; }
    public String getRewardedAdNetwork() { return defaultNetwork; }
    public String getInterstitialNetwork() { return defaultNetwork; }
    public String getDefaultNetworkPlayer() { return defaultNetworkPlayer; }
    public String getAdNetwork() { return defaultNetworkPlayer; }
    public String getDefaultAdNetwork() { return defaultNetworkPlayer; }
    public String getStartappId() { return startappId; }
    public String getStartAppId() { return startappId; }
    public String getAdUnitIdRewarded() { return adUnitIdRewarded; }
    public String getAdMobRewardedUnitId() { return adUnitIdRewarded; }
    public String getAdUnitIdFacebookRewarded() { return adUnitIdFacebookRewarded; }
    public String getFacebookRewardedPlacementId() { return adUnitIdFacebookRewarded; }
    public String getUnityGameId() { return unityGameId; }
    public int getWatchAdsToUnlock() { return watchAdsToUnlock; }
    public int getEnableAdsUnlock() { return watchAdsToUnlock; }
    public int getWatchToUnlock() { return watchAdsToUnlock; }
    public int getEnableRewardedAds() { return watchAdsToUnlock; }
    public int getAdsBeforePlay() { return watchAdsToUnlock; }
    public int getWatchAdsToUnlockPlayer() { return watchAdsToUnlockPlayer; }
    public int getAdUnlock() { return watchAdsToUnlockPlayer; }
    public String getCustomMessage() { return customMessage; }
    public int getEnableCustomMessage() { return enableCustomMessage; }
    public String getStripePublishableKey() { return stripePublishableKey; }
    public String getStripeSecretKey() { return stripeSecretKey; }
    /**
     * This reads the same field as getAdUnitIdAppodealRewarded() above.
     */
    public String getAppodealRewardedUnitId() { return adUnitIdAppodealRewarded; }
    public int getAppodealBanner() { return appodealBanner; }
    public int getDownloadPremiumOnly() { return downloadPremiumOnly; }
    public int getNextEpisodeTimer() { return nextEpisodeTimer; }
    public int getNextContentTimer() { return nextEpisodeTimer; }
    public int getNextEpisodeDelay() { return nextEpisodeTimer; }
    public String getFacebookLink() { return facebookLink; }
    public String getTwitterLink() { return twitterLink; }
    public String getInstagramLink() { return instagramLink; }
    public String getYoutubeLink() { return youtubeLink; }
    public int getServerDialogSelection() { return serverDialogSelection; }
    public int getServerSelection() { return serverDialogSelection; }
    public int getServerSelectionEnabled() { return serverDialogSelection; }
    public int getQualityChooser() { return serverDialogSelection; }
    public int getAllowQualitySelection() { return serverDialogSelection; }
    public int getQualityChoice() { return serverDialogSelection; }
    public int getAdUnitIdNative() { return adUnitIdNative; }
    public int getAppodealShowInterstitial() { return appodealShowInterstitial; }
    public int getAppodealInterstitial() { return appodealShowInterstitial; }
    public int getAdUnitIdNativeEnable() { return adUnitIdNativeEnable; }
    public int getAdMobNative() { return adUnitIdNativeEnable; }
    public int getAdmobNative() { return adUnitIdNativeEnable; }
    public int getNativeAdType() { return adUnitIdNativeEnable; }
    public String getAdmobNativeAds() { return admobNativeAds; }
    public String getAdMobNativeId() { return admobNativeAds; }
    public String getAdmobNativeId() { return admobNativeAds; }
    public String getNativeAdUnitId() { return admobNativeAds; }
    public String getPaypalCurrency() { return paypalCurrency; }
    public String getDefaultPayment() { return defaultPayment; }
    public int getEnableCustomBanner() { return enableCustomBanner; }
    public int getCustomBanner() { return enableCustomBanner; }
    public String getCustomBannerImage() { return customBannerImage; }
    public String getCustomBannerImageLink() { return customBannerImageLink; }
    public String getMaintenanceModeMessage() { return maintenanceModeMessage; }
    public int getMaintenanceMode() { return maintenanceMode; }
    public String getSplashImage() { return splashImage; }
    public String getBannerUrl() { return splashImage; }
    public String getDefaultYoutubeQuality() { return defaultYoutubeQuality; }
    public int getAllowAdm() { return allowAdm; }
    public int getDownloadOptions() { return allowAdm; }
    public String getDefaultDownloadsOptions() { return defaultDownloadsOptions; }
    /**
     * This returns the string defaultDownloadsOptions, the same as getDefaultDownloadsOptions().
     */
    public String getDownloadMode() { return defaultDownloadsOptions; }
    public int getStartappBanner() { return startappBanner; }
    public int getStartAppBanner() { return startappBanner; }
    public int getStartAppAd() { return startappBanner; }
    public int getStartappInterstitial() { return startappInterstitial; }
    public int getStartAppInterstitial() { return startappInterstitial; }
    public int getVlc() { return vlc; }
    public int getPlayerChooser() { return vlc; }
    public int getEnableExternalPlayers() { return vlc; }
    public int getExternalPlayers() { return vlc; }
    public int getExternalPlayersEnabled() { return vlc; }
    public int getEnablePlayerChoice() { return vlc; }
    public int getPlayerChoice() { return vlc; }
    public int getPlayerMode() { return vlc; }
    public int getPlayerType() { return vlc; }
    public int getDefaultPlayer() { return vlc; }
    public int getExternalPlayerChoice() { return vlc; }
    public int getPlayerChooserMode() { return vlc; }
    public int getResumeOffline() { return resumeOffline; }
    public int getProgressSource() { return resumeOffline; }
    public int getEnablePinned() { return enablePinned; }
    public int getEnableUpcoming() { return enableUpcoming; }
    public int getEnablePreviews() { return enablePreviews; }
    public String getUserAgent() { return userAgent; }
    public int getUnityAdsBanner() { return unityAdsBanner; }
    public int getUnityBanner() { return unityAdsBanner; }
    public int getUnityAdsInterstitial() { return unityAdsInterstitial; }
    public int getStreaming() { return streaming; }
    public int getStreamingEnabled() { return streaming; }
    public int getEnableBannerBottom() { return enableBannerBottom; }
    public int getAdFaceAudienceNative() { return adFaceAudienceNative; }
    public String getAdUnitIdFacebookNativeAudience() { return adUnitIdFacebookNativeAudience; }
    public String getDefaultMediaPlaceholderPath() { return defaultMediaPlaceholderPath; }
    public String getFallbackImageUrl() { return defaultMediaPlaceholderPath; }
    public int getEnableWebview() { return enableWebview; }
    public int getEnableWebView() { return enableWebview; }
    public int getEnableWebviewAds() { return enableWebview; }
    public int getWebviewAds() { return enableWebview; }
    public int getLeftNavBar() { return leftNavBar; }
    public int getFavoriteOnline() { return favoriteOnline; }
    public int getOnlineFavorites() { return favoriteOnline; }
    public int getFavoritesOnline() { return favoriteOnline; }
    public int getMode() { return favoriteOnline; }
    public String getDefaultTrailerDefault() { return defaultTrailerDefault; }
    public int getNotificationSeparated() { return notificationSeparated; }
    public String getAppPackageName() { return appPackageName; }
    public String getDefaultCastOption() { return defaultCastOption; }
    public int getSeparateDownload() { return separateDownload; }
    public int getEnableDownload() { return enableDownload; }
    public int getVpn() { return vpn; }
    public int getVpnCheck() { return vpn; }
    public int getVpnMode() { return vpn; }
    public int getRootDetection() { return rootDetection; }
    public int getNotificationStyle() { return notificationStyle; }
    public int getAppnextBanner() { return appnextBanner; }
    public int getAppnextInterstitial() { return appnextInterstitial; }
    public String getAppnextPlacementId() { return appnextPlacementId; }
    public String getAppnextInterstitialId() { return appnextPlacementId; }
    public String getAppnextPlacement() { return appnextPlacementId; }
    public String getAppNextPlacementId() { return appnextPlacementId; }
    public int getLiveTvMultiServers() { return liveTvMultiServers; }
    public int getMultiServer() { return liveTvMultiServers; }
    public int getForceLogin() { return forceLogin; }
    public int getSuggestAuth() { return suggestAuth; }
    public int getNetworks() { return networks; }
    public String getWebviewLink() { return webviewLink; }
    public String getWebViewUrl() { return webviewLink; }
    public String getWebviewAdLink() { return webviewLink; }
    public String getWebviewAdUrl() { return webviewLink; }
    public String getWebviewAdsUrl() { return webviewLink; }
    public String getWebViewAdUrl() { return webviewLink; }
    public String getVungleAppId() { return vungleAppId; }
    public int getVungleBanner() { return vungleBanner; }
    /**
     * This returns appnextInterstitial, the same int as getAppnextInterstitial(),
     * getBannerNetworkId() and getInterstitialProvider(). The vungle_interstitial value itself is
     * read through getVungleBanner().
     */
    public int getVungleInterstitial() { return appnextInterstitial; }
    /**
     * Each of these ten getters returns appnextPlacementId, whatever placement its name gives.
     */
    public String getVungleInterstitialPlacement() { return appnextPlacementId; }
    public String getVungleInterstitialId() { return appnextPlacementId; }
    public String getVungleInterstitialPlacementId() { return appnextPlacementId; }
    public String getVunglePlacement() { return appnextPlacementId; }
    public String getVungleBannerPlacement() { return appnextPlacementId; }
    public String getVungleBannerId() { return appnextPlacementId; }
    public String getVunglePlacementId() { return appnextPlacementId; }
    public String getVungleRewardPlacement() { return appnextPlacementId; }
    public String getVungleRewardPlacementId() { return appnextPlacementId; }
    public String getVungleRewardPlacementName() { return appnextPlacementId; }
    public int getEnableNetworks() { return enableNetworks; }
    public int getNetworksTabEnabled() { return enableNetworks; }
    public int getEmailVerify() { return emailVerify; }
    public int getForceUpdate() { return forceUpdate; }
    public String getHxfileApiKey() { return hxfileApiKey; }
    public String getResolverKey() { return hxfileApiKey; }
    public String getCustomResolverKey() { return hxfileApiKey; }
    public String getExtractorKey() { return hxfileApiKey; }
    public String getResolverToken() { return hxfileApiKey; }
    public String getHostsUrl() { return hxfileApiKey; }
    public int getUnityShow() { return unityShow; }
    public int getSeasonStyle() { return seasonStyle; }
    public int getApplovinBanner() { return applovinBanner; }
    public int getMaxBanner() { return applovinBanner; }
    public int getApplovinInterstitial() { return applovinInterstitial; }
    public int getMaxInterstitial() { return applovinInterstitial; }
    public int getMaxInterstitialMode() { return applovinInterstitial; }
    public String getApplovinBannerUnitId() { return applovinBannerUnitId; }
    public String getMaxBannerId() { return applovinBannerUnitId; }
    public String getApplovinBannerId() { return applovinBannerUnitId; }
    public String getMaxBannerUnitId() { return applovinBannerUnitId; }
    public String getApplovinInterstitialUnitId() { return applovinInterstitialUnitId; }
    public String getApplovinInterstitialId() { return applovinInterstitialUnitId; }
    public String getApplovinInterstitialUnit() { return applovinInterstitialUnitId; }
    public String getMaxInterstitialId() { return applovinInterstitialUnitId; }
    public String getApplovinAdUnitId() { return applovinInterstitialUnitId; }
    public String getMaxInterstitialUnitId() { return applovinInterstitialUnitId; }
    public String getApplovinRewardUnitId() { return applovinRewardUnitId; }
    public int getApplovinInterstitialShow() { return applovinInterstitialShow; }
    public int getMaxInterstitialShow() { return applovinInterstitialShow; }
    public int getMaxInterstitialOption() { return applovinInterstitialShow; }
    public int getVungleInterstitialShow() { return vungleInterstitialShow; }
    public int getAppnextInterstitialShow() { return appnextInterstitialShow; }
    public String getUnityBannerPlacementId() { return unityBannerPlacementId; }
    public String getUnityBannerId() { return unityBannerPlacementId; }
    public String getUnityInterstitialPlacementId() { return unityInterstitialPlacementId; }
    public String getUnityInterstitialId() { return unityInterstitialPlacementId; }
    public String getUnityPlacement() { return unityInterstitialPlacementId; }
    public String getUnityAdUnitId() { return unityInterstitialPlacementId; }
    public String getUnityPlacementId() { return unityInterstitialPlacementId; }
    public String getUnityAdsPlacementId() { return unityInterstitialPlacementId; }
    public String getUnityRewardPlacementId() { return unityRewardPlacementId; }
    public String getUnityRewardPlacement() { return unityRewardPlacementId; }
    public int getForcePasswordAccess() { return forcePasswordAccess; }
    public int getForceInAppUpdate() { return forceInAppUpdate; }
    public int getUpdateType() { return forceInAppUpdate; }
    public String getDefaultLayoutNetworks() { return defaultLayoutNetworks; }
    public String getNetworksLayout() { return defaultLayoutNetworks; }
    public String getIronsourceAppKey() { return ironsourceAppKey; }
    public String getIronSourceAppKey() { return ironsourceAppKey; }
    public String getIronSourceKey() { return ironsourceAppKey; }
    public int getIronsourceInterstitial() { return ironsourceInterstitial; }
    public int getIronsourceBanner() { return ironsourceBanner; }
    public int getIronSourceBanner() { return ironsourceBanner; }
    public String getIronsourceBannerPlacementName() { return ironsourceBannerPlacementName; }
    public String getIronSourceBannerId() { return ironsourceBannerPlacementName; }
    public String getIronsourceBannerPlacement() { return ironsourceBannerPlacementName; }
    public String getIronsourcePlacement() { return ironsourceBannerPlacementName; }
    public String getIronsourceInterstitialPlacementName() { return ironsourceInterstitialPlacementName; }
    public String getIronSourceInterstitialId() { return ironsourceInterstitialPlacementName; }
    public String getIronSourcePlacement() { return ironsourceInterstitialPlacementName; }
    public String getIronsourceInterstitialPlacement() { return ironsourceInterstitialPlacementName; }
    public String getIronsourceInterstitialUnit() { return ironsourceInterstitialPlacementName; }
    public String getIronSourceInterstitialPlacement() { return ironsourceInterstitialPlacementName; }
    public String getIronsourceRewardPlacementName() { return ironsourceRewardPlacementName; }
    public String getIronsourceRewardPlacement() { return ironsourceRewardPlacementName; }
    public int getIronsourceInterstitialShow() { return ironsourceInterstitialShow; }
    public int getEnableComment() { return enableComment; }
    /**
     * This returns applovinBanner, so it equals getApplovinBanner() and getMaxBanner(). The native
     * unit id is the separate string applovinNativeUnitId.
     */
    public int getApplovinNative() { return applovinBanner; }
    public int getMaxNative() { return applovinBanner; }
    public String getApplovinNativeUnitId() { return applovinNativeUnitId; }
    public String getMaxNativeId() { return applovinNativeUnitId; }
    public String getApplovinNativeId() { return applovinNativeUnitId; }
    public String getMaxNativeUnitId() { return applovinNativeUnitId; }
    public String getDefaultSubtitleOption() { return defaultSubtitleOption; }
    public int getEnablePlayerInter() { return enablePlayerInter; }
    // Appodeal's one key for all its ads is saved as ad_unit_id__appodeal_rewarded.
    public String getAppodealAppKey() { return adUnitIdAppodealRewarded; }
    public String getAppodealId() { return adUnitIdAppodealRewarded; }
    public String getAppodealKey() { return adUnitIdAppodealRewarded; }
    /**
     * This returns adUnitIdAppodealRewarded, not the public appKey field. Code that needs the
     * app_key value reads appKey itself.
     */
    public String getAppKey() { return adUnitIdAppodealRewarded; }
    /**
     * This reads moviesTab, filled from movies_tab, and is 0 when the key is missing.
     */
    public int getMoviesTabEnabled() { return moviesTab; }
    // Their callers hand them to the link resolver as its key (CastListener.key), as getResolverKey().
    public String getCastUrl() { return hxfileApiKey; }
    public String getDownloadPath() { return hxfileApiKey; }
    /** The base of the relative images of the IMDB cast list. */
    public String getImageBaseUrl() { return imdbCoverPath; }
    public String getLocale() { return locale; }
    public String getUpdateUrl() { return updateUrl; }
    /**
     * This returns the public apiKey field, so a direct write to apiKey shows here.
     */
    public String getApiKey() { return apiKey; }
    /**
     * The getter and the public token field always agree, since it returns that field.
     */
    public String getToken() { return token; }
    /**
     * This overwrites the value parsed from player_header in place, so every holder of this
     * ConfigModel sees the new text.
     */
    public void setPlayerHeader(String playerHeader) { this.playerHeader = playerHeader; }
    /**
     * This makes the same in-place change for the value parsed from player_user_agent. The
     * separate user_agent key in userAgent is not touched.
     */
    public void setPlayerUserAgent(String playerUserAgent) { this.playerUserAgent = playerUserAgent; }
    /**
     * These three return their own fields, filled from ad_app_id, ad_app_key and ad_option.
     */
    public String getAdAppId() { return adAppId; }
    public String getAdAppKey() { return adAppKey; }
    public String getAdOption() { return adOption; }
    // The movie page's ad network calls, in the order of the channel page's (SwitchingObserver):
    // StartApp banner, Unity, ironSource, Appnext, Vungle, then the MAX interstitial.
    public String getAdProviderId() { return unityGameId; }
    /**
     * This is the same string as getUnityInterstitialPlacementId() and its five aliases.
     */
    public String getAdProviderKey() { return unityInterstitialPlacementId; }
    /**
     * This is the same value as getIronsourceAppKey().
     */
    public String getAdServiceId() { return ironsourceAppKey; }
    public String getAdServiceKey() { return ironsourceInterstitialPlacementName; }
    /**
     * This is an int flag taken from startappBanner, equal to getStartappBanner().
     */
    public int getAdSpace() { return startappBanner; }
    /**
     * This returns appnextInterstitial, so it always equals getInterstitialProvider().
     */
    public int getBannerNetworkId() { return appnextInterstitial; }
    /**
     * getBannerNetworkKey() and getRewardNetworkKey() both return appnextPlacementId, so the
     * banner and reward keys are the same string.
     */
    public String getBannerNetworkKey() { return appnextPlacementId; }
    /**
     * This returns vungleAppId, the same string as getVungleAppId().
     */
    public String getRewardNetworkId() { return vungleAppId; }
    public String getRewardNetworkKey() { return appnextPlacementId; }
    /**
     * This returns applovinInterstitial, like getApplovinInterstitial(), getMaxInterstitial() and
     * getMaxInterstitialMode().
     */
    public int getInterstitialType() { return applovinInterstitial; }
    /** The anime page's Appnext interstitial flag (the channel page's getAppnextInterstitial()). */
    public int getInterstitialProvider() { return appnextInterstitial; }
    /**
     * This returns applovinInterstitialShow. The field holds whatever number
     * applovin_interstitial_show sends, with no unit applied here.
     */
    public int getInterstitialInterval() { return applovinInterstitialShow; }
    // Link resolver keys too.
    public String getCastAppId() { return hxfileApiKey; }
    public String getReceiverAppId() { return hxfileApiKey; }
    /** The cast list's source (the setting default_cast_option: "IMDB" or the title's own cast). */
    public String getCastSource() { return defaultCastOption; }
    /**
     * This reads the same field as getCastSource().
     */
    public String getCastProvider() { return defaultCastOption; }
    /**
     * These four return their own fields, each null when its key is absent.
     */
    public String getCategoryUrl() { return categoryUrl; }
    public String getExternalPageUrl() { return externalPageUrl; }
    public String getHomeMenuUrl() { return homeMenuUrl; }
    public String getMenuItemUrl() { return menuItemUrl; }
    public String getReferer() { return referer; }}
