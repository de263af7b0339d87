/*
 * Holds the progress bar and web view of the fragment_web_view layout. bind attaches a binding to
 * a view that has already been inflated instead of inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentWebViewBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final WebView webView;

    /**
     * Both views are stored as they are given. localFieldCount goes to the base class.
     */
    public FragmentWebViewBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static FragmentWebViewBinding bind(View view) {
        // Binds an already inflated view to the fragment_web_view layout using DataBindingUtil.getDefaultComponent().
        return (FragmentWebViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_view);
    }
}
