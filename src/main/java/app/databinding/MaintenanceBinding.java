/*
 * Binds a maintenance screen layout: mapBindings fills five slots from the view tree, the private
 * constructor passes the logo, title, description and portal button to the parent, and the rebind
 * cycle only sets and clears a dirty flag because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elriren.realestate.wimoveis.R;

public class MaintenanceBinding extends ShareBarBinding {

    /**
     * Slot indices for mapBindings; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.maintenance_logo, 1);
        VIEWS_WITH_IDS.put(R.id.title_maintenance, 2);
        VIEWS_WITH_IDS.put(R.id.description_maintenance, 3);
        VIEWS_WITH_IDS.put(R.id.go_to_the_portal, 4);
    }

    public long dirtyFlags = -1L;

    public MaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private MaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                      Object[] bindings) {
        // Arguments follow the parent's order, not slot order: the description TextView in slot 3
        // goes first and the logo in slot 1 goes third.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (Button) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock as the writes, so a concurrent invalidateAll or
        // executeBindings is seen consistently.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
