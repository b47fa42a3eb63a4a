/*
 * Abstract ViewDataBinding that receives the views of a collapsing-toolbar layout but keeps only
 * the ConstraintLayout, exposing it as the public final collapsingToolbar field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {
    public final ConstraintLayout collapsingToolbar;
    public CollapsingToolbarBinding(final Object tmpInjectionClass, final View root,
        final int localFieldCount, final AppBarLayout appBarLayout, final ConstraintLayout collapsingToolbar,
        final ImageView backgroundPoster, final LinearLayout cast,
        final RecyclerView recyclerSimilar,
        final NestedScrollView recyclerview,
        final Toolbar toolBar) {
        // The other view parameters, including appBarLayout, recyclerSimilar, the NestedScrollView
        // and toolBar, are accepted but dropped after this call.
        super(tmpInjectionClass, root, localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
    }
}
