package providers;

/** Player part that supplies the track choices (kept in PlayerBundle.trackSelector). */
public class TrackProvider {
}
