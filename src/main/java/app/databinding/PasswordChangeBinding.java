/*
 * Binds the password change layout: the public constructor has mapBindings fill twelve slots, with
 * the root CoordinatorLayout at 0 and the views in VIEWS_WITH_IDS at 1 to 11, and the private
 * constructor casts them into the parent's parameter order. With no variables bound,
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and read dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.elriren.realestate.wimoveis.R;

public class PasswordChangeBinding extends PasswordAppBarBinding {

    /**
     * Maps view ids to slot indices; the order here is not the parent's parameter order.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appbar, 1);
        VIEWS_WITH_IDS.put(R.id.back, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar_title, 3);
        VIEWS_WITH_IDS.put(R.id.lyt_etxt_actual_password, 4);
        VIEWS_WITH_IDS.put(R.id.etxt_actual_password, 5);
        VIEWS_WITH_IDS.put(R.id.btn_show_password_etxtactualpassword, 6);
        VIEWS_WITH_IDS.put(R.id.txt_recover_password, 7);
        VIEWS_WITH_IDS.put(R.id.lyt_etxt_causes, 8);
        VIEWS_WITH_IDS.put(R.id.etxt_causes, 9);
        VIEWS_WITH_IDS.put(R.id.btn_show_password_etxtcauses, 10);
        VIEWS_WITH_IDS.put(R.id.btn_save, 11);
    }

    /**
     * Starts with every bit set, so bindings count as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public PasswordChangeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEWS_WITH_IDS));
    }

    private PasswordChangeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                  Object[] bindings) {
        // Each slot is cast to its view type and placed by parameter position; for example, slot
        // 6, btn_show_password_etxtactualpassword, becomes showActualPasswordToggle, and slot 11,
        // btn_save, becomes saveButton.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ImageButton) bindings[2]
                , (Button) bindings[11]
                , (ToggleButton) bindings[6]
                , (ToggleButton) bindings[10]
                , (EditText) bindings[5]
                , (EditText) bindings[9]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so the library can return it for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flags is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
