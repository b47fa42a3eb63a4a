package lists;

/** Hears that a list's items changed. */
public interface ItemsCallback {

    /** Told when the items changed; the list is redrawn (n_2 over an ItemsAdapter). */
    interface ChangeListener {
        void b();
    }
}
