/*
 * Shows the latest episodes as cards: a tap gives the row to EpisodeClickListener2, and a long
 * press gives it to ActionClickListener2 with kind 6. onCreateViewHolder calls sync() and then
 * builds a MediaRepository the first time an apiClient is present. The holder's playEpisode either
 * plays the episode's own link through the adapter's playEpisode, or, when the server-chooser
 * setting is 1, requests the episode's streams. DetailsHolder then turns the first item's streams
 * into a dialog of server names. The adapter's playEpisode picks the web or native player from the
 * episode's embed flag.
 */
package app.listeners;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;
import com.solvevia.data.model.episode.LatestEpisodes;

import java.util.List;

import adapters.CardViews;
import adapters.HostAdapter;
import adapters.RowActions;
import api.SubtitleService;
import app.ui.ActionClickListener2;
import repository.MediaRepository;

/**
 * Home row of the latest anime episodes. A tap runs EpisodeClickListener2 (premium, web-view ad,
 * then play); a long press opens the series' screen (ActionClickListener2 kind 6).
 */
public class EpisodeAdapter2 extends HostAdapter<EpisodeAdapter2.LatestEpisodeHolder> {
    /**
     * The rows shown. A null list gives zero rows through getItemCount, but onBindViewHolder
     * indexes it directly, so it must be set before any row binds.
     */
    public List<LatestEpisodes> episodes;
    public MediaRepository repository;
    public String genreName;

    @NonNull
    @Override
    public LatestEpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Runs on every holder creation, before the repository check reads apiClient and
        // playerSettings.
        sync();
        // The repository is built at most once. One that is already set is kept, and without a
        // client it stays null until a later holder is created.
        if (repository == null && apiClient != null) {
            repository = new MediaRepository(apiClient.apiService,
                    app.network.ApiClient.createService(SubtitleService.class), playerSettings);
        }
        return new LatestEpisodeHolder(CardViews.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull LatestEpisodeHolder holder, int position) {
        // position comes from RecyclerView, so it must lie below episodes.size(), the value
        // getItemCount reports.
        LatestEpisodes episode = episodes.get(position);
        holder.binding.title.setText(episode.getName());
        holder.binding.subtitle.setText(episode.getType());
        // A new listener is made on each bind, so a recycled card acts on the episode and position
        // it shows now.
        holder.binding.itemCard.setOnClickListener(new EpisodeClickListener2(holder, episode, position));
        // Returning true consumes the long press, so the tap listener above does not also fire.
        holder.binding.itemCard.setOnLongClickListener(v -> {
            new ActionClickListener2(holder, episode, 6).onClick(v);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    /** Plays the episode at the given link (embedded links open the web player). */
    public void playEpisode(LatestEpisodes episode, String url) {
        // getEmbed() is boxed, so the null check comes first to keep unboxing from throwing. Only
        // exactly 1 picks the web player; null or any other value goes to the native player.
        if (episode.getEmbed() != null && episode.getEmbed() == 1) {
            RowActions.embed(context, url);
        } else {
            RowActions.play(context, url, episode.getName());
        }
    }

    public class LatestEpisodeHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public static int adState;
        public final CardViews binding;
        /**
         * adapter, outer, owner and activity all refer to the same enclosing adapter, and the
         * static helpers below reach its context through adapter.
         */
        public final EpisodeAdapter2 adapter = EpisodeAdapter2.this;
        public final EpisodeAdapter2 outer = EpisodeAdapter2.this;
        public final EpisodeAdapter2 owner = EpisodeAdapter2.this;
        public final EpisodeAdapter2 activity = EpisodeAdapter2.this;

        public LatestEpisodeHolder(CardViews binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * With the server chooser on (server_dialog_selection 1) the episode's servers are fetched
         * and listed (DetailsHolder, GenreSelectListener plays the pick); else its link plays.
         */
        public void playEpisode(LatestEpisodes episode, int position) {
            // Both conditions must hold. With a null apiClient or a setting other than 1, e.g. 0,
            // the episode's own link plays directly.
            if (adapter.apiClient != null && adapter.settingsManager.getSettings().getServerDialogSelection() == 1) {
                DetailsHolder chooser = new DetailsHolder(episode, position);
                // The request is subscribed on the IO scheduler and observed on the main thread,
                // because onSources builds a dialog. The disposable is kept in the adapter's
                // compositeDisposable. Any error shows the no-servers dialog and plays nothing.
                adapter.compositeDisposable.add(rx.RxHelper.observeOnMain(adapter.apiClient.apiService
                        .getEpisodeStreams(episode.getId(), adapter.settingsManager.getSettings().getApiKey())
                        .subscribeOn(schedulers.IoScheduler.IO))
                        .subscribe(chooser::onSources, error -> app.util.ErrorDialogs.noServers(adapter.context)));
            } else {
                adapter.playEpisode(episode, episode.getLink());
            }
        }

        /** The ad before the episode is over. */
        public void loadEpisode(LatestEpisodes episode, int position) {
            // Forwards unchanged, so the same chooser-or-link choice applies.
            playEpisode(episode, position);
        }

        /**
         * The static helpers take the holder explicitly and skip the embed-flag check of the
         * adapter's playEpisode, so the caller picks the path.
         */
        public static void startEmbed(LatestEpisodeHolder holder, String url) {
            RowActions.embed(holder.adapter.context, url);
        }

        public static void startPlayer(LatestEpisodeHolder holder, LatestEpisodes episode, int position, String url) {
            RowActions.play(holder.adapter.context, url, episode.getName());
        }

        /** A hosted link plays as given (no link resolver is on this build). */
        public static void resolveStream(LatestEpisodeHolder holder, LatestEpisodes episode, String url) {
            RowActions.play(holder.adapter.context, url, episode.getName());
        }

        public static void castEpisode(LatestEpisodeHolder holder, LatestEpisodes episode, CastSession session, String url) {
            RowActions.cast(holder.adapter.context, url, episode.getName());
        }

        /** An episode's fetched servers: a chooser whose pick GenreSelectListener plays. */
        public class DetailsHolder {
            public final LatestEpisodeHolder holder = LatestEpisodeHolder.this;
            public final LatestEpisodes episode;
            public final int position;

            public DetailsHolder(LatestEpisodes episode, int position) {
                this.episode = episode;
                this.position = position;
            }

            /** No episode or no server in the answer: the no-servers dialog. */
            public void onSources(ads.AdPlacement sources) {
                // Only the first item of the answer is read. A null or empty item list, or a first
                // item with no streams, leads to the no-servers dialog. E.g. items [A, B] where A
                // has 3 streams show 3 names, and B is not read.
                List<app.model.EpisodeStream> streams = sources.getItems() == null || sources.getItems().isEmpty()
                        ? null : sources.getItems().get(0).getStreams();
                if (streams == null || streams.isEmpty()) {
                    app.util.ErrorDialogs.noServers(adapter.context);
                    return;
                }
                // names keeps the order of streams, so entry i of the dialog is stream i of the
                // first item.
                String[] names = new String[streams.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = String.valueOf(streams.get(i).getServer());
                }
                // The dialog can be cancelled, and dismissing it that way plays nothing.
                new androidx.appcompat.app.AlertDialog.Builder(adapter.context, com.solvevia.corp.R.style.MyAlertDialogTheme)
                        .setTitle(com.solvevia.corp.R.string.source_quality)
                        .setCancelable(true)
                        .setItems(names, new GenreSelectListener(this, sources, episode, position))
                        .show();
            }
        }
    }
}
