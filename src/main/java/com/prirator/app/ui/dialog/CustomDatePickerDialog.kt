/*
 * Wraps the platform DatePickerDialog in a DialogFragment that opens on a given date, or on today
 * when none is given, and blocks earlier days. newInstance stores the date and listener as plain
 * fields, not fragment arguments. If the fragment is recreated, they come back unset, so the
 * picker opens on today with no listener.
 */
package com.prirator.app.ui.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

class CustomDatePickerDialog : DialogFragment() {
    private var mDate: Date? = null
    lateinit var dateSetListener: DatePickerDialog.OnDateSetListener

    companion object {
        fun newInstance(listener: DatePickerDialog.OnDateSetListener, date: Date?): CustomDatePickerDialog {
            val fragment = CustomDatePickerDialog()
            fragment.mDate = date
            fragment.dateSetListener = listener
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        mDate?.let {
            calendar.time = it
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Checking isInitialized avoids the exception thrown by reading an unset lateinit; with a
        // null listener, picking a date reports nothing.
        val listener = if (::dateSetListener.isInitialized) dateSetListener else null
        val dialog = DatePickerDialog(requireContext(), listener, year, month, day)
        // minDate is the current moment, so no day before today can be chosen.
        dialog.datePicker.minDate = System.currentTimeMillis()
        return dialog
    }
}
