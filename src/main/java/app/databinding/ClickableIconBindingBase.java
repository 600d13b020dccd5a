/*
 * Exposes an icon image and its label text from a bound layout, together with a click listener
 * property that a subclass applies through the abstract setClickListener. The constructor sets up
 * ViewDataBinding and then stores the two views, while getClickListener reads the protected
 * clickListener field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableIconBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;
    public static final int emptyId = 0;

    public View.OnClickListener mClickListener;

    public ClickableIconBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    protected View.OnClickListener clickListener;

    /**
     * With setClickListener, callers set the listener as a property; setting goes through the
     * subclass, which applies it.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

}
