/*
 * Concrete binding for the web view screen. viewIds places the app bar, back button and WebView in
 * slots 2 to 4, and mapBindings fills a five-slot array with the root CoordinatorLayout at 0. The
 * private constructor passes the views to WebViewBaseBinding, checks any bottom navigation in slot
 * 1, then tags and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elriren.realestate.wimoveis.R;

public class WebViewBinding extends WebViewBaseBinding {


    /**
     * No id maps to slot 1, which is why the constructor checks views[1] for null before using it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long android_databinding_dirtyFlags = -1L;

    static {
        viewIds.put(R.id.appbar, 2);
        viewIds.put(R.id.webview_back, 3);
        viewIds.put(R.id.webview, 4);
    }

    public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Passed as app bar (2), WebView (4), back button (3), following the base parameter order,
        // not slot order.
        super(bindingComponent, view, 0
        , (AppBarLayout) views[2]
        , (WebView) views[4]
        , (ImageButton) views[3]);

        // the bottom navigation include is only bound when present in this layout
        if (views[1] != null) {
            // The returned binding is not kept. The call still throws NullPointerException if
            // bottom_navigation is missing, or fails the cast if slot 1 is not a ConstraintLayout.
            BottomNavBinding.bind((View) views[1]);
        }

        ((CoordinatorLayout) views[0]).setTag(null);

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
            android_databinding_dirtyFlags = 1;
        }

        requestRebind();
    }
}
