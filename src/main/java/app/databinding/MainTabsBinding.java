/*
 * Binds a tabbed screen with an app bar, a tab strip, a view pager and a search button. One pass
 * over the inflated tree fills 12 slots, and the 11 views with ids go to the base class
 * constructor. The root CoordinatorLayout is used here only to clear its tag. The binding then
 * registers itself on the root and requests a rebind, and because no expressions are bound,
 * executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elriren.realestate.wimoveis.R;

public class MainTabsBinding extends TabbedPagerBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 1 to 11 follow these puts. Slot 0 is the root, so the array size passed to
        // mapBindings is 12.
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.up, 2);
        viewIds.put(R.id.toolbar_title, 3);
        viewIds.put(R.id.btn_delete, 4);
        viewIds.put(R.id.tabs, 5);
        viewIds.put(R.id.appbar_title, 6);
        viewIds.put(R.id.appbar_subtitle, 7);
        viewIds.put(R.id.pager, 8);
        viewIds.put(R.id.lyt_btn_search, 9);
        viewIds.put(R.id.progressBar, 10);
        viewIds.put(R.id.btn_search, 11);
    }

    public long mDirtyFlags = -1L;

	public MainTabsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class parameter order. For instance, slot 7, the app bar
        // subtitle, comes before slot 6, the title. Swapping two TextView slots would still
        // compile but would bind the wrong view.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (Button) bindings[11]
                , (FrameLayout) bindings[9]
                , (ViewPager) bindings[8]
                , (ProgressBar) bindings[10]
                , (TabLayout) bindings[5]
                , (TextView) bindings[3]
                , (ImageButton) bindings[2]
                );
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
