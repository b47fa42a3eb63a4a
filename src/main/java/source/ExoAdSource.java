package source;

import events.AdMediaSource;
import presenter.PlaybackPresenter;

/** An ad played by the player itself before the item. */
public class ExoAdSource implements AdMediaSource {
    @Override
    public void b(PlaybackPresenter presenter) {
        presenter.h = this;
    }
}
