/*
 * Looks up the bottom navigation view inside a given root and wraps it, throwing when the view is
 * absent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elriren.realestate.wimoveis.R;

import androidx.viewbinding.ViewBindings;

public final class BottomNavBinding   {

    public BottomNavBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView bottomNavigation, @NonNull ConstraintLayout containerLayout) {
    }

    @NonNull
    public static BottomNavBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing view break past the return to the shared error path. id
        // is set first so that path can name the missing resource.
        missingId: {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.bottom_navigation);
            if (bottomNavigation == null) {
                break missingId;
            }
            // The root itself is reused as containerLayout, so a root that is not a
            // ConstraintLayout fails this cast.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;
            return new BottomNavBinding((ConstraintLayout) rootView, bottomNavigation, containerLayout);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
