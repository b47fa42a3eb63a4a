/*
 * Routes LiveData updates to one of many screens. The constructor stores a target object and an
 * integer selector. onChanged casts both the target and the emitted value to the types that
 * selector expects, then updates views or adapters. One class can thus observe watchlist status,
 * download fetch state, settings titles, ad placements, paged lists, subscriptions, payment
 * results, profile data and streaming lists. The selector must match the target's real class and
 * the LiveData's value type, or the casts throw ClassCastException when the first value arrives.
 */
package app.ui;

import android.view.View;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.downloadmanager.ui.settings.SettingsActivity;
import com.solvevia.ui.payment.PaymentDetails;
import com.solvevia.ui.profile.EditProfileActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.model.BankStatuses;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.view.AddPaymentMethodFpxView;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.util.List;

import ads.AdPlacement;
import app.browse.ChannelViewModelTarget;
import app.browse.PaymentSuccessListener;
import app.browse.SectionSpinnerListener;
import app.listeners.MovieAdapter;
import androidx.paging.PagedList;
import app.model.SubscriptionState;
import app.model.WatchlistResponse;
import app.network.ApiResult;
import app.viewmodel.DownloadViewModel;
import app.downloads.SearchFragment;
import app.streaming2.StreamingAdapter;
import app.ui.browse.FavouritesFragment;
import app.ui.browse.MovieListAdapter;
import app.ui.home.HomeFragment;
import util.AppConstants;
import utils.AppUtils;
import app.util.ErrorDialogs;
import utils.SpacingItemDecoration;
import app.widgets.ProgressRunnable;
import retrofit2.HttpException;

/* Observer shared by several screens; type selects the handler for target. */
public final class ObserverDispatcher implements Observer {
    /**
     * Selector fixed at construction. Values 0 to 12 pick a case, and any other value falls to the
     * default branch.
     */
    public final int type;
    /**
     * Object the chosen case acts on. Its class differs per selector, so it is kept as Object and
     * cast in onChanged.
     */
    public final Object target;

    public ObserverDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AnimeDetailsActivity detailsActivity = (AnimeDetailsActivity) this.target;
                WatchlistResponse response = (WatchlistResponse) obj;
                // Status 1 means the item is in the watchlist, and the activity flag and the
                // favorite button icon are set to match. Any other status resets both.
                if (response.getStatus() == 1) {
                    detailsActivity.inFavorites = true;
                    detailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                detailsActivity.inFavorites = false;
                detailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                return;
            case 1:
                SearchFragment searchFragment = (SearchFragment) this.target;
                DownloadViewModel.FetchResult fetchResult = (DownloadViewModel.FetchResult) obj;
                // Each fetch state sets or clears the URL field error, the add button and the
                // loading views. FETCHING disables the add button, ERROR re-enables it, and
                // FETCHED only hides the loading views.
                switch (fetchResult.status) {
                    case FETCHING:
                        searchFragment.binding.urlLayout.setErrorEnabled(false);
                        searchFragment.binding.urlLayout.setError(null);
                        searchFragment.binding.addButton.setEnabled(false);
                        // The progress bar change is posted to the bar's queue, so it runs after
                        // this callback rather than inside it.
                        searchFragment.binding.infoLayout.setVisibility(View.GONE);
                        ProgressBar progressBar = searchFragment.binding.progressBar;
                        progressBar.post(new ProgressRunnable(progressBar, 0));
                        break;
                    case ERROR:
                        String str = null;

                        searchFragment.hideLoading();
                        Throwable th = fetchResult.error;
                        // A null error clears the field error rather than showing text, because
                        // str is still null here.
                        if (th == null) {
                            searchFragment.binding.urlLayout.setErrorEnabled(false);
                            searchFragment.binding.urlLayout.setError(str);
                            return;
                        }
                        // ConnectException is tested before IOException, its superclass. A lost
                        // connection therefore gets the network-disconnected text rather than the
                        // generic I/O text.
                        if (th instanceof MalformedURLException) {
                            str = searchFragment.getString(R.string.fetch_error_invalid_url, th.getMessage());
                        } else if (th instanceof ConnectException) {
                            str = searchFragment.getString(R.string.fetch_error_default_fmt, searchFragment.getString(R.string.fetch_error_network_disconnected));
                        } else if (th instanceof HttpException) {
                            HttpException httpException = (HttpException) th;
                            int code = httpException.code();
                            // A positive status code such as 404 is formatted into the HTTP
                            // response text with 404 as its argument. A code of zero or less falls
                            // back to the exception message.
                            if (code > 0) {
                                str = searchFragment.getString(R.string.fetch_error_http_response, Integer.valueOf(code));
                            } else {
                                str = searchFragment.getString(R.string.fetch_error_default_fmt, httpException.getMessage());
                            }
                        } else if (th instanceof IOException) {
                            str = searchFragment.getString(R.string.fetch_error_io, th.getMessage());
                        } else {
                            str = searchFragment.getString(R.string.fetch_error_default_fmt, th.getMessage());
                        }
                        // After an error the button is re-enabled and focus moves to the URL
                        // field, which now shows the message.
                        searchFragment.binding.addButton.setEnabled(true);
                        searchFragment.binding.urlLayout.setErrorEnabled(true);
                        searchFragment.binding.urlLayout.setError(str);
                        searchFragment.binding.urlLayout.requestFocus();
                        break;
                    case FETCHED:
                        searchFragment.hideLoading();
                        break;
                    case UNKNOWN:
                        searchFragment.showEmptyState();
                        break;
                    default:
                        break;
                }
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                String str2 = (String) obj;
                // Null titles and a title view that is not yet set are both skipped, so an early
                // emission does not throw.
                if (str2 != null && settingsActivity.titleView != null) {
                    settingsActivity.titleView.setText(str2);
                    return;
                }
                return;
            case 3:
                HomeFragment detailsFragment = (HomeFragment) this.target;
                AdPlacement adPlacement = (AdPlacement) obj;
                // The home adapter's list and context are replaced as a whole, and
                // notifyDataSetChanged rebinds every row. requireActivity throws if the fragment
                // is no longer attached.
                MovieAdapter movieAdapter = detailsFragment.movieAdapter;
                List<Media> media = adPlacement.getMedia();
                FragmentActivity requireActivity = detailsFragment.requireActivity();
                movieAdapter.items = media;
                movieAdapter.context = requireActivity;
                movieAdapter.notifyDataSetChanged();
                return;
            case 4:
                ChannelViewModelTarget channelViewModelTarget = (ChannelViewModelTarget) this.target;
                PagedList resource = (PagedList) obj;
                // Paged lists go through submitList, which lets the paging adapter diff the new
                // list against the current one.
                channelViewModelTarget.fragment.adapter.submitList(resource);
                return;
            case 5:
                SectionSpinnerListener sectionSpinnerListener = (SectionSpinnerListener) this.target;
                PagedList resource2 = (PagedList) obj;
                sectionSpinnerListener.fragment.adapter.submitList(resource2);
                return;
            case 6:
                FavouritesFragment favouritesFragment = (FavouritesFragment) this.target;
                SubscriptionState subscriptionState = (SubscriptionState) obj;
                // The adapter is filled and the fragment is registered as its refresh listener
                // before the adapter is attached to the RecyclerView. The empty view is then
                // handed to the list.
                MovieListAdapter movieListAdapter = favouritesFragment.adapter;
                List<Media> mediaList = subscriptionState.getMediaList();
                FragmentActivity requireActivity2 = favouritesFragment.requireActivity();
                movieListAdapter.items = mediaList;
                movieListAdapter.context = requireActivity2;
                movieListAdapter.refreshListener = favouritesFragment;
                movieListAdapter.notifyDataSetChanged();
                favouritesFragment.binding.recyclerView.setAdapter(favouritesFragment.adapter);
                favouritesFragment.binding.recyclerView.setEmptyView(favouritesFragment.binding.emptyView);
                return;
            case 7:
                PaymentDetails paymentDetails = (PaymentDetails) this.target;
                ApiResult apiResult = (ApiResult) obj;
                // Only a SUCCESS status opens the success dialog. Every other status shows the
                // shared error dialog.
                if (apiResult.status == ApiResult.ResultStatus.SUCCESS) {
                    Dialog dialog = new Dialog(paymentDetails);
                    // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before
                    // setContentView. The ColorDrawable of 0 makes the window background
                    // transparent, so only the layout's own shape is visible.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    // -2 is WRAP_CONTENT for both sides. The params start as a copy of the
                    // window's attributes and are applied after show, once the dialog's window is
                    // set up.
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentSuccessListener(paymentDetails, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                ErrorDialogs.showError(paymentDetails);
                return;
            case 8:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                SubscriptionState subscriptionState2 = (SubscriptionState) obj;
                // A null state leaves the form unchanged. The avatar URL is the base URL plus
                // avatars/image/ plus the avatar name. The memory cache is skipped, so a changed
                // avatar at the same URL is not served from memory.
                if (subscriptionState2 != null) {
                    glide.GlideApp.with(editProfileActivity.getApplicationContext()).asBitmap().load(AppConstants.baseUrl + "avatars/image/" + subscriptionState2.getAvatar()).centerCrop().diskCacheStrategy(m6.k_2.a).skipMemoryCache(true).into(editProfileActivity.userImaveAvatar);
                    editProfileActivity.editTextName.setText(subscriptionState2.getName());
                    editProfileActivity.editTextEmail.setText(subscriptionState2.getEmail());
                    return;
                }
                return;
            case 9:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                AdPlacement adPlacement2 = (AdPlacement) obj;
                // A new adapter is created on every emission and attached to the list, replacing
                // the previous one.
                StreamingAdapter streamingAdapter = new StreamingAdapter();
                // getString falls back to streamLink when streamTitle has no stored value. The
                // activity's task is therefore finished both when the key is absent and when it
                // holds the same link, and the adapter setup below still runs afterwards.
                if (streamingetailsActivity.preferences.getString(streamingetailsActivity.streamTitle, streamingetailsActivity.streamLink).equals(streamingetailsActivity.streamLink)) {
                    streamingetailsActivity.finishAffinity();
                }
                streamingAdapter.mediaList = adPlacement2.getMediaList();
                streamingAdapter.context = streamingetailsActivity;
                streamingAdapter.notifyDataSetChanged();
                streamingetailsActivity.binding.streamingList.setAdapter(streamingAdapter);
                streamingetailsActivity.binding.streamingList.setHasFixedSize(true);
                streamingetailsActivity.binding.streamingList.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, so the streaming row scrolls sideways.
                streamingetailsActivity.binding.streamingList.setLayoutManager(new LinearLayoutManager(streamingetailsActivity, 0, false));
                streamingetailsActivity.binding.streamingList.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(streamingetailsActivity, 0), true));
                // The no-streaming view appears only when the list has no items.
                if (streamingAdapter.getItemCount() == 0) {
                    streamingetailsActivity.binding.noStreamingView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    streamingetailsActivity.binding.noStreamingView.setVisibility(View.GONE);
                    return;
                }
            case 10:
                // Selectors 10 to 12 and the default only cast the target and the value and pass
                // both to a static method on the named class. The default also receives any
                // selector outside 0 to 12.
                GooglePayLauncherActivity.q((GooglePayLauncherActivity) this.target, (GooglePayLauncher.Result) obj);
                return;
            case 11:
                PaymentSheetActivity.E((wj.l_2) this.target, (PaymentSheetViewState) obj);
                return;
            case 12:
                PaymentSheetActivity.y((PaymentSheetActivity) this.target, (Boolean) obj);
                return;
            default:
                AddPaymentMethodFpxView.a((AddPaymentMethodFpxView) this.target, (BankStatuses) obj);
                return;
        }
    }
}
