/*
 * Binds a layout holding a GIF button and a guideline. viewIdIndex puts them in slots 1 and 2, the
 * public constructor fills a three-slot array, and the private one passes the guideline and then
 * the button to GifLogoBinding. It clears the root ConstraintLayout's tag, stores itself on the
 * root and invalidates. executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

import pl.droidsonroids.gif.GifImageButton;

public class GifLogoScreenBinding extends GifLogoBinding {

  public long dirtyFlags = -1;
  /**
   * Maps img_logo to slot 1 and guideline to slot 2; slot 0 is left for the root.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(R.id.img_logo, 1);
    viewIdIndex.put(R.id.guideline, 2);
  }

  public GifLogoScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: 0 for the root, and 1 and 2 for the two mapped IDs.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
  }

  private GifLogoScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The guideline (slot 2) comes before the button (slot 1) because that is the superclass's
      // parameter order.
      super(bindingComponent, root, 0,
              (Guideline) bindings[2],
              (GifImageButton) bindings[1])
      ;
      ((ConstraintLayout) bindings[0])
        .setTag(null);
      root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Clears the pending dirty flags.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }

  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized(this) {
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
        // Sets a non-zero value so hasPendingBindings reports true until the requested rebind runs
        // executeBindings.
        dirtyFlags = 0b1L;
    }
    requestRebind();
  }

}
