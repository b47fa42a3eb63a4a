/*
 * One Observer type whose onChanged behavior is chosen by kind. owner and extra carry the context
 * objects, and each branch casts them to the types it needs. Kind 0 renders a PagedList into a
 * HomeFragment's RecyclerView as a three-column grid. Kind 1 handles an access-code check result
 * on LoginActivity. Kinds 2 and up forward their casted arguments to static methods of the
 * imported payment sheet and challenge classes.
 */
package app.ui.home;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.ui.login.LoginActivity;
import com.stripe.android.paymentsheet.PaymentSheetListFragment;
import com.stripe.android.paymentsheet.databinding.FragmentPaymentsheetPaymentMethodsListBinding;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.ui.core.Amount;

import watchlist.WatchlistResponse;
import util.AppConstants;
import utils.AppUtils;
import utils.SpacingItemDecoration;
import androidx.paging.PagedList;

/**
 * Custom implementation of the {@link Observer} interface to handle data updates.
 */
public final class ScreenDataObserver implements Observer {

    public final Object owner;
    public final Object extra;
    /**
     * Must match the types passed as owner and extra; a mismatch throws ClassCastException on the
     * first onChanged.
     */
    public final int kind;

    /**
     * Constructs a new ScreenDataObserver.
     *
     * @param owner The owner of the ScreenDataObserver.
     * @param extra Additional data required for the observer.
     * @param kind  The kind of ScreenDataObserver.
     */
    public ScreenDataObserver(Object owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Called when a new value is received for the observed data.
     *
     * @param data The new value received.
     */
    @Override
    public void onChanged(Object data) {
        switch (kind) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.owner;
                RecyclerView recyclerView = (RecyclerView) this.extra;
                PagedList response = (PagedList) data;
                // Null values are ignored; otherwise a 3-span grid, with spacing for 3 spans,
                // shows the list through the fragment's genresAdapter.
                if (response != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                    fragment.genresAdapter.submitList(response);
                    recyclerView.setAdapter(fragment.genresAdapter);
                }
                return;
            case 1:
                LoginActivity activity = (LoginActivity) this.owner;
                String accessCode = (String) this.extra;
                WatchlistResponse watchlistResponse = (WatchlistResponse) data;
                // Only the exact status "match" unlocks: the code is stored under ACCESS_CODE_KEY,
                // the code view is hidden and the form is shown. A null response or any other
                // status only shows a short toast.
                if ((watchlistResponse != null) && watchlistResponse.getStatus().equals("match")) {
                    activity.editor = activity.preferences.edit();
                    activity.editor.putString(AppConstants.ACCESS_CODE_KEY, accessCode);
                    activity.editor.apply();
                    activity.code_access_enable.setVisibility(View.GONE);
                    activity.formContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(activity, R.string.access_code, Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                // Casts owner, extra and the value, then forwards all three.
                PaymentSheetListFragment.p((FragmentPaymentsheetPaymentMethodsListBinding) this.owner, (PaymentSheetListFragment) this.extra, (Amount) data);
                break;
            default:
                ChallengeActivity.s((ChallengeActivity) this.owner, (xj.d0_2) this.extra, (Boolean) data);
        }
    }
}
