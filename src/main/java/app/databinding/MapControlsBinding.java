/*
 * Concrete binding for the map controls layout. viewIds gives the six buttons slots 1 to 6, and
 * mapBindings fills a seven-slot array with the root ConstraintLayout at 0. The private
 * constructor passes the icons to MapControlsBaseBinding, tags the view and invalidates it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class MapControlsBinding extends MapControlsBaseBinding {



    public static final SparseIntArray viewIds = new SparseIntArray();
    public long android_databinding_dirtyFlags = -1L;

    static {
        viewIds.put(R.id.btn_camera, 1);
        viewIds.put(R.id.btn_video, 2);
        viewIds.put(R.id.btn_plain, 3);
        viewIds.put(R.id.btn_pin, 4);
        viewIds.put(R.id.btn_street_view, 5);
        viewIds.put(R.id.btn_360, 6);
    }

    public MapControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private MapControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots are reordered to the base order: btn_360 (6) becomes threeSixtyIcon, btn_camera
        // (1) cameraIcon, btn_pin (4) pinIcon, btn_plain (3) plainIcon, btn_street_view (5)
        // streetViewIcon and btn_video (2) videoIcon.
        super(bindingComponent, view, 0
                ,(ImageView) views[6]
        , (ImageView) views[1]
                , (ImageView) views[4]
        , (ImageView) views[3]
                , (ImageView) views[5]
        , (ImageView) views[2]);

        ((ConstraintLayout) views[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no icon state is bound here.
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
            // Setting 1 makes hasPendingBindings() true until the rebind requested below runs
            // executeBindings().
            android_databinding_dirtyFlags = 1;
        }

        requestRebind();
    }
}
