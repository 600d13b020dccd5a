/*
 * Abstract base that holds the five label TextViews of the alerts app bar for its concrete
 * bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
    @NonNull
    public final TextView recentlyLabel;
    @NonNull
    public final TextView contactedLabel;
    @NonNull
    public final TextView favoritesLabel;
    @NonNull
    public final TextView hiddenLabel;
    @NonNull
    public final TextView alertsLabel;

    /**
     * Parameters arrive as alerts, contacted, favorites, hidden, recently, which is not the field
     * order. appbar and toolbarTitle are accepted but not stored, so only the labels can be
     * reached.
     */
    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, TextView toolbarTitle, TextView alertsLabel, TextView contactedLabel, TextView favoritesLabel, TextView hiddenLabel, TextView recentlyLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recentlyLabel = recentlyLabel;
        this.contactedLabel = contactedLabel;
        this.favoritesLabel = favoritesLabel;
        this.hiddenLabel = hiddenLabel;
        this.alertsLabel = alertsLabel;
    }
}
