/*
 * Click handler for media and quality dialogs. Depending on mode, it plays an episode in the app,
 * hands a chosen quality URL to an external player, caster or AppUtils helper, or shows a reward
 * ad before resuming playback. onClick casts the untyped owner, item and items fields per mode, so
 * the constructor used and the mode passed must agree with the types each branch expects. Most
 * branches read a QualityOption url at position from items and then hide the dialog. Mode 5
 * instead picks an ad network from settings and dismisses the dialog, leaving playback to the ad
 * listeners it creates.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.animes.ActivityStreamCallback;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Objects;

import app.ads.AppLovinAdListener2;
import app.ads.AppnextAdErrorLogger;
import app.ads.AppodealInterstitialCallback;
import app.ads.FacebookInterstitialListener;
import app.ads.InterstitialLoadCallback;
import app.ads.IronSourceAdListener;
import app.ads.ResumeAdListener;
import app.ads.ResumeAdapter;
import app.ads.StartAppDisplayListener;
import app.ads.UnityAdsShowListener;
import app.ads.VungleLoadCallback;
import app.ads.VungleRewardCallback2;
import app.ads.callbacks.CastCallback;
import app.ads.callbacks.ShowHolder;
import ads.AdPlacement;
import app.listeners.AdOpenedListener;
import app.ads.callbacks.AppnextAdClickedListener;
import app.ads.callbacks.AppnextAdLoadedListener;
import app.listeners.EpisodeAdapter;
import app.listeners.EpisodeSourceObserver;
import app.listeners.EpisodeStreamCallback;
import app.listeners.QualityCallback;
import app.listeners.QualitySelectionCallback;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.playback.dialog.PlaybackHolder;
import app.playback.dialog.SessionQualityCallback;
import app.playback.dialog.StreamSelectionCallback;
import quality.QualityOption;
import settings.PlayerSettings;
import app.streams.StreamLink;
import utils.AppUtils;
import app.listeners.MovieAdapter.MovieViewHolder.MovieListFooterHolder;
import app.listeners.MovieAdapter.MovieViewHolder.MovieListHolder;

public final class MediaOptionClickListener implements View.OnClickListener {
    // Picks which click action onClick runs for this listener.
    public final int mode;
    public final Object owner;
    public final Object item;
    public final int position;
    public final Object items;
    public final Dialog dialog;

    /**
     * Typed for a MediaItem2 item with a quality list. This matches modes 8 and 9, which cast item
     * to MediaItem2 and items to ArrayList.
     */
    public MediaOptionClickListener(Object owner, MediaItem2 item, int position, ArrayList items, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner=owner;
        this.item=item;
        this.position=position;
        this.items=items;
        this.dialog=dialog;
    }

    /**
     * Keeps items as a plain Object. This lets mode 2 store a LatestEpisodes there and mode 5
     * store a Context, which that branch casts back.
     */
    public MediaOptionClickListener(Object owner, Object items, Object item, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner=owner;
        this.items=items;
        this.item=item;
        this.position=position;
        this.dialog=dialog;
    }

    /**
     * Same fields with items typed as an ArrayList given before position. This suits branches that
     * read a QualityOption list from items.
     */
    public MediaOptionClickListener(Object owner, ArrayList items, int position, Object item, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner=owner;
        this.items=items;
        this.position=position;
        this.item=item;
        this.dialog=dialog;
    }

    /**
     * Fixes mode 1 to match the QualityCallback and LatestEpisodes casts in that branch.
     */
    public MediaOptionClickListener(QualityCallback owner, LatestEpisodes item, ArrayList items, int position, Dialog dialog) {
        this.mode = 1;
        this.owner=owner;
        this.item=item;
        this.items=items;
        this.position=position;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ActivityStreamCallback callback = (ActivityStreamCallback) owner;
                                ArrayList list = (ArrayList) items;
                                int position = this.position;
                                History show = (History) item;
                                Dialog dialog = this.dialog;
                                Objects.requireNonNull(callback);
                                // Builds a view intent for the chosen quality URL with a generic
                                // video MIME type. The target player can then open it as a stream.
                                Intent intent1 = new Intent("android.intent.action.VIEW");
                                intent1.setDataAndType(Uri.parse(((QualityOption)list.get(position)).url), "video/*");
                                // Restricting the intent to one package means no chooser is shown.
                                // startActivity throws ActivityNotFoundException when that package
                                // is absent.
                                intent1.setPackage("org.videolan.vlc");
                                intent1.putExtra("title", show.getTitle());
                                intent1.putExtra("poster", show.getPoster());
                                // Carries the User-Agent from settings, so the external player
                                // requests the stream with the same header as the app.
                                Bundle bundle = new android.os.Bundle();
                                bundle.putString("User-Agent", callback.detailsActivityRef.outer.settingsManager.getSettings().getUserAgent());
                                intent1.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                                // The same header bundle goes under two extra keys, so a player
                                // reading either key receives it.
                                intent1.putExtra("headers", bundle);
                                intent1.putExtra("secure_uri", true);
                                // The dialog is hidden only when the player starts. On failure it
                                // stays open behind the store page.
                                try {
                                    callback.detailsActivityRef.outer.startActivity(intent1);
                                    dialog.hide();
                                } catch (ActivityNotFoundException exception) {
                                    // VLC is missing, so open its store page instead.
                                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                                    // Opens the market page for the same package that setPackage
                                    // named above.
                                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                                    callback.detailsActivityRef.outer.startActivity(storeIntent);
                                }
                break;
            }
            case 1: {
                QualityCallback callback = (QualityCallback) owner;
                                LatestEpisodes episode = (LatestEpisodes) item;
                                ArrayList list = (ArrayList) items;
                                int position = this.position;
                                Dialog dialog = this.dialog;
                                // Plays inside the app through the episode view holder. Position
                                // selects the quality URL; for example, position 0 plays list[0].
                                EpisodeAdapter.EpisodeViewHolder.playEpisode(callback.parent, episode, ((QualityOption)list.get(position)).url);
                                dialog.hide();
                break;
            }
            case 2: {
                EpisodeSourceObserver observer = (EpisodeSourceObserver) owner;
                                LatestEpisodes episode = (LatestEpisodes) items;
                                AdPlacement watchEpisodeResponse = (AdPlacement) item;
                                int position = this.position;
                                Dialog dialog = this.dialog;
                                // Here items holds the episode and item the AdPlacement. The link
                                // is the stream at position of the placement's first entry.
                                app.listeners.EpisodeAdapter.EpisodeViewHolder.playEpisode(observer.fragmentHost, episode,
                                        ((EpisodeStream)(watchEpisodeResponse.getItems().get(0)).getStreams().get(position)).getLink());
                                dialog.hide();
                break;
            }
            case 3: {
                EpisodeStreamCallback streamCallback = (EpisodeStreamCallback) owner;
                                ArrayList list2 = (ArrayList) items;
                                int position = this.position;
                                LatestEpisodes episode = (LatestEpisodes) item;
                                Dialog dialog = this.dialog;
                                // Sends the chosen quality URL, the episode, and the holder's
                                // context and settings to the external stream helper.
                                AppUtils.streamEpisodeExternally(streamCallback.holder.outer.context, ((QualityOption)list2.get(position)).url, episode, streamCallback.holder.outer.settingsManager);
                                dialog.hide();
                break;
            }
            case 4: {
                QualitySelectionCallback selectionCallback = (QualitySelectionCallback) owner;
                                ArrayList list3 = (ArrayList) items;
                                int position = this.position;
                                LatestEpisodes episode = (LatestEpisodes) item;
                                Dialog dialog = this.dialog;
                                // Uses the holder's activity rather than a context field, unlike
                                // the neighbouring branches.
                                AppUtils.playEpisodeExternally(selectionCallback.holder.outer.activity, ((QualityOption)list3.get(position)).url, episode, selectionCallback.holder.outer.settingsManager);
                                dialog.hide();
                break;
            }
            case 5: {
                ResumeAdapter.ResumeViewHolder resumeHolder = (ResumeAdapter.ResumeViewHolder) owner;
                                Context context = (Context) items;
                                MediaItem2 watchEpisodeResponse1 = (MediaItem2) item;
                                int position1 = this.position;
                                Dialog dialog1 = this.dialog;
                                // The ad network name from settings selects the branch below. A
                                // null or unlisted name matches no branch, so no ad or playback
                                // starts and the dialog is still dismissed.
                                String adProvider = resumeHolder.outer.settingsManager.getSettings().getAdNetwork();
                                // AppLovin is matched against a string resource, while the other
                                // networks are compared with fixed literals.
                                if (context.getString(R.string.applovin).equals(adProvider)) {
                                    // A missing ad unit id shows the rewards-not-ready message
                                    // instead of an ad, so playback does not resume from this tap.
                                    if (resumeHolder.outer.settingsManager.getSettings().getApplovinAdUnitId() == null) {
                                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                                    } else {
                                        resumeHolder.outer.appLovinAd.showAd();
                                        // The listener receives the episode, position and context,
                                        // so that it can continue playback once the ad ends.
                                        resumeHolder.outer.appLovinAd.setListener(new AppLovinAdListener2(resumeHolder, watchEpisodeResponse1, position1, context));
                                    }
                                } else if ("Vungle".equals(adProvider)) {
                                    // Uses the same placement id for loading and playing. The
                                    // reward callback carries the episode, position and context on
                                    // to resume playback.
                                    Vungle.loadAd(resumeHolder.outer.settingsManager.getSettings().getVunglePlacementId(), new ResumeAdListener(resumeHolder));
                                    Vungle.playAd(resumeHolder.outer.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VungleRewardCallback2(resumeHolder, watchEpisodeResponse1, position1, context));
                                } else if ("Ironsource".equals(adProvider)) {
                                    // Requests an interstitial, then registers a listener that
                                    // holds the episode, position and context for resuming
                                    // playback.
                                    IronSource.loadInterstitial();
                                    IronSource.setInterstitialListener(new ResumeAdListener(resumeHolder, watchEpisodeResponse1, position1, context));
                                } else if ("AppNext".equals(adProvider)) {
                                    // A fresh Appnext interstitial is created on each tap for the
                                    // configured placement.
                                    Interstitial interstitial = new Interstitial(context, resumeHolder.outer.settingsManager.getSettings().getAppnextPlacementId());
                                    interstitial.loadAd();
                                    interstitial.showAd();
                                    interstitial.setOnAdLoadedCallback(AppnextAdLoadedListener.INSTANCE);
                                    interstitial.setOnAdOpenedCallback(AdOpenedListener.oneKind);
                                    interstitial.setOnAdClickedCallback(AppnextAdClickedListener.INSTANCE);
                                    // Closing the ad is what resumes playback, through playAfterAd
                                    // with the captured episode, position and context.
                                    interstitial.setOnAdClosedCallback(() -> resumeHolder.playAfterAd(watchEpisodeResponse1, position1, context));
                                    interstitial.setOnAdErrorCallback(AppnextAdErrorLogger.INSTANCE);
                                } else if("StartApp".equals(adProvider)){
                                    // The display listener carries the episode, position and
                                    // context to resume once the ad finishes.
                                    resumeHolder.outer.startAppAd.showAd(new StartAppDisplayListener(resumeHolder,watchEpisodeResponse1,position1,context));
                                } else if ("UnityAds".equals(adProvider)) {
                                    if ((resumeHolder.outer.settingsManager.getSettings().getUnityAdUnitId()) == null) {
                                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                                    } else {
                                        // UnityAds.show needs an activity, so the context is cast
                                        // to EasyPlexMainPlayer. This branch throws
                                        // ClassCastException unless items held that activity.
                                        UnityAds.show((EasyPlexMainPlayer) context,resumeHolder.outer.settingsManager.getSettings().getUnityAdUnitId(), new UnityAdsShowListener(resumeHolder, watchEpisodeResponse1, position1, context));
                                    }
                                } else if ("Admob".equals(adProvider)) {
                                    if (resumeHolder.outer.settingsManager.getSettings().getAdmobInterstitialId() == null) {
                                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                                    } else {
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // The load callback receives the holder, context, episode
                                        // and position, so showing the ad and resuming both happen
                                        // after loading.
                                        InterstitialAd.load(context, resumeHolder.outer.settingsManager.getSettings().getAdmobInterstitialId(), adRequest, new InterstitialLoadCallback(resumeHolder, context, watchEpisodeResponse1, position1));
                                    }
                                } else if ("Facebook".equals(adProvider)) {
                                    com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(context, resumeHolder.outer.settingsManager.getSettings().getFacebookInterstitialId());
                                    // The listener gets the ad object itself along with the
                                    // episode, position and context. It is then attached to the
                                    // load config before loading.
                                    ResumeAdListener facebookListener = new ResumeAdListener(resumeHolder, facebookAd, watchEpisodeResponse1, position1, context);
                                    facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(facebookListener).build());
                                } else if("Appodeal".equals(adProvider)){
                                    // Only interstitial callbacks are registered here; they
                                    // receive the holder, context, episode and position.
                                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallback(resumeHolder,context,watchEpisodeResponse1,position1));
                                }
                                // Dismisses rather than hides, so this dialog is removed whichever
                                // ad branch ran.
                                dialog1.dismiss();
                break;
            }
            case 6: {
                MovieListFooterHolder footerHolder = (MovieListFooterHolder) owner;
                                ArrayList list5 = (ArrayList) items;
                                int position = this.position;
                                Media show2 = (Media) item;
                                Dialog dialog = this.dialog;
                                // The media's first episode group must have at least one entry.
                                // That entry is cast to MediaItem2 and played externally with the
                                // chosen URL.
                                AppUtils.playMediaExternally(footerHolder.parent.outer.context, ((QualityOption)list5.get(position)).url, (MediaItem2)(show2.getEpisodeGroups().get(0)).getItems().get(0), footerHolder.parent.outer.settingsManager);
                                dialog.hide();
                break;
            }
            case 7: {
                MovieListHolder listHolder = (MovieListHolder) owner;
                                ArrayList list6 = (ArrayList) items;
                                int position3 = this.position;
                                Media show3 = (Media) item;
                                Dialog dialog7 = this.dialog;
                                // Same data path as mode 6 but uses the stream helper and a
                                // MovieListHolder owner.
                                AppUtils.streamMediaExternally(listHolder.parent.outer.context, ((QualityOption)list6.get(position3)).url, (MediaItem2)(show3.getEpisodeGroups().get(0)).getItems().get(0), listHolder.parent.outer.settingsManager);
                                dialog7.hide();
                break;
            }
            case 8: {
                ShowHolder showHolder = (ShowHolder) owner;
                                MediaItem2 show4 = (MediaItem2) item;
                                int position4 = this.position;
                                ArrayList list7 = (ArrayList) items;
                                Dialog dialog8 = this.dialog;
                                // Both the URL and the stream come from index 0, and position is
                                // only passed along. With position 3, list[0] and stream 0 are
                                // used.
                                showHolder.parent.playEpisode(show4, position4, ((QualityOption)list7.get(0)).url, (EpisodeStream) show4.getStreams().get(0));
                                dialog8.hide();
                break;
            }
            case 9: {
                final CastCallback castCallback = (CastCallback) owner;
                                MediaItem2 show5 = (MediaItem2) item;
                                int position5 = this.position;
                                ArrayList list8 = (ArrayList) items;
                                Dialog dialog9 = this.dialog;
                                // The URL is always list[0], but position picks the stream. With
                                // position 3, the fourth stream plays with the first quality URL.
                                castCallback.holder.playEpisode(show5, position5, ((QualityOption)list8.get(0)).url, (EpisodeStream) show5.getStreams().get(position5));
                                dialog9.hide();
                break;
            }
            case 10: {
                final StreamSelectionCallback streamSelectionCallback = (StreamSelectionCallback) owner;

                final ArrayList list9 = (ArrayList) items;
                final int index = position;

                final Media media = (Media) item;
                Dialog mediaDialog = dialog;

                Context context = streamSelectionCallback.owner.parent.outer.context;
                String selectedUrl = ((QualityOption) list9.get(index)).url;
                PlayerSettings playerSettings = streamSelectionCallback.owner.parent.outer.settingsManager;
                // get(0) throws IndexOutOfBoundsException when the media has no stream links,
                // before the web caster opens.
                StreamLink streamLink = media.getStreamLinks().get(0);

                AppUtils.openWebCaster(context, selectedUrl, media, playerSettings);
                mediaDialog.hide();
                break;
            }
            case 11: {
                SessionQualityCallback qualityCallback = (SessionQualityCallback) owner;
                                ArrayList list11 = (ArrayList) items;
                                int position = this.position;
                                AdPlacement show6 = (AdPlacement) item;
                                Dialog dialog2 = this.dialog;
                                // The AdPlacement's first entry is cast to MediaItem2 and sent
                                // with the URL at position to the external stream helper.
                                AppUtils.streamMediaExternally(qualityCallback.owner.parent.outer.context, ((QualityOption)list11.get(position)).url, (MediaItem2)(show6.getItems().get(0)), qualityCallback.owner.parent.outer.settingsManager);
                                dialog2.hide();
                break;
            }
            case 12: {
                PlaybackHolder playbackHolder = (PlaybackHolder) owner;
                                ArrayList list10 = (ArrayList) items;
                                int position = this.position;
                                AdPlacement show7 = (AdPlacement) item;
                                Dialog dialog = this.dialog;
                                // Same data path as mode 11, but goes through a PlaybackHolder
                                // owner and the openMediaExternally helper.
                                AppUtils.openMediaExternally(playbackHolder.owner.parent.outer.context, ((QualityOption)list10.get(position)).url, (MediaItem2)(show7.getItems().get(0)), playbackHolder.owner.parent.outer.settingsManager);
                                dialog.hide();
                break;
            }
            default: {
                MediaOptionClickListener tmp = this;
                                // Handles mode 13 and above, plus any negative mode. This owner
                                // type is the playback dialog QualitySelectionCallback, a
                                // different class from the one with the same simple name in mode
                                // 4.
                                app.playback.dialog.QualitySelectionCallback streamCallback = (app.playback.dialog.QualitySelectionCallback) this.owner;
                                ArrayList list12 = (ArrayList) tmp.items;
                                int position = tmp.position;
                                AdPlacement show8 = (AdPlacement) tmp.item;
                                Dialog dialog10 = tmp.dialog;
                                AppUtils.openMediaExternally(streamCallback.owner.parent.outer.context, ((QualityOption)list12.get(position)).url, (MediaItem2)(show8.getItems().get(0)), streamCallback.owner.parent.outer.settingsManager);
                                dialog10.hide();
            }
        }
    }
}
