package app.episodes;

public class EpisodesAdapter {
    public static class EpisodeSelectionHandler {
    }
    public static class AdErrorLog {
    }
    public static class EpisodeViewHolder {
        public static class ShowHolder {
        }
    }
}
