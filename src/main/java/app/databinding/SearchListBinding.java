/*
 * Abstract base that keeps a search layout's edit text, recycler view and title text view as
 * public final fields. The constructor sets them once, after ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

  public abstract class SearchListBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;
    /**
     * The recyclerView field is assigned from the RecyclerView argument recyclerView1; the
     * parameter named recyclerView is a FrameLayout.
     */
    public SearchListBinding(Object androidxDatabindingDataBindingComponent,
        View androidxDatabindingRoot, int androidxDatabindingLocalFieldCount,
        View appBar, EditText editText, LinearLayout editTextContainer, FrameLayout recyclerView,
        RecyclerView recyclerView1, TextView titleView) {
      super(androidxDatabindingDataBindingComponent, androidxDatabindingRoot, androidxDatabindingLocalFieldCount);

      this.editText = editText;
      this.recyclerView = recyclerView1;
      this.titleView = titleView;
    }
  }
