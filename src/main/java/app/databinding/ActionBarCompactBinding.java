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
 * A smaller action bar holder that keeps only the back and action buttons; the other seven views
 * are accepted and dropped.
 */
public final class ActionBarCompactBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button actionButton;

  public ActionBarCompactBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout appbar, @NonNull ImageButton backButton, @NonNull ImageView iconArrow,
      @NonNull Button actionButton, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView title, @NonNull TextView slogan, @NonNull LinearLayout titleLayout) {
    this.backButton = backButton;
    this.actionButton = actionButton;
  }
}
