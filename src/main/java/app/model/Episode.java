package app.model;

/** An episode as the player's season lists cast it. */
public class Episode extends MediaItem2 {

}
