package app.listeners;

public class SerieCardAdapter {
    public static class SerieCardHolder {
    }
}
