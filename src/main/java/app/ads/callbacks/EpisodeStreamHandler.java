package app.ads.callbacks;

import app.model.Episode;
import app.model.EpisodeStream;

/** Plays an episode's stream picked in a stream-choice dialog (StreamChoiceClickListener kind 1). */
public interface EpisodeStreamHandler {
    void playEpisode(Episode episode, String filename, EpisodeStream stream);
}
