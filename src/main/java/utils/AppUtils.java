/*
 * Static helpers shared by the screens: system-bar and toolbar setup, locale switching, Glide
 * image loading, count and duration formatting, device id lookup and starting playback. Callers
 * pass activities, fragments or contexts as Object, and contextOf turns each one into a Context.
 * The many thin player-launch methods route to openExternally (another app, sent with the stream's
 * headers from AppConstants), playInApp (EasyPlexMainPlayer, with a request built by requestOf) or
 * castUrl (the connected cast session). The exceptions are openExternalLink's browser branch and
 * downloadEpisode. The interstitial helpers for the various ad networks all go through due, so a
 * request to any network advances the one static counter, value.
 */
package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import util.AppConstants;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solvevia.EasyPlexApp;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EasyPlexPlayerActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

import app.model.MediaItem2;
import app.playback.PlaybackRequestFactory;
import seasons.EpisodeGroup;

import java.util.Locale;

import settings.PlayerSettings;

/** UI, formatting and player-launch helpers shared by the screens. */
public final class AppUtils {
    /** Display mode of the year label on details screens (0: year only). */
    public static final int MODE = 0;
    /** Ads shown since the counter was last reset. */
    public static int value;

    /**
     * Android package ids of external players. openExternally sets one of them as the intent's
     * target package; when that app is not installed, its store page opens instead.
     */
    static final String VLC = "org.videolan.vlc";
    static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    static final String WEB_VIDEO_CASTER = "com.instantbits.cast.webvideo";

    /**
     * Only static members are used; the private constructor keeps the class from being
     * instantiated.
     */
    private AppUtils() {
    }

    /** A null or non-numeric vote average is read as 0. */
    public static float parseVoteAverage(String value) {
        // Float.parseFloat throws NullPointerException for null and NumberFormatException for text
        // such as "" or "n/a", and both are caught here. "7.5" gives 7.5f.
        try {
            return Float.parseFloat(value);
        } catch (NullPointerException | NumberFormatException e) {
            return 0f;
        }
    }

    // ---- screen and views

    public static int dpToPx(Context context, int dp) {
        // applyDimension multiplies dp by the display density, and Math.round rounds to the
        // nearest pixel. 8 dp at density 2.75 is 22.0, so 22 px; at density 1.5 it is 12 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Spacing is a plain dp conversion, the same as dpToPx.
     */
    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static boolean isRtl(Locale locale) {
        // True for locales whose script runs right to left, such as new Locale("ar"). English
        // gives LAYOUT_DIRECTION_LTR and therefore false.
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /** Draws the activity behind the status bar, which takes the given color. */
    public static void setImmersiveMode(Activity activity, boolean fullScreen, int statusBarColor) {
        Window window = activity.getWindow();
        if (fullScreen) {
            // These layout flags let content extend under the status bar while keeping insets
            // stable. Without fullScreen the window keeps its normal layout and only the bar's
            // color changes.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // setStatusBarColor takes effect only while the window draws the system bar backgrounds,
        // so this flag is set before the color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
    }

    public static void setupSystemUi(Activity activity, boolean fullScreen, int statusBarColor) {
        // Alias of setImmersiveMode with the same arguments.
        setImmersiveMode(activity, fullScreen, statusBarColor);
    }

    public static void setupSystemBars(Activity activity) {
        // Full-screen layout with a transparent status bar, so the activity's own background shows
        // through it.
        setImmersiveMode(activity, true, Color.TRANSPARENT);
    }

    /** Hides the system bars; a swipe shows them for delayMillis, then they hide again. */
    public static void hideSystemUi(Activity activity, boolean immersive, int delayMillis) {
        View decor = activity.getWindow().getDecorView();
        // HIDE_NAVIGATION and FULLSCREEN hide both bars, and the LAYOUT flags keep content laid
        // out as if the bars were hidden. IMMERSIVE_STICKY is added only when immersive is true.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | (immersive ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 0);
        decor.setSystemUiVisibility(flags);
        // Each call replaces the decor view's earlier visibility listener, so only the latest
        // flags and delay are re-applied.
        decor.setOnSystemUiVisibilityChangeListener(visibility -> {
            // The FULLSCREEN bit clears when the bars reappear, and each such change posts one
            // delayed re-hide on the main looper. With delayMillis 3000, the bars hide again three
            // seconds after the swipe.
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> decor.setSystemUiVisibility(flags), delayMillis);
            }
        });
    }

    /** Makes the toolbar the action bar, without its title. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        // The toolbar has to become the support action bar before getSupportActionBar can return
        // it.
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // Hides the activity title that the action bar would draw by default; the toolbar's
            // own child views stay.
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public static void bindPlayButton(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        // Delegates to setupToolbar with the same three arguments.
        setupToolbar(activity, toolbar, appBar);
    }

    /** Shows the app logo in the toolbar's image. */
    public static void setupToolbar(Activity activity, ImageView logo) {
        // setupToolbar, setupToolbarLogo and loadToolbarImage all end in loadLogo.
        loadLogo(activity, logo);
    }

    public static void setupToolbarLogo(Activity activity, ImageView logo) {
        loadLogo(activity, logo);
    }

    public static void loadToolbarImage(Activity activity, ImageView logo) {
        loadLogo(activity, logo);
    }

    public static void loadLogo(Activity activity, ImageView logo) {
        // The logo is a bundled drawable, so no network load or placeholder is involved.
        logo.setImageResource(R.drawable.ic_logo);
    }

    /** Keeps the app bar clear of the status bar the activity draws under. */
    public static void setupAppBar(Activity activity, View appBar) {
        // The platform's status_bar_height dimension is looked up by name; getIdentifier returns 0
        // when no such resource exists.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Without that resource the top padding becomes 0, and the app bar then starts at the
        // window's top edge.
        int top = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        // Only the top padding changes; the left, right and bottom paddings keep their values.
        appBar.setPadding(appBar.getPaddingLeft(), top, appBar.getPaddingRight(), appBar.getPaddingBottom());
    }

    /** Switches the activity's resources to the given language code; null or empty keeps the current one. */
    public static void applyLocale(String language, Activity activity) {
        if (language == null || language.isEmpty()) {
            return;
        }
        // The code is used as a bare language: "fr" gives new Locale("fr") with no country.
        Locale locale = new Locale(language);
        // Locale.setDefault changes the default for the whole process, so String.format calls that
        // give no locale follow the chosen language too.
        Locale.setDefault(locale);
        // A copy of the current configuration is edited, so only the locale differs from what the
        // resources already use.
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(locale);
        // updateConfiguration changes the resources in place. Text already set on inflated views
        // keeps its old language, so the change shows in what is inflated or read after this call.
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
    }

    // ---- images

    public static void loadImage(Context context, ImageView view, String url) {
        // DiskCacheStrategy.ALL keeps both the downloaded data and the cropped result on disk. The
        // placeholder drawable shows while the request is pending.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .placeholder(R.drawable.placehoder_episodes).into(view);
    }

    /**
     * The poster, cover and media loaders are aliases of loadImage, with the same cropping and
     * placeholder.
     */
    public static void loadPoster(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadCoverImage(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadMediaImage(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    /** A small thumbnail: decoded at a reduced size. */
    public static void loadMediaImageMini(Context context, ImageView view, String url) {
        // Glide first shows a copy at 30% of the target size and swaps in the full image when it
        // arrives. No placeholder is set, so the view stays blank until the thumbnail loads.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().thumbnail(0.3f).into(view);
    }

    /** The configured custom banner; hidden when none is set. */
    public static void loadCustomBanner(Context context, ImageView view, String url) {
        // A null or empty url hides the view without starting a load.
        if (url == null || url.isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }
        // Visibility is restored first because an earlier call with an empty url may have hidden
        // this view.
        view.setVisibility(View.VISIBLE);
        // fitCenter keeps the whole banner visible instead of cropping it the way loadImage does.
        Glide.with(context).load(url).fitCenter().into(view);
    }

    // ---- text

    /** 950 -> "950", 1200 -> "1.2K", 3400000 -> "3.4M". */
    public static String formatCount(Integer count) {
        if (count == null) {
            return "0";
        }
        // The count is widened to long before the log and pow arithmetic.
        long n = count;
        if (n < 1000) {
            return String.valueOf(n);
        }
        // exp is the truncated power of 1000 below n. 1200 gives log(1200)/log(1000) = 1.03, so
        // exp 1 and "1.2K"; 3400000 gives 2.18, so exp 2 and "3.4M". An Integer stays below 2.2
        // billion, so exp never exceeds 3.
        int exp = (int) (Math.log(n) / Math.log(1000));
        // Locale.US keeps the decimal separator a dot whatever the default locale is. charAt(exp -
        // 1) maps 1 to K, 2 to M and 3 to G.
        return String.format(Locale.US, "%.1f%c", n / Math.pow(1000, exp), "KMGTPE".charAt(exp - 1));
    }

    public static String formatViews(Integer views) {
        // Alias of formatCount, including the "0" result for null.
        return formatCount(views);
    }

    /** Milliseconds as "1h 05m" (with hours) or "65 min". */
    public static String formatDuration(long millis, boolean withHours) {
        // Negative input is clamped to 0, and the division drops leftover seconds: 3,930,000 ms is
        // 65 minutes.
        long minutes = Math.max(0, millis) / 60000;
        // With hours, 65 minutes prints "1h 05m", with %02d padding the minutes. Under an hour, or
        // without hours, the result is "45 min" or "65 min".
        if (withHours && minutes >= 60) {
            return String.format(Locale.US, "%dh %02dm", minutes / 60, minutes % 60);
        }
        return minutes + " min";
    }

    public static String formatTime(long millis, boolean withHours) {
        // Alias of formatDuration.
        return formatDuration(millis, withHours);
    }

    public static void showToast(Context context, String message) {
        // A LENGTH_SHORT toast; it has to be called on a thread with a Looper, normally the main
        // thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        // Alias of showToast.
        showToast(context, message);
    }

    // ---- device and network

    /** This device's id (Settings.Secure.ANDROID_ID); resume points are kept per device. */
    public static String getDeviceId(Context context) {
        // ANDROID_ID is read from the secure settings. A null result becomes "", so callers always
        // get a non-null string.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /**
     * Profiles are keyed by the same device id.
     */
    public static String getProfileId(Context context) {
        return getDeviceId(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        // Both connectivity checks delegate to ConnectivityChecker.isConnected.
        return ConnectivityChecker.isConnected(context);
    }

    public static boolean hasConnection(Context context) {
        return ConnectivityChecker.isConnected(context);
    }

    /** A file path for a file: Uri, else the Uri as text (content and web Uris are opened as they are). */
    public static String resolveUri(Context context, Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    /** The same as resolveUri (the callers pass it where a subtitle location is expected). */
    public static String getSize(Context context, Uri uri) {
        // Delegates to resolveUri unchanged.
        return resolveUri(context, uri);
    }

    // ---- players

    /** A Context from an activity, fragment or context; else the application's. */
    static Context contextOf(Object target) {
        // Activities and the application are Contexts themselves and are returned as they are.
        if (target instanceof Context) {
            return (Context) target;
        }
        // A fragment is used only while attached, meaning getContext is non-null, so
        // requireContext cannot throw here.
        if (target instanceof Fragment && ((Fragment) target).getContext() != null) {
            return ((Fragment) target).requireContext();
        }
        // Anything else, including null or a detached fragment, falls back to the application
        // context, which is why startActivity may have to add NEW_TASK.
        return EasyPlexApp.appContext;
    }

    static void startActivity(Context context, Intent intent) {
        // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added for the application context and similar contexts.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the stream in another app: the given package, or the user's choice when null. A
     * missing package opens its store page.
     */
    static void openExternally(Object target, Object url, String title, String packageName) {
        Context context = contextOf(target);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(String.valueOf(url)), "video/*");
        // Extras that the receiving player may read; apps that do not know these keys ignore them.
        intent.putExtra("title", title);
        intent.putExtra("secure_uri", true);
        // The stream's headers, under the platform's extra and the players' own "headers" key.
        Bundle headers = new Bundle();
        // A non-empty playerUserAgent set by the source pickers wins. Otherwise the device's
        // default user agent from UserAgentProvider is sent.
        headers.putString("User-Agent", AppConstants.playerUserAgent != null && !AppConstants.playerUserAgent.isEmpty()
                ? AppConstants.playerUserAgent : device.UserAgentProvider.getUserAgent());
        // Referer is added only when the picked stream set a non-empty playerHeader.
        if (AppConstants.playerHeader != null && !AppConstants.playerHeader.isEmpty()) {
            headers.putString("Referer", AppConstants.playerHeader);
        }
        // The same bundle goes under the platform's HTTP headers extra and under a plain "headers"
        // key, so players that read either key get the values.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        if (packageName != null) {
            // setPackage makes the intent explicit to that one app, and the chooser is skipped.
            intent.setPackage(packageName);
        }
        try {
            // Without a package, the system chooser is shown with the title as its prompt.
            startActivity(context, packageName == null ? Intent.createChooser(intent, title) : intent);
        } catch (ActivityNotFoundException e) {
            // With a package, ActivityNotFoundException means that app is not installed, so its
            // store page opens. Without a package, the exception ends the call and nothing opens.
            if (packageName != null) {
                startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            }
        }
    }

    /** Plays the stream in the built-in player: the link under "link", the request of what it plays (requestOf) under KEY_MEDIA. */
    static void playInApp(Object target, Object url, Object media) {
        Context context = contextOf(target);
        // The built-in player is EasyPlexMainPlayer; the link is sent as a String, and a null url
        // stays null.
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("link", url == null ? null : url.toString());
        // requestOf can return null, in which case the player receives only the link.
        intent.putExtra(EasyPlexPlayerActivity.KEY_MEDIA, requestOf(target, url, media));
        startActivity(context, intent);
    }

    /**
     * The request the player reads, with the values its own requests carry: a movie (type "0": id, title, poster,
     * IMDb id, its last genre) or channel ("streaming"); an episode ("1", or "anime": the title's id, premium flag
     * and IMDb id, the season's id and number, the episode's id, number and place) of the series or anime page it is
     * played from, a latest episode or a history row. Null (the bare link) when nothing names the title.
     */
    static PlaybackRequestFactory requestOf(Object target, Object url, Object media) {
        // A Media without seasons is treated as a movie or a channel. A Media with seasons matches
        // none of the branches below and yields null.
        if (media instanceof Media && ((Media) media).getSeasons() == null) {
            Media m = (Media) media;
            // The type is "streaming" only for channels, and every other type becomes "0". The
            // IMDb id fills two slots, and the genre and vote average come from the title.
            return PlaybackRequestFactory.create(m.getId(), m.getImdbExternalId(), null, "streaming".equals(m.getType()) ? "streaming" : "0",
                    m.getTitle(), url, m.getPosterPath(), null, null, null, null, null, null, null, null, null, m.getPremium(), null,
                    null, m.getImdbExternalId(), null, null, null, lastGenre(m.getGenres()), null, m.getVoteAverage(), null, null, null);
        }
        if (media instanceof LatestEpisodes) {
            LatestEpisodes e = (LatestEpisodes) media;
            // The series id serves as the title id, and the episode id fills both episode slots. A
            // type of "anime" is kept and anything else becomes "1"; the name serves as both title
            // and episode name.
            return PlaybackRequestFactory.create(e.getSerieId(), null, null, "anime".equals(e.getType()) ? "anime" : "1", e.getName(), url,
                    null, null, e.getId(), null, e.getId(), null, e.getName(), null, null, null, e.getPremium(), null, null, null, null, null,
                    null, lastGenre(e.getGenres()), null, null, null, null, null);
        }
        if (media instanceof History) {
            History h = (History) media;
            // A history row passes its stored values through unchanged: media type, source,
            // position, episode number, progress, server label, language and thumbnail.
            return PlaybackRequestFactory.create(h.tmdbId, h.getImdbId(), null, h.mediaType, h.getTitle(), url, h.getPosterPath(), null,
                    h.mediaId, null, h.mediaId, null, h.episodeName, h.sourceId, h.position, h.episodeNumber, h.getProgress(), null, null,
                    h.getImdbId(), h.getServerLabel(), null, null, h.languageCode, h.thumbnailUrl, h.getVoteAverage(), null, null, null);
        }
        // The title of an episode comes from the screen it is played from. That is a series
        // details screen's media, or an anime details screen's adapter media when that adapter
        // exists; any other target leaves it null.
        Media title = target instanceof SerieDetailsActivity ? ((SerieDetailsActivity) target).media
                : target instanceof AnimeDetailsActivity && ((AnimeDetailsActivity) target).episodesAdapter != null
                ? ((AnimeDetailsActivity) target).episodesAdapter.media : null;
        // The loop runs only for a MediaItem2 episode whose title has seasons; in any other case
        // it is skipped and the method returns null.
        for (int i = 0; media instanceof MediaItem2 && title != null && title.getSeasons() != null && i < title.getSeasons().size(); i++) {
            EpisodeGroup season = title.getSeasons().get(i);
            MediaItem2 e = (MediaItem2) media;
            for (int position = 0; season.getEpisodes() != null && position < season.getEpisodes().size(); position++) {
                // Objects.equals compares the boxed ids by value and tolerates nulls, and the
                // first match wins. For example, id 42 at index 2 of season number 3 sends that
                // season's id, number 3 and position 2, which is 0-based.
                if (java.util.Objects.equals(season.getEpisodes().get(position).getId(), e.getId())) {
                    return PlaybackRequestFactory.create(title.getId(), null, null, "anime".equals(title.getType()) ? "anime" : "1",
                            e.getName(), url, e.getStillPath(), null, e.getId(), season.getId(), e.getId(), null, e.getName(),
                            season.getNumber(), position, e.getEpisodeNumber(), title.getPremium(), null, null, title.getImdbExternalId(),
                            null, null, null, lastGenre(title.getGenres()), null, e.getVoteAverage(), null, null, null);
                }
            }
        }
        // Nothing named the title, so the player gets only the bare link.
        return null;
    }

    /** The name of a title's last genre (as the player keeps it); null for none. */
    static String lastGenre(java.util.List<? extends com.solvevia.data.model.genres.Genre> genres) {
        // Genres [Action, Drama] give "Drama"; a null or empty list gives null.
        return genres == null || genres.isEmpty() ? null : genres.get(genres.size() - 1).getName();
    }

    static String titleOf(Object media) {
        // Only a Media title or plain text is used. An episode, a history row or any other object
        // gives null, so the external app receives no title.
        if (media instanceof com.solvevia.data.local.entity.Media) {
            return ((com.solvevia.data.local.entity.Media) media).getTitle();
        }
        return media instanceof CharSequence ? media.toString() : null;
    }

    /**
     * The external wrappers differ only in the package they pass. null opens the chooser, while
     * VLC, MX_PLAYER or WEB_VIDEO_CASTER target that one app.
     */
    public static void openExternalPlayer(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), null); }
    /** The player sheet's Web Video Caster row. */
    public static void startExternalPlayer(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), WEB_VIDEO_CASTER); }
    public static void openEpisodeExternally(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), null); }
    public static void openMediaExternally(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), null); }
    public static void openStreamExternally(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), null); }
    public static void playEpisodeExternally(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), null); }
    public static void playEpisodeInExternalPlayer(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), null); }
    public static void playEpisodeInDefaultPlayer(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), null); }
    public static void playExternal(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), null); }
    public static void playMediaExternally(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), null); }
    public static void playMediaInExternalPlayer(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), null); }
    public static void playMediaStreamInExternalPlayer(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), null); }
    /**
     * Unlike its neighbours, this wrapper targets MX_PLAYER instead of the chooser.
     */
    public static void playStreamExternally(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), MX_PLAYER); }
    public static void streamEpisodeExternally(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), null); }
    public static void streamMediaExternally(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), null); }

    /** Opens the link outside the app: as a video when isVideo, else in the browser. */
    public static void openExternalLink(Object target, Object url, boolean isVideo, Object media, Object settings, String packageName, boolean newTask) {
        // Video links go through openExternally with the given package, where null gives the
        // chooser.
        if (isVideo) {
            openExternally(target, url, titleOf(media), packageName);
        } else {
            // Other links get a plain VIEW intent without a type, so the browser or any app
            // registered for the scheme handles them.
            startActivity(contextOf(target), new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(url))));
        }
    }

    /**
     * This wrapper and the ones after it fix the package: a missing app leads to its store page
     * instead of a chooser.
     */
    public static void openInVlc(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), VLC); }
    public static void openWithVlc(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), VLC); }
    public static void playEpisodeInVlc(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), VLC); }
    /**
     * Opens the url in the VLC package, the same way openInVlc does.
     */
    public static void playDownload(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), VLC); }
    public static void openInMxPlayer(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), MX_PLAYER); }
    public static void openWithPlayer(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), MX_PLAYER); }
    public static void openEpisodeWithPlayer(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), MX_PLAYER); }
    public static void openWebCaster(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), WEB_VIDEO_CASTER); }
    /** The channel sheet's Web Video Caster row. */
    public static void openStream(Object target, Object url, Object media, Object extra) { openExternally(target, url, titleOf(media), WEB_VIDEO_CASTER); }

    /**
     * The wrappers from here on play in the built-in player. Only target, url and media reach
     * playInApp; the extra argument is not passed on.
     */
    public static void openEpisodeFromDetails(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void openEpisodeFromSources(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void openEpisodeLink(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void openEpisodeSource(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void openEpisodeStream(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void openFallbackLink(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    /**
     * A LatestEpisodes media is handled by requestOf's latest-episode branch.
     */
    public static void openLatestEpisode(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void openLatestEpisodeLink(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void openLink(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void openMediaStream(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void openMovieStream(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void openSourceLink(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void openSourceLinkFromDetails(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    /**
     * Anime episodes go through requestOf's episode search, which reads the adapter of an
     * AnimeDetailsActivity target.
     */
    public static void playAnimeEpisode(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void playEpisode(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void playEpisodeStream(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void playInternal(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void playLatestEpisode(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void playMediaStream(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void playMovieStream(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void playSerieEpisode(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void playStream(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void playWithAlternate(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void startAnimeEpisode(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void startEpisodeStream(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void startLatestAnimeEpisode(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void startLatestSerieEpisode(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void startMovieStream(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void startSerieEpisode(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void startStreamEpisode(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void startStreamPlayer(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void startStreaming(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void streamEpisode(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    /** (context, url, isVideo, media, settings, episode, newTask) order. */
    public static void streamEpisode(Object target, Object url, boolean isVideo, Object media, Object settings, Object episode, boolean newTask) { playInApp(target, url, media); }
    public static void streamLatestEpisode(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void streamMedia(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void streamMediaLink(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void streamPlayerEpisode(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }
    public static void streamSerieEpisode(Object target, Object url, Object media, Object extra) { playInApp(target, url, media); }

    /** (context, media, url, link) order. */
    public static void startMainPlayer(Object target, Object media, Object url, Object link) { playInApp(target, url, media); }

    /** (context, title, media, link): the link's own url is played. */
    public static void startPlayer(Object target, Object title, Object media, Object link) {
        // An EpisodeStream is replaced by the link it holds. Any other link object is passed
        // through and turned into text by playInApp.
        playInApp(target, link instanceof app.model.EpisodeStream ? ((app.model.EpisodeStream) link).getLink() : link, media);
    }

    /** (context, media, url, server, link). */
    public static void startPlayer(Object target, Object media, Object url, Object server, Object link) { playInApp(target, url, media); }

    /** (context, media, url, index, episode). */
    public static void playWithFallback(Object target, Object media, Object url, int index, Object episode) { playInApp(target, url, media); }

    /** (activity, trailer id, title, poster, settings, backdrop): plays the title's trailer. */
    public static void startStream(Object target, Object trailerId, Object title, Object poster, Object settings, Object backdrop) { playInApp(target, trailerId, title); }

    /** (context, title, trailer id, poster, settings, title): an upcoming title plays its trailer. */
    public static void openUpcoming(Object target, Object title, Object trailerId, Object poster, Object settings, Object name) { playInApp(target, trailerId, title); }

    /** Hands the file to the system download manager (saved under Downloads, named after the link). */
    public static void downloadEpisode(Object target, Object url, Object episode, Object preferences) {
        Context context = contextOf(target);
        Uri uri = Uri.parse(String.valueOf(url));
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(uri)
                .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_DOWNLOADS, String.valueOf(uri.getLastPathSegment()));
        // getSystemService can return null, in which case nothing is enqueued and no message is
        // shown.
        android.app.DownloadManager manager = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager != null) {
            // After enqueue, the system download manager runs the transfer independently of this
            // screen.
            manager.enqueue(request);
        }
    }

    /** (activity, url, title, backdrop, settings, type). */
    public static void playTrailer(Object target, Object url, Object title, Object backdrop, Object settings, Object type) { playInApp(target, url, title); }

    /** Sends the stream to the connected cast device; without one, says so. */
    static void castUrl(Object target, Object url, String title) {
        Context context = contextOf(target);
        // getSharedInstance needs the Cast framework to be configured for the app. The current
        // session is null when no device is connected.
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        // Without a connected session and its remote media client, only a toast is shown and
        // nothing is sent.
        if (session == null || !session.isConnected() || session.getRemoteMediaClient() == null) {
            showToast(context, "No cast device connected");
            return;
        }
        // The stream is described as a movie carrying only a title; no images or duration are
        // sent.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        // The url string becomes the content id and is streamed as buffered content rather than
        // live.
        MediaInfo info = new MediaInfo.Builder(String.valueOf(url)).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).build();
        // Autoplay starts the item as soon as the receiver has loaded it.
        MediaQueueItem item = new MediaQueueItem.Builder(info).setAutoplay(true).build();
        // A one-item queue starting at index 0, with repeat mode 0 (REPEAT_MODE_QUEUE_OFF) and no
        // custom data.
        session.getRemoteMediaClient().queueLoad(new MediaQueueItem[]{item}, 0, 0, null);
    }

    /** (activity, media, extra, url, cast button). */
    public static void castMedia(Object target, Object media, Object extra, Object url, View castButton) { castUrl(target, url, titleOf(media)); }

    /** (activity, media, cast context, url, anchor view). */
    public static void startCasting(Object target, Object media, CastContext castContext, Object url, View anchor) { castUrl(target, url, titleOf(media)); }

    public static void openLinkWithCast(Object target, Object url, Object media, Object extra) { castUrl(target, url, titleOf(media)); }

    // ---- ads: a network's interstitial shows when it is enabled (1) and every-th time a
    // screen asks; the ad-opened handlers reset the count (value).

    static boolean due(int enabled, int every) {
        // Disabled networks return false without touching the counter, so only enabled requests
        // are counted.
        if (enabled != 1) {
            return false;
        }
        // The counter is static and shared by every network helper, and nothing in this class
        // resets it. With every 3, the first two calls give false and the third gives true. Calls
        // keep returning true until the ad-opened handlers reset value.
        value++;
        // Math.max turns an every of 0 or below into 1, so each enabled request is due.
        return value >= Math.max(every, 1);
    }

    static boolean set(String id) {
        // A null or empty id counts as not configured.
        return id != null && !id.isEmpty();
    }

    public static void showMaxInterstitial(int enabled, int every, boolean ready, MaxInterstitialAd ad) {
        // ready is checked first, so && skips due, and an unready ad does not advance the counter.
        if (ready && due(enabled, every)) {
            ad.showAd();
        }
    }

    public static void showApplovinInterstitial(int enabled, int every, boolean ready, MaxInterstitialAd ad) {
        // Alias of showMaxInterstitial.
        showMaxInterstitial(enabled, every, ready, ad);
    }

    public static void showInterstitialAd(int enabled, int every, boolean ready, MaxInterstitialAd ad) {
        // Alias of showMaxInterstitial.
        showMaxInterstitial(enabled, every, ready, ad);
    }

    public static void showAdmobInterstitial(Activity activity, int enabled, int every, String unitId) {
        // An empty unit id stops before due, which leaves the counter unchanged.
        if (set(unitId) && due(enabled, every)) {
            // Each due request loads a new ad and shows it from onAdLoaded. A failed load reaches
            // only the callback's default onAdFailedToLoad, so nothing is shown.
            InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    ad.show(activity);
                }
            });
        }
    }

    public static void showFacebookInterstitial(Activity activity, int enabled, int every, String placementId) {
        if (set(placementId) && due(enabled, every)) {
            // A new ad object is created per call and shown once it has loaded; the other listener
            // methods do nothing.
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity, placementId);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(com.facebook.ads.Ad shown) {
                }

                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad shown) {
                }

                @Override
                public void onError(com.facebook.ads.Ad failed, com.facebook.ads.AdError error) {
                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad loaded) {
                    ad.show();
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad clicked) {
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad shown) {
                }
            }).build());
        }
    }

    /** Unity's interstitial placement. */
    static final String UNITY_INTERSTITIAL = "Interstitial_Android";

    public static void showUnityInterstitial(Activity activity, int enabled, int every) {
        if (due(enabled, every)) {
            // Shows the placement named by the constant above; with a null listener, show results
            // are not reported back.
            UnityAds.show(activity, UNITY_INTERSTITIAL, null);
        }
    }

    public static void showIronSourceInterstitial(int enabled, int every) {
        if (due(enabled, every)) {
            // Shows the interstitial that ironSource has loaded, passing a null placement name.
            IronSource.showInterstitial(null);
        }
    }

    public static void showAppnextInterstitial(int enabled, int every, PlayerSettings settings, Activity activity) {
        if (due(enabled, every)) {
            // The placement id is read from the settings and passed with enabled 1, so
            // setupAppnextAds loads and shows an ad whenever that id is non-empty.
            setupAppnextAds(1, settings.getSettings().getAppnextInterstitialId(), settings, activity);
        }
    }

    public static void showVungleInterstitial(int enabled, int every, PlayerSettings settings) {
        // The id is read before any check, so settings and getSettings() must be non-null even
        // when ads are disabled.
        String id = settings.getSettings().getVungleInterstitialId();
        // An empty id stops before due. playAd uses a default AdConfig and no play callback.
        if (set(id) && due(enabled, every)) {
            Vungle.playAd(id, new AdConfig(), null);
        }
    }

    public static void setupUnityAds(Activity activity, String gameId, String interstitialId) {
        if (set(gameId)) {
            // The application context is passed, and false is the test-mode flag, so live ads are
            // requested.
            UnityAds.initialize(activity.getApplicationContext(), gameId, false);
        }
    }

    public static void initUnityAds(Activity activity, String gameId, String placementId) {
        // Alias of setupUnityAds.
        setupUnityAds(activity, gameId, placementId);
    }

    /** Preloads the interstitial of an initialized ironSource. */
    public static void setupIronSourceAds(String appKey, String interstitialId) {
        if (set(appKey)) {
            // Only the presence of the app key is checked. ironSource has to be initialized
            // already, which initAds does for the ironsource option.
            IronSource.loadInterstitial();
        }
    }

    public static void setupAppnextAds(int enabled, String placementId, PlayerSettings settings, Activity activity) {
        if (enabled == 1 && set(placementId)) {
            // A new Interstitial is created per call, and showAd follows loadAd at once without
            // waiting for a load callback.
            Interstitial interstitial = new Interstitial(activity, placementId);
            interstitial.loadAd();
            interstitial.showAd();
        }
    }

    public static void setupVungleAds(String appId, String interstitialId, PlayerSettings settings) {
        if (set(appId) && set(interstitialId)) {
            // Both ids must be non-empty. The load has no callback, and the app id is only
            // checked.
            Vungle.loadAd(interstitialId, null);
        }
    }

    public static void initVungle(String appId, String placementId, PlayerSettings settings) {
        // Alias of setupVungleAds.
        setupVungleAds(appId, placementId, settings);
    }

    public static void initAppodeal(Activity activity, String appKey) {
        if (set(appKey)) {
            // The interstitial, banner and rewarded-video types are combined with |, so one call
            // sets up all three.
            Appodeal.initialize(activity, appKey, Appodeal.INTERSTITIAL | Appodeal.BANNER_VIEW | Appodeal.REWARDED_VIDEO);
        }
    }

    /** Starts the network the settings' ad_option names (appodeal, ironsource, unity) with its ids. */
    public static void initAds(Activity activity, String appId, String appKey, String option) {
        // The option is compared case-insensitively; null or any other value starts no network.
        if ("appodeal".equalsIgnoreCase(option)) {
            initAppodeal(activity, appKey);
        } else if ("ironsource".equalsIgnoreCase(option) && set(appKey)) {
            // ironSource is initialized only when the app key is non-empty.
            IronSource.init(activity, appKey);
        } else if ("unity".equalsIgnoreCase(option)) {
            // For Unity, appId serves as the game id and appKey fills the interstitial id slot.
            setupUnityAds(activity, appId, appKey);
        }
    }

    /** An AdMob banner in the container; none without a unit id. */
    public static void showAdmobBanner(Activity activity, ViewGroup container, String unitId) {
        if (!set(unitId)) {
            return;
        }
        // A new AdView is created and added to the container on each call, so calling twice on the
        // same container adds two banners.
        AdView banner = new AdView(activity);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(unitId);
        container.addView(banner);
        // The request is sent after the banner is in the view hierarchy.
        banner.loadAd(new AdRequest.Builder().build());
    }

    public static void loadBanner(Activity activity, ViewGroup container, String unitId) {
        // Alias of showAdmobBanner.
        showAdmobBanner(activity, container, unitId);
    }

    public static void loadBannerAd(Activity activity, ViewGroup container, String unitId) {
        // Alias of showAdmobBanner.
        showAdmobBanner(activity, container, unitId);
    }

    // The details screens' names for the same network setups.

    public static void initAdProvider(Activity activity, String gameId, String interstitialId) {
        // Same as setupUnityAds.
        setupUnityAds(activity, gameId, interstitialId);
    }

    public static void initAdService(String appKey, String interstitialId) {
        // Same as setupIronSourceAds.
        setupIronSourceAds(appKey, interstitialId);
    }

    public static void setupBannerNetwork(int enabled, String placementId, PlayerSettings settings, Activity activity) {
        // Same as setupAppnextAds, so it loads and shows an interstitial rather than a banner.
        setupAppnextAds(enabled, placementId, settings, activity);
    }

    public static void setupInterstitial(int enabled, String placementId, PlayerSettings settings, Activity activity) {
        // Same as setupAppnextAds.
        setupAppnextAds(enabled, placementId, settings, activity);
    }

    public static void initRewardNetwork(String appId, String placementId, PlayerSettings settings) {
        // Same as setupVungleAds.
        setupVungleAds(appId, placementId, settings);
    }
}
