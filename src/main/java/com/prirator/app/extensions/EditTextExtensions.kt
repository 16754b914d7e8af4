/*
 * Attaches TextWatcher-based listeners to EditText fields: plain callbacks after or during edits,
 * debounced callbacks, live formatting of phone numbers into dashed groups and of currency amounts
 * with a dollar prefix, and inline validation errors. Formatting runs inside onTextChanged and
 * calls setText, which fires every registered watcher again, so each formatter must leave text
 * that it will not change on the next pass. Each call adds a new watcher, and none is ever
 * removed.
 */
package com.prirator.app.extensions

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.prirator.app.ui.utils.EditTextDebounce

//region Text Listeners
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Fires from onTextChanged, so the callback receives the text as it is after the edit.
 */
fun EditText.onTextChanged(onTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s.toString())
        }
    })
}

// calls the EditTextDebounce#create method
fun EditText.phoneNumberListener(afterTextChanged: (String) -> Unit, onTextChanged: () -> Unit) {
    // The debounced callbacks and the phone formatter are separate watchers, so the formatter's
    // own setText edits also reach the debounce.
    debounce(this, afterTextChanged, onTextChanged)
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                formatPhoneNumber(this@phoneNumberListener, it, before)
            }
        }
    })
}

// calls the EditTextDebounce#create method
fun EditText.textListener(afterTextChanged: (String) -> Unit, onTextChanged: () -> Unit) {
    debounce(this, afterTextChanged, onTextChanged)
}

fun debounce(editText: EditText, afterTextChanged: (String) -> Unit, onTextChanged: () -> Unit) {
    EditTextDebounce.create(editText, afterTextChanged, onTextChanged, 1000)
}

/**
 * Works from the field's current text and acts only below 13 characters. Typing the fourth digit
 * of 1234 inserts a dash before the last character, giving 123-4; the eighth character of 123-4567
 * likewise gives 123-456-7.
 */
fun formatPhoneNumber(phoneNumber: EditText, s: CharSequence, before: Int) {
    val phoneNumberString = phoneNumber.text.toString()
    if (s.length < 13) {
        if (s.length == 4 && phoneNumberString.endsWith("-").not()) {
            phoneNumber.setText(StringBuilder(phoneNumberString).insert(phoneNumberString.length - 1, "-").toString())
            phoneNumber.setSelection(phoneNumber.text.length)
        }

        // Deleting back to 123- (before is 1) drops the dash and keeps 123; the insert check above
        // skipped this case because the text already ended in a dash.
        if (before == 1 && s.length == 4) {
            phoneNumber.setText(phoneNumberString.removeSuffix("-").substring(0, 3))
            phoneNumber.setSelection(phoneNumber.text.length)
        }

        // Deleting the last digit of 123-456-7 leaves 123-456-, which is cut to 123-456.
        if (before == 1 && s.length == 8) {
            phoneNumber.setText(phoneNumberString.substring(0, 7))
            phoneNumber.setSelection(phoneNumber.text.length)
        }

        if (s.length == 8 && phoneNumberString.endsWith("-").not()) {
            phoneNumber.setText(StringBuilder(phoneNumberString).insert(phoneNumberString.length - 1, "-").toString())
            phoneNumber.setSelection(phoneNumber.text.length)
        }
    }
}
//endregion

//region Validation
fun EditText.validate(validator: (String) -> Boolean, message: String) {
    this.afterTextChanged {
        // A null error clears any shown message.
        this.error = if (validator.invoke(it)) null else message
    }
    // Checks the existing text at once, so an invalid prefilled value shows the error before any
    // edit.
    this.error = if (validator.invoke(this.text.toString())) null else message
}
//endregion

//region EditText Listeners
fun EditText.dateListener(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * EditText listener for currency inputs. Rewrites string value to include leading $ sign
 */
fun EditText.currencyListener(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                formatCurrency(this@currencyListener)
            }
        }
    })
}

fun formatCurrency(currency: EditText) {
    val value = currency.text.toString()
    val formatted = value.formatCurrency()?.let { formattedValue ->
        var formatted = "${'$'} $formattedValue"
        // Keeps a just-typed trailing dot so the user can go on to enter the decimal part.
        if (value.endsWith(".")) formatted += "."
        // Rewrites only when the text actually differs, which ends the setText re-entry loop.
        if (value != formatted) currency.setText(formatted)
        true
    } ?: false

    // When the amount cannot be formatted, a focused field is left with just the prefix for typing
    // and an unfocused one shows 0.00; the check against the bare prefix stops repeated rewrites.
    if (!formatted && value != "${'$'} ") {
        if (currency.isFocused) {
            currency.setText("${'$'} ")
        } else {
            currency.setText("${'$'} 0.00")
        }
    }
    currency.setSelection(currency.text.length)
}

fun EditText.value(): String? {
    // Blank or whitespace-only text yields null; otherwise the untrimmed text is returned.
    return if (TextUtils.isEmpty(text.trim())) null else text.toString()
}
//endregion
