/*
 * Concrete binding for the alert-settings layout. The public constructor has mapBindings fill a
 * 15-slot array using viewIds, and the private one passes chosen slots to
 * AlertSettingsBaseBinding, tags the view with this binding and marks it dirty. The three
 * overrides then share one dirty flag under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class AlertSettingsBinding extends AlertSettingsBaseBinding {


    /**
     * Slot 0 is not listed because the constructor reads it as the root CardView, so numbering
     * starts at 1 and the array holds 15 entries (14 ids plus the root).
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 1.
     */
    public long android_databinding_dirtyFlags = -1L;

    static {
        viewIds.put(R.id.txt_notify_email, 1);
        viewIds.put(R.id.switch_email, 2);
        viewIds.put(R.id.divider_1, 3);
        viewIds.put(R.id.txt_filters_applied, 4);
        viewIds.put(R.id.txt_filters_description, 5);
        viewIds.put(R.id.divider_2, 6);
        viewIds.put(R.id.txt_alerts_notification_frequency, 7);
        viewIds.put(R.id.btn_inmediate, 8);
        viewIds.put(R.id.btn_daily, 9);
        viewIds.put(R.id.divider_3, 10);
        viewIds.put(R.id.txt_view_listing, 11);
        viewIds.put(R.id.divider_4, 12);
        viewIds.put(R.id.txt_delete, 13);
        viewIds.put(R.id.menu_filters, 14);
    }

    public AlertSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIds));
    }

    private AlertSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots follow the viewIds table: btn_daily maps to 9, so views[9] becomes btnDaily, and
        // btn_inmediate (8) becomes btnInmediate. Swapping two same-typed arguments would still
        // compile but wire the wrong widget.
        super(bindingComponent, view, 0
                , (Button) views[9]
                , (Button) views[8]
                , (View) views[3]
                , (View) views[6]
                , (View) views[10]
                , (View) views[12]
                , (TextView) views[14]
                , (Switch) views[2]
                , (TextView) views[7]
                , (TextView) views[13]
                , (TextView) views[4]
                , (TextView) views[5]
                , (TextView) views[1]
                , (TextView) views[11]);

        ((CardView) views[0]).setTag(null);

        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view values are set here, so clearing the flag completes the rebind.
            this.android_databinding_dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock keeps this 64-bit read consistent with writes made by invalidateAll().
            return this.android_databinding_dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            android_databinding_dirtyFlags = 1;
        }


        requestRebind();
    }
}
