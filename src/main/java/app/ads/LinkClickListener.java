package app.ads;

import android.view.View;

import java.util.ArrayList;

import app.hosts.CastListener;
import app.streams.StreamLink;
import quality.QualityOption;

/**
 * Click on a row of the player's link list (kind 10): a hosted (embed) link is resolved into its
 * qualities first; any other link plays as its own single quality. QualitySelectionCallback plays.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final LinkAdapter.LinkViewHolder holder;
    public final StreamLink link;
    public final int kind;

    public LinkClickListener(LinkAdapter.LinkViewHolder holder, StreamLink link, int kind) {
        this.holder = holder;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        QualitySelectionCallback callback = new QualitySelectionCallback(holder, link);
        if (link.getEmbed() == 1) {
            CastListener resolver = new CastListener(view.getContext());
            resolver.callback = callback;
            resolver.resolve(link.getLink());
        } else {
            QualityOption option = new QualityOption();
            option.url = option.link = option.value = link.getLink();
            option.name = option.label = option.quality = link.getServer();
            ArrayList<QualityOption> options = new ArrayList<>();
            options.add(option);
            callback.onQualitiesLoaded(options, false);
        }
    }
}
