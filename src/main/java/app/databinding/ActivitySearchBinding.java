/*
 * Abstract data-binding class for a search screen. The constructor hands component, root view and
 * id to ViewDataBinding and keeps seven of the passed views as public final fields. The app bar,
 * frame and constraint layout arguments are accepted but not kept here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final CardView searchCard;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final RecyclerView resultsRecycler;

    /**
     * Parameter order differs from field order. Swapping two arguments of the same type, such as
     * the two RecyclerViews or the two TextViews, compiles but binds the wrong view.
     */
    public ActivitySearchBinding(Object component, View view, int id, AppBarLayout appBarLayout,
            EditText searchInput, CardView searchCard, FrameLayout frameLayout, RecyclerView recyclerView,
            RecyclerView resultsRecycler, TextView primaryText, TextView secondaryText, ConstraintLayout constraintLayout,
            ImageButton backButton) {
        super(component, view, id);
        this.searchInput = searchInput;
        this.searchCard = searchCard;
        this.recyclerView = recyclerView;
        this.resultsRecycler = resultsRecycler;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.backButton = backButton;
    }
}
