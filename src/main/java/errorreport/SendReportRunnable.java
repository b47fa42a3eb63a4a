package errorreport;

/** Sends a report off the main thread (the error report screen's "send"). */
public final class SendReportRunnable implements Runnable {
    public final ErrorReporter reporter;
    public final String comment;
    public final String email;

    public SendReportRunnable(ErrorReporter reporter, String comment, String email) {
        this.reporter = reporter;
        this.comment = comment;
        this.email = email;
    }

    @Override
    public void run() {
        reporter.send(comment, email);
    }
}
