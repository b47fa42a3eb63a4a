package app.playback.dialog;

public class MediaAdController {
    public static class VideoPlayerCallbacks {
    }
    public static class AdFlowHandler {
        public static class StreamResolver {
        }
    }
}
