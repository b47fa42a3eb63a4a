/*
 * Decides what happens once a series' details arrive for a list item: report no streams, play the
 * series, start an ad unlock with the "1" argument, or ask for a subscription. The choice uses the
 * media's premium flag, the ad-unlock setting and the value d_2.b returns for the presenter's
 * factory, tested in a fixed order.
 */
package player.dialog;

import com.solvevia.data.local.entity.Media;

import disposables.Disposable;

import app.model.Episode;

import org.jetbrains.annotations.NotNull;

import reactive.DetailsCaptureHolder;

import seasons.EpisodeGroup;

import app.util.ErrorDialogs;

public class MediaLinkObserver implements DetailsCaptureHolder {
    public final ListItemPresenter.ListItemHolder host;

    public MediaLinkObserver(ListItemPresenter.ListItemHolder host) {
        this.host = host;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        Media media = (Media) o;
        // Only the first episode of the first season is checked; an empty seasons or episodes list
        // throws IndexOutOfBoundsException here.
        if (((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty()) {
            ErrorDialogs.showNoStreams(host.presenter.context);
        } else if (media.getPremium() == 1
                && android.support.v4.media.session.d_2.b(host.presenter.viewModelFactory) == 1) {
            host.presenter.searchViewModel.loadSuggestions();
            host.playSeries(media);
        } else if (host.presenter.playerSettings.getSettings().getAdUnlock() == 1 &&
                media.getPremium() != 1 && android.support.v4.media.session.d_2.b(host.presenter.viewModelFactory) == 0) {
            // Worked case: premium 0, adUnlock 1 and a b result of 1 skips this branch and the
            // next, then plays via the fifth; with premium 1 and a b result of 0 every test fails
            // and the subscription dialog shows.
            ListItemPresenter.ListItemHolder.unlockWithAd(host, media, "1");
        } else if (host.presenter.playerSettings.getSettings().getAdUnlock() == 0 &&
                media.getPremium() == 0) {
            host.playSeries(media);
        } else if (android.support.v4.media.session.d_2.b(host.presenter.viewModelFactory) == 1
                && media.getPremium() == 0) {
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
