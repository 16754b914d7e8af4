package com.prirator.app.extensions

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File

/**
 * Click listener that ignores clicks coming within debounceTime ms of the last handled one.
 */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    })
}

//region Images
/**
 * Loads the image at url (a web address or a Uri string); placeholderResId, when given, shows
 * while loading and when there is no url.
 */
fun ImageView.loadImage(url: String?, placeholderResId: Int? = null) {
    val request = Picasso.get().load(url?.takeIf { it.isNotEmpty() })
    placeholderResId?.let { request.placeholder(it) }
    request.into(this)
}

/**
 * Loads the image at url with progressBar shown meanwhile; the outcome is posted to loadingSuccess.
 */
fun ImageView.loadImage(url: String?, progressBar: ProgressBar?, loadingSuccess: MutableLiveData<Boolean>?) {
    progressBar?.visibility = View.VISIBLE
    Picasso.get().load(url?.takeIf { it.isNotEmpty() }).into(this, object : Callback {
        override fun onSuccess() {
            progressBar?.visibility = View.GONE
            loadingSuccess?.postValue(true)
        }

        override fun onError(e: Exception?) {
            progressBar?.visibility = View.GONE
            loadingSuccess?.postValue(false)
        }
    })
}

/**
 * Loads the image file at path, with progressBar, if any, shown meanwhile.
 */
fun ImageView.loadImageFile(path: String?, progressBar: ProgressBar? = null) {
    progressBar?.visibility = View.VISIBLE
    val request = if (path.isNullOrEmpty()) Picasso.get().load(null as String?) else Picasso.get().load(File(path))
    request.into(this, object : Callback {
        override fun onSuccess() {
            progressBar?.visibility = View.GONE
        }

        override fun onError(e: Exception?) {
            progressBar?.visibility = View.GONE
        }
    })
}
//endregion
