/*
 * Receives the qualities that CastListener resolved for one EpisodeAdapter episode. Several
 * qualities open a dialog whose choice QualityDialogClickListener handles; a single quality goes
 * straight to the holder's saveHistory. When several are reported but the list is null, or
 * resolution fails, only a toast appears. Unlike the inline callback in EpisodeAdapter, it pairs
 * the result with the stream at episodeIndex instead of the first stream.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;

import app.hosts.CastListener;

import java.util.ArrayList;

public class QualityDialogHandler implements CastListener.CastSelectorCallback {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final app.model.MediaItem2 episodes;
    /**
     * Passed on as the history position, not used to pick a stream.
     */
    public final int sourceIndex;
    /**
     * Index into the episode's getVideos() list for the stream whose ids are saved.
     */
    public final int episodeIndex;

    public QualityDialogHandler(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Context context, app.model.MediaItem2 episodes, int sourceIndex, int episodeIndex) {
        this.owner = episodeViewHolder;
        this.context = context;
        this.episodes = episodes;
        this.sourceIndex = sourceIndex;
        this.episodeIndex = episodeIndex;
    }

    @Override // hosts.CastListener.CastSelectorCallback
    public void onQualitiesLoaded(ArrayList<quality.QualityOption> arrayList, boolean multipleQualities) {
        if (multipleQualities) {
            if (arrayList != null) {
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                QualityDialogClickListener qualityDialogClickListener = new QualityDialogClickListener(this, this.episodes, arrayList, this.sourceIndex, this.episodeIndex);
                builder.setItems(charSequenceArr, qualityDialogClickListener);
                builder.show();
                return;
            }
            Toast.makeText(this.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses the first resolved URL. For example, with one quality and episodeIndex 2, that URL
        // is saved with the third stream's episode id.
        this.owner.saveHistory(this.episodes, arrayList.get(0).url, this.sourceIndex, (app.model.EpisodeStream) this.episodes.getVideos().get(this.episodeIndex));
    }

    @Override // hosts.CastListener.CastSelectorCallback
    public void onError() {
        Toast.makeText(this.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
