/*
 * Abstract binding for a form section that expands under a header. It exposes the email label, two
 * divider lines, the expandable container and its header view. A concrete subclass supplies
 * setHeaderText, and mHeaderText is the field offered to hold the header text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseExpandableFormBinding extends ViewDataBinding {
    public final android.widget.TextView emailLabel;
    public final android.view.View lineBottom;
    public final android.view.View lineTop;
    public final net.cachapa.expandablelayout.ExpandableLayout lytExpandable;
    public final com.solvevia.ui.downloadmanager.ui.customview.ExpansionHeader lytExpansionHeader;
    // variables
    public String mHeaderText;

    public BaseExpandableFormBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textfield.TextInputEditText email
        , android.widget.TextView emailLabel
        , android.view.View lineBottom
        , android.view.View lineTop
        , net.cachapa.expandablelayout.ExpandableLayout lytExpandable
        , com.solvevia.ui.downloadmanager.ui.customview.ExpansionHeader lytExpansionHeader
        , com.google.android.material.textfield.TextInputLayout text
        ) {
        // Java requires the super call to come first, so ViewDataBinding is set up before any view
        // field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.emailLabel = emailLabel;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.lytExpandable = lytExpandable;
        this.lytExpansionHeader = lytExpansionHeader;
    }
    public abstract void setHeaderText(String headerText);
}
