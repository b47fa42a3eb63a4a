package app.sources;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.exoplayer2.a.o0_2;
import com.applovin.impl.adview.x_2;

import app.ads.DispatchRunnable;
import app.ads.MediaSourceAdapter;
import sources.EpisodeSource;
import utils.SubtitleDownloadTask;

/**
 * A subtitle source row of the player (MediaSourceAdapter, kind 1): downloads the source as
 * subs.zip into the app's data folder, where o0_2 unzips it by format; DispatchRunnable 0 then
 * switches the player to the local file (the same fixed delay as the player's own subtitle flow).
 */
public final class SourceClickListener implements View.OnClickListener {
    public final MediaSourceAdapter.SourceViewHolder holder;
    public final EpisodeSource item;
    public final String quality;
    public final String subUrl;
    public final String sourceName;
    public final int kind;

    public SourceClickListener(MediaSourceAdapter.SourceViewHolder holder, EpisodeSource item, String quality,
            String subUrl, String sourceName, int kind) {
        this.holder = holder;
        this.item = item;
        this.quality = quality;
        this.subUrl = subUrl;
        this.sourceName = sourceName;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.itemView.getContext();
        String path = x_2.b(context, new StringBuilder(), "/subs.zip");
        new SubtitleDownloadTask(path, new o0_2(holder, item.getFormat(), kind)).execute(subUrl);
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(holder, item.getFormat(), item.getLabel(), 0), 3000L);
    }
}
