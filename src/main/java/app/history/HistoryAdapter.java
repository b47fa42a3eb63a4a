package app.history;

public class HistoryAdapter {
    public static class HistoryViewHolder {
    }
}
