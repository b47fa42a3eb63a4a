package trackoverrides;

/** Listeners kept by key for the player's track dialogs. */
public final class TrackOverrides {
    private TrackOverrides() {
    }

    /** Told when its dialog closes. */
    public interface OnCloseDialogListener {
    }
}
