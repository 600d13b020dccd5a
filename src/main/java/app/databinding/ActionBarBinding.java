/*
 * Wraps the view tree of fragment_alert_create_successfuly in a plain holder. The static inflate
 * method inflates the layout with no parent, looks up each required child by id, and passes the
 * results to the constructor. The constructor keeps the root and three of the children as public
 * final fields. If a child is missing, inflate throws a NullPointerException that names the
 * resource, so inflate returns a holder only when every looked-up view was found.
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
 * Plain holder that does not extend ViewDataBinding; it exposes the root and three of the views
 * passed in.
 */
public final class ActionBarBinding {

    /**
     * Holds the inflated view itself, which inflate casts to CoordinatorLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView titleText;

    /**
     * All parameters are non-null, but only the root, closeButton, titleText and actionButton are
     * stored.
     */
    public ActionBarBinding(@NonNull CoordinatorLayout coordinatorLayout,
            @NonNull FrameLayout frameLayout, @NonNull ImageButton closeButton, @NonNull ImageView imageView,
            @NonNull TextView titleText, @NonNull Button actionButton, @NonNull CoordinatorLayout innerCoordinatorLayout,
            @NonNull TextView firstText, @NonNull TextView secondText, @NonNull LinearLayout linearLayout) {
        this.root = coordinatorLayout;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    /**
     * Inflates fragment_alert_create_successfuly without a parent and finds its views by id.
     */
    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, inflate returns the layout's own root, and
        // the lookups below then search that root.
        View root = inflater.inflate(R.layout.fragment_alert_create_successfuly, null, false);
        // Index i here feeds the constructor argument at the same position in the return
        // statement; for example, views[1] becomes closeButton. Adding or moving an id needs the
        // same change there.
        int[] ids = {R.id.appbar, R.id.close_button, R.id.image_view, R.id.title_text,
                R.id.action_button, R.id.coordinator_layout, R.id.first_text, R.id.second_text,
                R.id.linear_layout};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The first id that is not found ends the loop; getResourceName turns the int id into
            // a readable name for the message.
            if (views[i] == null) {
                String missingId = root.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Each cast throws ClassCastException if the view found under that id is not of the
        // expected type.
        return new ActionBarBinding((CoordinatorLayout) root, (FrameLayout) views[0],
                (ImageButton) views[1], (ImageView) views[2], (TextView) views[3],
                (Button) views[4], (CoordinatorLayout) views[5], (TextView) views[6],
                (TextView) views[7], (LinearLayout) views[8]);
    }
}
