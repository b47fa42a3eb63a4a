package formatting;

import android.text.format.Formatter;
import android.widget.TextView;

/** Shows a byte count in a format string with one %s: the readable size, or "?" while it is unknown (0 or less). */
public final class FileSizeTextBinder {
    private FileSizeTextBinder() {
    }

    public static void setSizeText(TextView view, long bytes, String format) {
        String size = bytes > 0 ? Formatter.formatFileSize(view.getContext(), bytes) : "?";
        view.setText(String.format(format, size));
    }
}
