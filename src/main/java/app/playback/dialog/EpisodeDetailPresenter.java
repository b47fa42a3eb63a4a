/*
 * RecyclerView adapter over History rows that builds on HostAdapter. onCreateViewHolder calls
 * sync() before reading playerSettings and lazily builds the media and anime repositories from the
 * inherited apiClient. Binding fills in the title and poster and attaches the tap and delete
 * listeners. The inner DownloadManager holder edits the watch history through historyDao. Its
 * static helpers resolve a Context from whatever host object they receive and hand a link to
 * RowActions to play, embed, cast or download it. Many fields on the holder and its inner classes
 * point to one enclosing instance and can be used interchangeably.
 */
package app.playback.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;

import java.util.List;

import adapters.HostAdapter;
import adapters.RowActions;
import api.SubtitleService;
import app.hosts.CastListener;
import app.ui.adapters.ClickHandler;
import disposables.CompositeDisposable;
import repository.AnimeRepository;
import repository.MediaRepository;
import settings.PlayerSettings;
import utils.AppUtils;

/**
 * "Continue watching": the titles of the watch history with their resume progress (also named
 * HistoryAdapter, its rows HistoryViewHolder). A tap loads the
 * title (ClickHandler kind 11) and reopens it; the stream pickers then play the chosen link through
 * DownloadManager's static helpers (the row holder).
 */
public class EpisodeDetailPresenter extends HostAdapter<EpisodeDetailPresenter.DownloadManager> {
    /**
     * The row source; removeFromHistory removes entries from this list in place.
     */
    public List<History> items;
    public MediaRepository mediaRepository;
    public AnimeRepository animeRepository;
    /**
     * The same object as the inherited compositeDisposable, so disposing either one disposes the
     * work added through the other.
     */
    public final CompositeDisposable disposables = compositeDisposable;
    /** Resolves hosted links for the stream pickers. */
    public CastListener castListener;
    /**
     * A separate field from castListener; setting one does not set the other.
     */
    public CastListener linkResolver;
    public PlayerSettings viewModel;

    @NonNull
    @Override
    public DownloadManager onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // sync() runs before playerSettings is read, so viewModel gets the value present after it.
        sync();
        viewModel = playerSettings;
        // Repositories are built once, on the first holder created after apiClient is set, and
        // later calls skip this because mediaRepository is no longer null. While apiClient is null
        // both stay unset.
        if (apiClient != null && mediaRepository == null) {
            mediaRepository = new MediaRepository(apiClient.apiService,
                    app.network.ApiClient.createService(SubtitleService.class), playerSettings);
            // animeRepository is built only in this step, so if mediaRepository was assigned from
            // outside, animeRepository keeps whatever value it had.
            animeRepository = new AnimeRepository(apiClient.apiService, playerSettings);
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new DownloadManager(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_resume, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadManager holder, int position) {
        History history = items.get(position);
        holder.position = position;
        // Falls back to the name when the history entry has no title.
        holder.binding.title.setText(history.getTitle() != null ? history.getTitle() : history.getName());
        AppUtils.loadImage(context, holder.binding.image, history.getPosterPath());
        // The row tap and the delete button both receive the holder and the History entry; kinds
        // 11 and 13 select what each listener does.
        holder.itemView.setOnClickListener(new ClickHandler(holder, history, 11));
        holder.binding.delete.setOnClickListener(new app.ui.MediaActionListener(holder, history, 13));
    }

    @Override
    public int getItemCount() {
        // A null items list shows no rows.
        return items != null ? items.size() : 0;
    }

    /** Casts a history title's link on the connected device. */
    public static void castWithSession(EpisodeDetailPresenter presenter, Object source, String url, CastSession session,
                                       int position, History history) {
        // Passes the presenter's context, the url, and the history's title, or null without a
        // history, to RowActions.cast.
        RowActions.cast(presenter.context, url, history != null ? history.getTitle() : null);
    }

    /** The views of item_history_resume. */
    public static final class Views {
        public final ImageView image;
        public final TextView title;
        public final View resumeLayout;
        public final ProgressBar resumeProgressBar;
        public final TextView timeRemaining;
        public final TextView resumeTimeText;
        public final ImageView delete;

        public Views(View root) {
            image = root.findViewById(R.id.history_image);
            title = root.findViewById(R.id.history_title);
            resumeLayout = root.findViewById(R.id.history_resume_layout);
            resumeProgressBar = root.findViewById(R.id.history_resume_progress);
            timeRemaining = root.findViewById(R.id.history_time_remaining);
            // resumeTimeText is the same TextView as timeRemaining, so writing to either one
            // changes that single view.
            resumeTimeText = timeRemaining;
            delete = root.findViewById(R.id.history_delete);
        }
    }

    /** A history row. Its static helpers play a link picked for a history title. */
    public class DownloadManager extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final Views binding;
        /**
         * Every presenter-typed field below refers to the same enclosing EpisodeDetailPresenter
         * instance.
         */
        public final EpisodeDetailPresenter presenter = EpisodeDetailPresenter.this;
        public final EpisodeDetailPresenter outer = EpisodeDetailPresenter.this;
        public final EpisodeDetailPresenter owner = EpisodeDetailPresenter.this;
        public final EpisodeDetailPresenter adapter = EpisodeDetailPresenter.this;
        public final EpisodeDetailPresenter activity = EpisodeDetailPresenter.this;
        public final EpisodeDetailPresenter root = EpisodeDetailPresenter.this;
        public final EpisodeDetailPresenter host = EpisodeDetailPresenter.this;
        /** The same list (the history details openers reach context through it). */
        public final EpisodeDetailPresenter mediaAdController = EpisodeDetailPresenter.this;
        /** Position of the row, read as config.position by the cast path. */
        public final DownloadManager config = this;
        public int position;

        public DownloadManager(View root) {
            super(root);
            // The view lookups run once per holder, not on every bind.
            this.binding = new Views(root);
        }

        /** Drops a title from the watch history (its caller runs this on the IO thread), then from the row list on the main thread. */
        public void removeFromHistory(History history) {
            // Without an apiClient the database delete is skipped, but the row is still removed
            // from the list.
            if (presenter.apiClient != null) {
                presenter.apiClient.historyDao.deleteHistory(history);
            }
            // List edits and notifyItemRemoved must happen on the main thread, so they are posted
            // there after the delete.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                // Finds the entry with indexOf rather than a stored position, because the list may
                // have shifted. indexOf uses History.equals, so with duplicates only the first
                // equal entry goes. A result of -1 (entry absent or list null) leaves the list
                // untouched.
                int position = presenter.items != null ? presenter.items.indexOf(history) : -1;
                if (position >= 0) {
                    presenter.items.remove(position);
                    presenter.notifyItemRemoved(position);
                }
            });
        }

        /** Records a play in the watch history. */
        public void addToHistory(History history) {
            // Stores the entry on the presenter's history field even when apiClient is null and
            // nothing is inserted.
            presenter.history = history;
            if (presenter.apiClient != null) {
                // The database insert is moved off the calling thread, and its subscription is
                // tracked in the presenter's compositeDisposable.
                presenter.compositeDisposable.add(new completable.DisposableObservable(
                        () -> presenter.apiClient.historyDao.insert(history)).subscribeOn(schedulers.IoScheduler.IO).subscribe());
            }
        }

        static Context contextOf(Object host) {
            // A DownloadManager host resolves to its presenter's context; any other host object is
            // passed to RowActions.contextOf as it is.
            return RowActions.contextOf(host instanceof DownloadManager ? ((DownloadManager) host).presenter.context : host);
        }

        static String titleOf(Object history) {
            // Any value that is not a History, null included, gives a null title.
            return history instanceof History ? ((History) history).getTitle() : null;
        }

        public static void playStream(Object host, Object source, Object a, Object b, String url) {
            // Takes the title from a when a is a History, otherwise from b; when neither is a
            // History the title is null.
            RowActions.play(contextOf(host), url, titleOf(a instanceof History ? a : b));
        }

        /**
         * Plays url with the history's title; every helper down to playEpisode takes this same
         * contextOf and titleOf path with its own argument order.
         */
        public static void openStream(Object host, Object source, Object history, int index, String url) {
            RowActions.play(contextOf(host), url, titleOf(history));
        }

        public static void launchStream(Object host, Object source, Object history, int index, String url) {
            RowActions.play(contextOf(host), url, titleOf(history));
        }

        public static void openMedia(Object host, Object media, int index, Object history, String url) {
            RowActions.play(contextOf(host), url, titleOf(history));
        }

        public static void playMedia(Object host, Object media, int index, Object history, String url) {
            RowActions.play(contextOf(host), url, titleOf(history));
        }

        public static void playFromHistory(Object host, Object media, int index, Object history, String url) {
            RowActions.play(contextOf(host), url, titleOf(history));
        }

        public static void openSource(Object host, Object source, Object history, int index, String url) {
            RowActions.play(contextOf(host), url, titleOf(history));
        }

        public static void loadStream(Object host, Object media, int index, Object history, String url) {
            RowActions.play(contextOf(host), url, titleOf(history));
        }

        public static void startStream(Object host, Object placement, Object history, int index, String url) {
            RowActions.play(contextOf(host), url, titleOf(history));
        }

        public static void startStreaming(Object host, Object series, Object history, Object hls, String url) {
            RowActions.play(contextOf(host), url, titleOf(history));
        }

        public static void playEpisode(Object host, Object placement, Object history, int index, String url) {
            RowActions.play(contextOf(host), url, titleOf(history));
        }

        public static void loadEmbed(Object host, String url) {
            // Hands the url to RowActions.embed with no title.
            RowActions.embed(contextOf(host), url);
        }

        public static void castStream(Object host, CastSession session, String url, Object media) {
            // Casts with a null title, unlike castWithSession, which passes the history's title.
            RowActions.cast(contextOf(host), url, null);
        }

        public static void castMedia(Object host, CastSession session, String url, Object media) {
            RowActions.cast(contextOf(host), url, null);
        }

        /** Hands the link to the download manager of the system. */
        public static void startDownload(Object host, Object media, int index, Object history, String url) {
            // The context is resolved once and used both for the download and for reading its
            // default SharedPreferences.
            Context context = contextOf(host);
            AppUtils.downloadEpisode(context, url, media,
                    androidx.preference.PreferenceManager.getDefaultSharedPreferences(context));
        }

        public static void startDownload(Object host, Object media, Object history, int index, String url) {
            // An overload with index and history swapped that reorders the arguments and
            // delegates, so both forms start the same download.
            startDownload(host, media, index, history, url);
        }

        /** The player picked for a history title (PlayerOptionListener, InAppPlayerListener). */
        public class PlayerOwnerBinding {
            /**
             * Each DownloadManager-typed field here is the enclosing row holder.
             */
            public final DownloadManager downloadManager = DownloadManager.this;
            public final DownloadManager outer = DownloadManager.this;
            public final DownloadManager parent = DownloadManager.this;
            public final DownloadManager manager = DownloadManager.this;
            public final DownloadManager outerSection = DownloadManager.this;
            /** The resume row whose history title is played, when the picker came from one. */
            public MediaAdController.VideoPlayerCallbacks callbacks;
            /**
             * Starts null; nothing in this class assigns it.
             */
            public History history;
        }

        /** A history title's episode / link choice (DialogOptionClickListener kind 12 ...). */
        public class EpisodeSelectionCallback {
            public final DownloadManager outer = DownloadManager.this;
            public final DownloadManager parent = DownloadManager.this;
            public final DownloadManager holder = DownloadManager.this;
            public final DownloadManager manager = DownloadManager.this;
            /**
             * Starts null; nothing in this class assigns it.
             */
            public History history;
        }

        /** The state of a history row's action (link lists of movies and series). */
        public class ItemActionState {
            public final DownloadManager outer = DownloadManager.this;
            public final DownloadManager parent = DownloadManager.this;
            public final DownloadManager holder = DownloadManager.this;
            public final DownloadManager manager = DownloadManager.this;
            /**
             * Starts null, like the history fields of the other two inner classes.
             */
            public History history;
        }
    }
}
