/*
 * Handles the result of resolving stream qualities. When more than one stream is reported, it
 * shows a cancelable list of stream labels and hands the choice to SourceClickListener. With one
 * stream and chooser mode 1, it shows a full-screen bottom dialog whose four option rows each get
 * their own click listener, the stream list and a numeric code. In any other mode it plays the
 * first stream directly. All UI uses the context and settings reached through
 * owner.callbacks.mediaAdController.
 */
package app.playback.dialog;

import app.playback.dialog.EpisodeDetailPresenter.DownloadManager.PlayerOwnerBinding;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;

import java.util.ArrayList;

import ads.AdPlacement;
import app.hosts.CastListener;
import quality.QualityOption;

import app.ads.callbacks.SourceClickListener;
import app.listeners.ActionClickListener;
import app.listeners.DialogActionClickListener;
import app.ui.CastWebCasterClickListener;
import app.ui.SourceChoiceClickListener;

public class QualitySelectionCallback implements CastListener.CastSelectorCallback {
	public final PlayerOwnerBinding owner;
	public final AdPlacement host;


	public QualitySelectionCallback(PlayerOwnerBinding owner, AdPlacement ad) {
		this.owner = owner;
		this.host = ad;
	}

	@Override
	public void onQualitiesLoaded(ArrayList<QualityOption> streams, boolean isMoreThanOneStream) {
		if (isMoreThanOneStream) {
			if (streams != null) {
				// labels[i] is the label of streams[i], so the index the dialog reports maps
				// straight back into the stream list.
				CharSequence[] labels = new CharSequence[streams.size()];

				for (int i = 0; i < streams.size(); ++i) {
					labels[i] = (streams.get(i)).label;
				}

				androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.owner.callbacks.mediaAdController.context, R.style.MyAlertDialogTheme);
				builder.setTitle(this.owner.callbacks.mediaAdController.context.getString(R.string.select_qualities));
				// Cancelable list of the available qualities
				builder.setCancelable(true);
				// The listener receives this callback, the streams, the ad placement and the
				// history entry, which is everything needed to start playback for the tapped
				// index.
				SourceClickListener listener = new SourceClickListener(this, streams, this.host, this.owner.history);
				builder.setItems(labels, listener);
				builder.show();
			} else {
				// Several streams were reported but no list arrived, so only a placeholder toast
				// is shown and nothing plays.
				Toast.makeText(this.owner.callbacks.mediaAdController.context, "NULL", Toast.LENGTH_SHORT).show();
			}
		} else if (this.owner.callbacks.mediaAdController.settings.getSettings().getPlayerChooserMode() == 1) {
			// Full-screen bottom dialog for choosing the player
			Dialog dialog = new Dialog(this.owner.callbacks.mediaAdController.context);
			WindowManager.LayoutParams params = com.applovin.exoplayer2.a.t0_2.createColorWindowParams(0,
					app.util.DialogUtils.prepare(dialog, 1, R.layout.dialog_bottom_stream, false));
			com.applovin.exoplayer2.a.u0_2.copyWindowAttributes(dialog, params);
			// These params are built before show() but only take effect when set on the window
			// afterwards.
			params.gravity = Gravity.BOTTOM;
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			params.height = ViewGroup.LayoutParams.MATCH_PARENT;
			LinearLayout vlc = dialog.findViewById(R.id.vlc);
			LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
			LinearLayout internalPlayer = dialog.findViewById(R.id.easyplexPlayer);
			LinearLayout webCast = dialog.findViewById(R.id.webCast);
			// Each row receives the same streams and placement plus its own code (10, 7, 13, 1);
			// the listener decides what the code means.
			vlc.setOnClickListener((new ActionClickListener(this, streams, this.host, dialog, 10)));
			mxPlayer.setOnClickListener((new SourceChoiceClickListener(this, streams, this.host, dialog, 7)));
			webCast.setOnClickListener((new CastWebCasterClickListener(this, streams, this.host, dialog, 13)));
			internalPlayer.setOnClickListener(new DialogActionClickListener(this, this.host, this.owner.history, streams, dialog, 1));
			dialog.show();
			// Applied after show(), this replaces the window's attributes with the
			// bottom-anchored, full-size params.
			dialog.getWindow().setAttributes(params);
			app.util.DialogUtils.showDialog(dialog, 13, dialog.findViewById(R.id.bt_close), params);
		} else {

			// Reached with a single stream when the mode is not 1, so streams.get(0) is played
			// with no choice shown; a null or empty list throws here.
			MediaAdController.VideoPlayerCallbacks.playStream(this.owner.callbacks, this.host, this.owner.history, 0, streams.get(0).url);
		}

	}

	@Override
	public void onError() {
		// Any failure to resolve qualities shows only a generic toast and leaves the current
		// screen as it is.
		Toast.makeText(this.owner.callbacks.mediaAdController.context, "Error", Toast.LENGTH_SHORT).show();
	}
}
