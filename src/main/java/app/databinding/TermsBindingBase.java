/*
 * Base binding for a text layout that keeps its action text view as a field and offers a static
 * inflate, which delegates to ViewDataBinding.inflateInternal with the report-success dialog
 * layout and no custom binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public abstract class TermsBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    public TermsBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView actionText
        , TextView infoText
        , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
    }

    @NonNull
    public static TermsBindingBase inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // attachToParent decides whether parent receives the inflated view or only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_report_success, parent, attachToParent, null);
    }
}
