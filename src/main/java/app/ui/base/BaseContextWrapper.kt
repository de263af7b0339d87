/*
 * Wraps a Context with no overrides, so every call goes to the base context.
 */
package app.ui.base

import android.content.Context
import android.content.ContextWrapper

class BaseContextWrapper(base: Context) : ContextWrapper(base) {

    companion object
}
