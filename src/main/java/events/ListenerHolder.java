package events;

/** Listener types of the event dispatchers. */
public final class ListenerHolder {
    private ListenerHolder() {
    }

    /** Told of each dispatched event. */
    public interface OnCloseDialogListener {
        void onEvent(Event event);
    }
}
