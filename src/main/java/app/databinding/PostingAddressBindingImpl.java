/*
 * Fills PostingAddressBinding from a layout whose root is a LinearLayout. mapBindings puts the
 * three views with ids at slots 1 to 3, and the private constructor casts them into the
 * superclass's parameter order. It then tags the root with this binding before invalidateAll
 * schedules the first bind. The overrides only set, clear and test one dirty flag under this
 * object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.elriren.realestate.wimoveis.R;

public class PostingAddressBindingImpl extends PostingAddressBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // Slots follow layout order, so the title is slot 1 and the map is slot 3.
    sViewsWithIds.put(R.id.txt_address_title, 1);
    sViewsWithIds.put(R.id.txt_address, 2);
    sViewsWithIds.put(R.id.map, 3);
  }

  public PostingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 4 = three ids and the root.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  private PostingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The superclass order reverses the slots: map at 3 first, then txt_address at 2 and
    // txt_address_title at 1.
    super(bindingComponent, view, 0, (MapView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound from variables, so only the flag changes.
        mDirtyFlags = 0L;
        return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
