/*
 * Concrete binding for a price details layout. mapBindings fills an eleven-slot array with the
 * root in slot 0 and the ten views listed in viewIds in slots 1 to 10. The private constructor
 * hands those views to the superclass constructor, tags the view with this binding and requests a
 * rebind. No expressions are bound, so the single dirty bit only signals a pending pass, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class PriceDetailsBinding extends PriceDetailsBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        PriceDetailsBinding.viewIds.put(R.id.txt_buy_title, 1);
        PriceDetailsBinding.viewIds.put(R.id.txt_buy_price, 2);
        PriceDetailsBinding.viewIds.put(R.id.txt_buy_price_dolar, 3);
        PriceDetailsBinding.viewIds.put(R.id.txt_low_price, 4);
        PriceDetailsBinding.viewIds.put(R.id.txt_rent_title, 5);
        PriceDetailsBinding.viewIds.put(R.id.txt_rent_price, 6);
        PriceDetailsBinding.viewIds.put(R.id.txt_expenses_title, 7);
        PriceDetailsBinding.viewIds.put(R.id.txt_expenses_price, 8);
        PriceDetailsBinding.viewIds.put(R.id.divider, 9);
        PriceDetailsBinding.viewIds.put(R.id.txt_features, 10);
    }

    public PriceDetailsBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // A size of 11 covers the root in slot 0 plus the ten ids mapped above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, PriceDetailsBinding.viewIds));
    }

    private PriceDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Superclass order differs from slot order: divider (9), buy price (2), dollar price (3),
        // buy title (1), expenses price (8), expenses title (7), features (10), low price (4),
        // rent price (6) and rent title (5). A wrong index compiles and binds the wrong TextView.
        super(dataBindingComponent, view, 0, ((View)bindings[9]), ((TextView)bindings[2]), ((TextView)bindings[3]), ((TextView)bindings[1]), ((TextView)bindings[8]), ((TextView)bindings[7]), ((TextView)bindings[10]), ((TextView)bindings[4]), ((TextView)bindings[6]), ((TextView)bindings[5]));
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
