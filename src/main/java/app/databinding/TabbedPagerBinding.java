/*
 * Holds final references to the views of a paged screen: a ViewPager with its TabLayout, a
 * progress bar, an empty-state text, title, subtitle and counter texts, an action button and a
 * back button. A subclass passes them all in through one positional constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ImageButton backButton;

    /**
     * Three TextView parameters come in a row (titleText, subtitleText, counterText), and the
     * order of the arguments, not their names, decides which field each view lands in. A swap
     * between them compiles silently.
     */
    public TabbedPagerBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              AppBarLayout appBar,
                              TextView titleText,
                              TextView subtitleText,
                              TextView counterText,
                              Button actionButton,
                              FrameLayout progressOverlay,
                              ViewPager viewPager,
                              ProgressBar progressBar,
                              TabLayout tabLayout,
                              TextView emptyText,
                              ImageButton backButton) {
        // _localFieldCount goes to ViewDataBinding as its count of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.counterText = counterText;
        this.actionButton = actionButton;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.emptyText = emptyText;
        this.backButton = backButton;
    }
}
