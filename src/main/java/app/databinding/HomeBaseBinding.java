/*
 * Abstract holder for a home screen layout that keeps seven of its views as public final fields
 * for subclasses and callers. The app bar and the six guidelines are accepted by the constructor
 * but not stored, so they cannot be reached through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator2;

public abstract class HomeBaseBinding extends ViewDataBinding {
  // views
  public final CircleIndicator2 pageIndicator;
  public final ImageView logoImage;
  public final ConstraintLayout rootLayout;
  public final LinearLayout contentLayout;
  public final ProgressBar loadingBar;
  public final RecyclerView recyclerView;
  public final Toolbar toolbar;
  
  public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appbar, ConstraintLayout constraintLayout,
      CircleIndicator2 pageIndicator, ImageView logoImage,
      LinearLayout contentLayout, ProgressBar loadingBar,
      RecyclerView recyclerView, Toolbar toolbar, Guideline guideline,
      Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, Guideline guideline6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.logoImage = logoImage;
    // The parameter passed as constraintLayout is exposed under the name rootLayout.
    this.rootLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
