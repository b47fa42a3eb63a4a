/*
 * Declares the views of a movie row: an image, a text label and the root FrameLayout. It also
 * provides a static inflate that builds the row_player_movies_list layout and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public abstract class RowPlayerMoviesBinding extends ViewDataBinding {

  /**
   * The ImageView that contains the movie image.
   */
  @Nullable
  public final ImageView itemMovieImage;
  /**
   * The TextView for the premium label.
   */
  @Nullable
  public final TextView moviePremium;
  /**
   * The root FrameLayout of the row.
   */
  @NonNull
  public final FrameLayout rootLayout;

  public RowPlayerMoviesBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @Nullable final ImageView itemMovieImage, @Nullable final TextView moviePremium,
      @NonNull final FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMovieImage = itemMovieImage;
    this.moviePremium = moviePremium;
    this.rootLayout = rootLayout;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root as with
   * LayoutInflater. Otherwise root only supplies layout parameters, and null is accepted.
   */
  @NonNull
  public static RowPlayerMoviesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // reading the default component initialises the binding utility class
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.a;
    // Passes null as the binding component. The cast throws ClassCastException if the layout's
    // binding is not a RowPlayerMoviesBinding.
    return (RowPlayerMoviesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_player_movies_list, root, attachToRoot, null);
  }
}
