package app.ui.browse;

public class MediaAdsHandler {
    public static class MediaAdsCallback {
    }
}
