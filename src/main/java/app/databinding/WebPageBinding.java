/*
 * Binds a CoordinatorLayout-rooted screen with an app bar, toolbar title, WebView and progress
 * image at slots 2 to 5 of a six-slot array. Slot 1 has no id entry, and when mapBindings fills
 * it, that view is bound through BottomNavBinding.bind. The rest follows the plain dirty-flag
 * cycle: invalidateAll sets 0x1 and requests a rebind, and executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elriren.realestate.wimoveis.R;

public class WebPageBinding extends WebPageBaseBinding  {

    // binding-array index of each view that has an id
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.webview, 4);
        sViewsWithIds.put(R.id.custom_progressBar, 5);
    }

    public WebPageBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }
    private WebPageBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The base takes slots 2, 5, 3 and 4 in turn, following its parameter order.
        super(component, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (WebView) bindings[4]
            );
        // Slot 1 stays null when mapBindings finds no view for it, and in that case the bind call
        // is skipped.
        if (bindings[1] != null) { BottomNavBinding.bind((View) bindings[1]); }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
