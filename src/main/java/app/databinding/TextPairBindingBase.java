/*
 * Abstract ViewDataBinding base that holds a title and a subtitle TextView and offers a static
 * inflate helper for one list-item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public abstract class TextPairBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    public static final int DEFAULT_VALUE = 0;

    public TextPairBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText)
    {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with list_item_posting_address_dev and no
     * binding component. The generic result takes the declared return type, so the binding made
     * for that layout must be a TextPairBindingBase.
     */
    @NonNull
    public static TextPairBindingBase inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_posting_address_dev, parent, attachToParent, null);
    }
}
