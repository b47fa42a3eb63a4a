/*
 * Packs many unrelated callbacks into one object holding a single captured target d and a selector
 * c. Each callback casts d to the type it needs, so an instance works only through the callback it
 * was registered for: home drawer dialogs, error and dialog-result consumers, file-manager
 * refresh, an extractor factory, settings clicks, player-release analytics, cast state, and
 * database writes. Only accept and run read c; every other method ignores it.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import app.util.DialogUtils;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import checksum.ChecksumState;
import checksum.ChecksumViewModel;

import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.util.ListenerSet;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Download;
import com.solvevia.data.local.entity.History;
import com.solvevia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.solvevia.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.solvevia.ui.downloadmanager.ui.settings.SettingsFragment;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.viewmodels.AnimeViewModel;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.solvevia.ui.viewmodels.MovieDetailViewModel;
import com.solvevia.ui.viewmodels.PlayerViewModel;
import com.solvevia.ui.viewmodels.SettingsViewModel;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import dialogs.AlertDialogHelper;

import app.streaming.DownloadAdapter;

import app.ads.EpisodeAdapter;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import filemanager.FileManagerViewModel;

import functions.ActionConsumer;
import functions.ErrorConsumer;

import app.ui.home.LatestAnimesClickListener;
import app.ui.home.CategoryClickListener;
import app.ui.home.HomeFragment;
import app.ui.home.DialogActionListener;
import app.ui.home.EpisodeActionListener;

import info.AppInfo;

import main.MainFragment;

import repository.ApiClient;

import utils.AppUtils;

import ui.DialogClickListener;
import app.ui.DialogCloseListener;
import app.ui.DialogDismissListener;

import views.DialogPresenter;

public final class e0_2 implements ListenerSet.Event, ProgressiveMediaExtractor.Factory, SwipeRefreshLayout.OnRefreshListener, Preference.OnPreferenceClickListener, NavigationView.OnNavigationItemSelectedListener, CastStateListener, ActionConsumer, ErrorConsumer {
  // Selects which of the merged callback bodies runs.
  public final int c;
  /**
   * Captured target; its runtime type must match the cast in whichever callback is called, or that
   * callback throws ClassCastException.
   */
  public final Object d;

  public e0_2(Object target, int kind) {
    this.c = kind;
    this.d = target;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    // Opens a dialog only for the about, suggestions and privacy items; every item, matched or
    // not, still closes the drawer and returns true, so the selection always counts as handled.
    HomeFragment detailsFragment = (HomeFragment) this.d;
    int itemId = item.getItemId();
    if (itemId == R.id.nav_aboutus) {
      Dialog dialog = new Dialog(detailsFragment.requireActivity());
      DialogUtils.prepare(dialog, 1, R.layout.dialog_about, true).setBackgroundDrawable(new ColorDrawable(0));
      ImageView imageView = (ImageView) dialog.findViewById(R.id.logo_aboutus);
      TextView textView = (TextView) dialog.findViewById(R.id.app_version);
      // A non-empty version from the settings wins; otherwise AppInfo.getVersionName supplies it,
      // and for a settings version of 2.0 the text is the app_versions string followed directly by
      // 2.0.
      if (detailsFragment.settingsManager.getSettings().getAppVersion() != null && !detailsFragment.settingsManager.getSettings().getAppVersion().isEmpty()) {
        textView.setText(detailsFragment.getString(R.string.app_versions) + detailsFragment.settingsManager.getSettings().getAppVersion());
      } else {
        String str = AppInfo.getVersionName(detailsFragment.requireActivity());
        textView.setText(detailsFragment.getString(R.string.app_versions) + str);
      }
      AppUtils.loadLogo(detailsFragment.requireActivity(), imageView);
      WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
      u0_2.copyWindowAttributes(dialog, lp);
      // -2 is WRAP_CONTENT, so the about dialog sizes to its content in both directions.
      lp.width = -2;
      lp.height = -2;
      dialog.findViewById(R.id.bt_getcode).setOnClickListener(new CategoryClickListener(detailsFragment, 2));
      dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 1));
      dialog.findViewById(R.id.app_url).setOnClickListener(new LatestAnimesClickListener(detailsFragment, 1));
      dialog.show();
      // The prepared layout parameters are applied to the window only after show has been called.
      dialog.getWindow().setAttributes(lp);
    } else if (itemId == R.id.nav_suggestions) {
      // When suggestions require sign-in, signed-out users only get a warning dialog.
      if (detailsFragment.settingsManager.getSettings().getSuggestAuth() == 1) {
        // A null access token is treated as signed out and leads to the warning branch.
        if (detailsFragment.authManager.getUserInfo().getAccessToken() != null) {
          Dialog dialog = new Dialog(detailsFragment.requireActivity());
          WindowManager.LayoutParams lp = t0_2.createColorWindowParams(0, DialogUtils.prepare(dialog, 1, R.layout.dialog_suggest, false));
          u0_2.copyWindowAttributes(dialog, lp);
          // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the suggestion form fills the
          // window anchored to the bottom.
          lp.gravity = 80;
          lp.width = -1;
          lp.height = -1;
          EditText editText = (EditText) s0_2.showAndFindView(dialog, lp, R.id.et_post);
          dialog.findViewById(R.id.view_report).setOnClickListener(new DialogActionListener(detailsFragment, editText, dialog, 0));
          app.util.DialogUtils.showDialog(dialog, 4, dialog.findViewById(R.id.bt_close), lp);
        } else {
          FragmentActivity activity = detailsFragment.requireActivity();
          Dialog dialog = new Dialog(activity);
          // Feature 1 is FEATURE_NO_TITLE; with setCancelable(false) back presses and outside
          // touches do not close the warning, leaving that to the listeners set on its buttons.
          dialog.requestWindowFeature(1);
          dialog.setContentView(R.layout.dialog_suggest_warning);
          dialog.setCancelable(false);
          WindowManager.LayoutParams lp = t0_2.createColorWindowParams(0, dialog.getWindow());
          u0_2.copyWindowAttributes(dialog, lp);
          lp.width = -2;
          lp.height = -2;
          dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(dialog, 18));
          app.util.DialogUtils.showDialog(dialog, 14, dialog.findViewById(R.id.bt_close), lp);
        }
      } else {
        // With no sign-in requirement everyone gets the same form, but the report button uses
        // EpisodeActionListener rather than DialogActionListener and showDialog receives selector
        // 1 rather than 4.
        Dialog dialog = new Dialog(detailsFragment.requireActivity());
        WindowManager.LayoutParams lp = t0_2.createColorWindowParams(0, DialogUtils.prepare(dialog, 1, R.layout.dialog_suggest, false));
        u0_2.copyWindowAttributes(dialog, lp);
        lp.gravity = 80;
        lp.width = -1;
        lp.height = -1;
        EditText editText = (EditText) s0_2.showAndFindView(dialog, lp, R.id.et_post);
        dialog.findViewById(R.id.view_report).setOnClickListener(new EpisodeActionListener(detailsFragment, editText, dialog, 0));
        app.util.DialogUtils.showDialog(dialog, 1, dialog.findViewById(R.id.bt_close), lp);
      }
    } else if (itemId == R.id.nav_privacy) {
      Dialog dialog = new Dialog(detailsFragment.requireActivity());
      dialog.requestWindowFeature(1);
      dialog.setContentView(R.layout.dialog_gdpr_basic);
      // The privacy dialog can be cancelled, and it spans the full width while wrapping its
      // height.
      dialog.setCancelable(true);
      WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
      u0_2.copyWindowAttributes(dialog, lp);
      lp.width = -1;
      lp.height = -2;
      ((TextView) dialog.findViewById(R.id.tv_content)).setText(detailsFragment.settingsManager.getSettings().getPrivacyPolicy());
      dialog.findViewById(R.id.bt_accept).setOnClickListener(new DialogClickListener(dialog, 4));
      DialogPresenter.bindAndShow(dialog, 1, dialog.findViewById(R.id.bt_decline), lp);
    }
    detailsFragment.binding.drawerLayout.closeDrawers();
    return true;
  }

  @Override
  public void accept(Object object) {
    // c picks the error or result handler; any value besides 2, 3, 5, 11, 12, 13 and 15 goes to
    // SettingsViewModel.logError.
    switch (this.c) {
      case 2: {
        BrowserActivity browserActivity = (BrowserActivity) this.d;
        Throwable throwable = (Throwable) object;
        // The full stack trace is logged, then a Snackbar with duration -1, which is LENGTH_SHORT,
        // is shown on the root layout.
        Log.e("BrowserActivity", Log.getStackTraceString(throwable));
        Snackbar.make(browserActivity.rootLayout, R.string.browser_bookmark_add_failed, -1).show();
        return;
      }

      case 3: {
        ChecksumViewModel hashCalculator = (ChecksumViewModel) this.d;
        Throwable throwable = (Throwable) object;
        Log.e("c", "sha256 calculation error: " + Log.getStackTraceString(throwable));
        // A failure still sets the status to CALCULATED; no separate error status is set here.
        hashCalculator.state.setStatus(ChecksumState.Status.CALCULATED);
        return;
      }

      case 5: {
        MainFragment mainFragment = (MainFragment) this.d;
        AlertDialogHelper.DialogResult result = (AlertDialogHelper.DialogResult) object;
        // Results are routed by tag; a null tag or one other than about_dialog and
        // perm_denied_dialog is ignored.
        String tag = result.tag;
        if (tag != null) {
          if (tag.equals("about_dialog")) {
            AlertDialogHelper.DialogButton event = result.event;
            // For the about dialog, the negative button starts an ACTION_VIEW intent for the
            // changelog link, DIALOG_SHOWN fills in the dialog text, and any other event does
            // nothing.
            if (event == AlertDialogHelper.DialogButton.NEGATIVE_BUTTON_CLICKED) {
              Intent intent = new Intent(Intent.ACTION_VIEW);
              intent.setData(Uri.parse(mainFragment.getString(R.string.about_changelog_link)));
              mainFragment.startActivity(intent);
            } else if (event == AlertDialogHelper.DialogButton.DIALOG_SHOWN) {
              DialogFragment aboutDialog = mainFragment.aboutDialog;
              // Both the DialogFragment and its Dialog are checked for null before any view
              // lookup, so a shown event without a live dialog changes nothing.
              if (aboutDialog != null) {
                Dialog dialog = aboutDialog.getDialog();
                if (dialog != null) {
                  TextView textView = (TextView) dialog.findViewById(R.id.aboutus);
                  TextView textView2 = (TextView) dialog.findViewById(R.id.aboutus);
                  String str = AppInfo.getVersionName(mainFragment.requireActivity());
                  if (str != null) {
                    textView.setText(str);
                  }
                  textView2.setText(Html.fromHtml(mainFragment.getString(R.string.about_description)));
                  textView2.setMovementMethod(LinkMovementMethod.getInstance());
                }
              }
            }
          } else if (result.tag.equals("perm_denied_dialog")) {
            // Any event other than DIALOG_SHOWN dismisses the permission dialog, and a negative
            // click also asks for WRITE_EXTERNAL_STORAGE through the storagePermission launcher.
            if (result.event != AlertDialogHelper.DialogButton.DIALOG_SHOWN) {
              mainFragment.permDeniedDialog.dismiss();
            }
            if (result.event == AlertDialogHelper.DialogButton.NEGATIVE_BUTTON_CLICKED) {
              mainFragment.storagePermission.launch("android.permission.WRITE_EXTERNAL_STORAGE", null);
            }
          }
        }
        return;
      }

      case 11:
        // Cases 11, 12, 13 and 15 pass d and the throwable to the matching view model's static
        // error handler.
        AnimeViewModel.handleError((AnimeViewModel) this.d, (Throwable) object);
        return;

      case 12:
        LoginViewModel.handleError((LoginViewModel) this.d, (Throwable) object);
        return;

      case 13:
        MovieDetailViewModel.handleError((MovieDetailViewModel) this.d, (Throwable) object);
        return;

      case 15:
        PlayerViewModel.handleError((PlayerViewModel) this.d, (Throwable) object);
        return;

      default:
        SettingsViewModel.logError((SettingsViewModel) this.d, (Throwable) object);
        return;
    }
  }

  @Override
  public void onRefresh() {
    FileManagerDialog fileManagerDialog = (FileManagerDialog) this.d;
    // The refresh indicator is switched on explicitly, then the view model publishes the result of
    // getChildItems to childItems.
    fileManagerDialog.binding.swipeContainer.setRefreshing(true);
    FileManagerViewModel viewModel = fileManagerDialog.viewModel;
    viewModel.childItems.publish(viewModel.getChildItems());
  }

  @Override
  public ProgressiveMediaExtractor createProgressiveMediaExtractor(com.google.android.exoplayer2.analytics.PlayerId playerId) {
    // Each call builds a new BundledExtractorsAdapter over the extractors factory held in d;
    // playerId is not used.
    return new BundledExtractorsAdapter((com.google.android.exoplayer2.extractor.ExtractorsFactory) this.d);
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    SettingsFragment settingsFragment = (SettingsFragment) this.d;
    // The preference is opened by its key, and returning true marks the click as handled.
    settingsFragment.openPreference(preference.getKey());
    return true;
  }

  /**
   * Ignores c: every call dispatches onPlayerReleased with d as the event time.
   */
  @Override
  public final void invoke(Object object) {
    ((AnalyticsListener) object).onPlayerReleased((AnalyticsListener.EventTime) this.d);
  }

  @Override
  public void onCastStateChanged(int state) {
    // Any state other than 1 calls onCastDevicesAvailable, so each such change can call it again.
    MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.d;
    // 1 means no cast devices are available.
    if (state != 1)
      movieDetailsActivity.onCastDevicesAvailable();
  }

  @Override
  public void run() {
    // Case 9 saves a history record, case 10 saves a download, and every other value treats d as
    // an ApiClient and calls downloadDao.clear.
    switch (this.c) {
      case 9: {
        // In case 9 d is the view holder, but both the DAO and the history come from its adapter.
        EpisodeAdapter episodeAdapter = ((EpisodeAdapter.EpisodeViewHolder) this.d).episodeAdapter;
        ApiClient apiClient = episodeAdapter.viewModel;
        History history = episodeAdapter.history;
        apiClient.historyDao.saveHistory(history);
        return;
      }
      case 10: {
        DownloadAdapter downloadsAdapter = (DownloadAdapter) this.d;
        ApiClient apiClient = downloadsAdapter.downloadQueue;
        Download download = downloadsAdapter.download;
        apiClient.downloadDao.saveDownload(download);
        return;
      }
      default:
        ((ApiClient) this.d).downloadDao.clear();
        return;
    }
  }
}
