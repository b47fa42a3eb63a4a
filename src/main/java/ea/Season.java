package ea;

import seasons.EpisodeGroup;

/** A season as a title's season list casts it. */
public class Season extends EpisodeGroup {

}
