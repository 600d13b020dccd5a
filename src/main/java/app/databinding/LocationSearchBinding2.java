/*
 * Binds the location search screen: an app bar, a search field, several text views, dividers and a
 * location RecyclerView. mapBindings fills 16 slots using VIEW_IDS, and the private constructor
 * casts them into ListScreenBaseBinding2's view parameters. Nothing is bound, so the flag methods
 * only mark, test and clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.elriren.realestate.wimoveis.R;

public class LocationSearchBinding2 extends ListScreenBaseBinding2
{
    /**
     * Ids map to slots 1 to 15. Slot 0, the CoordinatorLayout, is filled without an id, which
     * gives the 16-slot array.
     */
    public static final SparseIntArray VIEW_IDS;
    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appbar, 1);
        VIEW_IDS.put(R.id.back, 2);
        VIEW_IDS.put(R.id.toolbar_title, 3);
        VIEW_IDS.put(R.id.lyt_search, 4);
        VIEW_IDS.put(R.id.txt_select_location, 5);
        VIEW_IDS.put(R.id.etxt_search_input, 6);
        VIEW_IDS.put(R.id.txt_near_by, 7);
        VIEW_IDS.put(R.id.txt_draw_in_map, 8);
        VIEW_IDS.put(R.id.txt_multiple_locations, 9);
        VIEW_IDS.put(R.id.txt_address, 10);
        VIEW_IDS.put(R.id.divider_1, 11);
        VIEW_IDS.put(R.id.divider_2, 12);
        VIEW_IDS.put(R.id.divider_3, 13);
        VIEW_IDS.put(R.id.divider_4, 14);
        VIEW_IDS.put(R.id.recycler_location, 15);
    }

    /**
     * All bits are set at the start; the constructor's invalidateAll() narrows the value to 1.
     */
    public long mDirtyFlags = -1L;
    
    public LocationSearchBinding2(DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }
    private LocationSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. R.id.etxt_search_input (slot 6) is cast to
        // TextView, R.id.lyt_search (4) to FrameLayout, and R.id.txt_select_location (5) to
        // ConstraintLayout, so those layout views must have these classes.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root view, so a binding lookup on that view returns this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Marks everything as needing a rebind before requestRebind() is asked to schedule it.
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
            // Clearing happens under the lock so a concurrent invalidateAll() is not lost between check and
            // reset.
            mDirtyFlags = 0;
        }
    }
}
