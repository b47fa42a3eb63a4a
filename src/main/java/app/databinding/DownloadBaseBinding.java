/*
 * Abstract holder for a download row. It takes the list container, the title text view and the
 * root layout, in that order, and exposes each one as a final public field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DownloadBaseBinding extends ViewDataBinding {
    public DownloadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout downloadList
            , android.widget.TextView movieTitle
            , android.widget.LinearLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadList = downloadList;
        this.movieTitle = movieTitle;
        this.root = root; ;
    }
    //Variables
    public static final int ROOT_INDEX = 0;

    public final android.widget.LinearLayout downloadList;
    public final android.widget.TextView movieTitle;
    public final android.widget.LinearLayout root; ;
}
