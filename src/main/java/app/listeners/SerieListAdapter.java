package app.listeners;

public class SerieListAdapter {
    public static class SerieViewHolder {
    }
}
