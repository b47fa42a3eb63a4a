/*
 * Abstract base that exposes four views of a list item as public final fields. The description
 * text passed to the constructor is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
  /**
   * Constant 0; nothing in this class reads it.
   */
  public static final int VIEW_COUNT = 0;
  // views
  public final TextView secondaryText;
  public final LinearLayout infoLayout;
  public final ImageView imageView;
  public final TextView title;
  
  public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageView, TextView title, TextView description,
      TextView secondaryText, LinearLayout infoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryText = secondaryText;
    this.infoLayout = infoLayout;
    this.imageView = imageView;
    this.title = title;
  }
}
