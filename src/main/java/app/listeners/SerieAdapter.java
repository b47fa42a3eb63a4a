package app.listeners;

public class SerieAdapter {
    public static class SerieViewHolder {
    }
}
