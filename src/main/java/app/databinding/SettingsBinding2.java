/*
 * Binds a settings screen and an included toolbar to the view fields of SettingsBinding. A 41-slot
 * array is filled from a table of 38 ids plus one included layout, and the private constructor
 * casts it in the base constructor's order. invalidateAll sets the mask to 2 and also invalidates
 * the included binding. executeBindings clears the mask and then runs the included binding's
 * pending work. onFieldChange treats local field 0 as the included binding and sets bit 0x1 when
 * that binding reports field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.google.android.material.appbar.AppBarLayout;

public class SettingsBinding2 extends SettingsBinding    {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces it
     * with 2.
     */
    public long dirtyFlags = -1;

    static {
        // 41 is the total slot count (0 to 40) and matches the count passed to mapBindings. Both
        // must grow together with the table.
        INCLUDES = new IncludedLayouts(41);
        // The include sits inside the view in slot 1, the app bar. Its binding goes into slot 2
        // and comes from the main_toolbar layout.
        INCLUDES.setIncludes(1,
                new String[] {"main_toolbar"},
                new int[] {2},
                new int[] {com.solvevia.corp.R.layout.main_toolbar});
        VIEW_INDEXES = new SparseIntArray();
        // Slots 3 to 40 continue after the root at 0, the app bar at 1 and the include at 2, with
        // no gaps.
        VIEW_INDEXES.put(R.id.scrollView, 3);
        VIEW_INDEXES.put(R.id.auth_name, 4);
        VIEW_INDEXES.put(R.id.logout, 5);
        VIEW_INDEXES.put(R.id.auth_email, 6);
        VIEW_INDEXES.put(R.id.auth_free, 7);
        VIEW_INDEXES.put(R.id.btn_premuim, 8);
        VIEW_INDEXES.put(R.id.membership_expire_in, 9);
        VIEW_INDEXES.put(R.id.btn_login, 10);
        VIEW_INDEXES.put(R.id.btn_edit_profile, 11);
        VIEW_INDEXES.put(R.id.switch_push_extentions, 12);
        VIEW_INDEXES.put(R.id.switch_codec_software, 13);
        VIEW_INDEXES.put(R.id.switch_push_notification, 14);
        VIEW_INDEXES.put(R.id.wifi_switch, 15);
        VIEW_INDEXES.put(R.id.autoplay_switch, 16);
        VIEW_INDEXES.put(R.id.player_aspect_ratio, 17);
        VIEW_INDEXES.put(R.id.current_player_aspect_ratio, 18);
        VIEW_INDEXES.put(R.id.current_subs_default_linear, 19);
        VIEW_INDEXES.put(R.id.current_subs_default_lang, 20);
        VIEW_INDEXES.put(R.id.substitles_background, 21);
        VIEW_INDEXES.put(R.id.current_background_color, 22);
        VIEW_INDEXES.put(R.id.substitle_size, 23);
        VIEW_INDEXES.put(R.id.current_size, 24);
        VIEW_INDEXES.put(R.id.ClearMyList, 25);
        VIEW_INDEXES.put(R.id.clearMyWatchHistory, 26);
        VIEW_INDEXES.put(R.id.linearLayoutCleaCache, 27);
        VIEW_INDEXES.put(R.id.cacehSize, 28);
        VIEW_INDEXES.put(R.id.privacy_policy, 29);
        VIEW_INDEXES.put(R.id.aboutus, 30);
        VIEW_INDEXES.put(R.id.view_plans, 31);
        VIEW_INDEXES.put(R.id.movie_image, 32);
        VIEW_INDEXES.put(R.id.recycler_view_plans, 33);
        VIEW_INDEXES.put(R.id.close_plans, 34);

        // The six guidelines take the last slots, 35 to 40. They are passed to the base in a
        // different order: 38, 36, 37, 39, 40, 35.
        VIEW_INDEXES.put(R.id.tubi_tv_controller_guideline_top, 35);
        VIEW_INDEXES.put(R.id.tubi_tv_controller_guideline_left, 36);
        VIEW_INDEXES.put(R.id.tubi_tv_controller_guideline_right, 37);
        VIEW_INDEXES.put(R.id.tubi_tv_controller_guideline_bottom, 38);

        VIEW_INDEXES.put(R.id.tubi_tv_controller_guideline_seek_left, 39);
        VIEW_INDEXES.put(R.id.tubi_tv_controller_guideline_seek_right, 40);

    }

    public SettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // INCLUDES tells mapBindings to bind the included toolbar into slot 2 alongside the id
        // lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, INCLUDES, VIEW_INDEXES));
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves room for one local field, which onFieldChange handles as field 0. Casts
        // follow the base constructor's order, not slot order. For example, slot 25 comes first
        // and the root from slot 0 comes fourteenth.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[30]
                , (AppBarLayout) bindings[1]
                , (TextView) bindings[6]
                , (Button) bindings[7]
                , (TextView) bindings[4]
                , (SwitchCompat) bindings[16]
                , (Button) bindings[11]
                , (Button) bindings[10]
                , (Button) bindings[8]
                , (TextView) bindings[28]
                , (LinearLayout) bindings[26]
                , (ImageView) bindings[34]

                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[22]
                , (TextView) bindings[18]
                , (TextView) bindings[24]
                , (TextView) bindings[20]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[27]
                , (ImageButton) bindings[5]
                , (TextView) bindings[9]
                , (ImageView) bindings[32]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[29]
                , (RecyclerView) bindings[33]
                , (NestedScrollView) bindings[3]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[21]
                , (SwitchCompat) bindings[13]
                , (SwitchCompat) bindings[12]
                , (SwitchCompat) bindings[14]
                , (IncludedLayoutBinding) bindings[2]

                , (Guideline) bindings[38]
                , (Guideline) bindings[36]
                , (Guideline) bindings[37]
                , (Guideline) bindings[39]
                , (Guideline) bindings[40]
                , (Guideline) bindings[35]

                , (FrameLayout) bindings[31]
                , (SwitchCompat) bindings[15]


);
        // Tags on appbar and settingsRoot are cleared before this binding is attached to the root.
        this.appbar.setTag(null);
        this.settingsRoot.setTag(null);
        // Linking the included binding back to this one lets its rebind requests go through this
        // containing binding. The null check skips the link when slot 2 holds nothing.
        ViewDataBinding binding = this.includeDialogCancel;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        // invalidateAll runs after the link, so when the included binding is invalidated it
        // already knows its container.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The mask is cleared without being read, because no view here depends on a bit. The
            // included binding then applies its own pending changes in the same pass.
            this.dirtyFlags = 0;
        }
        this.includeDialogCancel.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this mask or the included binding has any; for example, a
        // mask of 0 with a dirty toolbar still returns true.
        if (includeDialogCancel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is a separate bit from 0x1, which marks changes reported by the included binding.
            // Assigning instead of OR-ing drops a pending 0x1, and the full pass covers that
            // change anyway.
            dirtyFlags = 2;
        }
        // The included toolbar is invalidated as well, so a full rebind reaches both bindings
        // before requestRebind queues the pass.
        this.includeDialogCancel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0 is handled; any other id returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((IncludedLayoutBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * For field id 0 this sets bit 0x1 and returns true to report the change. Other field ids
     * leave the mask unchanged and return false.
     */
    private boolean onChangeIncludedBinding(IncludedLayoutBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
}
