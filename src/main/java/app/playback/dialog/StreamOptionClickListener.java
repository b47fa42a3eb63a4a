/*
 * Click handler for one stream option. It plays the quality at its fixed index by calling
 * VideoPlayerCallbacks.playStream with the owning QualitySelectionCallback's callbacks, the
 * placement, the history entry, 0 and that quality's URL. It then hides the dialog it was created
 * for.
 */
package app.playback.dialog;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.History;

import java.util.ArrayList;

import ads.AdPlacement;
import quality.QualityOption;

public final class StreamOptionClickListener implements View.OnClickListener {
	public final QualitySelectionCallback owner;
	public final AdPlacement host;
	public final History history;
	public final ArrayList qualities;
	public final int index;
	public final Dialog dialog;

	public StreamOptionClickListener(QualitySelectionCallback owner, AdPlacement host, History history, ArrayList qualities, int index, Dialog dialog) {
		this.owner = owner;
		this.host = host;
		this.history = history;
		this.qualities = qualities;
		this.index = index;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		QualitySelectionCallback owner = this.owner;
		AdPlacement host = this.host;
		History history = this.history;
		ArrayList qualities = this.qualities;
		int index = this.index;
		Dialog dialog = this.dialog;
		// qualities is a raw list, so its element is cast to QualityOption here; an index past the
		// end throws before the dialog is hidden.
		MediaAdController.VideoPlayerCallbacks.playStream(owner.owner.callbacks, host, history, 0, ((QualityOption) qualities.get(index)).url);
		// hide() keeps the dialog instance alive instead of dismissing it.
		dialog.hide();
	}
}
