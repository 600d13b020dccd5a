/*
 * Binds a list item with a top divider, two title texts, a LinearLayout container and a view-more
 * text. mapBindings fills six slots from VIEW_IDS, and the private constructor casts them into
 * ListItemPostingRoomsBinding's parameters. Nothing is bound, so the flag methods only track
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.elriren.realestate.wimoveis.R;

public class ViewMoreBinding extends ListItemPostingRoomsBinding
{
    /**
     * Slots run from 1 to 5, and slot 0 is the root LinearLayout, so the array length is 6.
     */
    public static final SparseIntArray VIEW_IDS;
    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.divider_top, 1);
        VIEW_IDS.put(R.id.titleDev, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.lyt_container, 4);
        VIEW_IDS.put(R.id.txt_view_more, 5);
    }

    public long mDirtyFlags = -1L;
    
    public ViewMoreBinding(DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    private ViewMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's: the container in slot 4 comes second, and R.id.title
        // (3) precedes R.id.titleDev (2). The two TextViews would swap silently if reordered.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Setting the flag to 1 marks the item for a full rebind; requestRebind() then schedules it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Any non-zero value, including the -1L start value, reports pending work.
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
            mDirtyFlags = 0;
        }
    }
}
