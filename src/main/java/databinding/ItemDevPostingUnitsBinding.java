/*
 * Inflates item_dev_posting_units and finds its seven child views by id, failing at once when any
 * of them is missing. inflate builds the view tree and hands it to bind. bind looks up each id,
 * casts the views and keeps them in final fields for the code that fills them in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.elriren.realestate.wimoveis.R;

/**
 * View binding for one unit of a development: its picture, type, price, area, rooms, bathrooms and
 * garages.
 */
public final class ItemDevPostingUnitsBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView imgUnitDev;
    @NonNull
    public final TextView txtBathroomsUnit;
    @NonNull
    public final TextView txtGarageUnit;
    @NonNull
    public final TextView txtRoomsUnit;
    @NonNull
    public final TextView txtTotalAreaUnit;
    @NonNull
    public final TextView txtUnitPrice;
    @NonNull
    public final TextView txtUnitType;

    private ItemDevPostingUnitsBinding(LinearLayout root, ImageView imgUnitDev, TextView txtBathroomsUnit,
            TextView txtGarageUnit, TextView txtRoomsUnit, TextView txtTotalAreaUnit, TextView txtUnitPrice,
            TextView txtUnitType) {
        this.root = root;
        this.imgUnitDev = imgUnitDev;
        this.txtBathroomsUnit = txtBathroomsUnit;
        this.txtGarageUnit = txtGarageUnit;
        this.txtRoomsUnit = txtRoomsUnit;
        this.txtTotalAreaUnit = txtTotalAreaUnit;
        this.txtUnitPrice = txtUnitPrice;
        this.txtUnitType = txtUnitType;
    }

    @NonNull
    public static ItemDevPostingUnitsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the root take its layout params from
        // parent. The root is added by hand only when attachToParent is true, so parent must not
        // be null in that case.
        View root = inflater.inflate(R.layout.item_dev_posting_units, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDevPostingUnitsBinding bind(@NonNull View rootView) {
        // The array order fixes the indexes used below: 0 is the image, 1 bathrooms, 2 garage, 3
        // rooms, 4 total area, 5 price and 6 type.
        int[] ids = {R.id.img_unit_dev, R.id.txt_bathrooms_unit, R.id.txt_garage_unit, R.id.txt_rooms_unit,
                R.id.txt_total_area_unit, R.id.txt_unit_price, R.id.txt_unit_type};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                // The message carries the full resource name, for example one ending in
                // id/txt_garage_unit when that view is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // rootView must itself be a LinearLayout, or the cast throws ClassCastException.
        return new ItemDevPostingUnitsBinding((LinearLayout) rootView, (ImageView) views[0], (TextView) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5],
                (TextView) views[6]);
    }
}
