/*
 * Shows alert dialogs and turns drawables into Google Maps marker icons. Both showSimpleAlert
 * overloads accept either a literal String or an Int string resource id for their text and resolve
 * it through context.getString. The first overload builds a standard AlertDialog, and the second
 * inflates the custom dialog_alert layout with a title, a message, a close icon and an optional
 * button.
 */
package com.prirator.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.prirator.app.R
import kotlinx.android.synthetic.main.dialog_alert.view.*

object UiUtils {
    fun showSimpleAlert(
        context: Context,
        messageId: Any,
        onAccept: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        positiveButtonText: Int = R.string.action_accept,
        negativeButtonText: Int = R.string.action_cancel
    ) {
        // Any type other than String or Int yields an empty message rather than an error.
        val message = when (messageId) {
            is String -> messageId
            is Int -> context.getString(messageId)
            else -> ""
        }
        val dialog = AlertDialog.Builder(context)
        // The positive button is always added, and it dismisses the dialog before running
        // onAccept.
        dialog.setMessage(message).setPositiveButton(positiveButtonText) { di, _ ->
            di.dismiss()
            onAccept?.invoke()
        }
        // With no onCancel the dialog has a single button.
        if (onCancel != null) {
            dialog.setNegativeButton(negativeButtonText) { di, _ ->
                di.dismiss()
                onCancel()
            }
        }
        dialog.show()
    }

    fun showSimpleAlert(
        context: Context,
        titleId: Any?,
        messageId: Any = "",
        buttonId: Any? = null,
        buttonAction: (() -> Unit)? = null
    ) {
        val title = when (titleId) {
            is String -> titleId
            is Int -> context.getString(titleId)
            else -> ""
        }
        val message = when (messageId) {
            is String -> messageId
            is Int -> context.getString(messageId)
            else -> ""
        }
        // Unlike title and message, a null or unrecognised value maps to null, which hides the
        // button below.
        val buttonText = when (buttonId) {
            is String -> buttonId
            is Int -> context.getString(buttonId)
            else -> null
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent because AlertDialog attaches the view itself through setView.
        val dialogView = inflater.inflate(R.layout.dialog_alert, null)
        val builder = AlertDialog.Builder(context).apply {
            setView(dialogView)
        }.create()

        dialogView.tvTitle.text = title
        dialogView.tvMessage.text = message

        if (buttonText != null) {
            dialogView.btnOk.visibility = View.VISIBLE
            dialogView.btnOk.text = buttonText
        } else {
            dialogView.btnOk.visibility = View.GONE
        }

        // The close icon only dismisses the dialog, while btnOk runs buttonAction first and then
        // dismisses.
        dialogView.ivClose.setOnClickListener { builder.dismiss() }
        dialogView.btnOk.setOnClickListener {
            buttonAction?.invoke()
            builder.dismiss()
        }
        builder.show()
    }


    private fun computeDurationFromHeight(view: View): Int {
        // Converts the measured pixel height to dp; for example, 300 px at density 2.0 gives 150.
        return (view.measuredHeight / view.context.resources.displayMetrics.density).toInt()
    }


     fun getBitmapDescriptorFromVectorDrawable(context: Context, drawableId: Int): BitmapDescriptor? {
        var drawable: Drawable? = ContextCompat.getDrawable(context, drawableId)

        if (drawable == null) {
            return null
        }
        // Before Lollipop the drawable is wrapped and mutated so that changes to it are not shared
        // with other drawables loaded from the same resource.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable!!).mutate()
        }
        // The bitmap takes the drawable's intrinsic size, and ARGB_8888 keeps its transparency for
        // the marker.
        val bitmap = Bitmap.createBitmap(drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bounds span the whole canvas so the drawable fills the bitmap exactly.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
