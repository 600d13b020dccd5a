/*
 * Holds the views of the welcome onboarding screen: the ViewPager2 of its steps, the step, skip,
 * select, title and welcome texts, and the continue, secondary and close buttons. A concrete
 * binding extends this type and passes its views to the constructor, which stores each in the
 * final field of the same name. This type has no inflate method, so the subclass or its caller
 * inflates the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base type for the welcome onboarding screen: the step pager, its texts and the two buttons.
 */
public abstract class OnboardingBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final Button btnSecondary;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TextView txtSkip;
    @NonNull
    public final TextView txtStep;
    @NonNull
    public final TextView txtSelect;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtWelcome;

    /**
     * Subclasses must pass the views in this parameter order, where txtStep comes before txtSkip
     * although the fields list them the other way round.
     */
    public OnboardingBindingBase(Object bindingComponent, View root, int localFieldCount, Button btnContinue,
            Button btnSecondary, ImageView btnClose, ConstraintLayout mainLayout, ViewPager2 viewPager,
            ProgressBar progressbar, TextView txtStep, TextView txtSkip, TextView txtSelect, TextView txtTitle,
            TextView txtWelcome) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.btnSecondary = btnSecondary;
        this.btnClose = btnClose;
        this.viewPager = viewPager;
        this.txtSkip = txtSkip;
        this.txtStep = txtStep;
        this.txtSelect = txtSelect;
        this.txtTitle = txtTitle;
        this.txtWelcome = txtWelcome;
    }
}
