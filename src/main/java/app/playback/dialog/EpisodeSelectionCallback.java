package app.playback.dialog;

public class EpisodeSelectionCallback {
}
