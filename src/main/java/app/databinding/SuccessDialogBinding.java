/*
 * Binds the success dialog: it looks up five views by id, passes them to the base class, clears
 * the root's tag and registers itself on the root before scheduling a first rebind. With no bound
 * expressions, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class SuccessDialogBinding extends SuccessDialogBase  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These ids fill slots 1 to 5 after the root in slot 0, which is why the public
        // constructor asks mapBindings for 6 entries.
        viewIds.put(R.id.close_cross2, 1);
        viewIds.put(R.id.close_cross, 2);
        viewIds.put(R.id.Btn_Send_success, 3);
        viewIds.put(R.id.textView3, 4);
        viewIds.put(R.id.textView4, 5);
    }

    public long mDirtyFlags = -1L;

	public SuccessDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private SuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the button first, so slot 3 leads, followed by the close button in slot 2
        // and the image in slot 1.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (ImageButton) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
