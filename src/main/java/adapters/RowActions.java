/*
 * Holds static helpers that list rows call to act on a title. openDetails picks a details screen
 * by type and starts it with the media as the "movie" extra. The play, cast and external methods
 * pass a link to AppUtils. unlockDialog puts an action behind a rewarded video, and resolveAndPlay
 * resolves a hosted link before playing it. start and contextOf let callers holding a non-activity
 * context, a holder or a fragment still launch screens.
 */
package adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.EasyPlexApp;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

import app.actions.ContextActionListener;
import app.hosts.CastListener;
import app.util.ErrorDialogs;
import quality.QualityOption;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import utils.AppUtils;

/** What a list row does when tapped: open a title's screen, play, cast or embed a link. */
public final class RowActions {
    private RowActions() {
    }

    /** Opens the details screen of the title's type ("serie", "anime", "streaming", else movie). */
    public static void openDetails(Context context, Media media, String type) {
        // An explicit type wins over the media's own type. For example, openDetails(ctx, m, null)
        // on a media of type "anime" opens AnimeDetailsActivity, and an unknown or null type falls
        // through to MovieDetailsActivity.
        String kind = type != null ? type : media.getType();
        Class<?> screen = "serie".equals(kind) ? SerieDetailsActivity.class
                : "anime".equals(kind) ? AnimeDetailsActivity.class
                : "streaming".equals(kind) ? StreamingetailsActivity.class : MovieDetailsActivity.class;
        start(context, new Intent(context, screen).putExtra("movie", media));
    }

    public static void openDetails(Context context, Media media) {
        openDetails(context, media, null);
    }

    /** Plays the link in the built-in player. */
    public static void play(Context context, String url, Object media) {
        // A null or empty link stops here with a toast, so the player never opens without a link.
        // cast and external make no such check.
        if (url == null || url.isEmpty()) {
            Toast.makeText(context, "No stream available", Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.playStream(context, url, media, null);
    }

    public static void cast(Context context, String url, Object media) {
        AppUtils.openLinkWithCast(context, url, media, null);
    }

    public static void external(Context context, String url, Object media) {
        AppUtils.openExternalPlayer(context, url, media, null);
    }

    public static void embed(Context context, String url) {
        start(context, new Intent(context, EmbedActivity.class).putExtra("link", url));
    }

    /** The context of a screen, a view holder or a fragment; else the application's. */
    public static Context contextOf(Object host) {
        if (host instanceof Context) {
            return (Context) host;
        }
        if (host instanceof RecyclerView.ViewHolder) {
            return ((RecyclerView.ViewHolder) host).itemView.getContext();
        }
        // getContext is checked first because requireContext throws when the fragment is not
        // attached; a detached fragment falls through to the application context.
        if (host instanceof Fragment && ((Fragment) host).getContext() != null) {
            return ((Fragment) host).requireContext();
        }
        return EasyPlexApp.appContext;
    }

    public static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context, such as the application context that
        // contextOf can return, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * "Watch ads to unlock": the user watches a rewarded video (Start.io) and the action runs once
     * the video completes; "go pro" opens the settings screen.
     */
    public static void unlockDialog(Context context, Runnable onRewarded) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.watch_to_unlock);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
            dialog.dismiss();
            StartAppAd ad = new StartAppAd(context);
            // The video listener is set before loading, so it is already in place when showAd
            // plays the video.
            ad.setVideoListener(onRewarded::run);
            ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(Ad loaded) {
                    ad.showAd();
                }

                @Override
                public void onFailedToReceiveAd(Ad failed) {
                    // A failed load only shows a toast. The dialog is already dismissed, so the
                    // user has to tap the row again to retry.
                    Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                }
            });
        });
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ContextActionListener(context, dialog, 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** A hosted link is resolved into its qualities first; the first one plays. */
    public static void resolveAndPlay(Context context, String link, Object media) {
        // The callback is set before resolve is called, so the loaded qualities reach it.
        CastListener resolver = new CastListener(context);
        resolver.callback = new CastListener.CastSelectorCallback() {
            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                // multiple is ignored, so no quality chooser appears even when several qualities
                // exist.
                play(context, qualities.get(0).url, media);
            }

            @Override
            public void onError() {
                ErrorDialogs.showNoStreamError(context);
            }
        };
        resolver.resolve(link);
    }
}
