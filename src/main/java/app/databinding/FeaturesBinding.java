/*
 * Binds a layout of eight feature texts under a LinearLayout root. mapBindings fills a nine-slot
 * array, and the private constructor casts the texts and passes them to MapValue in that class's
 * parameter order. One dirty flag tracks pending work. invalidateAll sets it and requests a
 * rebind; executeBindings only clears it, since there are no variables to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class FeaturesBinding extends MapValue {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_mtr_cover, 1);
    sViewsWithIds.put(R.id.txt_mtr_total, 2);
    sViewsWithIds.put(R.id.txt_rooms, 3);
    sViewsWithIds.put(R.id.txt_bathrooms, 4);
    sViewsWithIds.put(R.id.txt_garage, 5);
    sViewsWithIds.put(R.id.txt_bedrooms, 6);
    sViewsWithIds.put(R.id.txt_toilet, 7);
    sViewsWithIds.put(R.id.txt_age, 8);
  }

  public long mDirtyFlags = -1L;


  public FeaturesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 9 slots: the root at 0 plus the eight IDs mapped to 1 through 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings.
  private FeaturesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not argument order: slot 8 (txt_age) is passed first and slot 7 (txt_toilet)
    // last.
    super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[6],
        (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[7]);

    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
 }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
