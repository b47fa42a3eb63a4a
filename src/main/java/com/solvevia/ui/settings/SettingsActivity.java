/*
 * Runs the settings screen: builds its views through the nested Binding, wires each row to a
 * dialog, another activity or a plan list, and reads the account state each time the screen
 * resumes. Saved subtitle choices come from the injected SharedPreferences, the sign-in token from
 * the player settings, and the membership end from the ad-settings config. Network calls run on
 * the IO scheduler, deliver on the main thread, and are held in one CompositeDisposable that
 * onDestroy clears, so late results are dropped once the screen is gone.
 */
package com.solvevia.ui.settings;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.solvevia.corp.R;
import com.solvevia.data.model.plans.Plan;
import com.solvevia.di.Injectable;
import com.solvevia.ui.login.LoginActivity;
import com.solvevia.ui.payment.Payment;
import com.solvevia.ui.payment.PaymentDetails;
import com.solvevia.ui.payment.PaymentPaypal;
import com.solvevia.ui.payment.PaymentStripe;
import com.solvevia.ui.profile.EditProfileActivity;
import com.solvevia.ui.viewmodels.SubscriptionViewModel;

import java.io.File;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import app.settings.AdSettings;
import app.ui.ActionClickListener;
import app.ui.ScreenObserver;
import app.ui.ViewStateObserver;
import app.ui.adapters.ClickHandler;
import app.player.callbacks.DialogClickHandler;
import config.AppConfig;
import disposables.CompositeDisposable;
import injection.ActivityInjectionHelper;
import logging.Logger;
import repository.ApiClient;
import rx.RxHelper;
import schedulers.IoScheduler;
import settings.PlayerSettings;

/**
 * The app's settings: the account (sign in, edit profile, premium plans), the default subtitle
 * language and font size, and the cache. A premium membership whose last day has passed is ended
 * on the server (the observers toast it).
 */
public class SettingsActivity extends AppCompatActivity implements Injectable {
    public static final int DEFAULT_INDEX = 0;

    // Injected.
    public SharedPreferences preferences;
    public PlayerSettings settings;
    public AdSettings authManager;
    public ApiClient repository;
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Opened once in onCreate from the injected preferences and kept for the activity's lifetime.
     */
    public SharedPreferences.Editor editor;
    public Binding binding;
    public SubscriptionViewModel subscriptionViewModel;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so preferences, settings and the factory are set
        // before any use below.
        ActivityInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        editor = preferences.edit();
        binding = new Binding(getLayoutInflater());
        setContentView(binding.root);
        subscriptionViewModel = new ViewModelProvider(this, viewModelFactory).get(SubscriptionViewModel.class);
        // Both observers are tied to this activity's lifecycle, so they only receive statuses
        // while it is started and are removed when it is destroyed.
        subscriptionViewModel.expiredStatus.observe(this, new ViewStateObserver(this, 3));
        subscriptionViewModel.endedStatus.observe(this, new ScreenObserver(this, 12));

        binding.backButton.setOnClickListener(v -> finish());
        // With no saved subs_default_lang the label shows English.
        binding.currentDefaultLang.setText(String.format(getString(R.string.current_default_lang2),
                preferences.getString("subs_default_lang", "English")));
        // Read once here and handed to DialogClickHandler alongside the dialog items, keeping both
        // in one order.
        List<String> languages = Arrays.asList(getResources().getStringArray(R.array.settings_subtitle_languages));
        binding.subsDefaultLangRow.setOnClickListener(v -> new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.settings_default_lang)
                .setItems(languages.toArray(new String[0]), new DialogClickHandler(this, languages, 1))
                .show());
        // The size is stored as a string; with none saved the label shows 16f.
        binding.currentSize.setText(getString(R.string.settings_subtitle_size, preferences.getString("subs_size", "16f")));
        binding.currentSize.setOnClickListener(new ActionClickListener(this, 7));
        binding.clearCacheRow.setOnClickListener(v -> showClearCache());
        showCacheSize();
        binding.signInButton.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        binding.editProfileButton.setOnClickListener(v -> startActivity(new Intent(this, EditProfileActivity.class)));
        binding.goPremiumButton.setOnClickListener(v -> loadPlans());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Run on every resume rather than in onCreate, so returning from the sign-in, profile or
        // payment pages shows the updated account.
        showAccount();
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /** Signed out: sign in. Signed in: profile, and the membership or the plans to buy. */
    private void showAccount() {
        String token = settings.getCredentials().getToken();
        // An empty token counts as signed out, the same as a missing one.
        boolean signedIn = token != null && !token.isEmpty();
        AppConfig user = authManager.get();
        // Premium requires a sign-in first; a signed-out user is never treated as premium,
        // whatever the config holds.
        boolean premium = signedIn && android.support.v4.media.session.d_2.b(authManager) == 1;
        binding.signInButton.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        binding.editProfileButton.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        // Signed out shows only sign-in; signed in and free shows edit profile and go premium;
        // signed in and premium shows edit profile alone.
        binding.goPremiumButton.setVisibility(signedIn && !premium ? View.VISIBLE : View.GONE);
        binding.authName.setText(signedIn ? settings.getCredentials().getUser() : null);
        // Signed out clears the line; otherwise premium shows the expiry value from the config and
        // anyone else the free-member text.
        binding.membershipState.setText(!signedIn ? null : premium
                ? getString(R.string.settings_premium_until, String.valueOf(user.getExpiredIn()))
                : getString(R.string.settings_free_member));
        if (!signedIn) {
            return;
        }
        // The response's name and email replace the name set above once it arrives; a failure is
        // only logged and leaves the stored user name.
        disposables.add(RxHelper.observeOnMain(repository.apiService.getFavorites(token).subscribeOn(IoScheduler.IO))
                .subscribe(profile -> {
                    binding.authName.setText(profile.getName());
                    binding.authEmail.setText(profile.getEmail());
                }, throwable -> Logger.INSTANCE.log("In onError()%s", throwable.getMessage())));
        if (premium) {
            // Checked on each resume, so a membership ending while the app stays open is caught on
            // the next return to this screen.
            checkMembership(user.getExpiredIn());
        }
    }

    /** Past the last day the membership is expired; on the last day no premium time is left. */
    private void checkMembership(String lastDay) {
        // Needs at least ten characters, the yyyy-MM-dd prefix; shorter or null values skip the
        // check, and longer strings such as a date followed by a time are cut to that prefix.
        if (lastDay == null || lastDay.length() < 10) {
            return;
        }
        LocalDate end = LocalDate.parse(lastDay.substring(0, 10));
        // Compared with the device's current date in its default time zone; a last day still in
        // the future requests nothing.
        if (end.isBefore(LocalDate.now())) {
            subscriptionViewModel.requestExpiredStatus();
        } else if (end.isEqual(LocalDate.now())) {
            subscriptionViewModel.requestEndedStatus();
        }
    }

    /** Lists the plans; a plan opens its payment details. */
    private void loadPlans() {
        disposables.add(RxHelper.observeOnMain(repository.apiService.getPlans().subscribeOn(IoScheduler.IO))
                .subscribe(plans -> {
                    // Cleared first so repeated taps on go premium rebuild the list instead of
                    // adding a second copy.
                    binding.plansContainer.removeAllViews();
                    for (Plan plan : plans) {
                        View item = getLayoutInflater().inflate(R.layout.item_plan, binding.plansContainer, false);
                        ((TextView) item.findViewById(R.id.planName)).setText(plan.getName());
                        ((TextView) item.findViewById(R.id.plan_price)).setText(plan.getPrice());
                        ((TextView) item.findViewById(R.id.plan_description)).setText(plan.getDescription());
                        // Each row captures its own plan, sent as the payment extra; the payment
                        // page is chosen at tap time, so it follows the current config.
                        item.setOnClickListener(v -> startActivity(new Intent(this, paymentPage())
                                .putExtra("payment", plan)));
                        binding.plansContainer.addView(item);
                    }
                    binding.plansContainer.setVisibility(View.VISIBLE);
                }, throwable -> Logger.INSTANCE.log("In onError()%s", throwable.getMessage())));
    }

    /** The payment page of the config's default_payment: PayPal only, card only, or both. */
    private Class<? extends Payment> paymentPage() {
        String method = settings.getSettings().getDefaultPayment();
        // equalsIgnoreCase on the constants accepts any letter case and a null method, which falls
        // through to PaymentDetails, the page offering both.
        return Payment.METHOD_PAYPAL.equalsIgnoreCase(method) ? PaymentPaypal.class
                : Payment.METHOD_STRIPE.equalsIgnoreCase(method) ? PaymentStripe.class : PaymentDetails.class;
    }

    private void showClearCache() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_clear_cache);
        // Cancelable, so the back key also closes the dialog besides its close button.
        dialog.setCancelable(true);
        // A transparent window background leaves only the dialog layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClickHandler(this, dialog, 10));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void showCacheSize() {
        binding.cacheSize.setText(getString(R.string.settings_cache_size,
                Formatter.formatShortFileSize(this, size(getCacheDir()) + size(getExternalCacheDir()))));
    }

    /** Deletes the app's cache folders' contents (images, downloads in progress stay elsewhere). */
    public static void clearCache(SettingsActivity activity) {
        // self false keeps the cache folders themselves and removes only what is inside them.
        delete(activity.getCacheDir(), false);
        delete(activity.getExternalCacheDir(), false);
        // Runs on the caller's thread and refreshes the label afterwards, so the size shown
        // reflects what was actually removed.
        activity.showCacheSize();
    }

    private static void delete(File file, boolean self) {
        if (file == null) {
            return;
        }
        // listFiles gives null for a plain file or an unreadable folder, so recursion stops there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        // A child is removed after its own contents, since a folder must be empty to delete; a
        // failed delete is only logged and the walk continues.
        if (self && !file.delete()) {
            Logger.INSTANCE.log("Not deleted: %s", file.getPath());
        }
    }

    private static long size(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        // A plain file reports its length; a folder contributes only the sum of its children, so
        // an empty folder adds zero, and a folder holding files of 100 and 250 bytes gives 350.
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }

    /** Views of activity_settings. */
    public static final class Binding {
        public final View root;
        public final View backButton;
        public final TextView authName;
        public final TextView authEmail;
        public final TextView membershipState;
        public final Button signInButton;
        public final Button editProfileButton;
        public final Button goPremiumButton;
        public final LinearLayout plansContainer;
        public final View subsDefaultLangRow;
        public final TextView currentDefaultLang;
        public final TextView currentSize;
        public final View clearCacheRow;
        public final TextView cacheSize;

        public Binding(LayoutInflater inflater) {
            root = inflater.inflate(R.layout.activity_settings, null);
            backButton = root.findViewById(R.id.settingsBack);
            authName = root.findViewById(R.id.authName);
            authEmail = root.findViewById(R.id.authEmail);
            membershipState = root.findViewById(R.id.membershipState);
            signInButton = root.findViewById(R.id.btnSignIn);
            editProfileButton = root.findViewById(R.id.btnEditProfile);
            goPremiumButton = root.findViewById(R.id.btnGoPremium);
            plansContainer = root.findViewById(R.id.plansContainer);
            subsDefaultLangRow = root.findViewById(R.id.subsDefaultLangRow);
            currentDefaultLang = root.findViewById(R.id.currentDefaultLang);
            currentSize = root.findViewById(R.id.currentSize);
            clearCacheRow = root.findViewById(R.id.clearCacheRow);
            cacheSize = root.findViewById(R.id.cacheSize);
        }
    }
}
