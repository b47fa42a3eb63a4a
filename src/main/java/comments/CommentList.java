package comments;

public class CommentList {
    public static class OnToggleListener {
    }
    public static class CommentListener {
    }
}
