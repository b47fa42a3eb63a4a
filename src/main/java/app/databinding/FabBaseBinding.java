/*
 * Abstract base for a binding built around a floating action button layout. Both constructors pass
 * only the component, root and local field count to ViewDataBinding and keep none of the views
 * they receive, so subclasses get no view fields from here.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabBaseBinding extends ViewDataBinding {
  
  public FabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View contentView, ViewGroup container) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public FabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FloatingActionButton fabButton, ImageView imageView,
      EditText filterBox, TextView fabLabel, ImageView imageView2,
      LinearLayout containerLayout, RelativeLayout layout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);

  }
}
