/*
 * Movie counterpart of the series check. When a movie's details arrive it reports no streams if
 * the video list is empty. Otherwise it plays, starts an ad unlock with the "0" argument, or asks
 * for a subscription, using the same ordered tests on the premium flag, the ad-unlock setting and
 * d_2.b.
 */
package player.dialog;

import com.solvevia.data.local.entity.Media;

import disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import reactive.DetailsCaptureHolder;

import app.util.ErrorDialogs;

public class MediaPlayObserver implements DetailsCaptureHolder {
    public final ListItemPresenter.ListItemHolder host;

    public MediaPlayObserver(ListItemPresenter.ListItemHolder host) {
        this.host = host;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        Media media = (Media) o;
        if (media.getVideos().isEmpty()) {
            ErrorDialogs.showNoStreams(host.presenter.context);
        } else if (media.getPremium() == 1
                && android.support.v4.media.session.d_2.b(host.presenter.viewModelFactory) == 1) {
            // loadSuggestions runs only on this first play branch, not on the other two branches
            // that call playMovie.
            host.presenter.searchViewModel.loadSuggestions();
            host.playMovie(media);
        } else if (host.presenter.playerSettings.getSettings().getAdUnlock() == 1 &&
                media.getPremium() != 1 && android.support.v4.media.session.d_2.b(host.presenter.viewModelFactory) == 0) {
            ListItemPresenter.ListItemHolder.unlockWithAd(host, media, "0");
        } else if (host.presenter.playerSettings.getSettings().getAdUnlock() == 0 &&
                media.getPremium() == 0) {
            host.playMovie(media);
        } else if (android.support.v4.media.session.d_2.b(host.presenter.viewModelFactory) == 1
                && media.getPremium() == 0) {
            host.playMovie(media);
        } else {
            ErrorDialogs.showSubscriptionRequired(host.presenter.context);
        }

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable error) {
        // String.valueOf turns a null message into the text "null", so the toast always receives a
        // string.
        android.widget.Toast.makeText(host.presenter.context, String.valueOf(error.getMessage()), android.widget.Toast.LENGTH_SHORT).show();
    }
}
