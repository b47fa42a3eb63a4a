/*
 * A single callback object that implements many listener interfaces, holding a target in d and a
 * selector in c. Each interface method casts d to the type that callback needs, so an instance is
 * only usable for the interface whose target it was built with. Only accept reads c, to pick which
 * dialog result or error handler applies. The paths it covers are: parsing a link response into a
 * quality option, error-report and battery dialog results, forwarding errors to view models, home
 * refresh, binding a native ad into the details screen, and matching downloads against a search
 * query.
 */
package com.applovin.exoplayer2.i;

import android.view.View;
import android.app.Dialog;
import adviews.NativeAdViews;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import android.support.v4.media.NativeAdAssets;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.exoplayer2.a.s0_2;
import com.applovin.exoplayer2.a.t0_2;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.solvevia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.solvevia.ui.downloadmanager.ui.errorreport.ErrorReportActivity;
import com.solvevia.ui.viewmodels.HomeViewModel;
import com.solvevia.ui.viewmodels.PlayerViewModel;
import com.solvevia.ui.viewmodels.SettingsViewModel;
import com.solvevia.ui.viewmodels.UpcomingViewModel;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import adapters.ItemsAdapter;


import consumers.ActionConsumer;

import app.ui.home.HomeFragment;

import dialogs.AlertDialogHelper;

import downloads.DownloadsFilter;

import errorreport.ErrorReporter;
import errorreport.SendReportRunnable;

import functions.Handler;
import functions.Transformer;

import lists.ItemsCallback;

import network.RequestCallbacks;

import app.download.pieces.InfoAndPiecesListener;

import quality.QualityOption;

import settings.BatterySettingsFragment;

import app.hosts.CastListener;

import tasks.TaggedRunnable;

/**
 * Shared callback object; {@code c} selects which behaviour applies to the captured {@code d}.
 */
public final class n_2 implements com.google.android.exoplayer2.decoder.DecoderOutputBuffer.Owner, NativeAd.OnNativeAdLoadedListener,
        Transformer, Handler, InfoAndPiecesListener, SwipeRefreshLayout.OnRefreshListener,
        ItemsCallback.ChangeListener, ActionConsumer, RequestCallbacks.SuccessListener,
        SynchronizationGuard.CriticalSection, ListenerSet.Event {

    /**
     * Selector read only by accept: 4 and 6 handle dialog results, 9 to 11 forward errors, and any
     * other value falls to the default branch, which casts d to UpcomingViewModel (for example c =
     * 12 ends in UpcomingViewModel.logError).
     */
    public final int c;
    /**
     * Target captured at construction; a target of the wrong type shows up only as a
     * ClassCastException when the matching callback fires.
     */
    public final Object d;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public n_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public void onSuccess(Object object) {
        // The success payload must be a String holding a JSON object; any other object fails this
        // cast.
        String json = (String) object;

        Gson gson = new Gson();
        JsonObject result = gson.fromJson(json, JsonObject.class);

        JsonElement link = result.get("dlink");
        // A missing "dlink" key and an explicit JSON null both give null here, so {} and
        // {"dlink":null} both end in callback.onError; {"dlink":""} also ends there through the
        // isEmpty check below.
        String finalUrl = link == null || link.isJsonNull() ? null : link.getAsString();

        CastListener listener = (CastListener) d;

        if (finalUrl != null && !finalUrl.isEmpty()) {
            QualityOption qualityOption = new QualityOption();
            // The option is named from the listener's names array at selectedIndex, so that index
            // must be inside the array's bounds when the response arrives.
            qualityOption.name = (String) listener.names[listener.selectedIndex];
            qualityOption.url = finalUrl;
            // Options accumulate on the listener across responses, and the whole list, not just
            // the new entry, is reported to the callback with false as its second argument.
            listener.options.add(qualityOption);

            if (listener.options.isEmpty()) {
                listener.callback.onError();
            } else {
                listener.callback.onQualitiesLoaded(listener.options, false);
            }
        } else {
            listener.callback.onError();
        }
    }

    @Override
    public void accept(Object object) {
        switch (c) {
            // Only results tagged "error_dialog" are handled, and only while the activity still
            // holds its errorDialog; results from any other dialog are ignored.
            case 4: {
                ErrorReportActivity activity = (ErrorReportActivity) d;
                AlertDialogHelper.DialogResult result = (AlertDialogHelper.DialogResult) object;
                String tag = result.dialogTag;
                if (tag != null && tag.equals("error_dialog") && activity.errorDialog != null) {
                    switch (result.eventType) {
                        case POSITIVE_BUTTON_CLICKED: {
                            Dialog dialog = activity.errorDialog.getDialog();
                            // If the dialog has already gone, nothing is sent and the activity
                            // stays open.
                            if (dialog != null) {
                                Editable text = ((TextInputEditText) dialog.findViewById(com.solvevia.corp.R.id.comment))
                                        .getText();
                                // A null Editable becomes a null comment, which is passed on to
                                // the report as is.
                                String comment = text == null ? null : text.toString();
                                ErrorReporter reporter = activity.errorReporter;
                                // The report is sent on a new thread, and finish() is called right
                                // away without waiting for that thread.
                                new Thread(new SendReportRunnable(reporter, comment, null)).start();
                                activity.finish();
                            }
                            break;
                        }
                        case NEGATIVE_BUTTON_CLICKED: {
                            ErrorReporter reporter = activity.errorReporter;
                            // The negative button also finishes the activity, after starting a
                            // TaggedRunnable on the reporter with kind 9 on its own thread.
                            new Thread(new TaggedRunnable(reporter, 9)).start();
                            activity.finish();
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            case 6: {
                BatterySettingsFragment fragment = (BatterySettingsFragment) d;
                AlertDialogHelper.DialogResult result = (AlertDialogHelper.DialogResult) object;
                String tag = result.dialogTag;
                // Only a negative click on "custom_battery_dialog" reaches the fragment; a
                // positive click or any other dialog does nothing here.
                if (tag != null && tag.equals("custom_battery_dialog")
                        && result.eventType == AlertDialogHelper.DialogButton.NEGATIVE_BUTTON_CLICKED) {
                    fragment.onCustomBatteryDialogDeclined();
                }
                return;
            }
            // The remaining kinds pass the incoming Throwable to a static error handler on the
            // view model held in d.
            case 9:
                HomeViewModel.handleError((HomeViewModel) d, (Throwable) object); break;
            case 10:
                PlayerViewModel.handleError((PlayerViewModel) d, (Throwable) object); break;
            case 11:
                SettingsViewModel.logError((SettingsViewModel) d, (Throwable) object); break;
            default:
                UpcomingViewModel.logError((UpcomingViewModel) d, (Throwable) object); break;
        }
    }

    @Override
    public Object apply(Object object) {
        // The incoming id is ignored; the captured bookmark is passed on.
        return (BrowserBookmark) d;
    }

    /**
     * Rebinds every item of the adapter, with no item-level change information.
     */
    public void b() {
        ((ItemsAdapter) d).notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        HomeFragment fragment = (HomeFragment) d;
        // The progress bar shows the reload, and the swipe spinner is hidden as
        // soon as loadContent has been called.
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        // The pending item, the featured list's fling listener and the indicator's data observer
        // are all cleared or detached before loadContent runs.
        fragment.pendingItem = null;
        fragment.binding.featuredRecyclerView.setOnFlingListener(null);
        fragment.featuredAdapter.unregisterAdapterDataObserver(fragment.binding.indicator.getAdapterDataObserver());
        fragment.loadContent();
        fragment.binding.swipeContainer.setRefreshing(false);
    }

    @Override
    public Object execute() {
        // Runs as the guarded critical section and returns whatever the store loads, unchanged.
        return ((ClientHealthMetricsStore) d).loadClientMetrics();
    }

    /**
     * Here the argument is the listener being notified, and the captured EventTime in d is the
     * data passed to onDrmSessionAcquired.
     */
    @Override
    public void invoke(Object object) {
        ((AnalyticsListener) object).onDrmSessionAcquired((AnalyticsListener.EventTime) d);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) d;
        // An ad that arrives after the activity is destroyed, finishing or being recreated for a
        // configuration change is destroyed at once instead of being shown.
        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            // The previous ad is destroyed before it is replaced, so the activity keeps at most
            // one live ad.
            NativeAd previousAd = activity.nativeAd;
            if (previousAd != null) {
                previousAd.destroy();
            }
            activity.nativeAd = nativeAd;
            // The view is inflated without a parent and is attached to adContainer only after all
            // its assets are filled.
            NativeAdView view = (NativeAdView) activity.getLayoutInflater().inflate(com.solvevia.corp.R.layout.ad_unified, null);
            // The asset views are registered on the NativeAdView first, so the getHeadlineView,
            // getBodyView and similar calls below return them.
            NativeAdViews.setPrimaryViews(view, (MediaView) view.findViewById(com.solvevia.corp.R.id.ad_media),
                    com.solvevia.corp.R.id.ad_headline, com.solvevia.corp.R.id.ad_body,
                    com.solvevia.corp.R.id.ad_call_to_action);
            android.support.v4.media.NativeAdAssets.setSecondaryViews(view, com.solvevia.corp.R.id.ad_app_icon, com.solvevia.corp.R.id.ad_price,
                    com.solvevia.corp.R.id.ad_stars, com.solvevia.corp.R.id.ad_store);
            view.setAdvertiserView(view.findViewById(com.solvevia.corp.R.id.ad_advertiser));
            ((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());
            view.getMediaView().setMediaContent(nativeAd.getMediaContent());
            if (nativeAd.getBody() == null) {
                // Missing text fields keep their layout space. A missing icon is GONE and
                // collapses instead.
                view.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                view.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) view.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                view.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                view.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) view.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            if (nativeAd.getIcon() == null) {
                // An icon view is bound only when the ad has an icon.
                view.getIconView().setVisibility(View.GONE);
            } else {
                s0_2.bindAdIcon(nativeAd, (ImageView) view.getIconView(), view, 0);
            }
            if (nativeAd.getPrice() == null) {
                view.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                view.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) view.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                view.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                view.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) view.getStoreView()).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                view.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                NativeAdAssets.bindStarRating(nativeAd, (RatingBar) view.getStarRatingView(), view, 0);
            }
            if (nativeAd.getAdvertiser() == null) {
                view.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                t0_2.bindAdvertiser(nativeAd, (TextView) view.getAdvertiserView(), view, 0);
            }
            // The ad is attached to its view only after every asset view has been filled or
            // hidden.
            view.setNativeAd(nativeAd);
            // The container is cleared first, so the new ad replaces the old one instead of
            // stacking beside it.
            activity.binding.adContainer.removeAllViews();
            activity.binding.adContainer.addView(view);
        } else {
            nativeAd.destroy();
        }
    }

    @Override
    public void releaseOutputBuffer(com.google.android.exoplayer2.decoder.DecoderOutputBuffer listener) {
        listener.release(); // 2.19: the buffer hands itself back to its decoder (d); that call is protected
    }

    @Override
    public boolean test(Object object) {
        DownloadsFilter filter = (DownloadsFilter) d;
        InfoAndPieces pieces = (InfoAndPieces) object;
        // An empty or null search query matches every download.
        boolean empty = TextUtils.isEmpty(filter.searchQuery);
        boolean matches = true;
        if (!empty) {
            // The query is lowercased and trimmed, while the name and description are only
            // lowercased; for example " Movie " matches the file name "my_movie.mkv".
            String query = filter.searchQuery.toLowerCase().trim();
            DownloadInfo info = pieces.info;
            String fileName = info.fileName;
            String description = info.description;
            // fileName is dereferenced directly and must be non-null, while a null description
            // just leaves the file name as the only text checked.
            if (!fileName.toLowerCase().contains(query)
                    && (description == null || !description.toLowerCase().contains(query))) {
                matches = false;
            }
        }
        return matches;
    }
}
