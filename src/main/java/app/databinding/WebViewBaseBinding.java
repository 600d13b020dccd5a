/*
 * Abstract holder for a web view screen that keeps the WebView and its back button as public
 * fields; the app bar view is accepted by the constructor but not stored.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    @NonNull
    public final ImageButton webViewBackButton;


    public WebViewBaseBinding(Object component0, View view, int index, AppBarLayout stubProxy0,
                                    WebView webView, ImageButton webViewBackButton) {
        super(component0, view, index);
        this.webView = webView;
        this.webViewBackButton = webViewBackButton;
    }

}
