/*
 * Base binding for a filter layout that keeps the apply button, money selector, results list,
 * button selector, switch selection and root constraint layout as public final fields. A subclass
 * locates all twelve views and passes them in a fixed order; the constructor sets up
 * ViewDataBinding first and then assigns the exposed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.realestate.widget.REButtonSelector;
import com.elriren.realestate.widget.REMoneySelector;
import com.elriren.realestate.widget.RESwitchSelection;

public abstract class FilterBindingBase extends ViewDataBinding {

    @NonNull
    public final Button applyButton;

    @NonNull
    public final REMoneySelector moneySelector;

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final REButtonSelector buttonSelector;

    @NonNull
    public final RESwitchSelection switchSelection;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Argument order must match the subclass call exactly: neighbouring parameters share a type,
     * such as the two separator Views and the three title TextViews, so a swap still compiles but
     * binds the wrong view.
     */
    public FilterBindingBase(Object bindingComponent, View root, int localFieldCount
        , Button applyButton
        , View bathroomsSeparator
        , View bedroomsSeparator
        , REMoneySelector moneySelector
        , RecyclerView resultsList
        , REButtonSelector buttonSelector
        , RESwitchSelection switchSelection
        , TextView bathroomsTitle
        , TextView bedroomsTitle
        , TextView amenitiesTitle
        , ConstraintLayout rootLayout
        , TextView priceTitle) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.moneySelector = moneySelector;
        this.resultsList = resultsList;
        this.buttonSelector = buttonSelector;
        this.switchSelection = switchSelection;
        this.rootLayout = rootLayout;
    }

}
