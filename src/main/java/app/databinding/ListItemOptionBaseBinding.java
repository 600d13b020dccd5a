/*
 * Abstract data-binding base for an option list row that holds a check icon, a next icon, a title
 * and a click listener property. Callers set the listener through the abstract setClickListener.
 * OptionItemBinding, for example, stores the listener in clickListener and applies it to the row
 * on the next binding pass, and getClickListener reads it back. inflate builds the row from
 * list_item_option.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public abstract class ListItemOptionBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkedIcon;

    @NonNull
    public final ImageView nextIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Protected so a subclass can write it in setClickListener and read it in executeBindings; it
     * stays null until set.
     */
    protected View.OnClickListener clickListener;

    /**
     * With setClickListener, callers set the listener as a property; setting goes through the
     * subclass, which applies it.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public ListItemOptionBaseBinding(Object component, View view, int id, ImageView checkedIcon,
            ImageView nextIcon, TextView titleText) {
        super(component, view, id);
        this.checkedIcon = checkedIcon;
        this.nextIcon = nextIcon;
        this.titleText = titleText;
    }

    @NonNull
    public static ListItemOptionBaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // The value is not used
        androidx.databinding.DataBindingComponent defaults = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates list_item_option into viewGroup with a null binding component, attaching it
        // only when attachToParent is true, and casts the returned binding to this type.
        return (ListItemOptionBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_option, viewGroup, attachToParent, null);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
