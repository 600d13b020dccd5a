/*
 * Holds the four views of the advanced filters layout that callers use, each set once from the
 * constructor arguments a subclass passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Only the close button, content layout and two switches are kept; the other layouts and texts are
 * accepted but discarded.
 */
public abstract class AdvancedFiltersBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Switch firstSwitch;

    @NonNull
    public final Switch secondSwitch;

    /**
     * Views are matched by position only. firstSwitch and secondSwitch share a type, as do the
     * four texts, so swapping two arguments still compiles but puts the views in the wrong fields.
     */
    public AdvancedFiltersBinding2(Object component, View view, int id, AppBarLayout appBarLayout,
            ImageButton closeButton, ConstraintLayout contentLayout, ConstraintLayout otherLayout,
            Switch firstSwitch, Switch secondSwitch, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText) {
        super(component, view, id);
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }
}
