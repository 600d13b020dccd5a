/*
 * Abstract binding that keeps one TextView, titleView, as a final field set by a subclass through
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleOnlyBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    /**
     * Argument order matters: titleView is the first of three TextView parameters.
     */
    public TitleOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, TextView toolbarTitle, TextView toolbarTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}
