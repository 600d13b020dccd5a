/*
 * Binds the account-edit form. mapBindings fills a 16-slot array from the root view using
 * VIEW_IDS, and the private constructor casts those slots into FormBinding's view parameters. No
 * variables are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.elriren.realestate.wimoveis.R;

public class AccountEditBinding extends FormBinding
{
    /**
     * Maps each layout view id to its slot in the bindings array. Slots run from 1 to 15, and slot
     * 0 is taken by the top CoordinatorLayout, so the array length passed to mapBindings is 16.
     */
    public static final SparseIntArray VIEW_IDS;
    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appbar, 1);
        VIEW_IDS.put(R.id.back, 2);
        VIEW_IDS.put(R.id.toolbar_title, 3);
        VIEW_IDS.put(R.id.btn_delete_account, 4);
        VIEW_IDS.put(R.id.lyt_etxt_name, 5);
        VIEW_IDS.put(R.id.etxt_name, 6);
        VIEW_IDS.put(R.id.lyt_etxt_lastname, 7);
        VIEW_IDS.put(R.id.etxt_lastname, 8);
        VIEW_IDS.put(R.id.lyt_etxt_email, 9);
        VIEW_IDS.put(R.id.etxt_email, 10);
        VIEW_IDS.put(R.id.lyt_etxt_phone, 11);
        VIEW_IDS.put(R.id.etxt_phone, 12);
        VIEW_IDS.put(R.id.lyt_etxt_cell_phone, 13);
        VIEW_IDS.put(R.id.etxt_cell_phone, 14);
        VIEW_IDS.put(R.id.btn_save, 15);
    }

    /**
     * Starts with every bit set (-1L), so the binding reads as pending until the constructor's
     * invalidateAll() replaces the value with 1.
     */
    public long mDirtyFlags = -1L;
    
    public AccountEditBinding(DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }
    private AccountEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FormBinding's parameter order, not slot order. For example,
        // R.id.btn_save maps to 15, so bindings[15] is cast to Button and passed as the fourth
        // view argument. A layout view of a different class fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root view, so a binding lookup on that view returns this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Setting the flag under the lock and calling requestRebind() outside it avoids holding the
            // monitor while the rebind is scheduled.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Any set bit counts as pending, including the -1L start value.
            if(mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings()
    {
        synchronized(this)
        {
            // Clears the pending state under the same lock that invalidateAll() uses.
            mDirtyFlags = 0;
        }
    }
}
