package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a layout with six buttons and a list; many constructor arguments are not kept.
 */
public abstract class ButtonsListBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final Button fourthButton;
    @NonNull
    public final Button fifthButton;
    @NonNull
    public final Button sixthButton;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only the six buttons, the recycler view and the root layout are stored; the frame, spacer,
     * texts, scroll view and bottom layout are dropped. The buttons come in their ids' order (buy,
     * development, rent, ...), so the third button, sale, comes first.
     */
    public ButtonsListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button thirdButton, Button firstButton, Button secondButton, Button fourthButton, Button fifthButton, Button sixthButton, FrameLayout contentFrame, View spacer, TextView captionText, androidx.core.widget.NestedScrollView scrollView, androidx.recyclerview.widget.RecyclerView recyclerView, TextView footerText, ConstraintLayout rootLayout, TextView headerText, ConstraintLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        // The list is stored under itemsList even though the parameter is named recyclerView.
        this.itemsList = recyclerView;
        this.rootLayout = rootLayout;
    }
}
