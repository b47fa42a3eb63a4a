package popups;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.streaming.StreamingetailsActivity;

import app.streams.StreamLink;

/**
 * In-app player option of the channel details player chooser (kind 3): plays the stream in the
 * app's player with the link's headers and DRM values, then hides the chooser.
 */
public final class EasyPlexLinkClickListener implements View.OnClickListener {
    public final Object host;
    public final Object media;
    public final String url;
    public final Object link;
    public final Object dialog;
    public final int kind;

    public EasyPlexLinkClickListener(Object host, Object media, String url, Object link, Object dialog, int kind) {
        this.host = host;
        this.media = media;
        this.url = url;
        this.link = link;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((StreamingetailsActivity) host).playInEasyPlex((Media) media, url, (StreamLink) link);
        ((Dialog) dialog).hide();
    }
}
