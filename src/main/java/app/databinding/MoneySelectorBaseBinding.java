/*
 * Abstract data-binding base for a layout with one money selector inside a ConstraintLayout root.
 * The constructor passes component, view and id to ViewDataBinding and keeps both views as public
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.widget.REMoneySelector;

public abstract class MoneySelectorBaseBinding extends ViewDataBinding {

    @NonNull
    public final REMoneySelector moneySelector;

    @NonNull
    public final ConstraintLayout rootLayout;

    public MoneySelectorBaseBinding(Object component, View view, int id, ConstraintLayout rootLayout,
            REMoneySelector moneySelector) {
        super(component, view, id);
        this.rootLayout = rootLayout;
        this.moneySelector = moneySelector;
    }
}
