/*
 * Binds a contact form screen: it walks the inflated view tree once, collects 30 views into slots
 * by id, and passes them to the form base class in that class's parameter order. The root
 * CoordinatorLayout fills slot 0 and has its tag cleared. The binding then registers itself on the
 * root and requests a first rebind. The layout binds no expressions, so the dirty-flag methods
 * only track whether a rebind is outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.elriren.realestate.wimoveis.R;

public class ContactFormBinding extends SettingsFormBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Each id maps to a fixed slot in the array that mapBindings returns. Slots run from 1 to
        // 29, with 0 kept for the root, and putting the same id twice keeps only the last slot.
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.lyt_toolbar, 2);
        viewIds.put(R.id.igb_back, 3);
        viewIds.put(R.id.img_logo_company, 4);
        viewIds.put(R.id.img_tag_premier, 5);
        viewIds.put(R.id.txt_company_name, 6);
        viewIds.put(R.id.txt_phone_number, 7);
        viewIds.put(R.id.txt_view_phone, 8);
        viewIds.put(R.id.lyt_etxt_email, 9);
        viewIds.put(R.id.etxt_email, 10);
        viewIds.put(R.id.emailInputError, 11);
        viewIds.put(R.id.txt_modify, 12);
        viewIds.put(R.id.lyt_etxt_name, 13);
        viewIds.put(R.id.etxt_name, 14);
        viewIds.put(R.id.nameInputError, 15);
        viewIds.put(R.id.lyt_etxt_phone, 16);
        viewIds.put(R.id.etxt_phone, 17);
        viewIds.put(R.id.phoneInputError, 18);
        viewIds.put(R.id.lyt_etxt_msg, 19);
        viewIds.put(R.id.etxt_msg, 20);
        viewIds.put(R.id.msgInputError, 21);
        viewIds.put(R.id.txt_clean_form, 22);
        viewIds.put(R.id.ckb_update_data, 23);
        viewIds.put(R.id.acepto_condiciones, 24);
        viewIds.put(R.id.checkAceptoTerminosError, 25);
        viewIds.put(R.id.autorizo_informacion, 26);
        viewIds.put(R.id.autorizoinformacionError, 27);
        viewIds.put(R.id.btn_contact, 28);
        viewIds.put(R.id.txt_terms_and_conditions_of_use, 29);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

	public ContactFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 sets the array size, so it must be one more than the highest slot. Adding a
        // view means adding an id above and raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIds));
    }

    private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, slot 24
        // comes first and slot 1 second. Each cast must match the view's real class, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[24]
                , (AppBarLayout) bindings[1]
                , (CheckBox) bindings[26]
                , (TextView) bindings[27]
                , (Button) bindings[28]
                , (TextView) bindings[25]
                , (CheckBox) bindings[23]
                , (TextView) bindings[11]
                , (EditText) bindings[10]
                , (EditText) bindings[20]
                , (EditText) bindings[14]
                , (EditText) bindings[17]
                , (ImageButton) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[19]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[16]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[21]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[22]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[29]
                , (TextView) bindings[8]
                );
        // Clears the tag on the root view that fills slot 0.
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll runs last, so the rebind it schedules sees a binding whose fields are all
        // assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
