package app.listeners;

public class EpisodeAdapter {
    public static class EpisodeViewHolder {
    }
}
