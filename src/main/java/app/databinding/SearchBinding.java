package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {

  /**
   * The image button that used to clear text edit.
   */
  @NonNull
  public final ImageButton btClear;
  /**
   * The root FrameLayout of the screen.
   */
  @NonNull
  public final FrameLayout rootLayout;
  /**
   * The EditText that used to search into a box search.
   */
  @NonNull
  public final EditText etSearch;
  /**
   * The LinearLayout for the movie results.
   */
  @NonNull
  public final LinearLayout linearMovies;
  /**
   * The LinearLayout for the suggestions.
   */
  @NonNull
  public final LinearLayout linearSuggested;
  /**
   * The view that display in case no result has been found.
   */
  @Nullable
  public final LinearLayout noResultsLayout;
  /**
   * The ProgressBar of the search.
   */
  @NonNull
  public final ProgressBar progressBar;
  /**
   * The items that display All Search results.
   */
  @NonNull
  public final RecyclerView rvSearch;
  /**
   * The items that display Suggested Search results.
   */
  @NonNull
  public final RecyclerView rvSuggested;
  /**
   * The NestedScrollView of the screen.
   */
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * The text view for the results title.
   */
  @Nullable
  public final TextView titlesText;
  /**
   * The Toolbar of the screen.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * SearchBindingImpl casts each slot of its bindings array to the type at the matching position
   * here. Reordering these parameters without changing that call either swaps same-typed views,
   * such as the LinearLayouts, or fails with ClassCastException.
   */
  public SearchBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final ImageButton btClear,
      @NonNull final FrameLayout rootLayout, @NonNull final EditText etSearch,
      @NonNull final LinearLayout linearMovies, @NonNull final LinearLayout linearSuggested,
      @Nullable final TextView movietitle, @Nullable final LinearLayout noResultsLayout,
      @NonNull final ProgressBar progressBar, @NonNull final RecyclerView rvSearch,
      @NonNull final RecyclerView rvSuggested, @NonNull final NestedScrollView scrollView,
      @NonNull final LinearLayout signin, @Nullable final TextView titlesText,
      @NonNull final Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClear = btClear;
    this.rootLayout = rootLayout;
    this.etSearch = etSearch;
    this.linearMovies = linearMovies;
    this.linearSuggested = linearSuggested;
    // Stored as given, so it may be null.
    this.noResultsLayout = noResultsLayout;
    this.progressBar = progressBar;
    this.rvSearch = rvSearch;
    this.rvSuggested = rvSuggested;
    this.scrollView = scrollView;
    this.titlesText = titlesText;
    this.toolbar = toolbar;
  }
}
