package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public class PostingDetailBinding extends ToolbarIncludeBase {

    public static final ViewDataBinding.c_2 includes = new ViewDataBinding.c_2(8);

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long android_databinding_dirtyFlags = -1L;

    static {
        // Both includes sit under slot 1, the LinearLayout. posting_detail_nav_bar fills slot 2,
        // which is passed as the MapControlsBaseBinding. contact_bar_posting_detail fills slot 3,
        // which is passed as the ContactBarBaseBinding.
        includes.a(1, new String[]{"posting_detail_nav_bar", "contact_bar_posting_detail"}
                , new int[]{2, 3}, new int[]{R.layout.posting_detail_nav_bar, R.layout.contact_bar_posting_detail});
        viewIds.put(R.id.igb_back, 4);
        viewIds.put(R.id.toolbar_title, 5);
        viewIds.put(R.id.igb_share, 6);
        // This id comes from the com.appsflyer R class rather than the app's own R. It still
        // resolves only if the layout uses a view with that id.
        viewIds.put(com.appsflyer.R.id.image, 7);
    }

    public PostingDetailBinding(androidx.databinding.c_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.k(bindingComponent, view, 8, includes, viewIds));
    }

    private PostingDetailBinding(androidx.databinding.c_2 bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 2
        , (ContactBarBaseBinding) views[3]
        , (ImageButton) views[4]
        , (ImageButton) views[6]
        , (ImageView) views[7]
        , (MapControlsBaseBinding) views[2]
        , (TextView) views[5]);

        // Both includes are linked back to this binding so that their changes reach it.
        if (this.appBarInclude != null) {
            this.appBarInclude.i = this;
        }

        ((CoordinatorLayout) views[0]).setTag(null);

        ((LinearLayout) views[1]).setTag(null);

        if (this.searchInclude != null) {
            this.searchInclude.i = this;
        }

        view.setTag(R.id.dataBinding, this);

        this.h();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.android_databinding_dirtyFlags = 0L;
        }

        // c(), f() and h() all handle both includes, so an include added later must be added to
        // all three.
        this.searchInclude.d();
        this.appBarInclude.d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.android_databinding_dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.searchInclude.f()) {
            return true;
        }
        if (this.appBarInclude.f()) {
            return true;
        }
        return false;
    }
    @Override
    public void h() {
        synchronized (this) {
            // The value 4 is bit 2, placed above the two observables (index 2) passed to the base
            // constructor.
            android_databinding_dirtyFlags = 4;
        }

            this.searchInclude.h();
            this.appBarInclude.h();

        m();
    }
}
