/*
 * Shows a web page inside a fragment. Once the view exists, it binds the layout, turns on the
 * WebView's built-in zoom controls, installs a WebViewProgressClient tied to this fragment, and
 * loads the URL passed in the navigation arguments.
 */
package az.reseptron.patient.ui.fragments.webview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentWebViewBinding
import app.ui.webview.WebViewFragmentArgs
import app.ui.webview.WebViewProgressClient
import az.reseptron.patient.R

class WebViewFragment : Fragment(R.layout.fragment_web_view) {

    lateinit var binding: FragmentWebViewBinding
    private val args by navArgs<WebViewFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is assigned only here, so reading it before onViewCreated throws an
        // uninitialized lateinit error.
        binding = FragmentWebViewBinding.bind(view)

        binding.webView.run {
            with(settings) {
                builtInZoomControls = true
            }
            webViewClient = WebViewProgressClient(this@WebViewFragment)
            loadUrl(args.url)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
