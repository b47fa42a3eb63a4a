/*
 * Handles a choice in a stream-quality dialog, where which is a position in the sources list of
 * QualityOption entries. kind selects the owner: 0 expects target to be a ShowHolder, and any
 * other value expects a CastCallback. Both owners reach an outer object that supplies the context
 * and the settings. If a Cast session is connected, the chosen URL is cast. Otherwise, when the
 * player-type setting is 1, a full-screen bottom dialog offers external players wired to the same
 * sources, choice and item; for any other setting the stream plays in-app.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solvevia.corp.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.listeners.ListItemClickListener;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.ui.ExternalPlayerClickListener;
import app.ui.home.DialogDismissListener;
import quality.QualityOption;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final MediaItem2 item;
    /**
     * Raw list of QualityOption entries; the dialog's which index is used directly as a position
     * in it, so the dialog rows must be listed in the same order.
     */
    public final ArrayList sources;
    /**
     * Episode position passed on to playStream and to the player chooser; in the default branch it
     * also selects which stream of item is played.
     */
    public final int index;

    public DialogClickListener(Object target, MediaItem2 item, ArrayList sources, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // A ClassCastException here means a kind of 0 was paired with a target that is not
                // a ShowHolder.
                ShowHolder callback = (ShowHolder) target;


                // The current Cast session is looked up on every click, so a session started after
                // the dialog opened is still picked up.
                CastSession castSession = CastContext.getSharedInstance(callback.parent.outer.context).
                        getSessionManager().getCurrentCastSession();

                // A session that exists but is not connected falls through to local playback.
                if (castSession != null && castSession.isConnected()) {
                    callback.parent.castStream(item, castSession,
                            ((QualityOption) (sources.get(which))).url);

                } else {

                    // Only a player type of exactly 1 shows the chooser; any other value plays the
                    // stream in-app below.
                    if (callback.parent.outer.settings.get().getPlayerType() == 1) {
                        Dialog dialog2 = new Dialog(callback.parent.outer.context);
                        dialog2.requestWindowFeature(1);
                        dialog2.setContentView(R.layout.dialog_bottom_stream);
                        dialog2.setCancelable(false);
                        // A ColorDrawable of 0 is fully transparent, so only the layout's own
                        // background is visible.
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

                        // Copying the current attributes first keeps every window setting other
                        // than the gravity and size changed below.
                        wlp.copyFrom(dialog2.getWindow().getAttributes());

                        wlp.gravity = Gravity.BOTTOM;

                        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                        LinearLayout vlc = dialog2.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);

                        LinearLayout easyPlex = dialog2.findViewById(R.id.easyplexPlayer);

                        LinearLayout webCast = dialog2.findViewById(R.id.webCast);

                        // Each option row gets a listener built from the same target, sources,
                        // choice, item and dialog; only the easyplex row also receives index.
                        vlc.setOnClickListener(new ExternalPlayerClickListener(callback, sources, which,
                                item, dialog2, 5));
                        mxPlayer.setOnClickListener(new app.ui.DialogClickListener(callback,
                                sources, which, item, dialog2, 5));
                        webCast.setOnClickListener(new ListItemClickListener(callback,
                                sources, which, item, dialog2, 3));

                        easyPlex.setOnClickListener(new CastersResultObserver(callback,
                                item, index, sources, which, dialog2, 0));

                        // The attributes are set after show, so the bottom gravity and the full
                        // width and height apply to the displayed window.
                        dialog2.show();
                        dialog2.getWindow().setAttributes(wlp);

                        // Because the dialog is not cancelable, back presses and outside touches
                        // do not close it, so the close button is wired to a dismiss listener.
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 8));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(wlp);

                        // Returning here skips in-app playback and leaves the next step to the
                        // chooser dialog.
                        return;
                    }
                    // This branch always plays the first stream of item, whatever index is, while
                    // index is still passed as the episode position.
                    callback.parent.playStream(item, this.index,
                            ((QualityOption) (sources.get(which))).url,
                            (EpisodeStream) item.getStreams().get(0));
                }
                break;
            default:

                // Any kind other than 0 lands here, so target must be a CastCallback.
                CastCallback observer = (CastCallback) this.target;
                // The same lookup as in the ShowHolder branch, reached through the CastCallback's
                // owner.
                castSession = CastContext.getSharedInstance(observer.owner.outer.context).
                        getSessionManager().getCurrentCastSession();

                if (castSession != null && castSession.isConnected()) {
                    observer.owner.castStream(this.item, castSession,
                            ((QualityOption) (sources.get(which))).url);

                } else {

                    if (observer.owner.outer.settings.get().getPlayerType() == 1) {
                        Dialog dialog2 = new Dialog(observer.owner.outer.context);
                        dialog2.requestWindowFeature(1);
                        dialog2.setContentView(R.layout.dialog_bottom_stream);
                        dialog2.setCancelable(false);
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

                        wlp.copyFrom(dialog2.getWindow().getAttributes());

                        wlp.gravity = Gravity.BOTTOM;

                        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                        LinearLayout vlc = dialog2.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);

                        LinearLayout easyPlex = dialog2.findViewById(R.id.easyplexPlayer);

                        LinearLayout webCast = dialog2.findViewById(R.id.webCast);

                        // This builds the same chooser as the ShowHolder branch, but each listener
                        // receives observer and different trailing values: 6, 6, 4, 1 and 9 for
                        // close, instead of 5, 5, 3, 0 and 8.
                        vlc.setOnClickListener(new ExternalPlayerClickListener(observer,
                                sources, which, item, dialog2, 6));
                        mxPlayer.setOnClickListener(new app.ui.DialogClickListener(observer,
                                sources, which, item, dialog2, 6));
                        webCast.setOnClickListener(new ListItemClickListener(observer,
                                sources, which, item, dialog2, 4));

                        easyPlex.setOnClickListener(new CastersResultObserver(observer,
                                item, index, sources, which, dialog2, 1));

                        dialog2.show();
                        dialog2.getWindow().setAttributes(wlp);

                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 9));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(wlp);

                        return;
                    }
                    // Unlike the ShowHolder branch, this plays the stream at index, so index 2
                    // plays the third stream; an index outside item's stream list throws
                    // IndexOutOfBoundsException.
                    observer.owner.playStream(this.item, this.index,
                            ((QualityOption) (sources.get(which))).url, (EpisodeStream) item.getStreams().get(this.index));
                }

                break;
        }
    }
}
