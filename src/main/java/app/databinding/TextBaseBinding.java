/*
 * Abstract binding base that exposes one TextView, plus a static inflate helper that builds the
 * binding for a fixed chip list-item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public  abstract class TextBaseBinding extends ViewDataBinding {

    public static final int noFlags = 0;

    @NonNull
    public final TextView textView;

    public TextBaseBinding(Object component, View view, int fieldCount, TextView textView) {
        super(component, view, fieldCount);
        this.textView = textView;
    }

    @NonNull
    public static TextBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // Passing null as the component selects the default binding component. The generic result
        // is cast to TextBaseBinding, so the layout's binding class must extend it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_chip_simple, parent, attachToParent, null);
    }
}
