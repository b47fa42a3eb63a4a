package app.player2;

import settings.AdScheduler;
import settings.PlayerConfig;
import playback.Observer;
import playback.PlayerHost;
import playback.Renderer;

/**
 * Plain holder with public fields; each stays null until a caller assigns it.
 */
public class PlayerBundle {
    public PlayerConfig config;
    public Observer callback;
    public PlayerHost state;
    public AdScheduler trackSelector;
    public Renderer renderer;
}
