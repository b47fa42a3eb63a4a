package app.playback.dialog;

public class EpisodeDetailPresenter {
    public static class DownloadManager {
        public static class PlayerOwnerBinding {
        }
        public static class EpisodeSelectionCallback {
        }
        public static class ItemActionState {
        }
    }
}
