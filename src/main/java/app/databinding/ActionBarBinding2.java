/*
 * Wraps the fragment_post_lead layout in a view holder. The static inflate() builds the view tree
 * without a parent, looks up nine child views by id in a fixed array order, and passes them with
 * the root to the constructor. The constructor keeps the root and four of those views in public
 * final fields. A missing id stops inflate() with a NullPointerException naming that id, so
 * inflate() never returns a holder with a lookup that failed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.elriren.realestate.wimoveis.R;

/**
 * Holds the root and four of the views handed in. The appbar, arrow icon, coordinator, slogan and
 * title layout are taken but not kept.
 */
public final class ActionBarBinding2 {

  /**
   * The inflated layout root itself, so it is the view to hand to a host such as setContentView or
   * a fragment.
   */
  @NonNull
  public final CoordinatorLayout root;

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
    this.root = rootView;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  /**
   * Inflates fragment_post_lead without a parent and finds its views by id.
   */
  @NonNull
  public static ActionBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, inflate returns the layout's own root, which is
    // cast to CoordinatorLayout below.
    View root = inflater.inflate(R.layout.fragment_post_lead, null, false);
    // This order is the contract with the constructor call: index 0 is appbar, 1 back_button, 3
    // action_button, 4 icon_image and 5 title_text.
    int[] ids = {R.id.appbar, R.id.back_button, R.id.icon_arrow, R.id.action_button,
            R.id.icon_image, R.id.title_text, R.id.coordinator_layout, R.id.slogan,
            R.id.title_layout};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      // The first absent id ends the loop. If back_button is missing, for example, the loop stops
      // at i = 1 and the message carries that id's full resource name.
      if (views[i] == null) {
        String missingId = root.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Each cast assumes the layout declares that widget type at that id. A mismatch throws
    // ClassCastException here.
    return new ActionBarBinding2((CoordinatorLayout) root, (FrameLayout) views[0],
            (ImageButton) views[1], (ImageView) views[2], (Button) views[3], (ImageView) views[4],
            (TextView) views[5], (CoordinatorLayout) views[6], (TextView) views[7],
            (LinearLayout) views[8]);
  }
}
