/*
 * A second multi-interface callback object that keeps a target in d and a selector in c. Both
 * accept and run branch on c, and the other methods cast d straight to the type their interface
 * needs. Its paths forward errors to login, network, player or series view models, clear browser
 * cookies from a preference click, turn a request error into a cast listener failure, bind a
 * native ad into the series screen, save a history entry through an adapter's ApiClient, and
 * combine the four download sub-filters.
 */
package com.applovin.exoplayer2.i;

import android.view.View;
import android.widget.Button;
import adviews.NativeAdViews;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import android.support.v4.media.NativeAdAssets;
import androidx.preference.Preference;

import com.applovin.exoplayer2.a.s0_2;
import com.applovin.exoplayer2.a.t0_2;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.solvevia.ui.viewmodels.NetworksViewModel;
import com.solvevia.ui.viewmodels.PlayerViewModel;
import com.solvevia.ui.viewmodels.SerieDetailViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;

import repository.ApiClient;

import browser.BrowserUtils;

import series.SerieEpisodesAdapter;

import consumers.ActionConsumer;
import consumers.ErrorConsumer;

import downloads.DownloadsFilter;

import app.listeners.FeaturedAdapter;

import network.RequestCallbacks;
import network.RequestError;

import observers.ProfileObserver;

import app.download.pieces.InfoAndPiecesListener;

import screens.BrowserSettingsFragment;

import app.hosts.CastListener;

/**
 * Shared callback object; {@code c} selects which behaviour applies to the captured {@code d}.
 */
public final class o_2 implements com.google.android.exoplayer2.decoder.DecoderOutputBuffer.Owner, ProfileObserver.Callback,
        InfoAndPiecesListener, Preference.OnPreferenceClickListener, ErrorConsumer, NativeAd.OnNativeAdLoadedListener,
        ActionConsumer, RequestCallbacks.ErrorListener, ListenerSet.Event, SDKInterceptFinishListener {

    /**
     * The same value means different things in different methods: accept maps 7, 8 and 9 to
     * specific view models and anything else to SerieDetailViewModel, while run maps 4 to the
     * featured adapter and anything else to the episodes adapter.
     */
    public final int c;
    public final Object d;

    /**
     * The target comes first and the kind second.
     */
    public o_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public void accept(Object object) {
        switch (c) {
            case 7:
                LoginViewModel.handleError((LoginViewModel) d, (Throwable) object); break;
            case 8:
                NetworksViewModel.handleError((NetworksViewModel) d, (Throwable) object); break;
            case 9:
                PlayerViewModel.handleError((PlayerViewModel) d, (Throwable) object); break;
            default:
                SerieDetailViewModel.handleError((SerieDetailViewModel) d, (Throwable) object); break;
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        BrowserSettingsFragment fragment = (BrowserSettingsFragment) d;
        BrowserUtils.clearCookies();
        // -1 is Snackbar.LENGTH_SHORT, and returning true marks the click as handled.
        Snackbar.make(fragment.rootView, R.string.pref_browser_delete_cookies_done, -1).show();
        return true;
    }

    /**
     * The RequestError is discarded; every request failure reaches the cast callback as a plain
     * onError.
     */
    @Override
    public void onError(RequestError error) {
        ((CastListener) d).callback.onError();
    }

    /**
     * Each listener in the set receives onPlayerReleased with the EventTime captured in d.
     */
    @Override
    public void invoke(Object object) {
        ((AnalyticsListener) object).onPlayerReleased((AnalyticsListener.EventTime) d);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        SerieDetailsActivity activity = (SerieDetailsActivity) d;
        // A late ad, arriving once the activity is destroyed, finishing or changing configuration,
        // is destroyed rather than shown.
        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            NativeAd previousAd = activity.nativeAd;
            if (previousAd != null) {
                // Only one ad is kept per activity; the old one is released before the new one is
                // stored.
                previousAd.destroy();
            }
            activity.nativeAd = nativeAd;
            NativeAdView view = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
            NativeAdViews.setPrimaryViews(view, (MediaView) view.findViewById(R.id.ad_media), R.id.ad_headline,
                    R.id.ad_body, R.id.ad_call_to_action);
            android.support.v4.media.NativeAdAssets.setSecondaryViews(view, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
            view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
            ((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());
            view.getMediaView().setMediaContent(nativeAd.getMediaContent());
            if (nativeAd.getBody() == null) {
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
            // Attaching the ad after its asset views are filled lets it see the final view
            // content.
            view.setNativeAd(nativeAd);
            // The old ad view is removed so the container holds only the newest ad.
            activity.binding.adContainer.removeAllViews();
            activity.binding.adContainer.addView(view);
        } else {
            nativeAd.destroy();
        }
    }

    @Override
    public void onSDKInterceptComplete(Status status) {
        // The captured Events object and the SDK status are passed together to the view model's
        // static method.
        MainPaysheetViewModel.y((Events) d, status);
    }

    @Override
    public void releaseOutputBuffer(com.google.android.exoplayer2.decoder.DecoderOutputBuffer listener) {
        listener.release(); // 2.19: the buffer hands itself back to its decoder (d); that call is protected
    }

    @Override
    public void run() {
        switch (c) {
            case 4: {
                // Kind 4 reaches the FeaturedAdapter through the holder's enclosing-instance field
                // and saves that adapter's history entry.
                FeaturedAdapter adapter = ((FeaturedAdapter.FeaturedItemHolder) d).this$0;
                ApiClient apiClient = adapter.apiClient;
                History history = adapter.history;
                apiClient.historyDao.save(history);
                return;
            }
            default: {
                // Any other kind treats d as an episodes ViewHolder and saves the history held by
                // its adapter through the same kind of DAO call.
                SerieEpisodesAdapter holder = ((SerieEpisodesAdapter.ViewHolder) d).constants;
                ApiClient apiClient = holder.repository;
                History history = holder.history;
                apiClient.historyDao.save(history);
                return;
            }
        }
    }

    @Override
    public boolean test(Object object) throws Throwable {
        DownloadsFilter filter = (DownloadsFilter) d;
        InfoAndPieces pieces = (InfoAndPieces) object;
        // All four sub-filters must accept the item, and && stops at the first rejection, so a
        // matching search cannot make up for a category, status or date mismatch; a Throwable from
        // any sub-filter propagates to the caller.
        return filter.categoryFilter.test(pieces) && filter.statusFilter.test(pieces)
                && filter.dateFilter.test(pieces) && filter.searchFilter.test(pieces);
    }
}
