package app.listeners;

public class EpisodeSelectionAdapter {
    public static class EpisodeSelectionHandler {
    }
    public static class AdErrorLog {
    }
}
