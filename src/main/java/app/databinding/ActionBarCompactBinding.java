/*
 * Wraps the fragment_post_multi_lead layout in a compact action-bar holder. inflate() creates the
 * tree with no parent and resolves eight ids in array order, throwing on the first one that is
 * absent. It then passes the views, cast by position, to the constructor, which keeps the root,
 * the back button and the action button.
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
 * A smaller action bar holder that keeps only the root and the back and action buttons; the other
 * seven views are accepted and dropped.
 */
public final class ActionBarCompactBinding {

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button actionButton;

  /**
   * Parameters are positional and must line up with the array order in inflate(). Unlike
   * ActionBarBinding2 there is no icon image, and the title sits after coordinatorLayout.
   */
  public ActionBarCompactBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout appbar, @NonNull ImageButton backButton, @NonNull ImageView iconArrow,
      @NonNull Button actionButton, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView title, @NonNull TextView slogan, @NonNull LinearLayout titleLayout) {
    this.root = rootView;
    this.backButton = backButton;
    this.actionButton = actionButton;
  }

  /**
   * Inflates fragment_post_multi_lead without a parent and finds its views by id.
   */
  @NonNull
  public static ActionBarCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view is the layout root and is cast to CoordinatorLayout when the holder is
    // built.
    View root = inflater.inflate(R.layout.fragment_post_multi_lead, null, false);
    // Index 1 is back_button and index 3 is action_button, the two views kept besides the root.
    // Reordering this array means reordering the casts below.
    int[] ids = {R.id.appbar, R.id.back_button, R.id.icon_arrow, R.id.action_button,
            R.id.coordinator_layout, R.id.title, R.id.slogan, R.id.title_layout};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      // A null lookup for, say, slot 5 (title) ends inflation before any holder exists.
      if (views[i] == null) {
        String missingId = root.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // A view of another type at any of these ids throws ClassCastException instead of a holder
    // being returned.
    return new ActionBarCompactBinding((CoordinatorLayout) root, (FrameLayout) views[0],
            (ImageButton) views[1], (ImageView) views[2], (Button) views[3],
            (CoordinatorLayout) views[4], (TextView) views[5], (TextView) views[6],
            (LinearLayout) views[7]);
  }
}
