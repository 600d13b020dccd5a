package app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Holds four of the views handed in. The root, appbar, arrow icon, coordinator, slogan and title
 * layout are taken but not kept.
 */
public final class ActionBarBinding2 {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  public ActionBarBinding2(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout appbar,
      @NonNull ImageButton backButton, @NonNull ImageView iconArrow, @NonNull Button actionButton,
      @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView slogan,
      @NonNull LinearLayout titleLayout) {
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
