/*
 * Base binding for a search layout that exposes the back and next buttons, the search input, the
 * header card, the filter and location lists and the title as public final fields. A subclass
 * supplies all ten views; once ViewDataBinding is set up, the constructor assigns the exposed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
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

public abstract class SearchBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final CardView headerCard;

    @NonNull
    public final RecyclerView filtersList;

    @NonNull
    public final RecyclerView locationList;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order must match the subclass call: filtersList and locationList are both
     * RecyclerViews, so swapping them compiles but binds each field to the other list.
     */
    public SearchBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbar
        , ImageButton backButton
        , Button nextButton
        , EditText searchInput
        , CardView headerCard
        , FrameLayout linearSearch
        , RecyclerView filtersList
        , RecyclerView locationList
        , TextView titleText
        , ConstraintLayout linearSelectLocation) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.searchInput = searchInput;
        this.headerCard = headerCard;
        this.filtersList = filtersList;
        this.locationList = locationList;
        this.titleText = titleText;
    }

}
