/*
 * Robolectric tests of the rules on a task row of the order detail: before photos come before
 * after photos, and completing a task needs after photos and a confirmation. Photos come from the
 * camera app through TaskFlow, and each step goes back to the detail. The row is looked up again
 * after each step because row() searches the list's current children. The first test completes the
 * task, submits the order, and checks the server's copy of the task. The second checks the toasts
 * and that a negative answer keeps the task in progress and the submit button disabled.
 */
package com.prirator.app.ui.fragment

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.prirator.app.ManifestProvidersTestRunner
import com.prirator.app.R
import com.prirator.app.Screens
import com.prirator.app.model.OrderStatus
import com.prirator.app.model.UploadStatus
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.ui.fragment.TaskFlow.ORDER
import com.prirator.app.ui.fragment.TaskFlow.TASK
import com.prirator.app.ui.fragment.TaskFlow.cameraApp
import com.prirator.app.ui.fragment.TaskFlow.row
import com.prirator.app.ui.fragment.TaskFlow.task
import com.prirator.app.ui.fragment.TaskFlow.top
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(ManifestProvidersTestRunner::class)
class TaskPhotosTest {
    @Before
    fun setUp() = TaskFlow.signInAndSyncSub()

    /**
     * Clicks the given button of the latest dialog and waits 1000 ms; a dialog that is not an
     * AlertDialog fails the cast.
     */
    private fun answer(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        Screens.settle(1000)
    }

    @Test
    fun photosTakenForATaskAreUploadedWithTheOrder() {
        val activity = TaskFlow.openDetail()
        row(activity)!!.findViewById<View>(R.id.cardUploadBefore).performClick()
        cameraApp(activity) // the app then shows the task's before photos
        // After the camera answers, the top fragment is the before gallery, holding one photo.
        assertEquals("1", top(activity).requireView().findViewById<TextView>(R.id.tvImageCount).text.toString())
        // Going back returns to the order detail, where the row can be used again.
        activity.onBackPressed(); Screens.settle(1000)
        row(activity)!!.findViewById<EditText>(R.id.etNote).setText("Lawn mowed")
        row(activity)!!.findViewById<View>(R.id.cardUploadAfter).performClick()
        cameraApp(activity)
        activity.onBackPressed(); Screens.settle(1000)
        assertEquals("1 before photo", row(activity)!!.findViewById<TextView>(R.id.tvBeforeImagesCount).text.toString())
        assertEquals("1 after photo", row(activity)!!.findViewById<TextView>(R.id.tvAfterImagesCount).text.toString())

        row(activity)!!.findViewById<View>(R.id.btnFinishTask).performClick()
        // The positive answer confirms that the task is finished.
        answer(DialogInterface.BUTTON_POSITIVE)
        activity.findViewById<View>(R.id.btSubmitOrder).performClick()
        // Waits up to 20 s for the local order to record a successful upload.
        Screens.settle(20000) { PriratorRepo.getCompleteOrderDetails(ORDER)?.order?.uploadStatus == UploadStatus.success }
        // Reads the order from the server, not from the local store, so the checks show what the
        // upload carried.
        val served = runBlocking { PriratorRepo.fetchOrderDetail(ORDER).data!!.order }.orderTaskList.first { it.taskUuid == TASK }
        assertEquals(listOf(OrderStatus.completed, 1, 1, "Lawn mowed"),
            listOf(served.status, served.beforeImageCount, served.afterImageCount, served.afterNote))
    }

    @Test
    fun aTaskTakesBeforePhotosFirstAndAfterPhotosAndAConfirmationToComplete() {
        val activity = TaskFlow.openDetail()
        row(activity)!!.findViewById<View>(R.id.cardUploadAfter).performClick()
        assertEquals("Upload the before photos first", ShadowToast.getTextOfLatestToast())
        // The rejected tap starts no activity, so no camera opens.
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        row(activity)!!.findViewById<View>(R.id.cardUploadBefore).performClick()
        cameraApp(activity)
        activity.onBackPressed(); Screens.settle(1000)
        row(activity)!!.findViewById<View>(R.id.btnFinishTask).performClick()
        // Finishing with no after photos is refused with a toast.
        assertEquals("Upload the after photos to complete the task", ShadowToast.getTextOfLatestToast())
        row(activity)!!.findViewById<View>(R.id.btnSaveChanges).performClick()
        Screens.settle(1000)
        // Saving changes without finishing keeps the task in progress.
        assertEquals(OrderStatus.in_progress, task().status)

        row(activity)!!.findViewById<View>(R.id.cardUploadAfter).performClick()
        cameraApp(activity)
        activity.onBackPressed(); Screens.settle(1000)
        row(activity)!!.findViewById<View>(R.id.btnFinishTask).performClick()
        // A negative answer leaves the task in progress and the submit button disabled.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(OrderStatus.in_progress, task().status)
        assertEquals(false, activity.findViewById<View>(R.id.btSubmitOrder).isEnabled)
        row(activity)!!.findViewById<View>(R.id.btnFinishTask).performClick()
        // Only the positive answer completes the task and enables the submit button.
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(OrderStatus.completed, task().status)
        assertEquals(true, activity.findViewById<View>(R.id.btSubmitOrder).isEnabled)
    }
}
