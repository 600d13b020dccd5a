/*
 * Holds the entry texts of the profile settings screen. A concrete binding passes the screen's
 * views to the constructor, which keeps twelve entry texts in final fields, several of them under
 * new names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base type for the profile settings screen: one text per settings entry.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtAppSettings;
    @NonNull
    public final TextView txtChangePassword;
    @NonNull
    public final TextView txtDataProtection;
    @NonNull
    public final TextView txtInquiryBook;
    @NonNull
    public final TextView txtLogout;
    @NonNull
    public final TextView txtPersonalData;
    @NonNull
    public final TextView txtPolicies;
    @NonNull
    public final TextView txtProfileLogin;
    @NonNull
    public final TextView txtTermsOfContract;
    @NonNull
    public final TextView txtTermsOfUse;
    @NonNull
    public final TextView txtTitleConfig;
    @NonNull
    public final TextView txtVersion;

    /**
     * The parameters are positional and most are TextViews, so two swapped arguments would still
     * compile and land in the wrong fields; subclasses must keep this order.
     */
    public SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar,
            NestedScrollView nestedScrollView2, TextView toolbarTitle, TextView txtAccountTitle, TextView txtBook,
            TextView txtChangePassword, TextView txtLogout, TextView txtNotifications, TextView txtPersonalData,
            TextView txtPrivacy, TextView txtProfileLogin, TextView txtProtect, TextView txtTermsAndConditionsOfContract,
            TextView txtTermsAndConditionsOfUse, TextView txtTitleConfig, TextView txtTitleInfo, TextView versionName) {
        super(bindingComponent, root, localFieldCount);
        // Field names differ from parameter names: txtNotifications becomes txtAppSettings,
        // txtProtect txtDataProtection, txtBook txtInquiryBook, txtPrivacy txtPolicies, the two
        // txtTermsAndConditions views txtTermsOfContract and txtTermsOfUse, and versionName
        // txtVersion. Callers reach a view by its field name, not by the parameter it was passed
        // as.
        this.txtAppSettings = txtNotifications;
        this.txtChangePassword = txtChangePassword;
        this.txtDataProtection = txtProtect;
        this.txtInquiryBook = txtBook;
        this.txtLogout = txtLogout;
        this.txtPersonalData = txtPersonalData;
        this.txtPolicies = txtPrivacy;
        this.txtProfileLogin = txtProfileLogin;
        this.txtTermsOfContract = txtTermsAndConditionsOfContract;
        this.txtTermsOfUse = txtTermsAndConditionsOfUse;
        this.txtTitleConfig = txtTitleConfig;
        this.txtVersion = versionName;
    }
}
