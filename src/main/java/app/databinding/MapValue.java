/*
 * Keeps the eight TextViews of the posting features item in final, non-null fields and inflates
 * that item. A concrete binding for list_item_posting_features extends this type and passes its
 * views to the constructor, which stores each under the field of the same name.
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
 * Base type for the posting features item: one text per main feature.
 */
public abstract class MapValue extends ViewDataBinding {
    @NonNull
    public final TextView txtAge;
    @NonNull
    public final TextView txtBathrooms;
    @NonNull
    public final TextView txtBedrooms;
    @NonNull
    public final TextView txtGarage;
    @NonNull
    public final TextView txtMtrCover;
    @NonNull
    public final TextView txtMtrTotal;
    @NonNull
    public final TextView txtRooms;
    @NonNull
    public final TextView txtToilet;

    public MapValue(Object bindingComponent, View root, int localFieldCount, TextView txtAge, TextView txtBathrooms,
            TextView txtBedrooms, TextView txtGarage, TextView txtMtrCover, TextView txtMtrTotal, TextView txtRooms,
            TextView txtToilet) {
        super(bindingComponent, root, localFieldCount);
        this.txtAge = txtAge;
        this.txtBathrooms = txtBathrooms;
        this.txtBedrooms = txtBedrooms;
        this.txtGarage = txtGarage;
        this.txtMtrCover = txtMtrCover;
        this.txtMtrTotal = txtMtrTotal;
        this.txtRooms = txtRooms;
        this.txtToilet = txtToilet;
    }

    @NonNull
    public static MapValue inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal returns the binding made for list_item_posting_features, cast to
        // MapValue, so that layout's binding must extend this type. No binding component is
        // supplied, and parent still gives the layout params when attachToParent is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_posting_features, parent, attachToParent,
                null);
    }
}
