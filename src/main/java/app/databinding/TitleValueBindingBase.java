/*
 * Base binding for a pair of title and value text views, with a static inflate that builds the
 * posting-address list item layout through ViewDataBinding.inflateInternal. The constructor's
 * labelText argument is stored as titleText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public abstract class TitleValueBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;
    public static final int emptyId = 0;

    public TitleValueBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView labelText
        , TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    public static TitleValueBindingBase inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // parent may be null when attachToParent is false, and in that case the inflated root gets
        // no layout parameters from it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_posting_address, parent, attachToParent, null);
    }
}
