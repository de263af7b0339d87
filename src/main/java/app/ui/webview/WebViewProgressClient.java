/*
 * WebViewClient that hides the WebViewFragment's progress bar when a page finishes loading or a
 * request reports an error. It reads the bar through the fragment's binding each time, and nothing
 * here makes the bar visible again.
 */
package app.ui.webview;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import az.reseptron.patient.ui.fragments.webview.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewProgressClient
    extends WebViewClient {
  public final WebViewFragment fragment;

  public WebViewProgressClient(WebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    View progressBar = fragment.binding.progressBar;
    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    // onReceivedError can fire for subresources as well, so one failed resource hides the bar
    // before the page finishes.
    super.onReceivedError(view, request, error);
    View progressBar = this.fragment.binding.progressBar;
    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
    progressBar.setVisibility(View.GONE);
  }
}
