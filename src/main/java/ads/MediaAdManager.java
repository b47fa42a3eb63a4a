package ads;

public class MediaAdManager {
    public static class MediaAdHost {
    }
}
