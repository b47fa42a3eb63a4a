package providers;

/** Player part that supplies the items to play (kept in PlayerBundle.config). */
public class MediaProvider {
}
