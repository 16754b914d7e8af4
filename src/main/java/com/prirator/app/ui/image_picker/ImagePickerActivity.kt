package com.prirator.app.ui.image_picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.prirator.app.databinding.ActivityImagePickerBinding

/**
 * This class is just  a hold for Image picker fragment
 */
class ImagePickerActivity : AppCompatActivity() {

    companion object {

        /**
         * Delay in milliseconds between resuming and hiding the system bars.
         */
        private const val IMMERSIVE_FLAG_TIMEOUT = 500L

        /**
         * Only builds the intent; the caller has to start it.
         */
        fun launchActivity(activity: Activity): Intent {
            return Intent(activity, ImagePickerActivity::class.java)
        }
    }

    //Lateinit variable
    private lateinit var activityImagePickerBinding: ActivityImagePickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * Inflating the layout file using view binding
         */
        activityImagePickerBinding = ActivityImagePickerBinding.inflate(layoutInflater)
        setContentView(activityImagePickerBinding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(activityImagePickerBinding.fragmentContainer.id, CameraFragment())
                .commit()
        }
    }

    /**
     * Hides the system bars shortly after the activity resumes
     * */
    override fun onResume() {
        super.onResume()
        // Runs on every resume through the container view's queue, so bars that became visible
        // while the activity was paused are hidden again half a second after returning.
        activityImagePickerBinding.fragmentContainer.postDelayed({
            hideSystemUI()
        }, IMMERSIVE_FLAG_TIMEOUT)
    }

    /**
     * Hides the status and navigation bars; they reappear transiently on swipe
     */
    @Suppress("DEPRECATION")
    private fun hideSystemUI() {
        // This snippet hides the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The controller is tied to the container view as well as the window, so the hide applies
        // to the window holding that view.
        WindowInsetsControllerCompat(
            window, activityImagePickerBinding.fragmentContainer
        ).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
