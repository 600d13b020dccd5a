/*
 * Keeps, for a toolbar layout that includes two nested layouts, their binding objects as
 * appBarInclude and searchInclude. Callers reach the included views through these fields, and a
 * subclass supplies every constructor argument.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarIncludeBase extends ViewDataBinding {

    public ToolbarIncludeBase(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , app.databinding.ContactBarBaseBinding appbarInclude
        , android.widget.ImageButton btnDelete
        , android.widget.ImageButton btnSearch
        , android.widget.ImageView imgLogoCompany
        , app.databinding.MapControlsBaseBinding searchInclude
        , android.widget.TextView txtPhoneNumber
        ) {
            super(bindingComponent, root, localFieldCount);
        this.appBarInclude = appbarInclude;
        this.searchInclude = searchInclude;
    }
    @NonNull
    public final app.databinding.ContactBarBaseBinding appBarInclude;
    @NonNull
    public final app.databinding.MapControlsBaseBinding searchInclude;
}
