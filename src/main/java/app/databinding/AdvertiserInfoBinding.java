/*
 * Binds a layout with twenty ID-mapped views to the fields of ListingDetailBinding. A static table
 * maps each view ID to slots 1–20 of a 21-slot array. The public constructor fills that array from
 * the view tree, and the private one casts each slot to its widget type and hands the views to the
 * superclass. The binding then stores itself on the root view and marks itself dirty. Rebinding
 * only clears the dirty flags, so hasPendingBindings just reports whether invalidateAll ran since
 * the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elriren.realestate.wimoveis.R;

public class AdvertiserInfoBinding extends ListingDetailBinding {

   /**
    * Bit set of pending changes. It starts at -1, with every bit set, so hasPendingBindings is
    * true from construction; invalidateAll at the end of the constructor then narrows it to 0b10.
    */
   public long dirtyFlags = -1;
   /**
    * Maps each view ID to its slot in the array that mapBindings returns. Slot 0 is left for the
    * root layout, so the mapped slots run from 1 to 20.
    */
   public static final SparseIntArray viewIdIndex = new SparseIntArray();

   static {
       viewIdIndex.put(R.id.tv_tilte_information, 1);
       viewIdIndex.put(R.id.container, 2);
       viewIdIndex.put(R.id.img_approved, 3);
       viewIdIndex.put(R.id.img_tag_premier, 4);
       viewIdIndex.put(R.id.txt_company_name, 5);
       viewIdIndex.put(R.id.img_tag_premier_1, 6);
       viewIdIndex.put(R.id.btn_phone, 7);
       viewIdIndex.put(R.id.btn_phone_get_number, 8);
       viewIdIndex.put(R.id.get_number, 9);
       viewIdIndex.put(R.id.get_number_1, 10);
       viewIdIndex.put(R.id.icon_imagen_title_start, 11);
       viewIdIndex.put(R.id.tv_tiltle_ratings, 12);
       viewIdIndex.put(R.id.cons_layout_reputacion, 13);
       viewIdIndex.put(R.id.advertiser_code, 14);
       viewIdIndex.put(R.id.cons_layout_denuncia, 15);
       viewIdIndex.put(R.id.guideline7, 16);
       viewIdIndex.put(R.id.imagen_report_problem, 17);
       viewIdIndex.put(R.id.tv_any_problem, 18);
       viewIdIndex.put(R.id.txt_report, 19);
       viewIdIndex.put(R.id.guideline5, 20);
   }

    public AdvertiserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root)
    {
        // The count 21 must be one more than the highest slot in viewIdIndex (20), or the
        // highest-numbered view would have no place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdIndex));
    }

    private AdvertiserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root, Object[] bindings)
    {
           // Arguments follow the superclass constructor's parameter order, not slot order. For
           // example, slot 14 goes first and slot 0, the root ConstraintLayout, goes seventh;
           // views of the same type could be swapped without a compile error.
           super(bindingComponent, root, 0,
              (TextView) bindings[14],
              (MaterialButton) bindings[7],
              (RelativeLayout) bindings[8],
              (ConstraintLayout) bindings[15],
              (LinearLayout) bindings[13],
              (ConstraintLayout) bindings[2],
              (ConstraintLayout) bindings[0],
              (TextView) bindings[9],
              (TextView) bindings[10],
              (Guideline) bindings[20],
              (Guideline) bindings[16],
              (ImageView) bindings[11],
              (ImageView) bindings[17],
              (ImageView) bindings[3],
              (ImageView) bindings[4],
              (ImageView) bindings[6],
              (TextView) bindings[18],
              (TextView) bindings[1],
              (TextView) bindings[12],
              (TextView) bindings[5],
              (TextView) bindings[19])
                ;
       // Clears the plain tag on the superclass's contentLayout view; the keyed R.id.dataBinding
       // tag set next is a separate slot.
       contentLayout.setTag(null);
    
       // Stores this binding under R.id.dataBinding so it can be looked up again from the root
       // view.
       root.setTag(R.id.dataBinding, this);
        // Comes last, after every view reference is assigned, so the rebind it requests sees a
        // complete binding.
        invalidateAll();
    }

    /**
     * Clears the pending dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero under the lock makes hasPendingBindings return false until
            // invalidateAll runs again.
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            // Reads under the same lock the writers use, so it sees the latest flags.
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the field rather than OR-ing into it, so any other bits, including the
            // initial -1, are dropped; requestRebind is called after the lock is released.
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

}
