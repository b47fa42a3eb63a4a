/*
 * Keeps final references to fourteen views of a form: two buttons, two Material text inputs with
 * three input layouts, a ConstraintLayout, a LinearLayout, a progress bar, images and a
 * GridItemImageView. Screen code uses them directly instead of finding them by id. A subclass
 * constructor looks the views up and passes them in, while ViewDataBinding keeps the root view and
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that ProfileEditBinding binds, one field per view of the binding.
public abstract class ProfileEditBaseBinding extends ViewDataBinding {
    public final android.widget.Button btnUpdate;
    public final android.widget.Button btnUploadAvatar;
    public final android.widget.ImageView closeProfileFragment;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.textfield.TextInputEditText editTextEmail;
    public final com.google.android.material.textfield.TextInputEditText editTextName;
    public final android.widget.LinearLayout formContainer;
    public final android.widget.ProgressBar loader;
    public final android.widget.ImageView logoImageTop;
    public final android.widget.ImageView splashImage;
    public final com.google.android.material.textfield.TextInputLayout tilEmail;
    public final com.google.android.material.textfield.TextInputLayout tilName;
    public final com.google.android.material.textfield.TextInputLayout tilPassword;
    public final com.solvevia.util.GridItemImageView userAvatar;

    /**
     * Each argument is stored in the field of the same name in the order given, so a subclass's
     * casts must follow this sequence; rootLayout is a ConstraintLayout passed separately from the
     * _root view the superclass keeps.
     */
    public ProfileEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnUpdate,
            android.widget.Button btnUploadAvatar,
            android.widget.ImageView closeProfileFragment,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            com.google.android.material.textfield.TextInputEditText editTextEmail,
            com.google.android.material.textfield.TextInputEditText editTextName,
            android.widget.LinearLayout formContainer,
            android.widget.ProgressBar loader,
            android.widget.ImageView logoImageTop,
            android.widget.ImageView splashImage,
            com.google.android.material.textfield.TextInputLayout tilEmail,
            com.google.android.material.textfield.TextInputLayout tilName,
            com.google.android.material.textfield.TextInputLayout tilPassword,
            com.solvevia.util.GridItemImageView userAvatar) {
        // The superclass is set up first, as Java requires, before any final view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.btnUploadAvatar = btnUploadAvatar;
        this.closeProfileFragment = closeProfileFragment;
        this.rootLayout = rootLayout;
        this.editTextEmail = editTextEmail;
        this.editTextName = editTextName;
        this.formContainer = formContainer;
        this.loader = loader;
        this.logoImageTop = logoImageTop;
        this.splashImage = splashImage;
        this.tilEmail = tilEmail;
        this.tilName = tilName;
        this.tilPassword = tilPassword;
        this.userAvatar = userAvatar;
    }
}
