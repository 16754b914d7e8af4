/*
 * Converts phone numbers between a hyphenated display form and a plain form with no hyphens.
 */
package com.prirator.app.utils

class StringUtils {
    companion object {
        fun formatPhoneNumber(phoneNumber: String): String {
            val noHyphens = removePhoneNumber(phoneNumber)
            val formatted = StringBuilder(noHyphens)
            // Hyphens go after the third and sixth digits, so "5551234567" becomes "555-123-4567";
            // input with fewer than six characters makes the second insert throw.
            formatted.insert(3, "-")
            formatted.insert(7, "-")
            return formatted.toString()
        }
        fun removePhoneNumber(formattedPhoneNumber: String): String {
            return formattedPhoneNumber.replace("-", "").trim()
        }
    }
}
