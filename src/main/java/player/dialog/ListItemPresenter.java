package player.dialog;

public class ListItemPresenter {
    public static class ListItemHolder {
        public static class QualitySelectionCallback {
        }
        public static class ListItemDetailHolder {
        }
    }
}
