/*
 * Declares a card layout's views: two GridItemImageView fields, a title text and the root
 * LinearLayout. It also provides a static inflate that builds the item_show_streaming_home layout
 * and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;
import com.solvevia.util.GridItemImageView;

public abstract class ShowStreamingCardBinding extends ViewDataBinding {
  @NonNull
  public final GridItemImageView deleteFromHistory;

  @NonNull
  public final GridItemImageView imageViewShowCard;

  @Nullable
  public final TextView movieTitle;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * deleteFromHistory and imageViewShowCard are both GridItemImageView, and movieDownload and
   * movieTitle are both TextView, so swapped arguments compile and bind the wrong view.
   */
  public ShowStreamingCardBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final GridItemImageView deleteFromHistory,
      @NonNull final GridItemImageView imageViewShowCard, @Nullable final TextView movieDownload,
      @Nullable final TextView movieTitle, @NonNull final LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteFromHistory = deleteFromHistory;
    this.imageViewShowCard = imageViewShowCard;
    this.movieTitle = movieTitle;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ShowStreamingCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // reading the default component initialises the binding utility class
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.a;
    // Passes a null binding component. The cast fails with ClassCastException if the layout's
    // binding is of another type.
    return (ShowStreamingCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_show_streaming_home, root, attachToRoot, null);
  }
}
