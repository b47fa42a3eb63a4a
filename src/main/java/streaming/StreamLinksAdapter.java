/*
 * Shows one card per StreamLink, titled with its server. On tap, it resolves that link's qualities
 * through a CastListener whose callback is bound to the row's link. The callback opens a player
 * chooser dialog, or shows an error toast when no qualities arrive. context, media and links are
 * plain public fields that must be set before rows bind.
 */
package streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import ad.listeners.MovieDetailsConfirmClickListener;
import adapters.CardViews;
import adapters.RowActions;
import app.hosts.CastListener;
import app.streams.StreamLink;
import quality.QualityOption;
import settings.PlayerSettings;

/**
 * The stream links of a movie, one row per server. A tap reads the link's qualities and offers the
 * players: the external one gets the first quality (MovieDetailsConfirmClickListener, action 1).
 */
public class StreamLinksAdapter extends RecyclerView.Adapter<StreamLinksAdapter.ItemViewHolder> {
    public Context context;
    public PlayerSettings playerSettings;
    public Media media;
    public List<StreamLink> links;

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(CardViews.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        StreamLink link = links.get(position);
        holder.binding.title.setText(link.getServer());
        // Each tap makes its own resolver, so its result always reports back for the link of the
        // tapped row.
        holder.binding.itemCard.setOnClickListener(v -> {
            CastListener resolver = new CastListener(context);
            // holder.new ties the callback to this holder, through which it reaches the adapter's
            // context and media.
            resolver.callback = holder.new QualitySelectedCallback(link);
            resolver.resolve(link.getLink());
        });
    }

    @Override
    public int getItemCount() {
        // While links is still null the list shows no rows instead of failing.
        return links != null ? links.size() : 0;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final CardViews binding;
        public final StreamLinksAdapter parent = StreamLinksAdapter.this;

        public ItemViewHolder(CardViews binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The qualities of one link: the player chooser sheet. */
        public class QualitySelectedCallback implements CastListener.CastSelectorCallback {
            public final ItemViewHolder outer = ItemViewHolder.this;
            public final StreamLink streamLink;

            public QualitySelectedCallback(StreamLink streamLink) {
                this.streamLink = streamLink;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                // A null or empty result goes to onError, so qualities.get(0) below always has an
                // element.
                if (qualities == null || qualities.isEmpty()) {
                    onError();
                    return;
                }
                Dialog dialog = new Dialog(parent.context);
                // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, which
                // would otherwise make the request throw.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.findViewById(R.id.vlc).setOnClickListener(
                        new MovieDetailsConfirmClickListener(this, qualities, parent.media, streamLink, dialog, 1));
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                    // The in-app player always gets the first quality, and the dialog closes
                    // afterwards.
                    RowActions.play(parent.context, qualities.get(0).url, parent.media);
                    dialog.dismiss();
                });
                dialog.show();
            }

            @Override
            public void onError() {
                // An empty result and a resolver failure both show this same toast.
                Toast.makeText(parent.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
