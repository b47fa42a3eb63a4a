/*
 * Each callback interface here is implemented by one object holding a target and an integer
 * selector; every method casts the target to the type that method or its selector branch expects
 * and forwards the call to it. accept reacts to changed preference keys, delete-dialog results in
 * the downloads list, search results and errors routed to view models. onActivityResult handles a
 * picked directory, results from the bookmarks screen and Google Pay results, and run inserts a
 * record through a DAO. Methods without a switch ignore the selector. The creator must pair each
 * target with the selector whose branch expects its type, or the cast throws ClassCastException
 * when the callback fires.
 */
package com.applovin.exoplayer2.a;

import android.view.View;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.CheckBox;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.util.ListenerSet;
import com.solvevia.corp.R;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.downloadmanager.service.DownloadService;
import com.solvevia.ui.downloadmanager.service.RescheduleAllWorker;
import com.solvevia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.solvevia.ui.viewmodels.PlayerViewModel;
import com.solvevia.ui.viewmodels.SerieDetailViewModel;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;
import com.google.android.exoplayer2.ext.av1.Gav1Decoder;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import adddownload.DownloadDirFragment;
import adddownload.DownloadParams;

import app.ui.AnimeEpisodesAdapter;

import app.ui.browse.BrowseFragment;

import db.DatabaseHolder;

import dialogs.AlertDialogHelper;

import downloadlist.DeleteAllAction;
import downloadlist.DownloadsFragment;

import app.streaming.DownloadAdapter;

import downloadsettings.SettingsListener;

import flows.MappedFlow;
import flows.UsernameObserver;

import functions.Consumer;

import functions.Functions;

import logging.Logger;

import mappers.FlowMapper;

import observers.ConsumerObserver;

import preferences.ContextPreferenceStore;

import reactive.Observable2;

import functions.ActionConsumer;
import functions.ErrorConsumer;

import player.dialog.SearchFragment;

import searchdata.SearchResult;

import androidx.appcompat.view.ActionMode;

import subjects.Subject;

import androidx.work.WorkManager;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

/**
 * Shared callback implementation; {@link #selector} picks which owner's code runs for a callback.
 */
public final class l0_2 implements ListenerSet.Event, ErrorConsumer, IntroductoryOverlay.OnOverlayDismissedListener, Consumer, TabLayoutMediator.TabConfigurationStrategy, ActionConsumer, DecoderOutputBuffer.Owner, ProgressiveMediaExtractor.Factory, SDKInterceptFinishListener, ActivityResultCallback {
    /**
     * Chooses the branch in accept, onActivityResult and run; a value with no case of its own
     * falls to that method's default branch, so an unknown selector never raises an error and
     * silently runs the default owner's code.
     */
    public final int selector;
    /**
     * Cast anew in every callback to the type the chosen branch needs; no branch checks it for
     * null before using it.
     */
    public final Object target;

    public l0_2(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * The buffer is cast to VideoDecoderOutputBuffer before being returned to the decoder target,
     * so any other buffer subtype throws ClassCastException here.
     */
    @Override // com.google.android.exoplayer2.decoder.DecoderOutputBuffer.Owner
    public void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        ((Gav1Decoder) this.target).releaseOutputBuffer((VideoDecoderOutputBuffer) decoderOutputBuffer);
    }

    @Override
    public void accept(Object value) {
        // Starts true; only the path that matches neither the network keys nor the charging and
        // battery-control keys clears it, so only those four keys lead to rescheduling.
        boolean reschedule = true;
        switch (this.selector) {
            case 3: {
                SettingsListener settingsListener = (SettingsListener) this.target;
                String key = (String) value;
                // Keys are compared with string resources resolved on each call. Trace: the
                // unmetered-only or roaming key calls onNetworkSettingsChanged and reschedules;
                // the charging-only or battery-control key calls onBatterySettingsChanged and
                // reschedules; the custom battery key calls onBatterySettingsChanged without
                // rescheduling; any other key does nothing.
                if (!key.equals(settingsListener.context.getString(R.string.pref_key_umnetered_connections_only)) && !key.equals(settingsListener.context.getString(R.string.pref_key_enable_roaming))) {
                    if (!key.equals(settingsListener.context.getString(R.string.pref_key_download_only_when_charging)) && !key.equals(settingsListener.context.getString(R.string.pref_key_battery_control))) {
                        if (key.equals(settingsListener.context.getString(R.string.pref_key_custom_battery_control))) {
                            settingsListener.onBatterySettingsChanged();
                        }
                        reschedule = false;
                    } else {
                        settingsListener.onBatterySettingsChanged();
                    }
                } else {
                    settingsListener.onNetworkSettingsChanged();
                }
                if (!reschedule) {
                    return;
                }
                Context context = settingsListener.context;
                // A single one-time RescheduleAllWorker request tagged "reschedule" is enqueued
                // through WorkManager for the listener's context, and only after enqueueing is
                // onRescheduleRequested called.
                WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RescheduleAllWorker.class);
                builder.addTag("reschedule");
                WorkManager.getInstance(context).enqueue(builder.build());
                settingsListener.onRescheduleRequested();
                return;
            }
            case 4: {
                DownloadService downloadService = (DownloadService) this.target;
                String key = (String) value;
                // Only the cpu-do-not-sleep key matters: its value is read back from the
                // preference store and applied to the service, while every other key is ignored.
                // The settings field must be a ContextPreferenceStore for the cast to hold.
                if (key.equals(downloadService.getString(R.string.pref_key_cpu_do_not_sleep))) {
                    downloadService.setKeepCpuAwake(((ContextPreferenceStore) downloadService.settings).cpuDoNotSleep());
                    return;
                }
                return;
            }
            case 5: {
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.target;
                AlertDialogHelper.DialogResult dialogResult = (AlertDialogHelper.DialogResult) value;
                String dialogTag = dialogResult.dialogTag;
                // Acts only on results tagged "delete_downloads_dialog" while the fragment still
                // holds its delete dialog; a null tag, another tag or a missing dialog returns
                // with nothing changed.
                if (dialogTag != null && dialogTag.equals("delete_downloads_dialog")) {
                    DialogFragment deleteDialog = downloadsFragment.deleteDialog;
                    if (deleteDialog != null) {
                        AlertDialogHelper.DialogButton dialogButton = dialogResult.button;
                        if (dialogButton == AlertDialogHelper.DialogButton.POSITIVE_BUTTON_CLICKED) {
                            Dialog dialog = deleteDialog.getDialog();
                            if (dialog != null) {
                                // The checkbox is read before the dialog is dismissed further
                                // down, and its state is handed to DeleteAllAction as the
                                // with-file flag.
                                boolean isChecked = ((CheckBox) dialog.findViewById(R.id.delete_with_file)).isChecked();
                                // The current selection is pushed into a fresh subject, wrapped,
                                // mapped by FlowMapper.instance and consumed by DeleteAllAction
                                // with the shared error consumer; the observer is then added to
                                // the fragment's disposables.
                                Subject subject = new Subject<>();
                                downloadsFragment.selectionSource.subscribe(subject);
                                Observable2 source = new MappedFlow<>(new UsernameObserver<>(subject), FlowMapper.instance).toSource();
                                ConsumerObserver observer = new ConsumerObserver<>(new DeleteAllAction(downloadsFragment, isChecked), Functions.ERROR_CONSUMER);
                                source.subscribe(observer);
                                downloadsFragment.disposables.add(observer);
                            }
                            // Runs even when the dialog object was null, so a positive click
                            // always ends selection mode and closes the dialog.
                            ActionMode selectionMode = downloadsFragment.selectionMode;
                            if (selectionMode != null) {
                                selectionMode.finish();
                            }
                            downloadsFragment.deleteDialog.dismiss();
                            return;
                        } else if (dialogButton == AlertDialogHelper.DialogButton.NEGATIVE_BUTTON_CLICKED) {
                            deleteDialog.dismiss();
                            return;
                        } else {
                            // Any other button value leaves the dialog open and the fragment
                            // untouched.
                            return;
                        }
                    }
                }
                return;
            }
            case 6: {
                DownloadsFragment downloadFragment = (DownloadsFragment) this.target;
                AlertDialogHelper.DialogResult dialogResult = (AlertDialogHelper.DialogResult) value;
                String dialogTag = dialogResult.dialogTag;
                // Single-download variant: it reacts to the "delete_download_dialog" tag and
                // deletes the fragment's pendingDownload instead of the whole selection.
                if (dialogTag != null && dialogTag.equals("delete_download_dialog")) {
                    DialogFragment deleteDialog = downloadFragment.deleteDialog;
                    if (deleteDialog != null) {
                        AlertDialogHelper.DialogButton dialogButton = dialogResult.button;
                        if (dialogButton == AlertDialogHelper.DialogButton.POSITIVE_BUTTON_CLICKED) {
                            Dialog dialog = deleteDialog.getDialog();
                            // The engine deletes only when both the dialog and pendingDownload
                            // exist; the checkbox decides whether the file goes with it.
                            if (!(dialog == null || downloadFragment.pendingDownload == null)) {
                                downloadFragment.viewModel.engine.deleteDownload(((CheckBox) dialog.findViewById(R.id.delete_with_file)).isChecked(), downloadFragment.pendingDownload);
                            }
                            // pendingDownload is cleared on both positive and negative clicks, so
                            // a later dialog cannot act on a stale download.
                            downloadFragment.pendingDownload = null;
                            downloadFragment.deleteDialog.dismiss();
                            return;
                        } else if (dialogButton == AlertDialogHelper.DialogButton.NEGATIVE_BUTTON_CLICKED) {
                            downloadFragment.pendingDownload = null;
                            deleteDialog.dismiss();
                            return;
                        } else {
                            return;
                        }
                    }
                }
                return;
            }
            case 10: {
                SearchFragment searchFragment = (SearchFragment) this.target;
                SearchResult searchResult = (SearchResult) value;
                // The panel is shown for either outcome. A null result list and an empty one are handled the same way.
                searchFragment.binding.scrollView.setVisibility(View.VISIBLE);
                if (searchResult.getResults() == null || searchResult.getResults().isEmpty()) {
                    searchFragment.binding.progressBar.setVisibility(View.GONE);
                    searchFragment.binding.linearMovies.setVisibility(View.GONE);
                    searchFragment.binding.linearSuggested.setVisibility(View.GONE);
                    searchFragment.binding.rvSuggested.setVisibility(View.GONE);
                    searchFragment.binding.rvSearch.setVisibility(View.GONE);
                    searchFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                } else {
                    // The title is the result count followed by the localized label, e.g. 3
                    // results give "3 " plus the search_results string; mediaList is stored before
                    // the adapter receives the same list.
                    searchFragment.binding.titlesText.setText(searchResult.getResults().size() + " " + searchFragment.getString(R.string.search_results));
                    searchFragment.mediaList = searchResult.getResults();
                    searchFragment.binding.progressBar.setVisibility(View.GONE);
                    searchFragment.binding.linearMovies.setVisibility(View.VISIBLE);
                    searchFragment.binding.linearSuggested.setVisibility(View.GONE);
                    searchFragment.binding.rvSuggested.setVisibility(View.GONE);
                    searchFragment.binding.rvSearch.setVisibility(View.VISIBLE);
                    searchFragment.binding.titlesText.setVisibility(View.VISIBLE);
                    // The adapter gets the results along with the fragment's activity, sort
                    // helper, API service, suggestion source, history and local store.
                    searchFragment.searchAdapter.setSearchItems(searchResult.getResults(), searchFragment.requireActivity(), searchFragment.sortHelper, searchFragment.apiService, searchFragment.suggestionSource, searchFragment.searchHistory, searchFragment.localStore);
                    searchFragment.binding.noResultsLayout.setVisibility(View.GONE);
                }
                return;
            }
            // Selector 11 routes the error to LoginViewModel and 12 to PlayerViewModel; every
            // selector without its own case, including 0 to 2 and 7 to 9, goes to
            // SerieDetailViewModel.
            case 11:
                LoginViewModel.handleError((LoginViewModel) this.target, (Throwable) value);
                return;
            case 12:
                PlayerViewModel.handleError((PlayerViewModel) this.target, (Throwable) value);
                return;
            default:
                SerieDetailViewModel.handleError((SerieDetailViewModel) this.target, (Throwable) value);
                return;
        }
    }

    /**
     * The player id is ignored; each call builds a new adapter around the same ExtractorsFactory
     * target.
     */
    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new BundledExtractorsAdapter((ExtractorsFactory) this.target);
    }

    /**
     * Tab titles by position: 0 movies, 1 series, 3 streaming. Position 2 shows animes when anime
     * is enabled (value 1), otherwise streaming when streaming is enabled; if neither flag is 1
     * the tab gets no text, and any position above 3 is left unchanged.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        BrowseFragment browseFragment = (BrowseFragment) this.target;
        if (position == 0) {
            tab.setText(browseFragment.getResources().getString(R.string.movies));
        } else if (position == 1) {
            tab.setText(browseFragment.getResources().getString(R.string.series));
        } else if (position == 2) {
            if (browseFragment.settings.getSettings().getAnimeEnabled().intValue() == 1) {
                tab.setText(browseFragment.getResources().getString(R.string.animes));
            } else if (browseFragment.settings.getSettings().getStreamingEnabled() == 1) {
                tab.setText(browseFragment.getResources().getString(R.string.streaming));
            }
        } else if (position == 3) {
            tab.setText(browseFragment.getResources().getString(R.string.streaming));
        }
    }

    /**
     * The target is the event time and value is each registered listener, which is told that DRM
     * keys were loaded.
     */
    @Override
    public void invoke(Object value) {
        ((com.google.android.exoplayer2.analytics.AnalyticsListener) value).onDrmKeysLoaded((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object value) {
        // Assigned only in the bookmarks branch, where it links the intent action to the message
        // chosen.
        int messageType;
        switch (this.selector) {
            case 0: {
                DownloadDirFragment dirFragment = (DownloadDirFragment) this.target;
                Uri uri = (Uri) value;
                // A null uri returns with the download parameters untouched.
                if (uri != null) {
                    // Permissions are taken through the file system the holder maps to this uri;
                    // only after that succeeds are dirPath set and notifyChanged(6) called, so any
                    // exception leaves the old directory in place.
                    try {
                        ((DatabaseHolder) dirFragment.viewModel.fileSystemHelper).fileSystems.get(uri).takePermissions(uri);
                        DownloadParams params = dirFragment.viewModel.params;
                        params.dirPath = uri;
                        params.notifyChanged(6);
                        return;
                    } catch (Exception e) {
                        // The failure is logged with its full stack trace; a dialog appears only
                        // while the fragment is added and no dialog with the same tag is already
                        // showing, so repeated failures do not stack dialogs.
                        String message = "Unable to open directory: " + Log.getStackTraceString(e);
                        Logger.tree.error(message, new Object[0]);
                        if (dirFragment.isAdded()) {
                            FragmentManager childFragmentManager = dirFragment.getChildFragmentManager();
                            if (childFragmentManager.findFragmentByTag("open_dir_error_dialog") == null) {
                                AlertDialogHelper.newInstance(dirFragment.getString(R.string.error), dirFragment.getString(R.string.unable_to_open_folder), 0, dirFragment.getString(R.string.ok), null, null, true).show(childFragmentManager, "open_dir_error_dialog");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                BrowserBookmarksActivity browserBookmarksActivity = (BrowserBookmarksActivity) this.target;
                ActivityResult activityResult = (ActivityResult) value;
                Intent intent = activityResult.getData();
                // -1 is Activity.RESULT_OK; cancelled results and results with no data intent or
                // no action are ignored.
                if (activityResult.getResultCode() == -1 && intent != null) {
                    String action = intent.getAction();
                    if (action != null) {
                        String quantityString = null;
                        // The action is first mapped to a message type, then to text: a deleted
                        // bookmark gives the "deleted" plural for one, a failed change gives the
                        // change-failed string, a failed delete gives the "delete failed" plural
                        // for one. An unknown action yields -1, the text stays null and no
                        // snackbar appears.
                        switch (action) {
                            case "result_action_delete_bookmark":
                                messageType = 2;
                                break;
                            case "result_action_apply_changes_failed":
                                messageType = 1;
                                break;
                            case "result_action_delete_bookmark_failed":
                                messageType = 0;
                                break;
                            default:
                                messageType = -1;
                                break;
                        }
                        switch (messageType) {
                            case 0:
                                quantityString = browserBookmarksActivity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, 1);
                                break;
                            case 1:
                                quantityString = browserBookmarksActivity.getString(R.string.browser_bookmark_change_failed);
                                break;
                            case 2:
                                quantityString = browserBookmarksActivity.getResources().getQuantityString(R.plurals.browser_bookmark_deleted, 1);
                                break;
                        }
                        if (quantityString != null) {
                            // -1 is Snackbar.LENGTH_SHORT.
                            Snackbar.make(browserBookmarksActivity.binding.coordinatorLayout, quantityString, -1).show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Selector 2 passes the result to the GooglePayLauncher callback; selectors 0 and 1
            // are handled above, and every other value treats the target as a
            // DefaultFlowController.
            case 2:
                GooglePayLauncher.a((GooglePayLauncher.ResultCallback) this.target, (GooglePayLauncher.Result) value);
                return;
            default:
                ((DefaultFlowController) this.target).onGooglePayResult$paymentsheet_release((GooglePayPaymentMethodLauncher.Result) value);
                return;
        }
    }

    /**
     * Drops the activity's reference to the cast overlay once the overlay is dismissed.
     */
    @Override // com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
    public void onOverlayDismissed() {
        ((BaseActivity) this.target).introductoryOverlay = null;
    }

    /**
     * Passes the SDK status, together with the Events target, on to MainPaysheetViewModel.
     */
    @Override // com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener
    public void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.e((Events) this.target, status);
    }

    /**
     * Selector 1 stores the anime adapter's current download, 7 stores the download of the adapter
     * reached through the view holder, and every other selector stores the player's watch history.
     */
    @Override
    public void run() {
        switch (this.selector) {
            case 1: {
                AnimeEpisodesAdapter animeEpisodesAdapter = (AnimeEpisodesAdapter) this.target;
                animeEpisodesAdapter.repository.downloadDao.insert(animeEpisodesAdapter.download);
                return;
            }
            case 7: {
                DownloadAdapter downloadAdapter = ((DownloadAdapter.DownloadViewHolder) this.target).getDownloadAdapter();
                downloadAdapter.downloadQueue.downloadDao.insert(downloadAdapter.download);
                return;
            }
            default: {
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                easyPlexMainPlayer.repository.historyDao.insert(easyPlexMainPlayer.watchHistory);
                return;
            }
        }
    }
}
