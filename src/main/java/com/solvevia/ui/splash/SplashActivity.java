/*
 * Splash screen that injects its fields, gets a settings view model, switches to immersive layout
 * and loads a banner image. It then takes one of three paths. If applicationInfo is set, it shows
 * a full-screen dialog naming that app. If the config's VPN mode is 1 and vpnRequired holds, it
 * closes the task. Otherwise it starts loading settings, observes user and account data, and
 * schedules a step two seconds later. The ad SDK is asked to show an ad both in onCreate and on
 * every pause.
 */
package com.solvevia.ui.splash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import injection.ActivityInjectionHelper;

import com.applovin.exoplayer2.a.t0_2;
import com.applovin.exoplayer2.a.u0_2;
import com.solvevia.corp.R;
import com.solvevia.di.Injectable;
import com.solvevia.ui.viewmodels.SettingsViewModel;
import com.startapp.sdk.adsbase.StartAppAd;

import utils.AppUtils;

import callbacks.SourceObserver;
import callbacks.ViewClickHandler;

import clicks.ClickActionHandler;

import app.databinding.PlayerBaseBinding;

import m6.k_2;

import app.ui.ObserverDispatcher2;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import image.ImageLoader;

import settings.PlayerSettings;
import settings.SessionManager;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity implements Injectable {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Only matters together with the config's VPN mode: onCreate ends the task only when the mode
     * is 1 and this flag is true.
     */
    public boolean vpnRequired;
    public PlayerBaseBinding binding;
    /**
     * onCreate reads the banner URL and VPN mode from its config without a null check, so this
     * must be non-null by then.
     */
    public PlayerSettings mediaDataSource;
    public SessionManager sessionManager;
    public ViewModelProvider.Factory viewModelFactory;
    public SettingsViewModel settingsViewModel;
    /**
     * When non-null, onCreate shows the detection dialog with this app's label and does nothing
     * else; this class never assigns it.
     */
    public ApplicationInfo applicationInfo;

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so each time the activity loses the foreground, including when the
        // next screen opens, another ad request is made after the one in onCreate.
        StartAppAd.showAd(this);
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first, before super.onCreate and before any injected field below is read.
        ActivityInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        StartAppAd.showAd(this);
        binding = (PlayerBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // Looks up the SettingsViewModel in this activity's store, creating it when missing
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = SettingsViewModel.class.getCanonicalName();
        // getCanonicalName is null only for local or anonymous classes, which cannot be given a
        // stable store key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same key format as ViewModelProvider's default key, so ordinary ViewModelProvider
        // lookups in this activity find the same instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = viewModelStore.get(key);
        // An instance already in the store, for example one kept across a rotation, is reused, and
        // an OnRequeryFactory is told about it.
        if (SettingsViewModel.class.isInstance(viewModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
            }
        } else {
            // Otherwise the injected factory builds a new one and stores it, so later lookups
            // reuse it.
            viewModel = factory.create(SettingsViewModel.class);
            viewModelStore.put(key, viewModel);
        }
        settingsViewModel = (SettingsViewModel) viewModel;

        AppUtils.setImmersiveMode(this, true, DEFAULT_VALUE);
        AppUtils.setupToolbar(this, binding.posterView);

        ImageLoader.with(getApplicationContext())
                .asBitmap()
                .load(mediaDataSource.getConfig().getBannerUrl())
                .apply()
                .diskCacheStrategy(k_2.a)
                .options(BitmapTransitionOptions.withCrossFade())
                .fitCenter(true)
                .into(binding.bannerView);

        // Checked first, so a set applicationInfo overrides both the VPN check and normal startup.
        if (applicationInfo != null) {
            String title = applicationInfo.loadLabel(getPackageManager()).toString();
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_sniffer);
            dialog.setCancelable(true);

            // The helper builds layout params from the dialog window; the width and height are
            // then widened to fill the screen.
            final WindowManager.LayoutParams dialogParams = t0_2.createColorWindowParams(0, dialog.getWindow());
            u0_2.copyWindowAttributes(dialog, dialogParams);
            dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            dialog.findViewById(R.id.bt_close).setOnClickListener(new ViewClickHandler(this, 5));
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClickActionHandler(this, 7));

            TextView textView = dialog.findViewById(R.id.app_sniffer_name);
            // A label such as "Foo" yields the text "Foo Detected !".
            String appString = String.format("%s Detected !", title);
            textView.setText(appString);

            dialog.show();
            // Attributes are applied after show so the full-screen size takes effect on the window
            // now on screen.
            dialog.getWindow().setAttributes(dialogParams);
        } else if (mediaDataSource.getConfig().getVpnMode() == 1 && vpnRequired) {
            // finishAffinity closes this activity and the ones below it in the same task, and the
            // VPN message is then shown as a toast.
            finishAffinity();
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
        } else {
            // Loading starts before the observers attach; LiveData hands them the latest value
            // once this activity is started.
            settingsViewModel.loadAll();
            settingsViewModel.userLiveData.observe(this, new ObserverDispatcher2(this, 8));
            settingsViewModel.accountLiveData.observe(this, new SourceObserver(this, 10));

            // Runs on the main thread after 2000 ms; only this branch schedules it.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.d_2(this, 3), 2000);
        }
    }


}
