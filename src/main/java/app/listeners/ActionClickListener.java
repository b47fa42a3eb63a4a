/*
 * Handles a click on one dialog button, and an action code fixed at construction decides what
 * happens. Depending on that code it plays, downloads or streams content using the first quality
 * option, shows a rewarded ad from the network named in settings, or sends a user report. The
 * owner, payload and extra fields hold whatever objects the action needs, and onClick casts them
 * back, so each creator must pass the types its action expects. Most branches end by hiding or
 * dismissing their dialog; the report branches instead hand the dialog to an observer that waits
 * for the next report result.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import series.SerieEpisodesAdapter;
import app.callbacks.StartAppVideoListener;
import app.bind.ReportGenrePostConsumer;
import app.bind.ReportPostConsumer;
import disposables.CompositeDisposable;
import app.episodes.EpisodeItem;
import functions.Functions;
import utils.AppUtils;
import app.streams.StreamLink;
import app.model.MediaItem2;
import observers.ResultObserver;
import quality.QualityOption;
import reactive.Observable2;
import app.rx.android.SchedulerProvider;
import settings.PlayerSettings;
import app.playback.dialog.PlaybackHolder;
import app.listeners.QualitySelectionCallback;
import app.playback.dialog.SessionQualityCallback;
import app.playback.dialog.StreamSelectionCallback;
import observers.ConsumerObserver;
import schedulers.IoScheduler;
import app.ui.ProgressObserver;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.data.model.report.Report;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.solvevia.ui.viewmodels.MovieDetailViewModel;
import com.solvevia.ui.viewmodels.SerieDetailViewModel;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener{

    /**
     * The object the action works for, such as an activity, adapter, view holder or callback; each
     * case casts it to a different type.
     */
    public final Object owner;
    /**
     * Selects the branch in onClick: 0 through 9 each have a case, and any other value falls to
     * default.
     */
    public final int action;
    /**
     * Main data for the action, such as an episode entry, a media item, the report text field or a
     * URL string.
     */
    public final Object payload;
    /**
     * Secondary data: the ArrayList of QualityOption for quality-based actions, a string for the
     * ad and report actions, and an EpisodeItem for action 4.
     */
    public final Object extra;
    public final Dialog dialog;
    /**
     * Stores the second argument as payload and the third as extra. Java picks this overload when
     * the second argument's static type is not an ArrayList, so new ActionClickListener(this,
     * episodes, options, dialog, 0) stores the LatestEpisodes in payload and the option list in
     * extra.
     */
    public ActionClickListener(Object owner, Object arg2, Object arg3, Dialog dialog, int action) {
        this.owner = owner;this.action = action;this.payload = arg2;this.extra = arg3;this.dialog = dialog;

    }
    /**
     * Swaps the argument roles so that an option list passed second still ends up in extra, where
     * onClick reads it; the third argument becomes the payload.
     */
    public ActionClickListener(Object owner, ArrayList<QualityOption> options, Object arg3, Dialog dialog, int action) {
        this.owner = owner;this.action = action;this.extra = options;this.payload = arg3;this.dialog = dialog;
    }
    /**
     * Forwards exactly one later report from live to target, then removes itself. Registering
     * through observe can deliver the value already held at once, before attached[0] is set, so
     * that old value is dropped and only the next change reaches target. The one-element array
     * lets the anonymous observer read a flag that is set after observe returns.
     */
    private static void observeNextReport(final MutableLiveData<Report> live, final LifecycleOwner owner,
            final Observer<? super Report> target) {
        final boolean[] attached = {false};
        live.observe(owner, new Observer<Report>() {
            @Override
            public void onChanged(Report value) {
                if (!attached[0]) {
                    return;
                }
                live.removeObserver(this);
                target.onChanged(value);
            }
        });
        attached[0] = true;
    }
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 : {
                final LatestEpisodes episodes = (LatestEpisodes) this.payload;
                final ArrayList<QualityOption> options =
                        (ArrayList<QualityOption>) this.extra;
                final QualityCallback outer = (QualityCallback) this.owner;
                final var dialog2 = this.dialog;
                // Plays the first quality option's URL; an empty option list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                EpisodeAdapter.EpisodeViewHolder.handleEpisodeClick(
                        outer.parent, episodes, options.get(0).url);dialog2.hide();
            }
            return;
            case 1 : {
                final Media episodes = (Media) this.payload;
                final var  type = (String) this.extra;
                final FeaturedAdapter.FeaturedItemHolder outer = (FeaturedAdapter.FeaturedItemHolder) this.owner;
                final var dialog3 = this.dialog;
                // Rewarded-ad path: the network string from settings picks one SDK branch, and
                // most branches give their listener the holder, the type string and the media. A
                // network string that matches no branch shows nothing, but the dialog is still
                // dismissed at the end.
                Toast.makeText(outer.outer.context, R.string.loading_rewards, Toast.LENGTH_SHORT)
                        .show();final String network =
                        outer.outer.settings.getSettings().getRewardedNetwork();
                // This network is matched against a string resource rather than a literal; showAd
                // is tried only when the ad is ready, and the listener is attached in either case.
                if (outer.outer.context.getString(R.string.applovin).equals(network)) {
                    if (outer.outer.maxRewardedAd.isReady()) {
                        outer.outer.maxRewardedAd.showAd();
                    }outer.outer.maxRewardedAd.setListener(new MaxRewardedMediaListener(outer, type, episodes));
                } else if ("Vungle".equals(network)) {
                    Vungle.playAd(outer.outer.settings.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VunglePlayCallback(outer,type, episodes));
                } else if ("Ironsource".equals(network)) {
                    IronSource.showRewardedVideo(outer.outer.settings.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(outer, type, episodes));
                } else if ("AppNext".equals(network)) {
                    final RewardedVideo rewardedVideo = new RewardedVideo(outer.outer.context,
                            outer.outer.settings.getSettings().getAppnextPlacementId());
                    // Load and show are requested one after the other on a newly created ad
                    // object, and the callbacks are attached afterwards.
                    rewardedVideo.loadAd();rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.FIRST);rewardedVideo
                            .setOnAdOpenedCallback(AdOpenedListener2.FIRST);rewardedVideo
                            .setOnAdClickedCallback(AdClickListener.DEFAULT_CLICK);
                    rewardedVideo.setOnAdClosedCallback(new AdClosedDispatcher(outer, type, episodes));rewardedVideo.setOnAdErrorCallback(new AdErrorToastListener(outer, 0));
                    rewardedVideo.setOnVideoEndedCallback(com.applovin.exoplayer2.b.NoOpVideoEndedCallback.INSTANCE);
                } else if ("StartApp".equals(network)) {
                    outer.outer.startAppAd.setVideoListener(new StartAppVideoListener(outer, type,
                            episodes, 2));outer.outer.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(outer));
                } else if ("UnityAds".equals(network)) {
                    UnityAds.show((BaseActivity) outer.outer.context, outer.outer.settings.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(outer, type, episodes));
                } else if ("Admob".equals(network)) {
                    // With no rewarded ad object held, only a toast is shown; the dialog is still
                    // dismissed below.
                    if (outer.outer.admobRewardedAd == null) {
                        Toast.makeText(outer.outer.context, "The rewarded ad wasn't ready yet",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        outer.outer.admobRewardedAd.setFullScreenContentCallback(new InterstitialAdCallback(outer));
                        outer.outer.admobRewardedAd.show((BaseActivity) outer.outer.context,
                                new com.applovin.exoplayer2.a.k0_2(outer, type, episodes, 2));
                    }
                } else if ("Facebook".equals(network)) {
                    final InterstitialAd interstitialAd = new InterstitialAd(outer.outer.context, outer.outer.settings.getSettings().getFacebookInterstitialId());
                    // This branch loads an interstitial rather than a rewarded ad, and the
                    // listener is given the ad object together with the type and media.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialDismissListener(outer, interstitialAd, type, episodes)).build());
                } else if ("Appodeal".equals(network)) {
                    Appodeal.show((BaseActivity) outer.outer.context, Appodeal.REWARDED_VIDEO);Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener3(outer, type, episodes));
                }dialog3.dismiss();
            }
            return;
            case 2 : {
                final LatestEpisodes episodes = (LatestEpisodes) this.payload;
                final ArrayList<QualityOption> options =
                        (ArrayList<QualityOption>) this.extra;
                final QualitySelectionCallback outer = (QualitySelectionCallback) this.owner;
                final var dialog4 = this.dialog;
                // Downloads instead of playing, again using only the first quality option's URL.
                AppUtils.downloadEpisode(
                        outer.holder.outer.context, options.get(0).url, episodes, outer.holder.outer.preferences);dialog4.hide();
            }
            return;
            case 3 : {
                final EditText editText = (EditText) this.payload;
                final String s = (String) this.extra;
                final MovieDetailsActivity outer = (MovieDetailsActivity) this.owner;
                final var dialog5 = this.dialog;
                final int y = MovieDetailsActivity.SCREEN_ID;
                Objects.requireNonNull(outer);
                editText.getText();
                // Report path: the string in extra and the field's text are sent with the settings
                // token. When getText returns null nothing is sent and the dialog stays open.
                if (editText.getText() != null) {
                    final MovieDetailViewModel t = outer.movieDetailViewModel;
                    final String s2 = editText.getText().toString();
                    final CompositeDisposable c = t.compositeDisposable;
                    // The request runs on the IO scheduler, results are observed on the main
                    // thread, and cache() keeps the outcome for any later subscriber.
                    final Observable2 source = t.mediaRepository.sendReport(t.settingsManager.getSettings().token, s, s2)
                            .subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).cache();
                    final MutableLiveData<Report> h = t.reportLiveData;
                    Objects.requireNonNull(h);
                    // The first consumer is built around reportLiveData and the second, from the
                    // view model, handles errors; completion and subscription are no-ops.
                    final ConsumerObserver observer = new ConsumerObserver<>(
                            new ReportGenrePostConsumer(h, 1),
                            new com.applovin.exoplayer2.e.b.c_2(t, 12),
                            Functions.EMPTY_ACTION,
                            Functions.EMPTY_CONSUMER);
                    source.subscribe(observer);
                    // Adding the observer to the view model's composite disposable ties the
                    // request's lifetime to the view model's other subscriptions.
                    c.add(observer);
                    // onClick runs on the main thread and results are delivered there too, so the
                    // response cannot arrive before this one-shot observer registers; the observer
                    // is given the dialog.
                    observeNextReport(outer.movieDetailViewModel.reportLiveData, outer, new ProgressObserver(outer, dialog5, 1));
                }
            }
            return;
            case 4 : {
                final SerieEpisodesAdapter outer= (SerieEpisodesAdapter) this.owner;
                final String s3 = (String) this.payload;
                final EpisodeItem m = (EpisodeItem) this.extra;
                final var  dialog4 = this.dialog;
                // Streams the URL string in payload for the EpisodeItem in extra, then dismisses
                // rather than hides the dialog.
                AppUtils.streamEpisode(outer.context, s3, true, outer.media, outer.settings,
                        m, true);dialog4.dismiss();
            }
            return;
            case 5 : {
                final EditText editText = (EditText) this.payload;
                final String s = (String) this.extra;
                final SerieDetailsActivity outer= (SerieDetailsActivity) this.owner;
                final var  dialog6 = this.dialog;
                final int w = SerieDetailsActivity.SCREEN_ID;
                Objects.requireNonNull(outer);
                editText.getText();
                // Same report flow as action 3, but through the series view model, a
                // ReportPostConsumer and a ResultObserver.
                if (editText.getText() != null) {
                    final SerieDetailViewModel f = outer.serieDetailViewModel;
                    final String s2 = editText.getText().toString();
                    final CompositeDisposable c = f.compositeDisposable;
                    final Observable2 source = f.mediaRepository.sendReport(f.settingsManager.getSettings().token, s, s2)
                            .subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).cache();
                    final MutableLiveData<Report> f2 = f.reportLiveData;
                    Objects.requireNonNull(f2);
                    final ConsumerObserver observer = new ConsumerObserver<>(
                            new ReportPostConsumer(f2, 2),
                            new com.applovin.exoplayer2.a.l0_2(f, 13),
                            Functions.EMPTY_ACTION,
                            Functions.EMPTY_CONSUMER);
                    source.subscribe(observer);
                    c.add(observer);
                    observeNextReport(outer.serieDetailViewModel.reportLiveData, outer, new ResultObserver(outer, dialog6, 2));
                }
            }
            return;
            case 6 : {
                final String s = (String) this.payload;
                final StreamingetailsActivity outer = (StreamingetailsActivity) this.owner;
                final var  dialog4 = this.dialog;
                // Starts streaming the URL in payload for the activity's current media and config.
                AppUtils.startStreaming(outer, s,
                        outer.currentMedia, outer.appConfig);dialog4.hide();
            }
            return;
            case 7 : {
                final ArrayList<QualityOption> options =
                        (ArrayList<QualityOption>) this.extra;
                final Media media = (Media) this.payload;
                final StreamSelectionCallback outer = (StreamSelectionCallback) this.owner;
                final var  dialog4 = this.dialog;
                // The context and settings come from three levels up the owner chain; only the
                // first option's URL is opened.
                final Context appContext = outer.owner.parent.outer.context;
                final String url = options.get(0).url;
                final PlayerSettings settings = outer.owner.parent.outer.settings;
                final StreamLink link = (StreamLink) media.getVideos().get(0);
                AppUtils.openLink(appContext, url, media,
                        settings);dialog4.hide();
            }
            return;
            case 8 : {
                final ArrayList<QualityOption> options =
                        (ArrayList<QualityOption>) this.extra;
                final MediaItem2 media = (MediaItem2) this.payload;
                final SessionQualityCallback outer = (SessionQualityCallback) this.owner;
                final var  dialog4 = this.dialog;
                // Uses the media's first episode and the first option's URL, so an empty episode
                // list or option list throws.
                AppUtils.openEpisodeLink(outer.owner.parent.outer.appContext, options.get(0).url, (EpisodeItem) media.getEpisodes().get(0),
                        outer.owner.parent.outer.settings);dialog4.hide();
            }
            return;
            case 9 : {
                final ArrayList<QualityOption> options =
                        (ArrayList<QualityOption>) this.extra;
                final MediaItem2 media = (MediaItem2) this.payload;
                final PlaybackHolder outer =(PlaybackHolder) this.owner;
                final var  dialog4 = this.dialog;
                AppUtils.openEpisodeStream(outer.owner.parent.outer.appContext, options.get(0).url, (EpisodeItem) media.getEpisodes().get(0),
                        outer.owner.parent.outer.settings);dialog4.hide();
            }
            return;
            // Any action outside 0 to 9 lands here and behaves like action 9, but casts the owner
            // to QualitySelectionCallback instead of PlaybackHolder.
            default : {
                final ArrayList<QualityOption> options =
                        (ArrayList<QualityOption>) this.extra;
                final MediaItem2 media = (MediaItem2) this.payload;
                final QualitySelectionCallback outer = (QualitySelectionCallback) this.owner;
                final var  dialog4 = this.dialog;
                AppUtils.openEpisodeStream(outer.owner.parent.outer.appContext, options.get(0).url, (EpisodeItem) media.getEpisodes().get(0),
                        outer.owner.parent.outer.settings);dialog4.hide();
            }
            return;
        }
    }
}
