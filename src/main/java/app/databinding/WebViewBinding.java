package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the web view layout with its progress bar.
 */
public abstract class WebViewBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final WebView webView;

    public WebViewBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static WebViewBinding bind(View view) {
        // Binds an already inflated view to the fragment_web_view layout using DataBindingUtil.getDefaultComponent().
        return (WebViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_view);
    }
}
