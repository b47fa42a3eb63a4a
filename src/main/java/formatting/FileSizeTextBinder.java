package formatting;

import android.text.format.Formatter;
import android.widget.TextView;

// Shows a byte count in a label: format holds one %s that takes the size in readable units.
public class FileSizeTextBinder {
    public static void setSizeText(TextView view, long size, String format) {
        view.setText(String.format(format, Formatter.formatFileSize(view.getContext(), size)));
    }
}
