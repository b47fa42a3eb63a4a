package app.listeners;

public class FeaturedAdapter {
    public static class FeaturedItemHolder {
        public static class AdapterMovieHolder {
        }
        public static class FeaturedItemFooterHolder {
        }
    }
}
