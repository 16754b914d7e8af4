/*
 * Hosts the estimate screens in a single-fragment layout for one sub-estimate, which arrives as a
 * parcelable intent extra. It opens on the details fragment for that sub-estimate's uuid. The
 * fragments then call back into this activity to push the route and image screens, show the
 * photo-selection and delete-confirmation dialogs, or open the image viewer. launchActivity packs
 * the extra that workWithArguments reads back.
 */
package com.prirator.app.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.prirator.app.R
import com.prirator.app.model.EstimateImage
import com.prirator.app.model.SubEstimate
import com.prirator.app.model.WorkSite
import com.prirator.app.ui.dialog.DeleteConfirmationDialog
import com.prirator.app.ui.dialog.PhotoSelectionDialog
import com.prirator.app.ui.fragment.EstimateDetails
import com.prirator.app.ui.fragment.EstimateImages
import com.prirator.app.ui.fragment.WorkSiteRoute
import com.prirator.app.viewmodel.EstimatesVM
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Suppress("MemberVisibilityCanBePrivate")
class EstimateActivity : AbstractAppCompatActivity(),
    EstimateDetails.Callback, WorkSiteRoute.Callback, EstimateImages.Callback {
    private val viewModel: EstimatesVM by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    /**
     * Assigned only from the launch intent in workWithArguments; being lateinit, it throws if read
     * before that assignment.
     */
    lateinit var subEstimate: SubEstimate

    /**
     * Reads subEstimate, so it needs the property already assigned from the intent.
     */
    override fun setInitialFragment() =
        setInitialFragment(
            EstimateDetails.newInstance(subEstimate.uuid))

    override fun workWithArguments() {
        super.workWithArguments()
        intent.extras?.apply {
            // If the extra is absent, the let block is skipped and subEstimate stays unassigned.
            getParcelable<SubEstimate>(SUB_ESTIMATE_KEY)?.let {
                subEstimate= it
            }
        }
    }

    override fun initUI() {
        super.initUI()
        showBackNavigationToolbar()
    }

    override fun setToolbarTitle(title: String) {
        super.setToolbarTitle(title)
    }

    override fun showBackNavigationToolbar() {
        super.showBackNavigationToolbar()
    }

    override fun launchMapScreen(workSite: WorkSite) {
        // Pushes the route screen for the given work site through the base class's
        // addAndHideFragment.
        addAndHideFragment(WorkSiteRoute.newInstance(workSite))
    }

    override fun showEstimateImages(subEstimate: SubEstimate) {
        // The tag lets this fragment be found by that name in the fragment manager.
        addAndHideFragment(EstimateImages.newInstance(subEstimate), tag = "EstimateImagesFragment")
    }

    /**
     * The caller's callback goes to the dialog rather than to this activity.
     */
    override fun showUploadDialog(callback: PhotoSelectionDialog.Callback, title: String) {
        PhotoSelectionDialog.newInstance(callback, title).show(supportFragmentManager, "")
    }

    override fun showDeleteConfirmationDialog(callback: DeleteConfirmationDialog.Callback) {
        DeleteConfirmationDialog.newInstance(callback).show(supportFragmentManager, "")
    }

    override fun onImageViewer(document: EstimateImage, title: String) {
        ImageViewerActivity.launchActivity(this, document, title)
    }

    override fun getBaseLayoutResId() = R.layout.activity_single_fragment

    companion object {
        private const val SUB_ESTIMATE_KEY = "sub_estimate_uuid_key"

        /**
         * Wraps the sub-estimate as a parcelable under SUB_ESTIMATE_KEY, the same key
         * workWithArguments reads.
         */
        fun launchActivity(activity: Activity, subEstimate: SubEstimate) {
            val intent = Intent(activity, EstimateActivity::class.java).apply {
                putExtra(SUB_ESTIMATE_KEY, subEstimate)
            }
            ActivityCompat.startActivity(activity, intent, null)

            with(activity) {
                // Passing 0 for both animation resources turns off the enter and exit transition
                // for this launch.
                overridePendingTransition(0, 0)
            }
        }
    }
}
