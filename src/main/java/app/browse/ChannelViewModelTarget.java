package app.browse;

import app.streaming2.StreamingFragment;

/**
 * The live-TV screen's genre spinner side: the fragment whose paged channel list an observer feeds
 * (SwitchingObserver kind 1).
 */
public final class ChannelViewModelTarget {
    public final StreamingFragment fragment;

    public ChannelViewModelTarget(StreamingFragment fragment) {
        this.fragment = fragment;
    }
}
