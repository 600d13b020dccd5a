/*
 * Abstract ViewDataBinding base for search-filter screens. It exposes the search button, the money
 * and rooms selectors, the filters RecyclerView, the property-type row and a ConstraintLayout as
 * final fields. The constructor forwards component, root and field count to ViewDataBinding and
 * then copies these six views, which PropertyTypeSearchBinding supplies from its mapped slots.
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
import com.elriren.realestate.widget.RERowSelection;

public abstract class SearchFiltersBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button searchButton;

    @NonNull
    public final REMoneySelector moneySelector;

    @NonNull
    public final RecyclerView filtersRecycler;

    @NonNull
    public final REButtonSelector roomsSelector;

    @NonNull
    public final RERowSelection propertyTypeRow;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * This parameter order fixes the argument order that subclasses must use, and it differs from
     * the slot order in their id tables.
     */
    public SearchFiltersBaseBinding(Object component, View view, int fieldCount, Button searchButton, View root, REMoneySelector moneySelector, RecyclerView filtersRecycler, REButtonSelector roomsSelector, RERowSelection propertyTypeRow, TextView locationSelectedText, ConstraintLayout layout, TextView whereText) {
        super(component, view, fieldCount);
        this.searchButton = searchButton;
        this.moneySelector = moneySelector;
        this.filtersRecycler = filtersRecycler;
        this.roomsSelector = roomsSelector;
        this.propertyTypeRow = propertyTypeRow;
        this.layout = layout;
    }
}
