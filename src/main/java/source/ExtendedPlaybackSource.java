package source;

import events.AdMediaSource;
import presenter.PlaybackPresenter;

/** A page shown in the player's web view instead of the stream. */
public class ExtendedPlaybackSource implements AdMediaSource {
    public final String url;

    public ExtendedPlaybackSource(String url) {
        this.url = url;
    }

    @Override
    public void b(PlaybackPresenter presenter) {
        presenter.h = this;
        if (presenter.b != null && presenter.b.webView != null) {
            presenter.b.webView.loadUrl(url);
        }
    }
}
