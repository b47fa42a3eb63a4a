package app.ui;

import android.app.Dialog;
import android.view.View;

import com.solvevia.ui.streaming.StreamingetailsActivity;

import utils.AppUtils;

/**
 * Click listener shared by several dialogs; kind picks how host, item and extra are read.
 * 5: channel details chooser, VLC option (host activity, item stream url, extra the dialog).
 */
public final class ClickDismissListener implements View.OnClickListener {
    public final Object host;
    public final Object item;
    public final Object extra;
    public final int kind;

    public ClickDismissListener(Object host, Object item, Object extra, int kind) {
        this.host = host;
        this.item = item;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                StreamingetailsActivity activity = (StreamingetailsActivity) host;
                AppUtils.openInVlc(activity, item, activity.currentMedia, null);
                ((Dialog) extra).hide();
                break;
            }
            case 3: {
                // Download sheet, "with ADM" (host a DownloadAdapter row, item the link): an outside app fetches it.
                AppUtils.openExternalLink(((app.streaming.DownloadAdapter.DownloadViewHolder) host).getDownloadAdapter().context,
                        item, false, null, null, null, false);
                ((Dialog) extra).dismiss();
                break;
            }
            default:
                throw new IllegalStateException("ClickDismissListener kind " + kind + " is not handled");
        }
    }
}
