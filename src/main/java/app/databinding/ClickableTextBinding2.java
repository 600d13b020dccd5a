/*
 * Declares a binding over one TextView with a public click listener field and an abstract setter
 * that subclasses implement. The static inflate builds an instance from the list_item_general
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public abstract class ClickableTextBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView textView;
    public View.OnClickListener clickListener;

    static {
        DEFAULT_VALUE = 0;
    }

    public ClickableTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    @NonNull
    public static ClickableTextBinding2 inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // The generic result is inferred as ClickableTextBinding2, so the binding class of
        // list_item_general must extend it or the call fails with ClassCastException. When
        // attachToParent is true, the inflated root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_general, parent, attachToParent, null);
    }
}
