package textfilters;

import android.text.InputFilter;
import android.text.Spanned;

/** Keeps a field's text at most max characters long (min is the length the field is meant to reach). */
public class LengthFilter implements InputFilter {
    public final int min;
    public final int max;

    public LengthFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int room = max - (dest.length() - (dend - dstart));
        if (room >= end - start) {
            return null;
        }
        return room <= 0 ? "" : source.subSequence(start, start + room);
    }
}
