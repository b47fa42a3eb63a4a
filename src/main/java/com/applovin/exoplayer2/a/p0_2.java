/*
 * Holds only a target and an integer kind and implements many callback interfaces, each casting
 * the target to the type it expects. The roles include a subtitle extractor factory built from a
 * Format and Rx consumers for download notifications, browser, bookmark and settings screens, and
 * view model errors. Others cover a swipe refresh handler, analytics and payment callbacks, and
 * background database jobs. Only accept and run choose a branch by kind. The largest branch
 * reconciles the notifier's active notifications with each emitted download list while holding the
 * map's lock.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.util.ListenerSet;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Animes;
import com.solvevia.data.local.entity.History;
import com.solvevia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.solvevia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.solvevia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.solvevia.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.solvevia.ui.viewmodels.PlayerViewModel;
import com.solvevia.ui.viewmodels.SettingsViewModel;
import com.solvevia.ui.viewmodels.StreamingGenresViewModel;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.VmListensToRepoForUserAndCheckoutPaylaod;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.listeners.FeaturedAdapter;

import notifications.DownloadManagerNotifier;
import notifications.NotificationTask;

import repository.ApiClient;

import screens.BrowserSettingsFragment;

import app.streaming2.StreamingFragment;

import app.ui.DispatchRunnable;

public final class p0_2 implements ListenerSet.Event, xh.b_2, ri.a_2, SwipeRefreshLayout.OnRefreshListener,
        IntroductoryOverlay.OnOverlayDismissedListener, ri.c_2, ExtractorsFactory, VmListensToRepoForUserAndCheckoutPaylaod, ThreeDS2WebViewClient.OnHtmlSubmitListener {
    /**
     * Branch selector for accept and run; each method numbers its kinds separately, so e.g. 6 and
     * 7 mean database jobs in run but the genres error default in accept.
     */
    public final int c;
    /**
     * Object each callback acts on: the subtitle Format for createExtractors, the analytics event
     * time for invoke, otherwise the screen, view model or data source being called.
     */
    public final Object d;

    /**
     * Target comes first, kind second, the reverse of field order.
     */
    public p0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    /**
     * Returns one SubtitleExtractor whose decoder is created by the default subtitle decoder
     * factory for the stored Format. The same Format is passed to the extractor as the format of
     * the track it outputs.
     */
    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{new com.google.android.exoplayer2.text.SubtitleExtractor(com.google.android.exoplayer2.text.SubtitleDecoderFactory.DEFAULT.createDecoder((Format) d), (Format) d)};
    }

    /**
     * The type of t depends on kind: 1 a download list, 2 a Boolean, 3 a URL list, 4 a file list,
     * 5 a preference key, and 10, 12 and 13 a Throwable. Any other kind also receives a Throwable,
     * which is logged for the streaming genres screen.
     */
    @Override
    public void accept(Object t) {
        switch (c) {
            case 1: {
                DownloadManagerNotifier this$0 = (DownloadManagerNotifier) this.d;
                List<InfoAndPieces> downloads = (List<InfoAndPieces>) t;

                // Each pass over an emitted list runs entirely under the map's lock, so no other
                // holder of that lock can change activeNotifications midway through the
                // reconciliation.
                synchronized (this$0.activeNotifications) {
                    // Ids that keep their notification after this pass; every tracked id missing
                    // from this set is cancelled by the final loop.
                    Set<UUID> foundIds = new HashSet<>();

                    for (InfoAndPieces download : downloads) {
                        // Status 198 is skipped before the id is recorded, so any notification
                        // already tracked for that download is cancelled at the end.
                        if (download.info.statusCode == 198) {
                            continue;
                        }

                        // currently in the list
                        foundIds.add(download.info.id);

                        String tag = DownloadManagerNotifier.makeNotificationTag(download.info);

                        // A null tag skips the item after its id was recorded, so an existing
                        // notification for it stays untouched.
                        if (tag == null) {
                            continue;
                        }

                        int notificationState = DownloadManagerNotifier.getNotificationState(tag);

                        if (this$0.isShowable(
                                notificationState)) {
                            DownloadManagerNotifier.NotificationInfo notificationInfo = this$0.activeNotifications.get(download.info.id);

                            // notification state is changed
                            boolean updateNotification = notificationInfo == null ||
                                    notificationState !=
                                            DownloadManagerNotifier.getNotificationState(
                                                    notificationInfo.tag);
                            if (!updateNotification) {
                                // same state: update only after a delay
                                notificationInfo =
                                        this$0.activeNotifications.get(download.info.id);
                                // With an unchanged state the update waits more than 500 ms since
                                // the last one, e.g. last update at 10,000 ms: at 10,400 ms it is
                                // skipped, at 10,600 ms it is shown.
                                updateNotification =
                                        notificationInfo == null ||
                                                SystemClock.elapsedRealtime() -
                                                        notificationInfo.lastUpdateTime >
                                                        500L;
                                if (!updateNotification) {
                                    continue;
                                }
                            }

                            this$0.showNotification(
                                    download,
                                    notificationInfo,
                                    tag,
                                    notificationState);
                        } else {
                            // A state that is not showable removes the id again, so the final loop
                            // cancels its notification.
                            foundIds.remove(download.info.id);
                        }

                        // The mode is set to 2 before the task is scheduled, so later emissions of
                        // the same download in state 3 do not schedule it again. The task runs on
                        // the IO scheduler and its disposable is kept in the notifier's set.
                        if (notificationState == 3 &&
                                download.info.notificationMode != 2) {
                            download.info.notificationMode = 2;

                            this$0.disposables.add(new completable.DisposableObservable(
                                    new NotificationTask(this$0,
                                            download.info,
                                            0)).
                                    subscribeOn(schedulers.IoScheduler.IO).subscribe());
                        }
                    }

                    // Cancel notifications for downloads that are no longer in the list.
                    for (int index = this$0.activeNotifications.size() - 1; index >= 0; --index) {
                        // The loop runs from the last index down because removing an entry shifts
                        // the later indices; going backwards keeps the unvisited ones valid.
                        UUID id =
                                this$0.activeNotifications.keyAt(index);
                        if (!foundIds.contains(
                                id)) {
                            DownloadManagerNotifier.NotificationInfo notificationInfo =
                                    this$0.activeNotifications.remove(id);
                            if (notificationInfo != null) {
                                this$0.notificationManager.cancel(
                                        notificationInfo.tag, 0);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                BrowserActivity this$0 = (BrowserActivity) this.d;
                Boolean arePrivateTabs = (Boolean) t;

                // The new flag is stored first, and the menu is then invalidated so it is rebuilt
                // with that value.
                this$0.privateTabs = arePrivateTabs;
                this$0.invalidateOptionsMenu();

                break;
            }
            case 3: {
                BrowserBookmarksActivity this$0 = (BrowserBookmarksActivity) this.d;
                List urls = (List) t;

                Intent intentShareUrls = new Intent(Intent.ACTION_SEND);
                intentShareUrls.setType("text/plain");
                intentShareUrls.putExtra(Intent.EXTRA_SUBJECT,
                        "url");

                // One URL is sent as it is, and several are joined by the platform line separator,
                // e.g. two URLs become two lines. An empty list adds no text, but the chooser
                // still opens.
                if (!urls.isEmpty()) {
                    if (urls.size() == 1) {
                        intentShareUrls.putExtra(Intent.EXTRA_TEXT, (String) urls.get(0));
                    } else {
                        intentShareUrls.putExtra(Intent.EXTRA_TEXT,
                                TextUtils.join(
                                        System.getProperty("line.separator"),
                                        urls));
                    }
                }

                this$0.startActivity(Intent.createChooser(intentShareUrls,
                        this$0.getString(R.string.share_via)));
                break;
            }
            case 4: {
                FileManagerDialog this$0 = (FileManagerDialog) this.d;
                List files = (List) t;
                // Only the refresh spinner reacts to the emitted list: it is stopped if it is
                // still spinning.
                SwipeRefreshLayout swipeRefresh = this$0.binding.swipeContainer;
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }

                break;
            }
            case 5: {
                BrowserSettingsFragment this$0 = (BrowserSettingsFragment) this.d;
                    String key = (String) t;

                    // Every preference change arrives here, but only the hide-menu-icon key
                    // rebuilds the options menu.
                    if (key.equals(
                            this$0.getString(R.string.pref_key_browser_hide_menu_icon))) {
                        this$0.requireActivity().invalidateOptionsMenu();
                    }

                break;
            }
            case 10: {
                LoginViewModel this$0 = (LoginViewModel) this.d;
                Throwable throwable = (Throwable) t;
                LoginViewModel.handleError(this$0, throwable);

                break;
            }
            case 12: {
                PlayerViewModel this$0 = (PlayerViewModel) this.d;
                Throwable throwable = (Throwable) t;
                PlayerViewModel.handleError(this$0, throwable);

                break;
            }
            case 13: {
                SettingsViewModel this$0 = (SettingsViewModel) this.d;
                Throwable throwable = (Throwable) t;
                SettingsViewModel.logError(this$0, throwable);

                break;
            }
            default: {
                StreamingGenresViewModel this$0 = (StreamingGenresViewModel) this.d;
                Throwable throwable = (Throwable) t;
                // The error is only logged with its message; no state is changed.
                Object[] obs = new Object[] {throwable.getMessage()};
                kr.a_2.a.d("In onError()%s", obs);

                break;
            }
        }
    }

    /**
     * Ignores the URI and response headers and returns the same single subtitle extractor as the
     * no-argument form.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    /**
     * Shows the content at full opacity, hides the progress bar and starts the delayed load. After
     * 2000 ms it posts a DispatchRunnable of kind 3 on the main thread.
     */
    @Override
    public void onRefresh() {
        StreamingFragment this$0 = (StreamingFragment) this.d;
        this$0.binding.contentLayout.setVisibility(View.VISIBLE);
        this$0.binding.contentLayout.setAlpha(1f);
        this$0.binding.progressBar.setVisibility(View.GONE);
        this$0.startDelayedLoading();
        int durationInMillis = 2000;
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this$0, 3),
                durationInMillis);
    }

    /**
     * Called once per registered AnalyticsListener to report a DRM session release with the stored
     * event time; the kind is not read.
     */
    @Override
    public void invoke(Object t) {
        ((com.google.android.exoplayer2.analytics.AnalyticsListener) t).onDrmSessionReleased((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) d);
    }

    @Override
    public void onHtmlSubmit(String html) {
        ChallengeZoneWebView this$0 = (ChallengeZoneWebView) d;
        ChallengeZoneWebView.a(this$0, html);
    }

    @Override
    public void onOverlayDismissed() {
        // Clears the activity's reference to the overlay once it has been dismissed.
        StreamingetailsActivity c = (StreamingetailsActivity) d;
        c.introOverlay = null;
    }

    @Override
    public void onTaskCompleted() {
        // Runs when the repository work finishes and prepares the final paysheet screen.
        MainPaysheetViewModel this$0 = (MainPaysheetViewModel) d;
        this$0.prepareFinalUi();
    }

    /**
     * Kind 7 saves the activity's current history entry, and kind 6 logs and deletes the owner's
     * anime. Any other kind treats the target as an ApiClient and clears all history.
     */
    @Override
    public void run() {
        switch (c) {
            case 7:
                EpisodeDetailsActivity c = (EpisodeDetailsActivity) this.d;
                History h = c.history;
                c.dataManager.historyDao.saveHistory(h);

                break;
            case 6:
                FeaturedAdapter.FeaturedItemHolder this$0 = (FeaturedAdapter.FeaturedItemHolder) this.d;
                ApiClient dataManager = this$0.owner.dataManager;
                Animes anime = this$0.owner.anime;
                Object[] objects = new Object[]{anime.getName()};
                kr.a_2.a.d("Removing %s to database", objects);
                dataManager.animeDao.deleteAnime(anime);
                break;
            default:
                ((ApiClient) this.d).historyDao.clearHistory();
        }
    }
}
