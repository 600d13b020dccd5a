/*
 * Binds the onboarding screen. Eleven child ids get slots 1 to 11, and mapBindings fills a
 * twelve-entry array with the ScrollView root in slot 0. The private constructor passes the cast
 * views to OnboardingBindingBase, tags the root and invalidates. The flag methods keep only a
 * pending-rebind bit, since nothing is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elriren.realestate.wimoveis.R;

public class OnboardingBinding extends OnboardingBindingBase {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slots 1 to 11; slot 0 is the ScrollView root.
        viewIdToIndex.put(R.id.main_layout, 1);
        viewIdToIndex.put(R.id.img_back, 2);
        viewIdToIndex.put(R.id.txt_saltar, 3);
        viewIdToIndex.put(R.id.txt_paso, 4);
        viewIdToIndex.put(R.id.txt_welcome, 5);
        viewIdToIndex.put(R.id.txt_title, 6);
        viewIdToIndex.put(R.id.pager, 7);
        viewIdToIndex.put(R.id.txt_select, 8);
        viewIdToIndex.put(R.id.progressbar, 9);
        viewIdToIndex.put(R.id.btn_continuar, 10);
        viewIdToIndex.put(R.id.btn_omitir, 11);
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve entries: the root plus eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdToIndex));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Order follows OnboardingBindingBase's constructor, not the slots: the two buttons (slots
        // 10 and 11), the back image, the main layout, the pager and the progress bar, then the
        // texts in slots 4, 3, 8, 6 and 5.
        super(bindingComponent, root, 0, (Button) views[10], (Button) views[11], (ImageView) views[2], (ConstraintLayout) views[1], (ViewPager2) views[7], (ProgressBar) views[9], (TextView) views[4], (TextView) views[3], (TextView) views[8], (TextView) views[6], (TextView) views[5]);
        ((ScrollView) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes after tagging, so the scheduled rebind sees the finished binding.
        invalidateAll();
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings report false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit; requestRebind below runs outside the lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
