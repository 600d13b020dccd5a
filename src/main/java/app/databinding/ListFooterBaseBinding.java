/*
 * Abstract holder for a list screen with an app bar, an action button and footer texts. The
 * constructor keeps the action button, back button, RecyclerView and info text as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListFooterBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView infoText;



    public ListFooterBaseBinding(Object component0, View view, int index, AppBarLayout viewStubProxy0,
                                    Button actionButton, ImageButton backButton,
                                    RecyclerView recyclerView, TextView textFooter, TextView textInfo, TextView textTitle) {
        super(component0, view, index);
        this.actionButton = actionButton;
        this.backButton = backButton;

        this.recyclerView = recyclerView;
        // infoText comes from textInfo; textFooter, textTitle and the app bar are accepted but not
        // stored.
        this.infoText = textInfo;

    }

}
