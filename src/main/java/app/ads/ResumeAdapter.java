/*
 * Binds each episode to a row of the player's episode list and turns a chosen episode into
 * playback. Each row gets its name, number, overview, still image and a click listener holding the
 * item and its position. Playback runs through ResumeViewHolder.startPlayback, which takes the
 * first stream and sends it to the web player, to the host resolver (whose QualitiesCallback plays
 * or offers qualities), or straight to the player.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.solvevia.corp.R;

import java.util.ArrayList;
import java.util.List;

import adapters.HostAdapter;
import adapters.RowActions;
import app.databinding.RowPlayerEpisodesBinding;
import app.hosts.CastListener;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.util.ErrorDialogs;
import quality.QualityOption;
import utils.AppUtils;

/**
 * Episodes of a season with their resume progress, in the player (row_player_episodes). A tap runs
 * MediaItemClickListener mode 0 (premium / watch-to-unlock checks), then the episode plays.
 */
public class ResumeAdapter extends HostAdapter<ResumeAdapter.ResumeViewHolder> {
    /**
     * Null until assigned; getItemCount then reports 0, so binding is never asked for.
     */
    public List<MediaItem2> items;
    public repository.ApiClient repository;
    /**
     * Copies the inherited adHelper once, when the adapter is built; a later reassignment of
     * adHelper is not seen here.
     */
    public final AdHelper premiumHandler = adHelper;
    public MaxInterstitialAd appLovinAd;
    /** Dropped when the AdMob interstitial is dismissed, before playback starts. */
    public disposables.CompositeDisposable disposables;

    @NonNull
    @Override
    public ResumeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        sync();
        // Only a missing repository falls back to the inherited apiClient; one set from outside is
        // kept.
        if (repository == null) {
            repository = apiClient;
        }
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        return new ResumeViewHolder((RowPlayerEpisodesBinding) ViewDataBinding.inflateInternal(
                LayoutInflater.from(parent.getContext()), R.layout.row_player_episodes, parent, false, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ResumeViewHolder holder, int position) {
        MediaItem2 item = items.get(position);
        holder.binding.episodeName.setText(item.getName());
        holder.binding.episodeNumber.setText(item.getEpisodeNumber() + " -");
        holder.binding.episodeOverview.setText(item.getOverview());
        AppUtils.loadImage(context, holder.binding.episodeImage, item.getStillPath());
        // A new listener on each bind, so a recycled row never keeps an earlier item or position.
        holder.binding.episodeItem.setOnClickListener(new MediaItemClickListener(holder, item, position, 0));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * An inner class, so holders reach the adapter's context; adapter, outer and host all name the
     * same enclosing adapter.
     */
    public class ResumeViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public static final int TYPE_ITEM = 0;
        /** Ads shown from this list (read by the ad-opened callbacks). */
        public static int counter;
        public final RowPlayerEpisodesBinding binding;
        public final ResumeAdapter adapter = ResumeAdapter.this;
        public final ResumeAdapter outer = ResumeAdapter.this;
        public final ResumeAdapter host = ResumeAdapter.this;

        public ResumeViewHolder(RowPlayerEpisodesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Plays the episode's first stream: embedded in the web player, hosted ones resolved first. */
        public void startPlayback(MediaItem2 item, int position, Context context) {
            List<EpisodeStream> streams = item.getStreams();
            // A null or empty stream list shows the no-links dialog and plays nothing.
            if (streams == null || streams.isEmpty()) {
                ErrorDialogs.showNoLinks(context);
                return;
            }
            // Only the first stream is tried; later ones are never used as a fallback.
            EpisodeStream stream = streams.get(0);
            // Embed is checked first, so a stream flagged both embedded and supported-host goes to
            // the web player.
            if (stream.getEmbed() == 1) {
                RowActions.embed(context, stream.getLink());
            } else if (stream.getSupportedHosts() == 1) {
                // The resolver answers through QualitiesCallback, which keeps this item and
                // position for the play or pick step.
                CastListener resolver = new CastListener(context);
                resolver.callback = new QualitiesCallback(item, position);
                resolver.resolve(stream.getLink());
            } else {
                startPlayer(item, stream.getLink(), position);
            }
        }

        public void startPlayer(MediaItem2 item, String url, int position) {
            RowActions.play(adapter.context, url, item.getName());
        }

        /**
         * loadStream, openStream and playAfterAd each forward unchanged to startPlayback, so every
         * entry point checks streams the same way.
         */
        public void loadStream(MediaItem2 item, int position, Context context) {
            startPlayback(item, position, context);
        }

        public void openStream(MediaItem2 item, int position, Context context) {
            startPlayback(item, position, context);
        }

        public void playAfterAd(MediaItem2 item, int position, Context context) {
            startPlayback(item, position, context);
        }

        /** The qualities of a hosted link: one plays, several are offered (ItemClickListener mode 0). */
        public class QualitiesCallback implements CastListener.CastSelectorCallback {
            public final ResumeViewHolder resumeHolder = ResumeViewHolder.this;
            public final MediaItem2 item;
            public final int position;

            public QualitiesCallback(MediaItem2 item, int position) {
                this.item = item;
                this.position = position;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                // The resolver's multiple flag decides, not the list size: with it false, a list
                // of three still plays only qualities.get(0).
                if (!multiple) {
                    startPlayer(item, qualities.get(0).url, position);
                    return;
                }
                // Labels are copied in list order, so the index picked in the dialog matches the
                // same entry of qualities.
                String[] names = new String[qualities.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = qualities.get(i).label;
                }
                new AlertDialog.Builder(adapter.context).setTitle(R.string.select_qualities)
                        .setItems(names, new ItemClickListener(this, item, qualities, position, 0)).show();
            }

            @Override
            public void onError() {
                // A failed resolve shows the no-stream dialog; nothing plays.
                ErrorDialogs.showNoStreamError(adapter.context);
            }
        }
    }
}
