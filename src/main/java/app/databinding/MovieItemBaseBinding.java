/*
 * Abstract base for a movie list item that keeps eleven views as public final fields. They are
 * three images, title, subtitle and overview texts, a rating bar, a progress bar, an info row, a
 * content ConstraintLayout and a frame container. Subclasses pass the views in through the
 * constructor, whose parameter order differs from the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBaseBinding extends ViewDataBinding {
  /**
   * Constant 0; the class itself never reads it.
   */
  public static final int VIEW_COUNT = 0;
  // views
  public final ImageView imageOne;
  public final FrameLayout frameContainer;
  public final TextView subtitleText;
  public final ImageView imageTwo;
  public final TextView overviewText;
  public final LinearLayout infoLayout;
  public final ConstraintLayout contentLayout;
  public final RatingBar ratingBar;
  public final ImageView imageThree;
  public final ProgressBar progressBar;
  public final TextView titleText;
  
  /**
   * Every parameter is stored as it is passed. A subclass that passes same-typed views in the
   * wrong order would get mismatched fields, such as imageOne and imageTwo swapped.
   */
  public MovieItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout frameContainer, ImageView imageOne, ImageView imageTwo
      , ImageView imageThree, LinearLayout infoLayout,
      TextView titleText, RatingBar ratingBar, ProgressBar progressBar,
      ConstraintLayout contentLayout, TextView subtitleText,
      TextView overviewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.frameContainer = frameContainer;
    this.subtitleText = subtitleText;
    this.imageTwo = imageTwo;
    this.overviewText = overviewText;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.ratingBar = ratingBar;
    this.imageThree = imageThree;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }
}
