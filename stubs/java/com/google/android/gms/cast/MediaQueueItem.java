// Stand-in for Google Cast: one entry of a cast device's queue (the device gives it its id).
package com.google.android.gms.cast;

public class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private final boolean autoplay;
    private final double preloadTime;
    private final int itemId;

    public MediaQueueItem(MediaInfo media, boolean autoplay, double preloadTime, int itemId) {
        this.media = media;
        this.autoplay = autoplay;
        this.preloadTime = preloadTime;
        this.itemId = itemId;
    }

    public MediaInfo getMedia() { return media; }

    public boolean getAutoplay() { return autoplay; }

    public double getPreloadTime() { return preloadTime; }

    public int getItemId() { return itemId; }

    public static class Builder {
        private final MediaInfo media;
        private boolean autoplay = true;
        private double preloadTime;

        public Builder(MediaInfo media) {
            this.media = media;
        }

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        /**
         * Takes any value here; the real builder throws IllegalArgumentException for a negative or
         * NaN preload time.
         */
        public Builder setPreloadTime(double preloadTime) {
            this.preloadTime = preloadTime;
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(media, autoplay, preloadTime, INVALID_ITEM_ID);
        }
    }
}
