package events;

import presenter.PlaybackPresenter;

/** A source that plays outside the item's own stream (an ad or a web page) and can be reattached. */
public interface AdMediaSource {
    void b(PlaybackPresenter presenter);
}
