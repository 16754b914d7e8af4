/*
 * Shows the before- or after-stage image gallery for the task held in the shared order-detail view
 * model, and lets the user add photos or delete selected ones. New images go through the view
 * model's addDocs, and the grid refreshes only when orderDetailLiveData emits; the observer then
 * finds the matching task and pushes that stage's documents into the adapter. Deletion is a mode
 * held by the adapter: the menu toggles it, the bottom button asks the host for confirmation, and
 * delete() removes the marked documents and leaves the mode. checkButton relabels the button after
 * every change of mode or data.
 */
package com.prirator.app.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirator.app.R
import com.prirator.app.PriratorApplication
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.model.Document
import com.prirator.app.model.OrderTask
import com.prirator.app.model.StageType
import com.prirator.app.model.UserRole
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.adapter.TaskImageAdapter
import com.prirator.app.ui.dialog.DeleteConfirmationDialog
import com.prirator.app.ui.dialog.PhotoSelectionDialog
import com.prirator.app.ui.image_picker.ImagePickerActivity
import com.prirator.app.ui.utils.ImagePickerHandler
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.utils.FileManager
import com.prirator.app.viewmodel.OrderDetailVM
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File

class OrderTaskImages : AbstractFragment<OrderTaskImages.Callback>(), PhotoSelectionDialog.Callback,
    DeleteConfirmationDialog.Callback {

    /**
     * The lateinit adapter is read by checkButton, the observers and the listeners, so
     * setupRecyclerView has to run before anything that touches it. The toolbar title follows the
     * stage stored in the view model.
     */
    override fun initUI() {
        setupRecyclerView()
        when (viewModel.currentTaskStage) {
            StageType.before -> callback?.setToolbarTitle(getString(R.string.before_gallery))
            StageType.after -> callback?.setToolbarTitle(getString(R.string.after_gallery))
            else -> {}
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvImageCountSuffix).text =
            getString(R.string.image_count_text, 4)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With no images, the delete item only shows a toast. Otherwise it toggles delete mode and
        // relabels the bottom button to match.
        return if (item.itemId == R.id.delete) {
            if (adapter.isEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.no_image_available), Toast.LENGTH_SHORT).show()

            } else {
                if (adapter.setDeleteMode()) checkButton() else checkButton()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns false to keep the user on this screen and true to let them leave. If there is no
     * current task, leaving is always allowed.
     */
    fun onBackPressed(): Boolean {
        viewModel.currentTask?.let {
            if (viewModel.currentTaskStage == StageType.before && (it.afterDocs.isNotEmpty()) && it.beforeDocs.isEmpty()) {
                // before images may not be left empty while after images exist
                AlertDialog.Builder(activity)
                    .setMessage(getString(R.string.error_at_least_one_image))
                    .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
                return false
            }
        }
        return true
    }

    /**
     * Called back from the confirmation dialog. It is reached only from the button while delete
     * mode is on and something is selected, so the toggle after removal switches the mode off.
     */
    override fun delete() {
        // if any images available in the delete list then remove from list
        // update the list
        viewModel.removeDocs(requireContext(), viewModel.currentTask, adapter.getToDeleteList())
        adapter.setDeleteMode() // toggle delete mode
        checkButton()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvGallery).apply {
            setHasFixedSize(false)
            // Disable nested scrolling
            isNestedScrollingEnabled = false
            // The column count follows orientation: 4 in landscape, 2 in portrait. If the activity
            // is gone the orientation is null, which also gives 2.
            val orientation = activity?.resources?.configuration?.orientation
            val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
            val spanCount = if (isLandscape) 4 else 2
            layoutManager = GridLayoutManager(activity, spanCount)
            itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
            // a null document is the "add image" item
            this@OrderTaskImages.adapter = TaskImageAdapter { document ->
                checkButton()
                if (document == null) {
                    uploadImage()
                } else {
                    // The viewer gets the same stage title as the toolbar, so both screens name
                    // the gallery the same way.
                    val title = when (viewModel.currentTaskStage) {
                        StageType.before -> getString(R.string.before_gallery)
                        StageType.after -> getString(R.string.after_gallery)
                    }
                    callback?.onImageViewer(document, title)
                }
            }
            // Inside apply, this is the RecyclerView's own adapter property, set from the fragment
            // field created just above.
            adapter = this@OrderTaskImages.adapter
        }
    }

    lateinit var adapter: TaskImageAdapter

    override fun onResume() {
        super.onResume()
        // Relabels the button when the fragment comes back into view, for example after the picker
        // or the image viewer closes.
        checkButton()
    }

    override fun setLiveDataObservers() {
        ViewModelErrorProvider.handleError(
            viewLifecycleOwner,
            requireContext(),
            viewStateData = viewModel.viewStateEvent,
            onPreExecute = { dialog?.dismiss() })

        // Observe the order details updates from the shared ViewModel
        viewModel.orderDetailLiveData.observe(viewLifecycleOwner) { orderDetail ->
            val order = orderDetail?.order ?: return@observe
            // find updated task
            val idx = order.orderTaskList.indexOf(viewModel.currentTask)
            // indexOf matches by OrderTask equality. If the current task is null or no longer in
            // the order, the update is ignored.
            if (idx < 0) return@observe
            // Reads the task instance from the fresh order instead of viewModel.currentTask, so
            // newly added or removed documents show up. For example, with the list [A, B] and a
            // current task equal to B, idx is 1 and B's latest docs are used.
            val updatedTask = order.orderTaskList[idx]
            // update gallery based on currentTaskStage
            when (viewModel.currentTaskStage) {
                StageType.before -> {
                    adapter.addAll(updatedTask.beforeDocs)
                    // The count label shows how many documents the stage has, e.g. "3" for three
                    // before images.
                    requireView().findViewById<AppCompatTextView>(R.id.tvImageCount).text = updatedTask.beforeDocs.size.toString()
                }
                StageType.after -> {
                    adapter.addAll(updatedTask.afterDocs)
                    requireView().findViewById<AppCompatTextView>(R.id.tvImageCount).text = updatedTask.afterDocs.size.toString()
                }
                else -> {}
            }
            checkButton()
        }
    }


    override fun setListeners() {
        // Outside delete mode the button acts as Save and simply triggers back navigation. In
        // delete mode with nothing selected it shows a toast; otherwise it opens the host's
        // confirmation dialog, which later calls delete().
        requireView().findViewById<View>(R.id.btnDelete).clickWithDebounce {
            if (!adapter.deleteMode) {
                // cancel mode/ on back pressed
                activity?.onBackPressed()
            } else if (adapter.isItemsToBeDeletedEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.select_images_first), Toast.LENGTH_SHORT).show()
            } else {
                callback?.showDeleteConfirmationDialog(this)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles gallery and camera results started through ImagePickerHandler, with cropping
        // off. The file the handler stored becomes a one-document list added to the current task's
        // stage, together with any Uri the result carried.
        imagePicker.onActivityResult(
            this,
            null,
            requestCode,
            resultCode,
            data,
            allowCrop = false
        ) {
            imagePicker.currentFile?.let { file ->
                val document = viewModel.createDocument(file)
                viewModel.addDocs(
                    requireActivity(),
                    viewModel.currentTask,
                    viewModel.currentTaskStage,
                    mutableListOf(document),
                    data?.data
                )
            }
        }
    }

    private fun uploadImage() {
        // The role comes from the stored session user. SuperAdmin gets the separate picker
        // activity; every other role, or no user at all, goes straight to the camera.
        val role = SessionManager(PriratorApplication.instance.baseContext).user?.role?.code
        if (role is UserRole.SuperAdmin) launchImagePicker.launch(ImagePickerActivity.launchActivity(requireActivity()))
        else takePhoto()
    }

    private val imagePicker = ImagePickerHandler()
    override fun fromGallery() {
        // The target file name is taken from getFileNameMillis.
        imagePicker.launchImagePicker(this, imagePicker.getFileNameMillis())
    }

    override fun takePhoto() {
        imagePicker.launchCamera(this, imagePicker.getFileNameMillis())
    }

    private var currentTask: OrderTask? = null
    /**
     * Scoped to the host activity through Koin, so currentTask and currentTaskStage are set by
     * whatever opened this screen.
     */
    val viewModel: OrderDetailVM by sharedViewModel()

    companion object {
        fun newInstance(task: OrderTask): OrderTaskImages {
            val fragment = OrderTaskImages()
            fragment.currentTask = task
            return fragment
        }
    }

    override fun getMainLayoutResId(): Int {
        return R.layout.fragment_task_images
    }

    /**
     * The label tracks the button's two behaviours: "Delete" while selecting images and "Save"
     * otherwise.
     */
    private fun checkButton() {
        if (adapter.deleteMode) {
            requireView().findViewById<AppCompatButton>(R.id.btnDelete).text = getString(R.string.delete)
        } else {
            requireView().findViewById<AppCompatButton>(R.id.btnDelete).text = getString(R.string.action_save)
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. Only a RESULT_OK result whose Uri FileManager resolves
     * to a filesystem path is used; any other result changes nothing. The file is stored on
     * imagePicker and then added in the same way as in the camera path.
     */
    private val launchImagePicker: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val inputUri = intent?.data
                val file = inputUri?.let { FileManager.getPath(requireContext(), it)?.let { p -> File(p) } }
                if (file == null) return@registerForActivityResult
                imagePicker.currentFile = file
                imagePicker.currentFile?.let { f ->
                    val document = viewModel.createDocument(f)
                    viewModel.addDocs(
                        requireActivity(),
                        viewModel.currentTask,
                        viewModel.currentTaskStage,
                        mutableListOf(document),
                        inputUri
                    )
                }
            }
        }

    override fun onDestroyView() {
            // Detaches the adapter from the RecyclerView once the view leaves the window, so the
            // grid view no longer holds it after teardown.
            requireView().findViewById<RecyclerView>(R.id.rvGallery).addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) {
                        (v as RecyclerView).adapter = null
                    }
                },
            )
        super.onDestroyView()
    }
    
    /**
     * Implemented by the host, which owns navigation to the image viewer, the dialogs and the
     * toolbar text.
     */
    interface Callback {
        fun onImageViewer(document: Document, title: String)
        fun showUploadDialog(callback: PhotoSelectionDialog.Callback, title: String)
        fun showDeleteConfirmationDialog(callback: DeleteConfirmationDialog.Callback)
        fun setToolbarTitle(title: String)
    }
}
