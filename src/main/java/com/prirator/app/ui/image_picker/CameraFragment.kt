/*
 * Shows a CameraX preview bound to the fragment's view lifecycle and hands one picture back to the
 * hosting activity. The camera starts only once the CAMERA permission is held, either at once or
 * from the permission result; until then cameraController stays null and the capture and switch
 * buttons do nothing. A capture writes a JPEG into the temporary cache folder, stores it in
 * pictureFile and reveals the preview layout. From the preview, select returns the picture, retake
 * deletes it, and cancel deletes it and closes. A gallery pick skips the preview and returns
 * straight away. returnPicture sets RESULT_OK with the Uri as data and finishes; the other exits
 * finish without setting a result.
 */
package com.prirator.app.ui.image_picker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.prirator.app.R
import com.prirator.app.databinding.FragmentCameraBinding
import com.prirator.app.utils.FileManager
import java.io.File

/**
 * Lets the window's content draw behind the system bars instead of being inset by them.
 */
fun Window.fitSystemWindows() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
}

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * The image picker's screen: a camera preview to take a picture (then kept with select, or
 * retaken), or a pick from the gallery. The chosen picture's Uri goes back to the caller as the
 * data of a RESULT_OK result; closing gives RESULT_CANCELED.
 */
class CameraFragment : Fragment() {

    private var _binding: FragmentCameraBinding? = null
    // Valid only between onCreateView and onDestroyView, and reading it outside that span throws,
    // so the asynchronous save callback uses _binding instead.
    private val binding get() = _binding!!

    // Null until startCamera runs, so capture and camera switching check it first.
    private var cameraController: LifecycleCameraController? = null
    // Set only after a capture is saved and cleared by discardPicture, so select does nothing
    // while no picture is shown.
    private var pictureFile: File? = null

    // Registered as a field so it exists before the fragment starts, as the result API requires;
    // on denial only a toast is shown and the camera never starts.
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startCamera()
            else Toast.makeText(context, R.string.image_permission_not_accepted, Toast.LENGTH_SHORT).show()
        }

    // GetContent gives null when the user backs out, in which case nothing happens and the screen
    // stays open.
    private val pickFromGallery =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { returnPicture(it) }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            requestCameraPermission.launch(Manifest.permission.CAMERA)
        }

        binding.btnTakePicture.setOnClickListener { takePicture() }
        binding.btnSwitchCamera.setOnClickListener {
            cameraController?.let {
                // Toggles between the default back and front cameras: any selector other than the
                // default back one switches to back.
                it.cameraSelector = if (it.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA)
                    CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            }
        }
        binding.btnGallery.setOnClickListener { pickFromGallery.launch("image/*") }
        // Finishing without setResult leaves the activity's default RESULT_CANCELED.
        binding.closeCamera.setOnClickListener { requireActivity().finish() }

        // Preview of the picture just taken
        binding.btnSelect.setOnClickListener { pictureFile?.let { returnPicture(Uri.fromFile(it)) } }
        binding.btnRefresh.setOnClickListener { discardPicture() }
        binding.btnCancel.setOnClickListener {
            discardPicture()
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun startCamera() {
        // Bound to viewLifecycleOwner so the camera is released with the view, not only with the
        // fragment.
        cameraController = LifecycleCameraController(requireContext()).also {
            it.bindToLifecycle(viewLifecycleOwner)
            binding.viewFinder.controller = it
        }
    }

    private fun takePicture() {
        val controller = cameraController ?: return
        // A millisecond timestamp name keeps successive captures from overwriting each other in
        // the cache folder.
        val file = FileManager.createFile(
            FileManager.createTemporaryCacheFolder(requireContext()),
            System.currentTimeMillis().toString() + ".jpg"
        )
        // Callbacks run on the main executor so they may touch views directly.
        controller.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    pictureFile = file
                    // The view may be gone by the time the save finishes, so the nullable backing
                    // field is used rather than binding.
                    _binding?.let {
                        it.previewImage.setImageURI(Uri.fromFile(file))
                        it.previewLayout.visibility = View.VISIBLE
                    }
                }

                // pictureFile is left as it was and the preview stays hidden.
                override fun onError(exception: ImageCaptureException) {
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    private fun discardPicture() {
        pictureFile?.delete()
        pictureFile = null
        binding.previewImage.setImageDrawable(null)
        binding.previewLayout.visibility = View.GONE
    }

    // Receives both a content Uri from the gallery and a file Uri from the select button.
    private fun returnPicture(uri: Uri) {
        requireActivity().run {
            setResult(Activity.RESULT_OK, Intent().setData(uri))
            finish()
        }
    }
}
