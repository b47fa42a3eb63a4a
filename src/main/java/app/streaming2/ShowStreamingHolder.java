package app.streaming2;

public class ShowStreamingHolder {
    public static class ShowStreamingItemHolder {
    }
}
