/*
 * Click handler that opens one quality link and hides its dialog, with two behaviours chosen by
 * the constructor that built it. kind is 0 for a SessionQualityCallback target and 1 for a
 * FallbackLinkCallback target. onClick casts target back to that type, so kind and target must
 * always agree.
 */
package app.playback.dialog;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.History;

import ads.AdPlacement;
import quality.QualityOption;

import java.util.ArrayList;

public final class SwitchableDismissListener implements View.OnClickListener {
    public final int kind;

    public final Object target;
    public final AdPlacement source;
    public final History history;
    public final int index;
    public final ArrayList links;
    public final Dialog dialog;

    public SwitchableDismissListener(SessionQualityCallback target, AdPlacement source, History history, int index, ArrayList links, Dialog dialog) {
        this.kind = 0;
        this.target = target;
        this.source = source;
        this.history = history;
        this.index = index;
        this.links = links;
        this.dialog = dialog;
    }

    /**
     * The int and list parameters come in the opposite order to the first constructor, so callers
     * must match the overload they mean.
     */
    public SwitchableDismissListener(FallbackLinkCallback target, AdPlacement source, History history, ArrayList links, int index, Dialog dialog) {
        this.kind = 1;
        this.target = target;
        this.source = source;
        this.history = history;
        this.links = links;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                SessionQualityCallback callback = (SessionQualityCallback) target;
                AdPlacement source1 = this.source;
                History history1 = this.history;
                int index1 = this.index;
                ArrayList links1 = this.links;
                Dialog dialog1 = this.dialog;
                // Kind 0 always opens the first link and forwards index as the stream index.
                EpisodeDetailPresenter.DownloadManager.openStream(callback.owner.manager, source1, history1, index1, ((QualityOption) links1.get(0)).url);
                dialog1.hide();
                return;
            }
            default: {
                FallbackLinkCallback callback = (FallbackLinkCallback) target;
                AdPlacement source1 = this.source;
                ArrayList links1 = this.links;
                int index1 = this.index;
                History history1 = this.history;
                Dialog dialog1 = this.dialog;
                // Kind 1 swaps the roles: index picks the link and the stream index is fixed at 0,
                // so index 2 opens links.get(2) as stream 0.
                EpisodeDetailPresenter.DownloadManager.openStream(callback.owner.manager, source1, history1, 0, ((QualityOption) links1.get(index1)).url);
                dialog1.hide();
            }
        }
    }
}
