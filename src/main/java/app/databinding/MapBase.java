/*
 * Exposes a map screen's back button and toolbar title as final fields of an abstract binding, set
 * once by a subclass constructor.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MapBase extends ViewDataBinding {

    public MapBase(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.FrameLayout containerMap
        , android.widget.ImageButton igbBack
        , android.widget.TextView toolbarTitle
        ) {
            super(bindingComponent, root, localFieldCount);
        this.igbBack = igbBack;
        this.toolbarTitle = toolbarTitle;
    }
    @NonNull
    public final android.widget.ImageButton igbBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
}
