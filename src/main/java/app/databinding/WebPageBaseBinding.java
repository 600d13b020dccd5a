/*
 * Abstract binding base for a screen with an app bar, a progress image, a title and a WebView. It
 * keeps no fields and only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class WebPageBaseBinding extends ViewDataBinding {

    public WebPageBaseBinding(Object component, View view, int fieldCount, AppBarLayout appBar, ImageView progressBar, TextView toolbarTitle, WebView webView) {
        super(component, view, fieldCount);
    }
}
