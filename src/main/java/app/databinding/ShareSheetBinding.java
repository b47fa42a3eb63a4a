package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four text views of the share sheet. Each field is final and is set once in the
 * constructor.
 */
public abstract class ShareSheetBinding extends ViewDataBinding {

  /**
   * The TextView for the copy link option.
   */
  @NonNull
  public final TextView copyLink;
  /**
   * The TextView for the download from link option.
   */
  @NonNull
  public final TextView downloadFromLink;
  /**
   * The TextView for the share option.
   */
  @NonNull
  public final TextView share;
  /**
   * The TextView for the Title of sheet.
   */
  @NonNull
  public final TextView title;

  /**
   * ShareSheetBindingImpl passes views in exactly this order, copyLink first and title last. All
   * four share the type TextView, so a reordering here still compiles but swaps views.
   */
  public ShareSheetBinding(@NonNull final Object _bindingComponent, @NonNull final View _root, final int _localFieldCount,
      @NonNull final TextView copyLink, @NonNull final TextView downloadFromLink,
      @NonNull final TextView share, @NonNull final TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyLink = copyLink;
    this.downloadFromLink = downloadFromLink;
    this.share = share;
    this.title = title;
  }
}
