/*
 * Holds the views of the posting prices item: the sale price in two texts, the rent price, the
 * expenses, a low price text, the features line, their titles and a divider. A concrete binding
 * for list_item_posting_prices extends this type and passes its views to the constructor, which
 * keeps each under the field of the same name; inflate builds that binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

/**
 * Base type for the posting prices item: sale and rent prices, expenses and the features line.
 */
public abstract class PriceDetailsBaseBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView txtBuyPrice;
    @NonNull
    public final TextView txtBuyPriceDolar;
    @NonNull
    public final TextView txtBuyTitle;
    @NonNull
    public final TextView txtExpenses;
    @NonNull
    public final TextView txtExpensesTitle;
    @NonNull
    public final TextView txtFeatures;
    @NonNull
    public final TextView txtLowPrice;
    @NonNull
    public final TextView txtRentPrice;
    @NonNull
    public final TextView txtRentTitle;

    public PriceDetailsBaseBinding(Object bindingComponent, View root, int localFieldCount, View divider,
            TextView txtBuyPrice, TextView txtBuyPriceDolar, TextView txtBuyTitle, TextView txtExpenses,
            TextView txtExpensesTitle, TextView txtFeatures, TextView txtLowPrice, TextView txtRentPrice,
            TextView txtRentTitle) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.txtBuyPrice = txtBuyPrice;
        this.txtBuyPriceDolar = txtBuyPriceDolar;
        this.txtBuyTitle = txtBuyTitle;
        this.txtExpenses = txtExpenses;
        this.txtExpensesTitle = txtExpensesTitle;
        this.txtFeatures = txtFeatures;
        this.txtLowPrice = txtLowPrice;
        this.txtRentPrice = txtRentPrice;
        this.txtRentTitle = txtRentTitle;
    }

    @NonNull
    public static PriceDetailsBaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is the binding made for list_item_posting_prices cast to this type, so that
        // layout's binding must extend it; no binding component is supplied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_posting_prices, parent, attachToParent,
                null);
    }
}
