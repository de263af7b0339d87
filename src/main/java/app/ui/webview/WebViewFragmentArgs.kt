/*
 * Holds the navigation arguments for a web view screen and rebuilds them from a Bundle.
 */
package app.ui.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
   val label: String? = "",
   val url: String) : NavArgs {

   companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle):
         WebViewFragmentArgs {
         bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
         // A missing label key falls back to an empty string, but a key that is present with a
         // null value stays null.
         val __label : String?
         if (bundle.containsKey("label")) {
            __label = bundle.getString("label")
         } else {
            __label = ""
         }
         // url is required: both a missing key and a null value throw IllegalArgumentException, so
         // the constructor always receives a non-null url.
         val __url : String?
         if (bundle.containsKey("url")) {
            __url = bundle.getString("url")
            if (__url == null) {
               throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            }
         } else {
            throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
         }
         return WebViewFragmentArgs(__label, __url)
      }
   }
}
