/*
 * Observer whose onChanged branch is chosen by kind, casting the untyped owner and extra to that
 * branch's context. Kind 0 shows a PagedList in a HomeFragment's RecyclerView as a single-column
 * list through streamingAdapter. Kind 1 reacts to a suggestion result by closing its dialog and
 * showing a success message. Kinds 2, 3 and higher forward their casted arguments to static
 * methods of payment sheet classes.
 */
package app.ui.home;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.model.suggestions.Suggest;
import com.stripe.android.paymentsheet.AddPaymentMethodsAdapter;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.ui.GooglePayButton;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import utils.AppUtils;
import utils.SpacingItemDecoration;
import androidx.paging.PagedList;

public final class SwitchObserver implements Observer {

    public final Object owner;
    public final Object extra;
    /**
     * Selects the branch in onChanged; owner and extra must be the types that branch casts them
     * to, or a ClassCastException follows.
     */
    public final int kind;

    public SwitchObserver(Object owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onChanged(Object param1) {
        switch (kind) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.owner;
                RecyclerView recyclerView = (RecyclerView) this.extra;
                PagedList response = (PagedList) param1;
                // Null values are skipped, leaving the list as it was; the spacing's span count of
                // 1 matches the single-column layout.
                if (response != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                    recyclerView.setHasFixedSize(true);
                    fragment.streamingAdapter.submitList(response);
                    recyclerView.setAdapter(fragment.streamingAdapter);
                }
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                Dialog dialog = (Dialog) this.extra;
                Suggest suggest = (Suggest) param1;
                // A null Suggest keeps the dialog open with no message; a non-null one dismisses
                // the dialog first, then shows suggest_success.
                if (suggest != null) {
                    dialog.dismiss();
                    AppUtils.showMessage(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.suggest_success));
                }
                return;
            case 2:
                AddPaymentMethodsAdapter adapter = (AddPaymentMethodsAdapter) this.owner;
                BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1 layoutManager =
                        (BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1) this.extra;
                Boolean isEnabled = (Boolean) param1;
                // Forwards the adapter, layout manager and flag unchanged.
                BaseAddPaymentMethodFragment.l(adapter, layoutManager, isEnabled);
                break;
            case 3:
                PaymentOptionsActivity activity = (PaymentOptionsActivity) this.owner;
                PaymentOptionContract.Args args = (PaymentOptionContract.Args) this.extra;
                BaseSheetViewModel.Event event = (BaseSheetViewModel.Event) param1;
                // Forwards the activity, args and event unchanged.
                PaymentOptionsActivity.y(activity, args, event);
                break;
            default:
                // Any kind above 3 ends here, casting owner to the fragment, extra to the button
                // and the value to the view state.
                PaymentSheetAddPaymentMethodFragment.o((PaymentSheetAddPaymentMethodFragment) this.owner, (GooglePayButton) this.extra, (PaymentSheetViewState) param1);
        }
    }
}
