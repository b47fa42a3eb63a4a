package errorreport;

import org.acra.ACRA;

/** One caught error waiting for the user's choice on the error report screen; ACRA sends it. */
public class ErrorReporter {
    public final Throwable error;

    public ErrorReporter(Throwable error) {
        this.error = error;
    }

    /** Sends the error with the user's comment and e-mail (either may be null). */
    public void send(String comment, String email) {
        org.acra.ErrorReporter reporter = ACRA.getErrorReporter();
        if (comment != null) reporter.putCustomData("USER_COMMENT", comment);
        if (email != null) reporter.putCustomData("USER_EMAIL", email);
        reporter.handleSilentException(error);
        reporter.removeCustomData("USER_COMMENT");
        reporter.removeCustomData("USER_EMAIL");
    }

    /** The user declined: nothing is sent. */
    public void cancel() {
    }
}
