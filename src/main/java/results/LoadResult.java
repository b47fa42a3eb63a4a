package results;

/** A page load answer. */
public class LoadResult {

}
