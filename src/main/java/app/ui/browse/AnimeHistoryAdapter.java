package app.ui.browse;

public class AnimeHistoryAdapter {
    public static class AnimeViewHolder {
    }
}
