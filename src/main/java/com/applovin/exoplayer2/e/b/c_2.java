/*
 * Routes many unrelated callbacks through one class. Each instance captures a target object in d
 * and a selector in c, and most callback methods switch on c to decide how to cast d and what work
 * to do. accept feeds clipboard text into a download item, shows a bookmark snackbar, refreshes
 * adapter lists, records a computed checksum, or hands a Throwable to a view model's error
 * handler. onActivityResult forwards payment results, onNativeAdLoaded fills and shows a native ad
 * card, run inserts an adapter's history entry, and timeUsToTargetTime maps a time to a FLAC
 * sample number. The target and selector given to the constructor must match the cast the chosen
 * branch performs, or the call fails with ClassCastException.
 */
package com.applovin.exoplayer2.e.b;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import android.support.v4.media.NativeAdAssets;

import adviews.NativeAdViews;

import functions.ActionConsumer;
import functions.ErrorConsumer;

import checksum.ChecksumState;
import checksum.ChecksumViewModel;

import com.applovin.exoplayer2.a.s0_2;
import com.applovin.exoplayer2.a.t0_2;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.solvevia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.solvevia.ui.downloadmanager.ui.browser.bookmarks.BookmarkAdapter;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.solvevia.ui.viewmodels.MovieDetailViewModel;
import com.solvevia.ui.viewmodels.PlayerViewModel;
import com.solvevia.ui.viewmodels.SettingsViewModel;
import com.solvevia.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

import app.ui.home.HomeFragment;

import downloads.DownloadItem2;
import app.downloads.SearchFragment;

import downloadlist.DownloadAdapter;

import app.listeners.EpisodeAdapter2;

import events.GenresObserver;

import functions.ValueConsumer;

import player.dialog.ListItemPresenter;

import java.util.List;
import java.util.Objects;

import app.ui.ActionClickListener2;

import observers.Observation;


import repository.ApiClient;

import app.ads.ResumeAdapter;

/**
 * One instance fills one role: the selector and target fixed at construction decide which of the
 * interface methods does meaningful work and which branch inside it runs.
 */
public final class c_2 implements com.applovin.exoplayer2.e.a_2.d_2, ValueConsumer,
        NativeAd.OnNativeAdLoadedListener, ErrorConsumer, ActionConsumer, Observation.Listener,
        ActivityResultCallback {
    // Selects which callback body runs for the captured object in d.
    public final int c;
    /**
     * The captured target. Each branch casts it without checking, so its runtime type must fit
     * whatever branch c selects.
     */
    public final Object d;

    /**
     * Arguments arrive as (target, kind) and are stored in c and d. Both fields are final, so an
     * instance keeps one role for its whole lifetime.
     */
    public c_2(Object target, int kind) {
        c = kind;
        d = target;
    }

    @Override
    public void accept(Object value) {
        // Kinds 1 to 5 consume values of different types, while 11 to 14 and every other kind
        // treat the value as a Throwable. For example, c = 0 or c = 6 falls to default and goes to
        // StreamingDetailViewModel.logError.
        switch (c) {
            case 1:
                {
                    SearchFragment fragment = (SearchFragment) this.d;
                    GenresObserver.ClipboardEvent event = (GenresObserver.ClipboardEvent) value;
                    String tag = event.tag;
                    // The value -1 marks a tag that matches none of the three dialogs; it reaches
                    // the inner default and changes nothing. A null tag throws
                    // NullPointerException, because a Java string switch dereferences it.
                    int index = -1;
                    switch (tag) {
                        case "checksum_clipboard_dialog":
                            index = 0;
                            break;
                        case "referer_clipboard_dialog":
                            index = 1;
                            break;
                        case "url_clipboard_dialog":
                            index = 2;
                            break;
                        default:
                            break;
                    }
                    switch (index) {
                        case 0:
                            {
                                String text = event.text;
                                // TextUtils.isEmpty is true for both null and the empty string, so
                                // a blank clipboard result leaves the download item untouched.
                                if (TextUtils.isEmpty(text)) {
                                    break;
                                }
                                DownloadItem2 item = fragment.viewModel.item;
                                item.checksum = text;
                                // Raises a change on the observable item with this field's
                                // property id so bound views refresh. The referer and URL cases
                                // pass 17 and 26 for their own fields.
                                item.notifyPropertyChanged(1);
                                break;
                            }
                        case 1:
                            {
                                String text = event.text;
                                if (TextUtils.isEmpty(text)) {
                                    break;
                                }
                                DownloadItem2 item = fragment.viewModel.item;
                                item.referer = text;
                                item.notifyPropertyChanged(17);
                                break;
                            }
                        case 2:
                            {
                                String text = event.text;
                                if (TextUtils.isEmpty(text)) {
                                    break;
                                }
                                DownloadItem2 item = fragment.viewModel.item;
                                item.url = text;
                                item.notifyPropertyChanged(26);
                                // Only the URL case calls back into the fragment, and it does so
                                // after the item already holds the new URL and the change has been
                                // raised.
                                fragment.onUrlChanged();
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            case 2:
                {
                    BrowserActivity activity = (BrowserActivity) this.d;
                    BrowserBookmark bookmark = (BrowserBookmark) value;
                    // -1 is Snackbar.LENGTH_SHORT. The action hands the activity and the bookmark
                    // just added to ActionClickListener2 with kind 1.
                    Snackbar snackbar = Snackbar.make(activity.rootView, R.string.browser_bookmark_added, -1);
                    snackbar.setAction(R.string.browser_bookmark_edit_menu,
                            new ActionClickListener2(activity, bookmark, 1));
                    snackbar.show();
                    // Overwrites any earlier flag value: it becomes true only when the added
                    // bookmark's URL equals the URL of the page now shown, and false otherwise.
                    activity.bookmarked = bookmark.url.equals(activity.viewModel.page.url);
                    return;
                }
            // The value is passed through as a raw List, and its element types are not checked
            // here; kind 5 does the same for the download adapter.
            case 3:
                ((BookmarkAdapter) this.d).setItems((List) value);
                return;
            case 4:
                {
                    ChecksumViewModel model = (ChecksumViewModel) this.d;
                    String hash = (String) value;
                    ChecksumState state = model.state;
                    state.hash = hash;
                    state.notifyPropertyChanged(20);
                    // The hash is stored and announced before the status changes, so the state
                    // already holds the new hash when its status becomes CALCULATED.
                    model.state.setStatus(ChecksumState.Status.CALCULATED);
                    return;
                }
            case 5:
                ((DownloadAdapter) this.d).setItems((List) value);
                return;
            case 11:
                // Kinds 11 to 14 each pass the Throwable to a static handler on the matching view
                // model class, with the model itself as the first argument.
                LoginViewModel.handleError((LoginViewModel) this.d, (Throwable) value);
                return;
            case 12:
                MovieDetailViewModel.handleError((MovieDetailViewModel) this.d, (Throwable) value);
                return;
            case 13:
                PlayerViewModel.handleError((PlayerViewModel) this.d, (Throwable) value);
                return;
            case 14:
                SettingsViewModel.logError((SettingsViewModel) this.d, (Throwable) value);
                return;
            default:
                StreamingDetailViewModel.logError((StreamingDetailViewModel) this.d, (Throwable) value);
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 0 is the 3DS2 challenge result. Any other kind, not just one specific value, is
        // treated as a payment sheet result and cast to PaymentResult.
        switch (c) {
            case 0:
                Stripe3ds2TransactionActivity.s((Stripe3ds2TransactionActivity) d, (ChallengeResult) result);
                return;
            default:
                ((PaymentSheetViewModel) d).onPaymentResult((PaymentResult) result);
                return;
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Kind 6 fills the home fragment's ad slot, and every other kind assumes d is a
        // MovieDetailsActivity. Both branches run the same steps: release the old ad, inflate the
        // card, register and fill the asset views, attach the ad, and swap it into the container.
        switch (c) {
            case 6:
                {
                    HomeFragment fragment = (HomeFragment) this.d;
                    // getActivity() returns null once the fragment is no longer attached, so a
                    // detached fragment goes to the destroy branch.
                    if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()
                            && !fragment.getActivity().isFinishing()
                            && !fragment.getActivity().isChangingConfigurations()) {
                        // The previous ad is destroyed only when a new one is about to replace it.
                        // The field then holds the new ad, so a later load can release it in turn.
                        NativeAd previousAd = fragment.admobNativeAd;
                        if (previousAd != null) {
                            previousAd.destroy();
                        }
                        fragment.admobNativeAd = nativeAd;
                        // Inflated without a parent so it can be filled completely before being
                        // added to the container below.
                        NativeAdView view = (NativeAdView) fragment.getLayoutInflater().inflate(R.layout.ad_unified, null);
                        // Asset views are registered on the NativeAdView here, and the
                        // getHeadlineView, getBodyView and similar getters below return exactly
                        // these registrations.
                        NativeAdViews.setPrimaryViews(view, (MediaView) view.findViewById(R.id.ad_media), R.id.ad_headline,
                                R.id.ad_body, R.id.ad_call_to_action);
                        android.support.v4.media.NativeAdAssets.setSecondaryViews(view, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars,
                                R.id.ad_store);
                        view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
                        ((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());
                        view.getMediaView().setMediaContent(nativeAd.getMediaContent());
                        if (nativeAd.getBody() == null) {
                            // Missing text assets keep their
                            // layout space, so the card does not shift.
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
                            // Unlike the other assets, a missing icon
                            // collapses its slot.
                            view.getIconView().setVisibility(View.GONE);
                        } else {
                            // Icon binding is delegated with the ad, the icon view and the card;
                            // kind 0 selects the helper's behavior.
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
                            // Star rating binding is delegated the same way. A missing rating
                            // hides the bar but keeps its space.
                            NativeAdAssets.bindStarRating(nativeAd, (RatingBar) view.getStarRatingView(), view, 0);
                        }
                        if (nativeAd.getAdvertiser() == null) {
                            View advertiserView = view.getAdvertiserView();
                            Objects.requireNonNull(advertiserView);
                            advertiserView.setVisibility(View.INVISIBLE);
                        } else {
                            View advertiserView = view.getAdvertiserView();
                            Objects.requireNonNull(advertiserView);
                            t0_2.bindAdvertiser(nativeAd, (TextView) advertiserView, view, 0);
                        }
                        // setNativeAd is called only after every asset view is registered and
                        // filled, so the ad is attached to the final set of views.
                        view.setNativeAd(nativeAd);
                        // Clearing the container first keeps a single ad card in it across
                        // repeated loads.
                        fragment.binding.adContainer.removeAllViews();
                        fragment.binding.adContainer.addView(view);
                    } else {
                        // A host that is detached, destroyed, finishing or being recreated never
                        // shows the ad. The new ad is destroyed at once, and any earlier ad stored
                        // in the field is left as it is.
                        nativeAd.destroy();
                    }
                    return;
                }
            default:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) this.d;
                    // Same host checks as kind 6, minus the null check, because the activity is d
                    // itself rather than something reached through getActivity().
                    if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
                        NativeAd previousAd = activity.admobNativeAd;
                        if (previousAd != null) {
                            previousAd.destroy();
                        }
                        activity.admobNativeAd = nativeAd;
                        NativeAdView view = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                        NativeAdViews.setPrimaryViews(view, (MediaView) view.findViewById(R.id.ad_media), R.id.ad_headline,
                                R.id.ad_body, R.id.ad_call_to_action);
                        android.support.v4.media.NativeAdAssets.setSecondaryViews(view, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars,
                                R.id.ad_store);
                        view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
                        View headlineView = view.getHeadlineView();
                        // In this branch each registered view and the media content pass
                        // Objects.requireNonNull before use. An unregistered view or an ad without
                        // media content therefore throws NullPointerException at that point rather
                        // than inside a later call.
                        Objects.requireNonNull(headlineView);
                        ((TextView) headlineView).setText(nativeAd.getHeadline());
                        MediaView mediaView = view.getMediaView();
                        Objects.requireNonNull(mediaView);
                        MediaContent mediaContent = nativeAd.getMediaContent();
                        Objects.requireNonNull(mediaContent);
                        mediaView.setMediaContent(mediaContent);
                        if (nativeAd.getBody() == null) {
                            View bodyView = view.getBodyView();
                            Objects.requireNonNull(bodyView);
                            bodyView.setVisibility(View.INVISIBLE);
                        } else {
                            View bodyView = view.getBodyView();
                            Objects.requireNonNull(bodyView);
                            bodyView.setVisibility(View.VISIBLE);
                            ((TextView) view.getBodyView()).setText(nativeAd.getBody());
                        }
                        if (nativeAd.getCallToAction() == null) {
                            View callToActionView = view.getCallToActionView();
                            Objects.requireNonNull(callToActionView);
                            callToActionView.setVisibility(View.INVISIBLE);
                        } else {
                            View callToActionView = view.getCallToActionView();
                            Objects.requireNonNull(callToActionView);
                            callToActionView.setVisibility(View.VISIBLE);
                            ((Button) view.getCallToActionView()).setText(nativeAd.getCallToAction());
                        }
                        if (nativeAd.getIcon() == null) {
                            View iconView = view.getIconView();
                            Objects.requireNonNull(iconView);
                            // As in kind 6, a missing icon collapses its slot with GONE while the
                            // other missing assets use INVISIBLE.
                            iconView.setVisibility(View.GONE);
                        } else {
                            View iconView = view.getIconView();
                            Objects.requireNonNull(iconView);
                            s0_2.bindAdIcon(nativeAd, (ImageView) iconView, view, 0);
                        }
                        if (nativeAd.getPrice() == null) {
                            View priceView = view.getPriceView();
                            Objects.requireNonNull(priceView);
                            priceView.setVisibility(View.INVISIBLE);
                        } else {
                            View priceView = view.getPriceView();
                            Objects.requireNonNull(priceView);
                            priceView.setVisibility(View.VISIBLE);
                            ((TextView) view.getPriceView()).setText(nativeAd.getPrice());
                        }
                        if (nativeAd.getStore() == null) {
                            View storeView = view.getStoreView();
                            Objects.requireNonNull(storeView);
                            storeView.setVisibility(View.INVISIBLE);
                        } else {
                            View storeView = view.getStoreView();
                            Objects.requireNonNull(storeView);
                            storeView.setVisibility(View.VISIBLE);
                            ((TextView) view.getStoreView()).setText(nativeAd.getStore());
                        }
                        if (nativeAd.getStarRating() == null) {
                            View starRatingView = view.getStarRatingView();
                            Objects.requireNonNull(starRatingView);
                            starRatingView.setVisibility(View.INVISIBLE);
                        } else {
                            View starRatingView = view.getStarRatingView();
                            Objects.requireNonNull(starRatingView);
                            NativeAdAssets.bindStarRating(nativeAd, (RatingBar) starRatingView, view, 0);
                        }
                        if (nativeAd.getAdvertiser() == null) {
                            View advertiserView = view.getAdvertiserView();
                            Objects.requireNonNull(advertiserView);
                            advertiserView.setVisibility(View.INVISIBLE);
                        } else {
                            View advertiserView = view.getAdvertiserView();
                            Objects.requireNonNull(advertiserView);
                            t0_2.bindAdvertiser(nativeAd, (TextView) advertiserView, view, 0);
                        }
                        // Attached after all assets are filled, matching the order used in kind 6.
                        view.setNativeAd(nativeAd);
                        activity.binding.adContainer.removeAllViews();
                        activity.binding.adContainer.addView(view);
                    } else {
                        nativeAd.destroy();
                    }
                    return;
                }
        }
    }

    @Override
    public void run() {
        // Kind 7 reaches the DAO through ApiClient, and kind 9 and every other kind through
        // MediaRepository. All three read the repository and history from the holder's enclosing
        // adapter.
        switch (c) {
            case 7:
                {
                    ResumeAdapter adapter = ((ResumeAdapter.ResumeViewHolder) d).outer;
                    ApiClient repository = adapter.repository;
                    // The adapter's history field is read when run executes, so the inserted entry
                    // is whatever the adapter holds at that moment, not the entry it held when
                    // this object was built.
                    History history = adapter.history;
                    repository.historyDao.insert(history);
                    return;
                }
            case 9:
                {
                    EpisodeAdapter2 adapter = ((EpisodeAdapter2.LatestEpisodeHolder) d).outer;
                    repository.MediaRepository repository = adapter.repository;
                    History history = adapter.history;
                    repository.historyDao.insert(history);
                    return;
                }
            default:
                {
                    ListItemPresenter adapter = ((ListItemPresenter.ListItemHolder) d).outer;
                    repository.MediaRepository repository = adapter.repository;
                    History history = adapter.history;
                    repository.historyDao.insert(history);
                    return;
                }
        }
    }

    /**
     * Ignores c entirely; d must be FlacStreamMetadata whatever the kind. getSampleNumber scales
     * microseconds by the sample rate and clamps the result to the stream's sample range. For
     * example, at 44100 Hz a timeUs of 2,000,000 gives sample 88200.
     */
    @Override
    public long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) d).getSampleNumber(timeUs);
    }
}
