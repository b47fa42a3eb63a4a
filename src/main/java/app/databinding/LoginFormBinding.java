/*
 * Abstract data-binding base for a login form that keeps references to its buttons, text inputs,
 * labels, error texts, progress bars and check boxes. A subclass finds the views and hands them to
 * the constructor in one fixed order. The constructor stores many of them as public final fields
 * that screen code reads directly.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.solvevia.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding	
		{
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final FixHintTextInputEditText codeInput;
    public final ImageButton clearButton;
    public final TextView phoneLabel;
    public final LinearLayout formLayout;
    public final TextView titleText;
    public final TextInputEditText emailInput;
    public final TextView emailError;

    /**
     * Several parameters share a type (TextView, TextInputEditText, TextInputLayout,
     * ContentLoadingProgressBar, CheckBox, ImageButton), so a subclass that passes views out of
     * order still compiles but binds the wrong widget; keep every call in step with this signature
     * when adding or removing a view.
     */
    public LoginFormBinding(Object bindingComponent, View root,
            int localFieldCount, MaterialButton negativeButton,
            MaterialButton positiveButton, FixHintTextInputEditText codeInput, ImageButton clearButton,
            TextView emailLabel, LinearLayout formLayout, TextView titleText,
            TextInputEditText emailInput, TextView emailError, ImageButton iconButton,
            TextView passwordError, ContentLoadingProgressBar emailProgress,
            TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout phoneLayout,
            TextInputLayout nameLayout, TextInputLayout codeLayout, TextInputEditText passwordInput,
            TextView passwordLabel, ContentLoadingProgressBar passwordProgress,
            TextInputEditText phoneInput, TextView phoneLabel,
            CheckBox rememberCheckBox, TextInputEditText nameInput, TextView nameLabel,
            ContentLoadingProgressBar nameProgress, CheckBox termsCheckBox,
            ImageButton showPasswordButton, TextView footerText)
		{
        // localFieldCount is forwarded unchanged to ViewDataBinding, which uses it for the number
        // of observable objects it tracks.
        super(bindingComponent, root, localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.codeInput = codeInput;
        this.clearButton = clearButton;
        // The phoneLabel field comes from the phoneLabel parameter late in the list; the TextView
        // passed right after clearButton is a different argument.
        this.phoneLabel = phoneLabel;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.emailInput = emailInput;
        this.emailError = emailError;
        // From here the assignments target fields declared below the constructor, which Java
        // allows for final fields.
        this.passwordError = passwordError;
        this.emailProgress = emailProgress;
        this.passwordInput = passwordInput;
        this.passwordLabel = passwordLabel;
        this.passwordProgress = passwordProgress;
        this.phoneInput = phoneInput;
        this.rememberCheckBox = rememberCheckBox;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.nameProgress = nameProgress;
        this.termsCheckBox = termsCheckBox;
        this.showPasswordButton = showPasswordButton;
        this.footerText = footerText;
    }

    /**
     * These final fields are declared after the constructor, but Java still requires each to be
     * assigned exactly once there, so deleting one of its assignments is a compile error.
     */
    public final TextView passwordError;
    public final ContentLoadingProgressBar emailProgress;
    public final TextInputEditText passwordInput;
    public final TextView passwordLabel;
    public final ContentLoadingProgressBar passwordProgress;
    public final TextInputEditText phoneInput;
    public final CheckBox rememberCheckBox;
    public final TextInputEditText nameInput;
    public final TextView nameLabel;
    public final ContentLoadingProgressBar nameProgress;
    public final CheckBox termsCheckBox;
    public final ImageButton showPasswordButton;
    public final TextView footerText;


}
