/*
 * Serves as one LiveData observer for several screens: kind chooses how a new value is handled,
 * and it also fixes what target and extra must be. onChanged casts target, extra and the value for
 * that branch. Kind 0 feeds cast filmography pages to a MediaAdapter, kind 1 shows search results
 * in a three-column grid, kind 2 draws resume progress on an episode row, and the remaining kinds
 * pass through to payment and challenge screens. A mismatch between kind and the objects passed
 * fails with ClassCastException when a value arrives.
 */
package app.ui.adapters;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import browse.SearchHandler;
import app.browse.TabFragment;

import series.SerieEpisodesAdapter;

import com.solvevia.data.model.media.Resume;
import com.solvevia.ui.casts.CastDetailsActivity;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.model.ShippingInformation;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import java.util.AbstractList;
import java.util.Objects;

import kj.p_2;

import app.model.MediaItem2;

import app.ui.ScreenObserver;

import utils.AppUtils;
import utils.SpacingItemDecoration;

import androidx.paging.PagedList;

import xj.d0_2;

public final class SwitchObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object extra;
    /**
     * Set on the first kind 0 delivery, so the cast detail observer is added once per
     * SwitchObserver instance even as more pages arrive.
     */
    private boolean castDetailObserved;


    public SwitchObserver(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                CastDetailsActivity activity = (CastDetailsActivity) this.target;
                MediaAdapter castMediaAdapter = (MediaAdapter) this.extra;
                PagedList mresponse = (PagedList) value;
                // The detail observer is registered before the first list is submitted, and it is
                // tied to the activity's lifecycle.
                if (!castDetailObserved) {
                    castDetailObserved = true;
                    activity.viewModel.castDetailLiveData.observe(activity, new ScreenObserver(activity, 1));
                }
                castMediaAdapter.submitList(mresponse);
                return;
            case 1:
                SearchHandler handler = (SearchHandler) this.target;
                String mquery = (String) this.extra;
                PagedList mResponse2 = (PagedList) value;
                // A null result changes nothing on screen.
                if (mResponse2 != null) {
                    TabFragment tabFragment = handler.fragment;
                    // The grid has 3 columns, and the spacing decoration is also built for 3 with
                    // 0 dp spacing, so the two counts should stay equal. The list is submitted
                    // before the adapter is attached to the RecyclerView.
                    tabFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(tabFragment.getActivity(), 3));
                    TabFragment tabFragment2 = handler.fragment;
                    tabFragment2.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(tabFragment2.requireActivity(),0), true));
                    handler.fragment.adapter.submitList(mResponse2);
                    TabFragment tabFragment3 = handler.fragment;
                    tabFragment3.binding.recyclerView.setAdapter(tabFragment3.adapter);
                    AbstractList currentList = mResponse2;
                    Objects.requireNonNull(currentList);
                    // Emptiness is read from the response passed to the adapter. An empty list
                    // shows the search query in the message.
                    if (currentList.isEmpty()) {
                        handler.fragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                        handler.fragment.binding.noResultsText.setText(String.format("No Results found for %s", mquery));
                        return;
                    }
                    handler.fragment.binding.noResultsLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            case 2:
                SerieEpisodesAdapter.ViewHolder imovieProgressListener = (SerieEpisodesAdapter.ViewHolder) this.target;
                MediaItem2 mediaItem = (MediaItem2) this.extra;
                Resume imovieTime = (Resume) value;
                if (imovieTime != null) {
                    // Progress shows only when the resume entry has a media id and a position, its
                    // media id equals this item's id as text, and this device saved it. Otherwise
                    // the bar is reset to 0 and hidden, along with the remaining time.
                    if (imovieTime.getMediaId() != null && imovieTime.getPosition() != null && imovieTime.getMediaId().equals(String.valueOf(mediaItem.getId())) && AppUtils.getDeviceId(imovieProgressListener.owner.context).equals(imovieTime.getDeviceId())) {
                        // Percent watched: position 600 and duration 2400 give 600 * 100 / 2400 =
                        // 25.0, shown as progress 25, and the remaining 1800 goes to formatTime.
                        double doubleValue = (((double) (imovieTime.getPosition()).intValue()) * 100.0d) / ((double) (imovieTime.getDuration()).intValue());
                        imovieProgressListener.binding.progressBar.setVisibility(View.VISIBLE);
                        imovieProgressListener.binding.progressBar.setProgress((int) doubleValue);
                        imovieProgressListener.binding.timeRemaining.setVisibility(View.VISIBLE);
                        imovieProgressListener.binding.timeRemaining.setText(AppUtils.formatTime((imovieTime.getDuration()).intValue() - (imovieTime.getPosition()).intValue(), true));
                        return;
                    }
                    imovieProgressListener.binding.progressBar.setProgress(0);
                    imovieProgressListener.binding.progressBar.setVisibility(View.GONE);
                    imovieProgressListener.binding.timeRemaining.setVisibility(View.GONE);
                    return;
                }
                // A null resume value clears the bar the same way as a mismatched one.
                imovieProgressListener.binding.progressBar.setProgress(0);
                imovieProgressListener.binding.progressBar.setVisibility(View.GONE);
                imovieProgressListener.binding.timeRemaining.setVisibility(View.GONE);
                return;
            case 3:
                // Kinds 3 and 4 and the default hand the target, extra and value unchanged to
                // static methods of the payment and challenge activities.
                StripeGooglePayActivity.t((StripeGooglePayActivity) this.target, (ShippingInformation) this.extra, (p_2) value);
                return;
            case 4:
                PaymentOptionsActivity.B((PaymentOptionsActivity) this.target, (PaymentOptionContract.Args) this.extra, (BaseSheetViewModel.Event) value);
                return;
            default:
                ChallengeActivity.t((ChallengeActivity) this.target, (d0_2) this.extra, (ChallengeResponseData) value);
                return;
        }
    }
}
