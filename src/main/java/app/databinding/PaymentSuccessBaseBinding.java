/*
 * Abstract base for a payment confirmation layout that keeps the poster image and the root frame
 * as public fields. The second image and the text view it receives are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentSuccessBaseBinding extends ViewDataBinding {
  // views
  public final ImageView posterImage;
  public final FrameLayout rootFrame;
  
  public PaymentSuccessBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView posterImage, ImageView imageView, TextView textView,
      FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.rootFrame = rootFrame;
  }
}
