/*
 * Abstract ViewDataBinding base with five final fields set once in the constructor. They are a
 * FrameLayout container, a ViewPager2 for the pages, a close ImageView, a page-indicator TextView
 * and contactBar, the binding of an included contact-bar layout. The component, root and field
 * count go to ViewDataBinding first.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PostingGalleryBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ContactBarBaseBinding contactBar;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView pageIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    public PostingGalleryBaseBinding(Object component, View view, int fieldCount, FrameLayout container, ContactBarBaseBinding contactBar, ImageView closeButton, TextView pageIndicator, ViewPager2 viewPager) {
        super(component, view, fieldCount);
        this.container = container;
        this.contactBar = contactBar;
        this.closeButton = closeButton;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }
}
