package com.prirator.app.extensions

import android.util.Patterns
import java.util.Locale

//region Validation
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

@JvmName("isValidEmailAddress")
fun isValidEmail(email: String): Boolean = email.isValidEmail()

/**
 * At least 8 characters.
 */
fun String.isValidPassword(): Boolean = length >= 8

/**
 * Ten digits, with or without the dashes of the XXX-XXX-XXXX form.
 */
fun isValidPhone(phone: String): Boolean = phone.replace("-", "").trim().matches(Regex("\\d{10}"))

fun String.endWithSpace(): Boolean = endsWith(" ")
//endregion

//region Currency
/**
 * Two decimals, e.g. 400.0 gives "400.00".
 */
fun Double.toCurrency(): String = String.format(Locale.US, "%.2f", this)

/**
 * "25" gives "25.00"; text that is not a number is returned as it is.
 */
fun String.toCurrency(): String = toDoubleOrNull()?.toCurrency() ?: this

/**
 * The amount of a currency text as a plain number with at most two decimals, e.g. "$ 1,250.505"
 * gives "1250.50" and "$ 12." gives "12". Null when there is no number.
 */
fun String.formatCurrency(): String? {
    val value = replace("$", "").replace(",", "").trim().removeSuffix(".")
    if (value.toDoubleOrNull() == null) return null
    val decimals = value.substringAfter(".", "")
    return if (decimals.length > 2) value.substringBefore(".") + "." + decimals.take(2) else value
}

@JvmName("formatCurrencyValue")
fun formatCurrency(value: String): String? = value.formatCurrency()

fun isCurrency(value: String?): Boolean = value?.formatCurrency() != null
//endregion
