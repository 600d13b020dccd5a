/*
 * Concrete binding for a search layout with a CoordinatorLayout root. mapBindings fills a
 * seven-slot array with the root and the six views found through viewIds. The private constructor
 * passes those views to its superclass, tags the view with this binding and calls invalidateAll.
 * With no bound expressions, executeBindings only clears dirtyFlags, and hasPendingBindings
 * reports whether a pass is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.realestate.wimoveis.R;

public class SearchFragmentBinding extends SearchListBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        SearchFragmentBinding.viewIds.put(R.id.lyt_search, 1);
        SearchFragmentBinding.viewIds.put(R.id.etxt_search_input, 2);
        SearchFragmentBinding.viewIds.put(R.id.lyt_linear, 3);
        SearchFragmentBinding.viewIds.put(R.id.txt_address_near_location, 4);
        SearchFragmentBinding.viewIds.put(R.id.divider_1, 5);
        SearchFragmentBinding.viewIds.put(R.id.recycler, 6);
    }

    public SearchFragmentBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // A size of 7 covers slot 0 for the root and slots 1 to 6 from viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, SearchFragmentBinding.viewIds));
    }

    private SearchFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Superclass argument order is divider from slot 5, input from 2, linear layout from 3,
        // search frame from 1, recycler from 6 and address text from 4, with slots following the
        // viewIds values above.
        super(dataBindingComponent, view, 0, ((View)bindings[5]), ((EditText)bindings[2]), ((LinearLayout)bindings[3]), ((FrameLayout)bindings[1]), ((RecyclerView)bindings[6]), ((TextView)bindings[4]));
        // Starts fully dirty until invalidateAll() sets the single flag.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout)bindings[0]).setTag(null);
        // Tagging under R.id.dataBinding lets the library look this binding up from the root view.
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
        // Schedules the pass that runs executeBindings and returns the flag to zero.
        this.requestRebind();
    }
}
