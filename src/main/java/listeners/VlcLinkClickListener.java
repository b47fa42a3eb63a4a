package listeners;

import android.app.Dialog;
import android.view.View;

import app.streams.StreamLink;
import utils.AppUtils;

import com.solvevia.ui.streaming.StreamingetailsActivity;

/**
 * VLC option of the channel details player chooser: opens the stream in VLC (its store
 * page when it is not installed), then hides the chooser.
 */
public final class VlcLinkClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final String url;
    public final StreamLink link;
    public final Dialog dialog;
    public final int kind;

    public VlcLinkClickListener(StreamingetailsActivity activity, String url, StreamLink link, Dialog dialog, int kind) {
        this.activity = activity;
        this.url = url;
        this.link = link;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String title = activity.currentMedia != null ? activity.currentMedia.getTitle() : null;
        AppUtils.openInVlc(activity, url, title, link);
        dialog.hide();
    }
}
