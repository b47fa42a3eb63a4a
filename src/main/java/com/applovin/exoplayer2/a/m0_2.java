/*
 * Each callback interface here is implemented by one object holding a target and an integer
 * selector; each method casts the target and forwards to it, with the selector choosing the branch
 * in accept, execute, invoke and run. It covers cache-write progress turned into percentages, a
 * downloads list reload, error handlers for several view models, building a search request,
 * bridging preference changes to an emitter, clearing browser storage and transport-scheduling
 * critical sections. A target that does not match the branch its selector chooses fails with
 * ClassCastException when the callback fires.
 */
package com.applovin.exoplayer2.a;

import android.webkit.WebStorage;

import androidx.preference.Preference;

import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.solvevia.ui.viewmodels.SearchViewModel;
import com.solvevia.ui.viewmodels.SettingsViewModel;
import com.solvevia.ui.viewmodels.StreamingDetailViewModel;
import com.solvevia.ui.viewmodels.UpcomingViewModel;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.view.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;

import adddownload.FragmentCallback;

import app.ui.AnimeEpisodesAdapter;

import browsersettings.PrivacyFragment;

import creation.CreateOperator;

import disposables.ActionDisposable;

import disposal.DisposableRefs;

import downloadlist.DownloadsFragment;

import downloadstore.DownloadRepositoryImpl;

import app.listeners.EpisodeAdapter;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import functions.Consumer;

import logging.Logger;

import observers.ConsumerObserver;

import operators.ObserveOnOperator;
import operators.PeekOperator;

import preferences.ContextPreferenceStore;
import preferences.SettingsChangeListener;
import preferences.SettingsPublisher;

import reactive.ConfigListener;
import reactive.Emitter;
import reactive.TaskScheduler;
import reactive.Observable2;

import functions.ActionConsumer;
import functions.ErrorConsumer;
import functions.Function;

import schedulers.IoScheduler;


import player.dialog.SearchFragment;

import app.rx.android.SchedulerProvider;

/**
 * Shared callback implementation; {@link #selector} picks which owner's code runs for a callback.
 */
public final class m0_2 implements ErrorConsumer, ConfigListener, Consumer, Preference.OnPreferenceClickListener, Function, IntroductoryOverlay.OnOverlayDismissedListener, ActionConsumer, SynchronizationGuard.CriticalSection, ListenerSet.Event, CacheWriter.ProgressListener, UpdateClientConfigListener, SDKInterceptFinishListener {
    /**
     * Values without a case of their own fall to each method's default branch.
     */
    public final int selector;
    /**
     * Cast to a different type depending on the method and selector.
     */
    public final Object target;

    public m0_2(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // Looked up by reflection on every call; any reflective failure surfaces as
        // IllegalStateException.
        ProgressiveDownloader progressiveDownloader = (ProgressiveDownloader) this.target;
        Downloader.ProgressListener progressListener;
        try { // the field is private in ExoPlayer 2.19
            java.lang.reflect.Field field = ProgressiveDownloader.class.getDeclaredField("progressListener");
            field.setAccessible(true);
            progressListener = (Downloader.ProgressListener) field.get(progressiveDownloader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (progressListener != null) {
            // The percentage stays -1 when the request length is unknown (-1) or zero, which also
            // avoids dividing by zero; otherwise it is bytesCached * 100 / requestLength, e.g. 250
            // of 1000 bytes gives 25.0. newBytesCached is not used, and without a listener nothing
            // is reported.
            float percent = -1.0f;
            if (!(requestLength == -1 || requestLength == 0)) {
                percent = (((float) bytesCached) * 100.0f) / ((float) requestLength);
            }
            progressListener.onProgress(requestLength, bytesCached, percent);
        }
    }

    @Override
    public void accept(Object value) {
        switch (this.selector) {
            case 3: {
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.target;
                // All downloads are read from the database on the IO scheduler; FragmentCallback
                // is attached through PeekOperator, results are observed on the main thread and
                // passed to a consumer built around the fragment's adapter.
                Observable2 single = ((DownloadRepositoryImpl) downloadsFragment.viewModel.repository).database.downloadDao().getAllDownloads().subscribeOn(IoScheduler.IO);
                FragmentCallback callback = new FragmentCallback(downloadsFragment, 1);
                TaskScheduler scheduler = SchedulerProvider.mainThread();
                com.applovin.exoplayer2.e.b.c_2 onSuccess = new com.applovin.exoplayer2.e.b.c_2(downloadsFragment.adapter, 5);
                ConsumerObserver observer = new ConsumerObserver<>(onSuccess, com.applovin.exoplayer2.g0_2.j);
                // Subscribes by hand; any failure other than a NullPointerException is reported and rethrown wrapped in one.
                try {
                    // The inner catch already rethrows any failure as a NullPointerException,
                    // which the outer NullPointerException clause passes through unchanged; only a
                    // failure while building the observe-on observer reaches the outer Throwable
                    // clause.
                    ObserveOnOperator.Observer observeOnObserver = new ObserveOnOperator.Observer<>(observer, scheduler);
                    try {
                        single.subscribe(new PeekOperator.Observer<>(observeOnObserver, callback));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxJavaPlugins.onError(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxJavaPlugins.onError(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                // Reached only when subscribing did not throw, so a failed subscription is never
                // added to the disposables.
                downloadsFragment.disposables.add(observer);
                return;
            }
            // Selector 8 goes to LoginViewModel, 9 only logs the message at debug level, 10 goes
            // to SettingsViewModel, 11 to StreamingDetailViewModel, and any other selector to
            // UpcomingViewModel.
            case 8:
                LoginViewModel.handleError((LoginViewModel) this.target, (Throwable) value);
                return;
            case 9: {
                Throwable throwable = (Throwable) value;
                Logger.tree.debug("In onError()%s", new Object[]{throwable.getMessage()});
                return;
            }
            case 10:
                SettingsViewModel.logError((SettingsViewModel) this.target, (Throwable) value);
                return;
            case 11:
                StreamingDetailViewModel.logError((StreamingDetailViewModel) this.target, (Throwable) value);
                return;
            default:
                UpcomingViewModel.logError((UpcomingViewModel) this.target, (Throwable) value);
                return;
        }
    }

    /**
     * Builds a search request for the typed query using the token from the current settings, set
     * to subscribe on the IO scheduler; the source is returned without being subscribed here.
     */
    @Override
    public Object apply(Object value) {
        SearchFragment searchFragment = (SearchFragment) this.target;
        String query = (String) value;
        SearchViewModel searchViewModel = searchFragment.searchViewModel;
        String token = searchFragment.sortHelper.getSettings().token;
        return searchViewModel.repository.apiService.search(query, token).subscribeOn(IoScheduler.instance);
    }

    /**
     * The listener is registered only while the emitter is not yet disposed; the ActionDisposable,
     * built from the store and this listener, is then stored in the emitter's serial disposable.
     */
    @Override
    public void subscribe(Emitter emitter) {
        ContextPreferenceStore preferenceStore = (ContextPreferenceStore) this.target;
        SettingsChangeListener settingsChangeListener = new SettingsChangeListener(emitter);
        CreateOperator.CreateEmitter createEmitter = (CreateOperator.CreateEmitter) emitter;
        if (!createEmitter.isDisposed()) {
            preferenceStore.preferences.registerOnSharedPreferenceChangeListener(settingsChangeListener);
            ActionDisposable disposable = new ActionDisposable(new SettingsPublisher(preferenceStore, settingsChangeListener));
            DisposableRefs.set(createEmitter.serialDisposable, disposable);
        }
    }

    @Override // com.paypal.pyplcheckout.home.view.interfaces.UpdateClientConfigListener
    public void onUpdateClientConfig() {
        MainPaysheetViewModel.H((MainPaysheetViewModel) this.target);
    }

    /**
     * Deletes all WebStorage data, shows a short confirmation snackbar and returns true to mark
     * the click as handled.
     */
    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public boolean onPreferenceClick(Preference preference) {
        PrivacyFragment privacyFragment = (PrivacyFragment) this.target;
        WebStorage.getInstance().deleteAllData();
        Snackbar.make(privacyFragment.coordinatorLayout, com.solvevia.corp.R.string.pref_browser_clear_cache_done, -1).show();
        return true;
    }

    /**
     * Selector 13 runs the event store's cleanUp and returns its result; any other selector
     * schedules every active transport context with the value 1 and returns null.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        switch (this.selector) {
            case 13:
                return ((EventStore) this.target).cleanUp();
            default: {
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                for (TransportContext transportContext : workInitializer.store.loadActiveContexts()) {
                    workInitializer.scheduler.schedule(transportContext, 1);
                }
                return null;
            }
        }
    }

    /**
     * Selector 0 reports DRM keys restored to each listener; every other selector reports them
     * removed.
     */
    @Override
    public void invoke(Object value) {
        switch (this.selector) {
            case 0:
                ((AnalyticsListener) value).onDrmKeysRestored((AnalyticsListener.EventTime) this.target);
                return;
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
                ((AnalyticsListener) value).onDrmKeysRemoved(eventTime);
                return;
            }
        }
    }

    @Override // com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
    public void onOverlayDismissed() {
        ((SerieDetailsActivity) this.target).introductoryOverlay = null;
    }

    @Override // com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener
    public void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.p((Events) this.target, status);
    }

    /**
     * Selector 1 saves the anime adapter's history, and any other selector saves the episode
     * adapter's history; both reach the adapter through the view holder's outer instance.
     */
    @Override
    public void run() {
        switch (this.selector) {
            case 1: {
                AnimeEpisodesAdapter animeEpisodesAdapter = ((AnimeEpisodesAdapter.DetailsViewHolder) this.target).this$0;
                animeEpisodesAdapter.repository.historyDao.insert(animeEpisodesAdapter.history);
                return;
            }
            default: {
                EpisodeAdapter episodeAdapter = ((EpisodeAdapter.EpisodeViewHolder) this.target).this$0;
                episodeAdapter.repository.historyDao.insert(episodeAdapter.history);
                return;
            }
        }
    }
}
