/*
 * Groups app-wide constants: user review status strings, remote and bundled-asset locations of the
 * terms and privacy pages in English and Spanish, and a request code for the GPS permission.
 */
package com.prirator.app.utils

object Constants {

    object UserStatus {
        const val SUBMISSION_PENDING = "submission_pending"
        const val IN_REVIEW = "in_review"
        const val APPROVED = "approved"
    }


    object PriratorInfo {
        const val TERMS_EN = "https://app.fieldapp.example/en/terms.html"
        const val TERMS_ES = "https://app.fieldapp.example/es/terms.html"
        const val PRIVACY_EN = "https://app.fieldapp.example/en/policy.html"
        const val PRIVACY_ES = "https://app.fieldapp.example/es/policy.html"

        /**
         * Asset-based copies of the same pages, which the WebView can load without network access.
         */
        const val LOCAL_TERMS_EN = "file:///android_asset/en/terms.html"
        const val LOCAL_TERMS_ES = "file:///android_asset/es/terms.html"
        const val LOCAL_PRIVACY_EN = "file:///android_asset/en/policy.html"
        const val LOCAL_PRIVACY_ES = "file:///android_asset/es/policy.html"
    }

    object DevicePermissions {
        const val GPS_PERMISSION = 123
    }
}
