package clicks;

import android.view.View;

import app.streams.StreamLink;
import utils.AppUtils;

/**
 * A download-options row that hands the link to an outside download manager (kind 6 the ADM row,
 * 7 the 1DM row): the link is opened with ACTION_VIEW, so the user picks the app.
 */
public final class ClickActionListener2 implements View.OnClickListener {
    public final Object holder;
    public final StreamLink link;
    public final int kind;

    public ClickActionListener2(Object holder, StreamLink link, int kind) {
        this.holder = holder;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openExternalLink(view.getContext(), link.getLink(), false, null, null, null, false);
    }
}
