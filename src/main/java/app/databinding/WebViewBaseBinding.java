/*
 * Abstract base binding that exposes a single nested web view as a public final field, assigned
 * once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvevia.ui.downloadmanager.ui.customview.NestedWebView;

public abstract class WebViewBaseBinding extends ViewDataBinding {
  // views
  public final NestedWebView webView;
  
  public WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
