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
 * Plain holder that does not extend ViewDataBinding; it exposes three of the views passed in.
 */
public final class ActionBarBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView titleText;

    /**
     * All parameters are non-null, but only closeButton, titleText and actionButton are stored.
     */
    public ActionBarBinding(@NonNull CoordinatorLayout coordinatorLayout,
            @NonNull FrameLayout frameLayout, @NonNull ImageButton closeButton, @NonNull ImageView imageView,
            @NonNull TextView titleText, @NonNull Button actionButton, @NonNull CoordinatorLayout innerCoordinatorLayout,
            @NonNull TextView firstText, @NonNull TextView secondText, @NonNull LinearLayout linearLayout) {
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }
}
