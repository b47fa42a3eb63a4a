/*
 * Reads everything through the ad-flow handler's controller, which supplies the context, player
 * settings, ad settings and ad config provider. Only the first episode of the first season is
 * checked for streams. The media passed to the constructor is read only for its premium flag in
 * the watch-to-unlock branch, and every other test uses the fetched response.
 */
package app.ads;

import app.playback.dialog.MediaAdController;
import android.app.Dialog;
import android.view.WindowManager;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.util.ErrorDialogs;
import reactive.DetailsCaptureHolder;
import disposables.Disposable;
import app.ui.ClickDispatcher;
import app.ui.EmbedClickListener;

/**
 * Receives the fetched media and decides whether to open it, offer the watch-to-unlock dialog or
 * show an error. onSubscribe and onComplete do nothing; a failed fetch shows the error
 * dialog.
 */
public class MediaAdCallback implements DetailsCaptureHolder {

    public final MediaAdController.AdFlowHandler owner;
    public final Media media;

    public MediaAdCallback(MediaAdController.AdFlowHandler owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull Object o) {
        Media response = (Media) o;
        // The fetched media must hold at least one season with one episode, or get(0) throws; a
        // null stream list passes this check and goes on to the premium tests, and only an empty
        // list shows the no-streams dialog.
        if (response.getSeasons().get(0).getEpisodes().get(0).getStreams() != null && response.getSeasons().get(0).getEpisodes().get(0).getStreams().isEmpty()) {
            ErrorDialogs.showNoStreams(owner.controller.context);
        } else {
            // Branches are tried in order and the first match wins; with premium 0,
            // watch-to-unlock 1 and d_2.b returning 1, the unlock branch fails on its last test,
            // the next fails on watch-to-unlock, and the fourth opens the media.
            if (response.getPremium() == 1 && android.support.v4.media.session.d_2.b(owner.controller.adSettings) == 1) {
                owner.controller.adConfigProvider.prepare();
                owner.openMedia(response);
            } else if (owner.controller.playerSettings.getSettings().getWatchToUnlock() == 1 && media.getPremium() != 1 && android.support.v4.media.session.d_2.b(owner.controller.adSettings) == 0) {
                final MediaAdController.AdFlowHandler ownerCopy = owner;
                final Dialog openDialog2 = new Dialog(ownerCopy.controller.context);
                WindowManager.LayoutParams layoutParams = com.applovin.exoplayer2.a.t0_2.createColorWindowParams(0,
                        app.util.DialogUtils.prepare(openDialog2, 1, R.layout.watch_to_unlock, false));
                com.applovin.exoplayer2.a.u0_2.copyWindowAttributes(openDialog2, layoutParams);
                // -2 is WRAP_CONTENT, so the dialog window takes the size of its content.
                layoutParams.width = -2;
                layoutParams.height = -2;
                final Media mediaCopy = response;
                openDialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new EmbedClickListener(ownerCopy, mediaCopy, openDialog2, 2));
                openDialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(ownerCopy, openDialog2, 11));
                app.util.DialogUtils.showDialog(openDialog2, 9, openDialog2.findViewById(R.id.bt_close), layoutParams);
            } else if (owner.controller.playerSettings.getSettings().getWatchToUnlock() == 0 && response.getPremium() == 0) {
                owner.openMedia(response);
            } else if (android.support.v4.media.session.d_2.b(owner.controller.adSettings) == 1 && response.getPremium() == 0) {
                owner.openMedia(response);
            } else {
                ErrorDialogs.showPremiumOnly(owner.controller.context);
            }
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        ErrorDialogs.showError(owner.controller.context);
    }

    @Override
    public void onComplete() {}
}
