/*
 * Shows one image under a black toolbar. The image comes from either a local Document or a remote
 * EstimateImage passed as a Parcelable extra. Callers use one of the two launchActivity overloads,
 * which store the model under its own key and a title under TITLE. setInitialFragment later reads
 * whichever key is present and passes it to ImageViewerFragment.newInstance, while initUI applies
 * the optional title.
 */
package com.prirator.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.prirator.app.R
import com.prirator.app.model.Document
import com.prirator.app.model.EstimateImage
import com.prirator.app.ui.fragment.ImageViewerFragment

class ImageViewerActivity : AbstractAppCompatActivity(), ImageViewerFragment.Callback {
    override fun doSomething() {
        TODO("not implemented")
    }

    override fun getBaseLayoutResId(): Int {
        return R.layout.activity_overlay_fragment
    }

    override fun initUI() {
        super.initUI()
        intent?.extras?.getString(TITLE)?.let {
            setToolbarTitle(it)
            // The title text is turned white only when a title extra exists, to stand out against
            // the black toolbar set in onCreate.
            findViewById<AppCompatTextView>(R.id.titleToolbarHome).setTextColor(resources.getColor(R.color.white))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBackNavigationToolbarWhite()
        toolbar?.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
    }

    override fun setInitialFragment() {
        // Each launcher stores only one of the two keys, so normally only one of these branches
        // runs; if neither key is present, no initial fragment is set.
        intent?.extras?.getParcelable<Document>("local_path")?.let {
            setInitialFragment(ImageViewerFragment.newInstance(it))
        }
        intent?.extras?.getParcelable<EstimateImage>("image_url")?.let {
            setInitialFragment(ImageViewerFragment.newInstance(it))
        }
    }

    companion object {
        fun launchActivity(activity: Activity, document: Document, title: String) {
            val intent = Intent(activity, ImageViewerActivity::class.java)
            intent.putExtra("local_path", document)
            intent.putExtra(TITLE, title)
            ActivityCompat.startActivity(activity, intent, null)
        }

        fun launchActivity(activity: Activity, document: EstimateImage, title: String) {
            val intent = Intent(activity, ImageViewerActivity::class.java)
            intent.putExtra("image_url", document)
            intent.putExtra(TITLE, title)
            ActivityCompat.startActivity(activity, intent, null)
        }

        var TITLE = "Title"
    }
}
