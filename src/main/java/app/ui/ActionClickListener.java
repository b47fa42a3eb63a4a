/*
 * One click listener class serves several screens. The int action picks a branch in onClick, and
 * f$0 is cast to whatever that branch expects: an activity, a fragment, a player or a view holder.
 * Most branches navigate, either going back, finishing, or jumping to the splash screen. Others
 * open a dialog, start card payment-method creation, or stop the player's controls timer. Any
 * action value not matched by a case passes the target and clicked view to BaseSheetActivity.u.
 */
package app.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.solvevia.corp.R;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.payment.Payment;
import com.solvevia.ui.payment.PaymentStripe;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.profile.EditProfileActivity;
import com.solvevia.ui.settings.SettingsActivity;
import com.solvevia.ui.splash.SplashActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.CardInputWidget;

import java.util.ArrayList;

import ad.listeners.SettingsOptionListener;
import series.SerieEpisodesAdapter;
import dialogs.AlertDialogHelper;
import keyboard.KeyboardUtils;
import payment.StripePaymentCallback;
import app.downloads.SearchFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 8 each expect a specific target type in f$0, and
     * any other value falls to the default branch.
     */
    public final /* synthetic */ int action;
    /**
     * Target captured at construction. If it doesn't match the type its action expects, the cast
     * in onClick throws ClassCastException.
     */
    public final /* synthetic */ Object f$0;

    public ActionClickListener(Object obj, int i) {
        this.action = i;
        this.f$0 = obj;
    }

    @Override
    public final void onClick(View view) {
        // Loop counter, used only by case 7 to fill the label array.
        int i = 0;
        switch (this.action) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.f$0;
                int i2 = AnimeDetailsActivity.DEFAULT_INDEX;
                // Back navigation runs first, then the keyboard is hidden using the same activity.
                animeDetailsActivity.onBackPressed();
                KeyboardUtils.hideKeyboard(animeDetailsActivity);
                return;
            case 1:
                SearchFragment searchFragment = (SearchFragment) this.f$0;
                int i3 = SearchFragment.DEFAULT_INDEX;
                // getChildFragmentManager and getString need the fragment attached, so a click on
                // a detached fragment does nothing.
                if (searchFragment.isAdded()) {
                    FragmentManager childFragmentManager = searchFragment.getChildFragmentManager();
                    // Checking the tag first keeps a second tap from stacking another copy of the
                    // dialog. The new dialog is stored on the fragment's userAgentDialog field.
                    if (childFragmentManager.findFragmentByTag("add_user_agent_dialog") == null) {
                        searchFragment.userAgentDialog = AlertDialogHelper.create(searchFragment.getString(R.string.dialog_add_user_agent_title), null, R.layout.dialog_text_input, searchFragment.getString(R.string.ok), searchFragment.getString(R.string.cancel), null, false);
                        searchFragment.userAgentDialog.show(childFragmentManager, "add_user_agent_dialog");
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Payment payment = (Payment) this.f$0;
                int i4 = Payment.DEFAULT_INDEX;
                // Finishing after starting the splash screen takes this screen off the back stack.
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                return;
            case 3:
                PaymentStripe paymentStripe = (PaymentStripe) this.f$0;
                paymentStripe.formContainer.setVisibility(View.GONE);
                paymentStripe.loader.setVisibility(View.VISIBLE);
                // Looks up the card widget by id and stores it on the activity before asking it
                // for params. By this point the form is already hidden and the loader shown.
                PaymentMethodCreateParams paymentMethodCreateParams = (paymentStripe.cardInputWidget = (CardInputWidget) paymentStripe.findViewById(R.id.cardInputWidget)).getPaymentMethodCreateParams();
                paymentStripe.cardInputWidget.setCardHint("12121");
                // Only a non-null params object starts payment-method creation, and the result
                // goes to a callback that holds the activity.
                if (paymentMethodCreateParams != null) {
                    paymentStripe.stripeApi.createPaymentMethod(paymentMethodCreateParams, new StripePaymentCallback(paymentStripe));
                    return;
                }
                return;
            case 4:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.f$0;
                int i5 = EasyPlexMainPlayer.DEFAULT_STATE;
                easyPlexMainPlayer.binding.controlsLayout.setVisibility(View.GONE);
                CountDownTimer countDownTimer = easyPlexMainPlayer.countDownTimer;
                // Cancelling the timer and nulling the field leaves later code with no pending
                // countdown. The null check means a second click only hides the controls again.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    easyPlexMainPlayer.countDownTimer = null;
                    return;
                }
                return;
            case 5:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.f$0;
                int i6 = EditProfileActivity.DEFAULT_INDEX;
                editProfileActivity.finish();
                return;
            case 6:
                ((SerieEpisodesAdapter.ViewHolder) this.f$0).owner.castButton.performClick();
                return;
            case 7:
                SettingsActivity settingsActivity = (SettingsActivity) this.f$0;
                int i7 = SettingsActivity.DEFAULT_INDEX;
                // Seven size labels. For example, tapping the third row gives index 2, which is
                // "14f". The same list goes to the option listener, so a chosen index maps back to
                // its label.
                ArrayList arrayList = new ArrayList();
                arrayList.add("10f");
                arrayList.add("12f");
                arrayList.add("14f");
                arrayList.add("16f");
                arrayList.add("20f");
                arrayList.add("24f");
                arrayList.add("30f");
                // setItems takes an array, so the list is copied into one element by element.
                String[] strArr = new String[arrayList.size()];
                while (i < arrayList.size()) {
                    strArr[i] = String.valueOf(arrayList.get(i));
                    i++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.fonts_size);
                builder.setCancelable(true);
                SettingsOptionListener optionListener = new SettingsOptionListener(settingsActivity, arrayList, 1);
                builder.setItems(strArr, optionListener);
                builder.show();
                return;
            case 8:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.f$0;
                int i8 = StreamingetailsActivity.DEFAULT_INDEX;
                streamingetailsActivity.onBackPressed();
                KeyboardUtils.hideKeyboard(streamingetailsActivity);
                return;
            default:
                // Any unmatched action hands the target and clicked view to BaseSheetActivity.u.
                BaseSheetActivity.u((BaseSheetActivity) this.f$0, view);
                return;
        }
    }
}
