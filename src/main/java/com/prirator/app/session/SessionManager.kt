/*
 * Stores the app's session data (user, auth and FCM tokens, language, dates and flags) in one
 * private SharedPreferences file, with both preference names and string values encrypted. Each
 * public accessor runs its key through encrypt, then saves or reads through sharedPref, and
 * decrypts string values on the way out. The cipher key is derived on every call from the
 * ANDROID_ID, which serves as both the password and the salt, and is used with a fixed IV. So the
 * same input always gives the same ciphertext, and encrypt(USER) finds the same entry each time.
 * If the ANDROID_ID changes, earlier entries can no longer be found or read.
 */
package com.prirator.app.session

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import com.squareup.moshi.Moshi
import com.prirator.app.extensions.Crashlytics
import com.prirator.app.model.User
import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SessionManager(context: Context) : KoinComponent {

    private val sharedPref: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Falls back to an empty salt when the id cannot be encoded as UTF-8.
     */
    private val salt: ByteArray = getDeviceId(context)
    private val sekrit: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Fixed IV shared by encrypt and decrypt. Any change makes every stored key and value
     * unreadable.
     */
    private val emptyIV = ByteArray(16)
    /**
     * The injected Moshi must be able to adapt User and Date, or the adapter calls below throw.
     */
    private val moshi: Moshi by inject()

    private fun getDeviceId(context: Context): ByteArray {
        var id = ByteArray(0)

        try {
            id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                .toByteArray(charset(UTF8))
        } catch (e: UnsupportedEncodingException) {
            Crashlytics.logException(e)
            e.printStackTrace()
        }

        return id
    }

    /**
     * Encrypts the given text with a key derived from the device id and returns it as Base64.
     */
    @Throws(RuntimeException::class)
    private fun encrypt(src: String?): String {
        try {
            // A null input is encrypted as zero bytes rather than rejected.
            val plaintextBytes = src?.toByteArray(charset(UTF8)) ?: ByteArray(0)
            val factory = compatSecretKeyFactory()
            // Runs PBKDF2 with 1000 iterations on every call, so each accessor pays for at least
            // one key derivation.
            val key = factory.generateSecret(PBEKeySpec(sekrit.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH))
            val cipher = Cipher.getInstance(CRYPTO_ALGO_CIPHER)
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(emptyIV))
            val ciphertext = cipher.doFinal(plaintextBytes)
            // NO_WRAP keeps the result on one line, so it can serve as a preference key.
            val ciphertextBase64Bytes = android.util.Base64.encode(ciphertext, android.util.Base64.NO_WRAP)
            return String(ciphertextBase64Bytes, charset(UTF8))
        } catch (e: Exception) {
            Crashlytics.logException(e)
            // Every failure surfaces as a bare RuntimeException, and the original cause is sent
            // only to Crashlytics.
            throw RuntimeException()
        }

    }

    /**
     * Decrypts a Base64 text produced by [encrypt].
     */
    @Throws(RuntimeException::class)
    private fun decrypt(src: String?): String {
        try {
            // DEFAULT decoding also accepts the unwrapped output of encrypt.
            val ciphertext = src?.let { android.util.Base64.decode(it, android.util.Base64.DEFAULT) } ?: ByteArray(0)

            val factory = compatSecretKeyFactory()
            val decryptionKey =
                factory.generateSecret(PBEKeySpec(sekrit.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH))
            val cipher = Cipher.getInstance(CRYPTO_ALGO_CIPHER)
            cipher.init(Cipher.DECRYPT_MODE, decryptionKey, IvParameterSpec(emptyIV))
            val plaintextBytes = cipher.doFinal(ciphertext)

            return String(plaintextBytes, charset(UTF8))
        } catch (e: Exception) {
            Crashlytics.logException(e)
            throw RuntimeException()
        }

    }

    @Throws(NoSuchAlgorithmException::class)
    private fun compatSecretKeyFactory(): SecretKeyFactory {
        // Both branches derive the key with PBKDF2-HMAC-SHA1. On Android, the And8bit name uses
        // only the low 8 bits of each password char.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1And8bit")
        } else {
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        }
    }

    /**
     * Removes every entry, including the legal acceptance, FCM and offline-dialog flags, not just
     * the login data.
     */
    fun clear() {
        val prefEditor = sharedPref.edit()
        prefEditor.clear()
        prefEditor.apply()
    }

    /**
     * apply updates the in-memory map at once and writes to disk in the background, so an
     * immediate read sees the new value.
     */
    private fun saveValue(key: String, value: String) {
        val prefEditor = sharedPref.edit()
        prefEditor.putString(key, value)
        prefEditor.apply()
    }

    private fun saveValue(key: String, value: Long) {
        val prefEditor = sharedPref.edit()
        prefEditor.putLong(key, value)
        prefEditor.apply()
    }

    private fun saveValue(key: String, value: Boolean) {
        val prefEditor = sharedPref.edit()
        prefEditor.putBoolean(key, value)
        prefEditor.apply()
    }

    private fun deleteValue(key: String) {
        val prefEditor = sharedPref.edit()
        prefEditor.remove(key)
        prefEditor.apply()
    }

    fun saveSelectedLanguage(languageId: String) {
        saveValue(encrypt(SELECTED_LANGUAGE), encrypt(languageId))
    }

    val selectedLanguage: String get() {
        // The default is encrypted "en", so a missing entry decrypts to "en". The empty branch
        // covers only a stored empty string.
        val localeId = sharedPref.getString(encrypt(SELECTED_LANGUAGE), encrypt("en")).orEmpty()

        return if (localeId.isEmpty()) {
            "en"
        } else decrypt(localeId)
    }

    fun saveUserAndToken(user: User) {
        saveUser(user)
        // Saves the user before the token, so the token comes from the same User object that was
        // just stored.
        saveToken(user.token)
    }

    val user: User? get() {
        // A missing entry yields null. A stored entry that fails to decrypt throws
        // RuntimeException instead.
        val userString: String = sharedPref.getString(encrypt(USER), null) ?: return null
        val adapter = moshi.adapter(User::class.java)
        return adapter.fromJson(decrypt(userString))
    }

    private fun saveUser(user: User) {
        val adapter = moshi.adapter(User::class.java)
        val userString = adapter.toJson(user)
        saveValue(encrypt(USER), encrypt(userString))
    }

    fun updateApprovalStatus(user: User) {
        saveUser(user)
    }

    /**
     * Reads, mutates and rewrites the stored user. If no user is stored, nothing is saved.
     */
    fun updateApprovalStatus(status: String) {
        val user = this.user
        if (user != null) {
            user.status = status
            saveUser(user)
        }
    }

    fun deleteUser() {
        deleteValue(encrypt(USER))
    }

    fun deleteToken() {
        deleteValue(encrypt(AUTH_TOKEN))
    }

    private fun saveToken(token: String?) {
        saveValue(encrypt(AUTH_TOKEN), encrypt(token))
    }

    val token: String? get() {
        // The "" default makes a missing token come back as null, not as a decryption attempt.
        val token = sharedPref.getString(encrypt(AUTH_TOKEN), "").orEmpty()

        return if (token.isEmpty()) {
            null
        } else decrypt(token)
    }

    fun isLoggedIn(): Boolean {
        // Does more than a null check: reading token decrypts it, so an unreadable token throws
        // here.
        return token != null
    }

    fun acceptLegalsConditions() {
        saveValue(encrypt(ACCEPT_LEGALS), true)
    }

    fun isLegalConditionsAccepted(): Boolean {
        return sharedPref.getBoolean(encrypt(ACCEPT_LEGALS), false)
    }

    fun enableFcmNotifications(enable: Boolean) {
        saveValue(encrypt(ENABLE_FCM), enable)
    }

    fun isFcmEnable(): Boolean {
        return sharedPref.getBoolean(encrypt(ENABLE_FCM), false)
    }

    fun saveFCMToken(fcmToken: String) {
        saveValue(encrypt(FCM_TOKEN), encrypt(fcmToken))
    }

    fun getFCMToken(): String {
        // Unlike the other getters, a decryption failure is only logged. The raw stored text,
        // possibly ciphertext, is then returned.
        var token = sharedPref.getString(encrypt(FCM_TOKEN), "").orEmpty()

        try {
            token = decrypt(token)
        } catch (e: RuntimeException) {
            Crashlytics.logException(e)
        }

        return token
    }

    fun saveLastAccessedDate(date: Date) {
        // The Date goes through its JSON form first, and that string is what gets encrypted.
        val adapter = moshi.adapter(Date::class.java)
        val dateString = adapter.toJson(date)
        saveValue(encrypt(LAST_ACCESSED), encrypt(dateString))
    }

    val lastAccessedDate: Date? get() {
        val dateString = sharedPref.getString(encrypt(LAST_ACCESSED), null) ?: return null
        val adapter = moshi.adapter(Date::class.java)
        return adapter.fromJson(decrypt(dateString))
    }

    fun saveSnowInstructionsLastUpdated(date: Date) {
        val adapter = moshi.adapter(Date::class.java)
        val dateString = adapter.toJson(date)
        saveValue(encrypt(SNOW_INSTRUCTIONS_LAST_UPDATED), encrypt(dateString))
    }

    val snowInstructionsLastUpdated: Date? get() {
        val dateString = sharedPref.getString(encrypt(SNOW_INSTRUCTIONS_LAST_UPDATED), null) ?: return null
        val adapter = moshi.adapter(Date::class.java)
        return adapter.fromJson(decrypt(dateString))
    }

    fun saveSnowInstructionsExtension(extension: String) {
        saveValue(encrypt(SNOW_INSTRUCTIONS_EXTENSION), encrypt(extension))
    }

    val snowInstructionsExtension: String get() {
        // Same default pattern as selectedLanguage, with "pdf" as the fallback.
        val extension = sharedPref.getString(encrypt(SNOW_INSTRUCTIONS_EXTENSION), encrypt("pdf")).orEmpty()

        return if (extension.isEmpty()) {
            "pdf"
        } else decrypt(extension)

    }

    fun deleteLastAccessedDate() {
        deleteValue(encrypt(LAST_ACCESSED))
    }

    /**
     * Defaults to true, so the dialog shows until a false value has been saved.
     */
    fun shouldShowOfflineDialogStatus() = sharedPref.getBoolean(encrypt(SHOULD_SHOW_OFFLINE_DIALOG), true)

    fun saveShouldShowOfflineDialogStatus(status: Boolean) = saveValue(encrypt(SHOULD_SHOW_OFFLINE_DIALOG), status)

    companion object {

        // The key constants below are never stored as plain text. Only their encrypted forms
        // appear in the preference file, so renaming one orphans its saved value.
        private const val PREF_NAME = "prirator_app_shared"
        private const val USER = "user"
        private const val SELECTED_LANGUAGE = "app_language_id"
        private const val AUTH_TOKEN = "auth_token"
        private const val ACCEPT_LEGALS = "accept_legals"
        private const val ENABLE_FCM = "enable_fcm"
        private const val FCM_TOKEN = "fcm_token"
        private const val LAST_ACCESSED = "last_accessed"
        private const val SNOW_INSTRUCTIONS_LAST_UPDATED = "snow_instructions_last_updated"
        private const val SNOW_INSTRUCTIONS_EXTENSION = "snow_instructions_extension"
        private const val SHOULD_SHOW_OFFLINE_DIALOG = "offline_dialog"

        private const val CRYPTO_ALGO_CIPHER = "PBEWITHSHA256AND128BITAES-CBC-BC"
        // Bit length of the PBKDF2-derived key.
        private const val KEY_LENGTH = 256
        private const val ITERATION_COUNT = 1000
        private const val UTF8 = "UTF-8"
    }
}
