package sources;

/** Player part that makes the network sources (kept by the presenter). */
public class MediaSourceFactory {
}
