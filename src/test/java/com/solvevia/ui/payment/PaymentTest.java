/*
 * Walks a plan purchase from SettingsActivity to a payment activity, then checks the server's
 * account record. pickPlan() writes the buyer's token and the default_payment choice, opens the
 * settings, clicks the first of the two plans, and builds whichever Payment subclass the started
 * intent names. PayPal approval and Stripe payments are switched by static test hooks. unpaid()
 * resets both hooks after every test, so one test's approval cannot carry into the next.
 * startWatching() clicks the success dialog's button and expects SplashActivity to start.
 */
package com.solvevia.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.preference.PreferenceManager;
import com.paypal.checkout.paymentbutton.PayPalButton;
import com.solvevia.corp.R;
import com.solvevia.ui.settings.SettingsActivity;
import com.solvevia.ui.splash.SplashActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;
import java.net.URL;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import settings.PlayerSettings;
import support.ApiServerRule;

/** A plan picked in the settings is paid with PayPal or a card, recorded by the server, and the success dialog restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @After
    public void unpaid() {
        PayPalButton.setApprovedForTest(false);
        Stripe.setPaymentsEnabledForTest(false);
    }

    static String account() throws Exception {
        // Returns the whole response body as a string; the tests only search it for the premium
        // flag.
        return new String(new URL(server.baseUrl() + "user/favorites?token=token-buyer-4").openStream().readAllBytes());
    }

    /** The buyer opens the settings, asks for the plans and picks the first: the payment page of the given method. */
    static Payment pickPlan(String defaultPayment, Class<? extends Payment> page) throws Exception {
        SplashActivityTest.online();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(PlayerSettings.TOKEN_KEY, "{\"token\":\"token-buyer-4\"}")
                .putString("default_payment", defaultPayment).commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.goPremiumButton.performClick();
        SplashActivityTest.await(() -> settings.binding.plansContainer.getChildCount() > 0, 20_000);
        assertEquals(2, settings.binding.plansContainer.getChildCount());
        settings.binding.plansContainer.getChildAt(0).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(page.getName(), open.getComponent().getClassName());
        // The class to build comes from the caller, but the intent comes from the settings, so
        // whatever extras the settings put on it reach the payment page.
        return (Payment) Robolectric.buildActivity(page, open).setup().get();
    }

    static void startWatching(Payment payment) {
        Dialog success = ShadowDialog.getLatestDialog();
        success.findViewById(R.id.btn_start_watching).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payPalUnlocksThePlanOnlyOnceTheBuyerApproves() throws Exception {
        Payment payment = pickPlan("paypal", PaymentPaypal.class);
        assertEquals(View.GONE, payment.findViewById(R.id.cardForm).getVisibility());
        payment.findViewById(R.id.paypalMethod).performClick();
        // Before approval the click must produce no dialog at all. The false condition makes the
        // wait a plain one-second pause.
        SplashActivityTest.await(() -> false, 1_000);
        assertEquals(null, ShadowDialog.getLatestDialog());

        PayPalButton.setApprovedForTest(true);
        payment.findViewById(R.id.paypalMethod).performClick();
        SplashActivityTest.await(() -> ShadowDialog.getLatestDialog() != null, 20_000);
        // The server record, not the UI alone, proves the plan was saved.
        assertTrue(account().contains("\"premium\":1"));
        startWatching(payment);
    }

    @Test
    public void aCardIsChargedOnlyWhenCompleteAndAccepted() throws Exception {
        PaymentStripe payment = (PaymentStripe) pickPlan("stripe", PaymentStripe.class);
        assertEquals(View.GONE, payment.findViewById(R.id.paypalMethod).getVisibility());
        CardInputWidget card = payment.findViewById(R.id.cardInputWidget);
        card.setCardNumber("4242424242424242");
        card.setExpiryDate(12, 2030);
        payment.findViewById(R.id.btnPayCard).performClick();
        // Without a CVC the card is incomplete: after a half-second pause no toast at all has been
        // shown, so no charge was tried.
        SplashActivityTest.await(() -> false, 500);
        assertEquals(0, ShadowToast.shownToastCount());

        card.setCvcCode("123");
        payment.findViewById(R.id.btnPayCard).performClick();
        SplashActivityTest.await(() -> ShadowToast.shownToastCount() > 0, 5_000);
        // A complete card with payments still disabled gets the not-completed toast and no showing
        // dialog.
        assertEquals("Error : Payment was not completed", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Stripe.setPaymentsEnabledForTest(true);
        payment.findViewById(R.id.btnPayCard).performClick();
        SplashActivityTest.await(() -> ShadowDialog.getLatestDialog() != null, 20_000);
        assertTrue(account().contains("\"premium\":1"));
        startWatching(payment);
    }

    @Test
    public void aRefusedSubscriptionShowsTheErrorAndAnAcceptedOneTheSuccess() throws Exception {
        // The value none selects PaymentDetails, the page that shows both the PayPal method and
        // the card form.
        Payment payment = pickPlan("none", PaymentDetails.class);
        assertEquals(View.VISIBLE, payment.findViewById(R.id.paypalMethod).getVisibility());
        CardInputWidget card = payment.findViewById(R.id.cardInputWidget);
        card.setCardNumber("4242424242424242");
        card.setExpiryDate(12, 2030);
        card.setCvcCode("123");
        Stripe.setPaymentsEnabledForTest(true);
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(payment);
        // Swapping the stored token after the page is built makes the server refuse the
        // subscription, while the card payment itself succeeds, as the success toast shows.
        prefs.edit().putString(PlayerSettings.TOKEN_KEY, "{\"token\":\"token-unknown\"}").commit();
        payment.findViewById(R.id.btnPayCard).performClick();
        SplashActivityTest.await(() -> ShadowDialog.getLatestDialog() != null, 20_000);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Success : pm_test_"));
        Dialog error = ShadowDialog.getLatestDialog();
        // The error dialog is told from the success one by lacking btn_start_watching. Its title
        // is the assertion message, so a failure shows what the dialog said.
        assertTrue(shadowOf(error).getTitle() + "", error.findViewById(R.id.btn_start_watching) == null);
        error.dismiss();

        prefs.edit().putString(PlayerSettings.TOKEN_KEY, "{\"token\":\"token-buyer-4\"}").commit();
        payment.findViewById(R.id.btnPayCard).performClick();
        // With the buyer's token restored, waiting for any dialog other than the dismissed error
        // one catches the success dialog.
        SplashActivityTest.await(() -> ShadowDialog.getLatestDialog() != error, 20_000);
        startWatching(payment);
    }
}
