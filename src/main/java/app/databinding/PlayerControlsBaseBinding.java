/*
 * Abstract base for a player control bar that exposes nine views as public final fields. They are
 * a frame, a controls ConstraintLayout, an icon, title, subtitle and time texts, play and close
 * buttons, and a progress bar. The constructor stores each argument unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBaseBinding extends ViewDataBinding {
  /**
   * Constant 0, unused within this class.
   */
  public static final int VIEW_COUNT = 0;
  // views
  public final ProgressBar progressBar;
  public final ImageView iconImage;
  public final ImageButton playButton;
  public final ConstraintLayout controlsLayout;
  public final TextView subtitleText;
  public final TextView titleText;
  public final FrameLayout frameLayout;
  public final ImageButton closeButton;
  public final TextView timeText;
  
  /**
   * The two ImageButton parameters, closeButton (second) and playButton (seventh), share a type,
   * so only their position tells them apart.
   */
  public PlayerControlsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout frameLayout, ImageButton closeButton,
      ConstraintLayout controlsLayout, ImageView iconImage,
      TextView titleText, TextView subtitleText, ImageButton playButton,
      ProgressBar progressBar, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.iconImage = iconImage;
    this.playButton = playButton;
    this.controlsLayout = controlsLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.frameLayout = frameLayout;
    this.closeButton = closeButton;
    this.timeText = timeText;
  }
}
