package app.listeners;

public class EpisodeAdapter2 {
    public static class LatestEpisodeHolder {
        public static class DetailsHolder {
        }
    }
}
