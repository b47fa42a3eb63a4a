package app.episodes;

import app.model.Episode;

/** An episode as a title's episode lists cast it. */
public class EpisodeItem extends Episode {

}
