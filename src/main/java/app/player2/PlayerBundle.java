/*
 * Groups a media provider, observer, player host, track provider and navigator as public, mutable
 * fields, null until assigned.
 */
package app.player2;

import providers.MediaProvider;
import providers.TrackProvider;
import playback.Observer;
import playback.PlayerHost;
import playerui.PlayerNavigator;

public class PlayerBundle {
    public MediaProvider config;
    public Observer callback;
    public PlayerHost state;
    public TrackProvider trackSelector;
    public PlayerNavigator renderer;
}
