/*
 * Abstract binding base that exposes two nested bindings from a toolbar layout, contactBar and
 * navBar. Its constructor passes component, root and field count to ViewDataBinding and stores
 * just those two.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    @NonNull
    public final ContactBarBaseBinding contactBar;
    @NonNull
    public final MapControlsBaseBinding navBar;

    public ToolbarBaseBinding(Object component, View root, int fieldCount, ContactBarBaseBinding contactBar, FrameLayout root2, ImageButton dragButton, ImageButton removeButton, MapControlsBaseBinding navBar, TextView titleText) {
        super(component, root, fieldCount);
        this.contactBar = contactBar;
        this.navBar = navBar;
    }
}
