/*
 * Binds a list screen that nests another binding layout. INCLUDES records that slot 1's layout
 * includes layout_empty_item_activity as slot 2, and mapBindings creates that included binding in
 * its slot. The constructor links the included binding to this one, and each flag method forwards
 * to it, so invalidation, pending checks and execution cover both bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class EmptyListBinding extends ImageListBinding
{
    /**
     * Sized 8 to match the array length passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEW_IDS;
    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.back, 3);
        VIEW_IDS.put(R.id.toolbar_title, 4);
        VIEW_IDS.put(R.id.titulo, 5);
        VIEW_IDS.put(R.id.subtitulo, 6);
        VIEW_IDS.put(R.id.recycler_view, 7);
        // Slot 1 is the containing layout and slot 2 is the included binding. This is registered
        // in the static block, so it is in place before any constructor calls mapBindings.
        INCLUDES.setIncludes(1, new String[]{"layout_empty_item_activity"}, new int[]{2}, new int[]{com.elriren.realestate.wimoveis.R.layout.layout_empty_item_activity});
    }

    public long mDirtyFlags = -1L;
    
    public EmptyListBinding(DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, whereas the other bindings here pass 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (NoResultsBase) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.contentLayout.setTag(null);
        // link the included layout's binding back to this one
        ViewDataBinding included = this.toolbarInclude;
        if (included != null) {
            included.mContainingBinding = this;
        }
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 0 belongs to the one local field, so the whole-binding marker is bit 1, which is
            // value 2.
            mDirtyFlags = 2;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0)
            {
                return true;
            }
        }
        // Pending work in the included binding also counts.
        if(toolbarInclude.hasPendingBindings())
        {
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings()
    {
        synchronized(this)
        {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flag is cleared.
        executeBindingsOn(toolbarInclude);
    }
}
