package tasks;

import errorreport.ErrorReporter;

/** Background work picked by kind: 9 drops an error report the user declined. */
public final class TaggedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaggedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 9) {
            throw new IllegalStateException("TaggedRunnable kind " + kind + " is not handled");
        }
        ((ErrorReporter) target).cancel();
    }
}
