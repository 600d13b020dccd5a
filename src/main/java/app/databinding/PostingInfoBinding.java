/*
 * Concrete binding for a posting's info block with parent project, date, title, description and
 * view-more texts. mapBindings fills six slots, with the root ConstraintLayout at 0, and the
 * private constructor passes the texts to DetailBase before tagging and invalidating.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class PostingInfoBinding extends DetailBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long android_databinding_dirtyFlags = -1L;

    static {
        viewIds.put(R.id.txt_parent_project, 1);
        viewIds.put(R.id.txt_posting_date, 2);
        viewIds.put(R.id.txt_title, 3);
        viewIds.put(R.id.txt_description, 4);
        viewIds.put(R.id.txt_view_more_description, 5);
    }

    public PostingInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private PostingInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Arguments follow the parent's order, not slot order: description (4), parent project
        // (1), posting date (2), title (3), view more (5). Reordering these same-typed arguments
        // would still compile.
        super(bindingComponent, view, 0
                , (TextView) views[4]
                , (TextView) views[1]
                , (TextView) views[2]
                , (TextView) views[3]
                , (TextView) views[5]);

        ((ConstraintLayout) views[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flag completes the rebind.
            this.android_databinding_dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.android_databinding_dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 keeps hasPendingBindings() true until executeBindings() runs.
            android_databinding_dirtyFlags = 1;
        }

        requestRebind();
    }
}
