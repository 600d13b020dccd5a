/*
 * Inflates list_item_posting_prices_dev and resolves its divider and six text views by id,
 * throwing when any is missing. inflate delegates to bind, which keeps the found views in final
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.elriren.realestate.wimoveis.R;

/**
 * View binding for the development prices item: prices, financing, delivery, status and features.
 */
public final class PricesDevBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView txtBuyPrice;
    @NonNull
    public final TextView txtBuyPriceDolar;
    @NonNull
    public final TextView txtDevDelivery;
    @NonNull
    public final TextView txtDevStatus;
    @NonNull
    public final TextView txtFeatures;
    @NonNull
    public final TextView txtPostingFinancing;

    private PricesDevBinding(LinearLayout root, View divider, TextView txtBuyPrice, TextView txtBuyPriceDolar,
            TextView txtDevDelivery, TextView txtDevStatus, TextView txtFeatures, TextView txtPostingFinancing) {
        this.root = root;
        this.divider = divider;
        this.txtBuyPrice = txtBuyPrice;
        this.txtBuyPriceDolar = txtBuyPriceDolar;
        this.txtDevDelivery = txtDevDelivery;
        this.txtDevStatus = txtDevStatus;
        this.txtFeatures = txtFeatures;
        this.txtPostingFinancing = txtPostingFinancing;
    }

    @NonNull
    public static PricesDevBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root takes its layout params from parent without being attached. It is added only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_posting_prices_dev, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PricesDevBinding bind(@NonNull View rootView) {
        // Index 0 is the divider, kept as a plain View, and indexes 1 to 6 are the texts in this
        // order, matching the casts in the constructor call.
        int[] ids = {R.id.divider, R.id.txt_buy_price, R.id.txt_buy_price_dolar, R.id.txt_dev_delivery,
                R.id.txt_dev_status, R.id.txt_features, R.id.txt_posting_financing};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                // Any one missing id stops binding with a NullPointerException that names that
                // resource.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // rootView must be a LinearLayout; any other root type makes the cast fail.
        return new PricesDevBinding((LinearLayout) rootView, views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6]);
    }
}
