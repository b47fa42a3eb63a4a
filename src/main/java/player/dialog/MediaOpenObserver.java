/*
 * Receives a loaded live-TV Media and applies the same premium and ad-unlock checks as
 * AnimeObserver. It shows the no-streams dialog when the media has no videos, plays it through
 * playStreaming, offers the ad unlock or shows the subscription-required dialog. Load errors
 * appear as a short toast.
 */
package player.dialog;

import com.solvevia.data.local.entity.Media;

import disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import reactive.DetailsCaptureHolder;

import app.util.ErrorDialogs;

/**
 * A tapped live-TV (streaming) search result, once its details arrive: same decision order as
 * MediaPlayObserver, played as a stream.
 */
public class MediaOpenObserver implements DetailsCaptureHolder {
    public final ListItemPresenter.ListItemHolder host;

    public MediaOpenObserver(ListItemPresenter.ListItemHolder host) {
        this.host = host;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        Media media = (Media) o;
        // This value is only compared with 1 and 0 below.
        int premiumUser = android.support.v4.media.session.d_2.b(host.presenter.viewModelFactory);
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            ErrorDialogs.showNoStreams(host.presenter.context);
        } else if (media.getPremium() == 1 && premiumUser == 1) {
            host.playStreaming(media);
        } else if (host.presenter.playerSettings.getSettings().getAdUnlock() == 1
                && media.getPremium() != 1 && premiumUser == 0) {
            // Type "0" makes the unlock callback run playMovie, the same path that playStreaming
            // takes.
            ListItemPresenter.ListItemHolder.unlockWithAd(host, media, "0");
        } else if (media.getPremium() == 0) {
            // Premium 0 with premiumUser 1 skips both earlier branches and plays here without an
            // ad.
            host.playStreaming(media);
        } else {
            ErrorDialogs.showSubscriptionRequired(host.presenter.context);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable error) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        android.widget.Toast.makeText(host.presenter.context, String.valueOf(error.getMessage()), android.widget.Toast.LENGTH_SHORT).show();
    }
}
