package events;

/** An event handed to ListenerHolder.OnCloseDialogListener. */
public class Event {
}
