/*
 * Holds typed references to the views of a download form layout, plus a DownloadViewModel slot, as
 * an abstract ViewDataBinding. The constructor hands the binding component, root view and
 * observed-field count to ViewDataBinding, then copies the given views into public final fields
 * that callers read directly. The view model is not part of construction: it sits in a mutable
 * public field and is supplied through the abstract setViewModel, whose behavior belongs to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.DownloadViewModel;

import com.solvevia.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.solvevia.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class AbstractFormBinding extends ViewDataBinding {
    /**
     * The constructor does not assign this field, so it reads null until something writes it,
     * either directly (the field is public) or through a setViewModel implementation.
     */
    public DownloadViewModel viewModel;
    /**
     * Several fields share a type, such as five ImageButtons, five TextInputEditTexts and three
     * CheckBoxes, so only the numeric suffixes tell them apart; each field takes the constructor
     * parameter of the same name.
     */
    public final ImageButton imageButton1;
    public final ExpandableLayout expandableLayout;
    public final LinearLayout linearLayout;
    public final FixHintTextInputEditText fixHintEditText1;
    public final ImageButton imageButton2;
    public final TextInputEditText editText1;
    public final ExpansionHeader expansionHeader;
    public final ContentLoadingProgressBar progressBar;
    public final ImageButton imageButton3;
    public final TextView textView2;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputEditText editText2;
    public final TextInputEditText editText3;
    public final RelativeLayout relativeLayout;
    public final AppCompatSeekBar seekBar;
    public final TextInputEditText editText4;
    public final FixHintTextInputEditText fixHintEditText2;
    public final ImageButton imageButton4;
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final TextInputEditText editText5;
    public final TextView textView5;
    public final CheckBox checkBox3;
    public final ImageButton imageButton5;
    public final Spinner spinner;
    // Views without a field here are passed in but not kept
    public AbstractFormBinding(final Object tmpInjectionClass, final View root, final int localFieldCount,
        final ImageButton imageButton1, final ExpandableLayout expandableLayout, final LinearLayout linearLayout,
        final FixHintTextInputEditText fixHintEditText1, final ImageButton imageButton2,
        final TextView textView1, final TextInputEditText editText1, final ExpansionHeader expansionHeader,
        final ContentLoadingProgressBar progressBar, final ImageButton imageButton3, final TextView textView2,
        final TextInputLayout inputLayout1, final TextInputLayout inputLayout2,
        final TextInputLayout inputLayout3, final TextInputLayout inputLayout4,
        final TextInputLayout inputLayout5, final TextInputLayout inputLayout6,
        final TextInputEditText editText2, final TextInputEditText editText3,
        final RelativeLayout relativeLayout, final ImageView imageView, final TextView textView3,
        final AppCompatSeekBar seekBar, final TextInputEditText editText4,
        final FixHintTextInputEditText fixHintEditText2, final ImageButton imageButton4,
        final TextView textView4, final CheckBox checkBox1, final CheckBox checkBox2,
        final TextInputEditText editText5, final TextView textView5, final CheckBox checkBox3,
        final ImageButton imageButton5, final Spinner spinner, final TextView textView6) {
        // Must be the first statement; ViewDataBinding takes the first argument as its binding
        // component and localFieldCount as the number of observable local fields it prepares to
        // track.
        super(tmpInjectionClass, root, localFieldCount);
        // Arguments are positional and many share a type. For example, inputLayout1 through
        // inputLayout6 are all TextInputLayout, so swapping two of them still compiles but stores
        // the wrong view; only inputLayout1, 3 and 4 are kept. No null checks are made, so a field
        // holds exactly what was passed.
        this.imageButton1 = imageButton1;
        this.expandableLayout = expandableLayout;
        this.linearLayout = linearLayout;
        this.fixHintEditText1 = fixHintEditText1;
        this.imageButton2 = imageButton2;
        this.editText1 = editText1;
        this.expansionHeader = expansionHeader;
        this.progressBar = progressBar;
        this.imageButton3 = imageButton3;
        this.textView2 = textView2;
        this.inputLayout1 = inputLayout1;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.relativeLayout = relativeLayout;
        this.seekBar = seekBar;
        this.editText4 = editText4;
        this.fixHintEditText2 = fixHintEditText2;
        this.imageButton4 = imageButton4;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.editText5 = editText5;
        this.textView5 = textView5;
        this.checkBox3 = checkBox3;
        this.imageButton5 = imageButton5;
        this.spinner = spinner;
    }
    /**
     * Abstract, so a concrete subclass decides how the given view model is stored and whether a
     * rebind is requested; nothing in this class writes the viewModel field.
     */
    public abstract void setViewModel(DownloadViewModel viewModel);
}
