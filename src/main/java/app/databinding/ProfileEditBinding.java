/*
 * Binds the profile edit screen. It has a splash image, a close icon, a loader, and a form with an
 * avatar, an upload button, name, email and password fields, and an update button. The public
 * constructor collects the fourteen views from the root in one pass, and the private one casts
 * each slot into the superclass. Afterwards only a dirty flag is kept, since no expressions are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class ProfileEditBinding extends ProfileEditBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();


  // view ids with their binding indices
  static {
    VIEW_IDS.put(R.id.splash_image, 1);
    VIEW_IDS.put(R.id.close_profile_fragment, 2);
    VIEW_IDS.put(R.id.loader, 3);
    VIEW_IDS.put(R.id.form_container, 4);
    VIEW_IDS.put(R.id.logo_image_top, 5);
    VIEW_IDS.put(R.id.user_avatar, 6);
    VIEW_IDS.put(R.id.btn_upload_avatar, 7);
    VIEW_IDS.put(R.id.til_name, 8);
    VIEW_IDS.put(R.id.editText_name, 9);
    VIEW_IDS.put(R.id.til_email, 10);
    VIEW_IDS.put(R.id.editText_email, 11);
    VIEW_IDS.put(R.id.til_password, 12);
    VIEW_IDS.put(R.id.btn_update, 13);
  }

  public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 14 slots: the root ConstraintLayout at 0 and the ids above at 1 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
  }

  // receives the views mapped once from the root, by binding index
  private ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match the inflated types. bindings[9] and bindings[11] are TextInputEditText,
    // their wrappers bindings[8] and bindings[10] are TextInputLayout, and the avatar at
    // bindings[6] is a GridItemImageView. Arguments are not in index order; the update button,
    // bindings[13], comes first.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.solvevia.util.GridItemImageView) bindings[6]
        );
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last, once the tags are settled: sets the flag to 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
    switch (localFieldId) {
    default:
      return false;
    }
  }
    // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
