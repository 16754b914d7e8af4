/*
 * Context helpers for a blocking progress dialog, a connectivity check, dp-to-pixel conversion,
 * hiding the keyboard, looking up string resources by name, and short toasts.
 */
package com.prirator.app.extensions

import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.prirator.app.R

//region UI Extensions
fun Context.getNonDismissibleDialog(message: String? = null): ProgressDialog {
    // The dialog is returned unshown, so the caller must call show() and later dismiss it, since
    // neither back press nor an outside touch can close it.
    val progressDialog = ProgressDialog(this)
    progressDialog.isIndeterminate = true
    progressDialog.setMessage(message ?: this.getString(R.string.loading))
    progressDialog.setCancelable(false)
    progressDialog.setCanceledOnTouchOutside(false)
    return progressDialog
}

fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A null active network counts as disconnected.
    val activeNetwork = connectivityManager.activeNetworkInfo
    return if (activeNetwork == null) false else activeNetwork.isConnected
}

// Metrics
fun Context.dpToPixels(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()


// Keyboard Extensions
fun Context.hideKeyboard(view: View) {
    // Because of the as? cast, the call does nothing if the service is not an InputMethodManager.
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}


// String Resources Extensions
fun Context.getText(variableName: String): String {
    // An unknown name gives identifier 0, which getString rejects by throwing; the error is
    // reported to Crashlytics and an empty string is returned instead.
    return try {
        getString(getResourceIdentifier(variableName, "string"))
    } catch (e: Exception) {
        Crashlytics.logException(e)
        e.printStackTrace()
        ""
    }
}

fun Context.getResourceIdentifier(variableName: String, defType: String): Int {
    return resources.getIdentifier(variableName, defType, packageName)
}

fun Context.shortToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Context.shortToast(resId: Int) {
    Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show()
}
//endregion
