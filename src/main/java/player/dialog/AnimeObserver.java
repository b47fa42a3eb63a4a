/*
 * Receives a loaded anime Media and picks, in order, between a no-streams dialog, direct play of
 * the first episode, an ad unlock and a subscription-required dialog. A load error also shows the
 * no-streams dialog. The checks read the presenter's viewModelFactory, player settings and
 * context.
 */
package player.dialog;

import com.solvevia.data.local.entity.Media;

import disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import reactive.DetailsCaptureHolder;

import app.util.ErrorDialogs;

/**
 * A tapped anime search result, once its details arrive: same decision order as MediaLinkObserver
 * (the first episode of the first season plays).
 */
public class AnimeObserver implements DetailsCaptureHolder {
    public final ListItemPresenter.ListItemHolder host;

    public AnimeObserver(ListItemPresenter.ListItemHolder host) {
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
        if (media.getSeasons() == null || media.getSeasons().isEmpty()
                || media.getSeasons().get(0).getEpisodes().isEmpty()) {
            ErrorDialogs.showNoStreams(host.presenter.context);
        } else if (media.getPremium() == 1 && premiumUser == 1) {
            host.playSeries(media);
        } else if (host.presenter.playerSettings.getSettings().getAdUnlock() == 1
                && media.getPremium() != 1 && premiumUser == 0) {
            // Example: premium 0, premiumUser 0 and ad unlock 1 reach this branch, and type
            // "anime" makes the unlock play the series. Premium 1 with premiumUser 0 fails every
            // branch and ends in the subscription dialog.
            ListItemPresenter.ListItemHolder.unlockWithAd(host, media, "anime");
        } else if (media.getPremium() == 0) {
            // Premium 0 with premiumUser 1 skips both earlier branches and plays here without an
            // ad.
            host.playSeries(media);
        } else {
            ErrorDialogs.showSubscriptionRequired(host.presenter.context);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable error) {
        ErrorDialogs.showNoStreams(host.presenter.context);
    }
}
