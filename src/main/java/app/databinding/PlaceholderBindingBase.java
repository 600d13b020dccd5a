/*
 * Abstract ViewDataBinding base; its constructor forwards only the binding component, root view
 * and local field count to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBindingBase extends ViewDataBinding {

    public PlaceholderBindingBase(Object bindingComponent, View root, int localFieldCount, Button actionButton, TextView titleText, ImageView iconView, TextView subtitleText, TextView messageText)
    {
        super(bindingComponent, root, localFieldCount);
    }
}
