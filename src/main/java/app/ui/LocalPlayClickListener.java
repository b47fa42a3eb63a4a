package app.ui;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.streaming.StreamingetailsActivity;

/**
 * In-app player option of several player choosers; kind picks how the arguments are read.
 * 6: a movie row's qualities (host ResolutionChoiceCallback, a qualities, b index, c Media).
 * 7: channel details (host activity, a Media, b stream url, c video type).
 * 9: MX Player button of a series hosted link's sheet (host SerieDetailsController, a AdPlacement,
 * b qualities, c index): each episode of the placement, as the sheet's VLC button (DialogClickListener 8).
 */
public final class LocalPlayClickListener implements View.OnClickListener {
    public final Object host;
    public final Object a;
    public final Object b;
    public final Object c;
    public final Dialog dialog;
    public final int kind;

    public LocalPlayClickListener(Object host, Object a, Object b, Object c, Dialog dialog, int kind) {
        this.host = host;
        this.a = a;
        this.b = b;
        this.c = c;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7:
                ((StreamingetailsActivity) host).playDirect((Media) a, (String) b, (Integer) c);
                dialog.hide();
                break;
            case 6:
                // MX Player button of a movie row's sheet (ResolutionChoiceCallback, qualities, index, Media).
                player.dialog.ResolutionChoiceCallback callback = (player.dialog.ResolutionChoiceCallback) host;
                utils.AppUtils.openInMxPlayer(callback.host.outer.context,
                        ((quality.QualityOption) ((java.util.ArrayList) a).get((Integer) b)).url, c, callback.host.outer.settingsManager);
                dialog.hide();
                break;
            case 9:
                com.solvevia.ui.seriedetails.SerieDetailsController controller = (com.solvevia.ui.seriedetails.SerieDetailsController) host;
                for (app.model.MediaItem2 episode : ((ads.AdPlacement) a).getMediaItems()) {
                    utils.AppUtils.openInMxPlayer(controller.owner.outer,
                            ((quality.QualityOption) ((java.util.ArrayList) b).get((Integer) c)).url, episode, controller.owner.outer.settingsManager);
                    dialog.hide();
                    break;
                }
                break;
            default:
                throw new IllegalStateException("LocalPlayClickListener kind " + kind + " is not handled");
        }
    }
}
