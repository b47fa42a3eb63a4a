/*
 * Small static helpers for building dialogs and strings and for writing parcels.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcel;

public final class DialogUtils {
    /**
     * Builds a dialog without showing it. The window feature is requested before setContentView,
     * the order Android requires, and cancelability is set last; showing it is left to the caller.
     */
    public static Dialog createDialog(Context context, int window, int layoutRes, boolean cancellable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(window);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancellable);
        return dialog;
    }


    /**
     * b is only the builder's initial capacity and does not appear in the result; for example (16,
     * "ep", 3) returns "ep3".
     */
    public static String concatParts(int b, String value, int d) {
        StringBuilder sb = new StringBuilder(b);
        return sb.append(value).append(d).toString();
    }

    /**
     * Returns the builder's whole content, not only the two values just appended.
     */
    public static String appendBoolAndChar(StringBuilder sb, boolean b, char delim) {
        sb.append(b);
        sb.append(delim);
        return sb.toString();
    }

    /**
     * y is unboxed when written, so a null Integer throws NullPointerException.
     */
    public static void writeIntPair(Parcel dest, int x1, Integer y) {
        dest.writeInt(x1);
        dest.writeInt(y);
    }
}
