/*
 * Exposes an item layout's image, name text and root layout as final fields, set once by the
 * constructor that subclasses call with the views they found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  /**
   * The ImageView that contains the movie image.
   */
  @Nullable
  public final ImageView imageView;
  /**
   * The TextView that contains movie name.
   */
  @Nullable
  public final TextView movieName;
  /**
   * The root LinearLayout of the item.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The order is image, text, root. The first two may be null, so code reading them needs a null
   * check.
   */
  public MovieItemBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @Nullable final ImageView imageView,
      @Nullable final TextView movieName, @NonNull final LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.movieName = movieName;
    this.rootLayout = rootLayout;
  }
}
