package comments;

/** The answer to a posted comment. */
public class CommentResult {

}
