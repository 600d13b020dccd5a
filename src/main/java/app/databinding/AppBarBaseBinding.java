/*
 * Abstract holder for a screen with an app bar, a scrolling list and an included button bar. The
 * constructor keeps only the back button, the included ButtonBarBaseBinding and the RecyclerView,
 * and inflate() builds an instance from fragment_multi_lead.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ButtonBarBaseBinding bottomPostMultiLead;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The app bar, divider, success image, scroll view, title texts and top bar are accepted but
     * not kept as fields.
     */
    public AppBarBaseBinding(Object component0, View view, int index, AppBarLayout viewStubProxy0,
                                FrameLayout contactbarDivider, ImageButton backButton,
                                ImageView successImage, ButtonBarBaseBinding textPairVerticalBase,
                                RecyclerView recyclerView, NestedScrollView scrollView,
                                TextView subtitle, TextView title,
                                LinearLayout topbar) {
        super(component0, view, index);
        this.backButton = backButton;

        // The textPairVerticalBase argument holds the included button bar that subclasses pass in.
        // Subclasses call executeBindingsOn(), hasPendingBindings() and invalidateAll() on it.
        this.bottomPostMultiLead = textPairVerticalBase;
        this.recyclerView = recyclerView;
    }

    public static final int layoutId = 0;

    @NonNull
    public static AppBarBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, without attaching, and with no binding component; the result is
        // cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_lead, null, false, null);
    }
}
