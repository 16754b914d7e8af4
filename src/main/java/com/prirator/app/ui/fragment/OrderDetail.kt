/*
 * Shows one order with its task list and lets the user accept it, update tasks, attach photos and
 * submit it. The order id in the arguments is passed to viewModel.getOrderDetails, and the
 * OrderTemplateOrderJoin that comes back through orderDetailLiveData fills the header views, feeds
 * the TaskAdapter and sets the submit button's state. Task actions from the adapter first store
 * the chosen task and stage in the shared view model. Photo results that arrive later read them
 * back from there to know where to attach. The host handles navigation, dialogs and task editing
 * through Callback.
 */
package com.prirator.app.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.prirator.app.R
import com.prirator.app.PriratorApplication
import com.prirator.app.extensions.clickWithDebounce
import com.prirator.app.extensions.shortToast
import com.prirator.app.model.OrderStatus
import com.prirator.app.model.OrderTask
import com.prirator.app.model.UserRole
import com.prirator.app.model.getCityStateZip
import com.prirator.app.repository.local.OrderTemplateOrderJoin
import com.prirator.app.session.SessionManager
import com.prirator.app.ui.adapter.TaskAdapter
import com.prirator.app.ui.dialog.OrderConfirmationDialog
import com.prirator.app.ui.dialog.PhotoSelectionDialog
import com.prirator.app.ui.image_picker.ImagePickerActivity
import com.prirator.app.ui.utils.ImagePickerHandler
import com.prirator.app.ui.utils.ViewModelErrorProvider
import com.prirator.app.ui.view.LoadingView
import com.prirator.app.ui.view.NestedBehavior
import com.prirator.app.utils.DateUtils
import com.prirator.app.utils.FileManager
import com.prirator.app.utils.UiUtils
import com.prirator.app.viewmodel.OrderDetailVM
import com.prirator.app.viewmodel.callback.BasicCallback
import java.io.File
import kotlinx.android.synthetic.main.fragment_order_details.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.zakariya.stickyheaders.StickyHeaderLayoutManager

/**
 * Implements BasicCallback for view model results, plus the dialog callbacks, so photo source
 * choice and order confirmation come back to this fragment.
 */
class OrderDetail : AbstractFragment<OrderDetail.Callback>(), BasicCallback,
    PhotoSelectionDialog.Callback, OrderConfirmationDialog.Callback {
    /**
     * Created in initUI and shown over orderDetailsRoot while the order is being fetched; the
     * order observer dismisses it.
     */
    lateinit var loadingView: LoadingView

    lateinit var taskAdapter: TaskAdapter

    /**
     * Holds currentFile between launching the camera or gallery and handling its result, so the
     * file survives the trip to the other activity.
     */
    private val imagePicker = ImagePickerHandler()

    /**
     * Koin's sharedViewModel scopes this to the activity, so currentTask, currentTaskStage and
     * orderDetails are shared with other fragments of the same activity.
     */
    val viewModel: OrderDetailVM by sharedViewModel()

    /**
     * Receives the ImagePickerActivity result. If the result has no Uri, or FileManager cannot
     * resolve a path for it, nothing is added.
     */
    private val launchImagePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val fileUri = result.data?.data
            var file: File? = null
            fileUri?.let {
                val path = FileManager.getPath(requireContext(), it)
                path?.let {
                    file =File(path)
                }
            }
            if (file == null)
                return@registerForActivityResult
            // Stored in the same field the camera result uses, so both photo paths attach their
            // file the same way.
            imagePicker.currentFile = file
            imagePicker.currentFile?.let {
                val doc = viewModel.createDocument(it)
                viewModel.addDocs(requireActivity(), viewModel.currentTask, viewModel.currentTaskStage, mutableListOf(doc), fileUri)
            }

            // Posting makes onTaskEdited run after the current message is handled, so the host is
            // told only after addDocs has been called for the current task.
            rvOrderTask.post {
                viewModel.currentTask?.let { callback?.onTaskEdited(it) }
            }
        }
    }

    override fun initUI() {

        loadingView = LoadingView(requireContext())
        // Attaches the loader to the activity's fragmentHolder; the lambda passed here shows the
        // loader again and re-requests the order by ORDER_ID.
        loadingView.attach(
            requireActivity().findViewById<FrameLayout>(R.id.fragmentHolder),
            orderDetailsRoot,
            clickOutSideToDismiss = true
        ) {
            loadingView.show()
            arguments?.getString(ORDER_ID)?.let {
                viewModel.getOrderDetails(it)
            }
        }
        setupRecyclerView()
        val observer = orderDetailFrameBottom.viewTreeObserver
        observer.let {
            if (it != null && it.isAlive) {
                // Registered only once; the listener removes itself on its first layout, so the
                // margin and behaviour are set a single time.
                it.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val o = orderDetailFrameBottom.viewTreeObserver
                        o?.removeOnGlobalLayoutListener(this)
                        // Keep the task list clear of the bottom card
                        val params = rvOrderTask.layoutParams as LinearLayout.LayoutParams
                        // A MeasureSpec of 0 is UNSPECIFIED, so this yields the card's natural
                        // height even before it has been laid out with real constraints.
                        orderDetailFrameBottom.measure(0, 0)
                        params.bottomMargin = orderDetailFrameBottom.measuredHeight
                        rvOrderTask.layoutParams = params
                        nestedScrollView.requestLayout()
                        val appbarParams = appbarLayout.layoutParams as CoordinatorLayout.LayoutParams
                        // The NestedBehavior is set on the app bar only after this first layout.
                        appbarParams.behavior = NestedBehavior()
                        appbarLayout.layoutParams = appbarParams
                    }
                })
            }
        }

        // Fetches only when no task is selected in the shared view model, so returning from a task
        // screen keeps the state already loaded.
        if (viewModel.currentTask == null) {
            arguments?.getString(ORDER_ID)
                ?.let {
                    viewModel.getOrderDetails(it)
                }
        }
    }

    /**
     * Runs on both hide and show, and resends the loaded order to the host whenever one exists.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (viewModel.orderDetailLiveData.value != null)
            callback?.onLoadOrderFromDB(viewModel.orderDetailLiveData.value!!)
    }

    override fun setLiveDataObservers() {
        // Errors from viewStateEvent go through the shared handler, which dismisses any open
        // dialog first.
        ViewModelErrorProvider.handleError(viewLifecycleOwner, requireContext(), loadingView, onPreExecute = { dialog?.dismiss() }, viewStateData = viewModel.viewStateEvent)
        // Every emission dismisses the loader; a null value leaves the screen unchanged. An order
        // flagged as new is marked not new once it has been shown.
        viewModel.orderDetailLiveData.observe(viewLifecycleOwner) {
            loadingView.dismiss(dismissImmediately = false)
            it?.let {
                loadData(it)
                if (it.template.isNewOrder) {
                    viewModel.updateOrderAsNotNew(it.template.templateUuid)
                }
            }
        }
    }

    /**
     * Handles camera and gallery results started through imagePicker; ImagePickerHandler decides
     * whether fileCreated runs. For camera results, data may be null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fileCreated: () -> Unit = {
            imagePicker.currentFile?.let {
                val doc = viewModel.createDocument(it)
                viewModel.addDocs(requireActivity(), viewModel.currentTask, viewModel.currentTaskStage, mutableListOf(doc), data?.data)
            }

            rvOrderTask.post {
                viewModel.currentTask?.let { callback?.onTaskEdited(it) }
            }
        }

        imagePicker.onActivityResult(this, null, requestCode, resultCode, data, false, fileCreated)
    }

    /**
     * SuperAdmin users get the ImagePickerActivity picker; every other role goes straight to the
     * camera.
     */
    private fun uploadImage() {
        val userRole = SessionManager(PriratorApplication.instance.baseContext).user?.role?.code
        if (userRole is UserRole.SuperAdmin) {
            launchImagePicker.launch(ImagePickerActivity.launchActivity(requireActivity()))
        } else {
            takePhoto()
        }
    }

    override fun fromGallery() {
        imagePicker.launchImagePicker(this, imagePicker.getFileNameMillis())
    }

    override fun takePhoto() {
        imagePicker.launchCamera(this, imagePicker.getFileNameMillis())
    }

    override fun getMainLayoutResId(): Int {
        return R.layout.fragment_order_details
    }

    /**
     * The lambdas handle, in order: a photo request for a task stage, a task edit, a progress
     * change, a note change and a message to toast.
     */
    private fun setupRecyclerView() {
        taskAdapter = TaskAdapter(
            requireContext(),
            orderDetailsRoot,
            rvOrderTask, { task, stage ->
                viewModel.currentTask = task
                viewModel.currentTaskStage = stage
                uploadImage()
            }, { task, stage ->
                viewModel.currentTask = task
                viewModel.currentTaskStage = stage
                callback?.onTaskEdited(task)
            }, { task, progress ->
                if (progress == OrderStatus.completed) {
                    UiUtils.showSimpleAlert(requireContext(), R.string.task_confirmation_message,
                        {
                            shortToast(R.string.changes_saved)
                            viewModel.currentTask = task
                            viewModel.saveChanges(requireActivity().applicationContext, task, progress)
                        }, {}, R.string.yes)
                }
                else {
                    shortToast(R.string.changes_saved)
                    viewModel.currentTask = task
                    viewModel.saveChanges(requireActivity().applicationContext, task, progress)
                }

            }, { task -> viewModel.saveNoteChange(task) }, { shortToast(getString(it))})

        rvOrderTask.apply {
            // StickyHeaderLayoutManager keeps the adapter's section headers pinned while
            // scrolling.
            layoutManager = StickyHeaderLayoutManager()
            adapter = taskAdapter
        }
    }

    /**
     * A null order means the template has not yet been accepted; it is then shown as open and its
     * template tasks are listed instead of the order's tasks.
     */
    private fun loadData(orderDetails: OrderTemplateOrderJoin) {
        if (orderDetails.order != null)
            tvOrderStatus.setStatus(orderDetails.order.status, orderDetails.template.isEmergency)
        else
            tvOrderStatus.setStatus(OrderStatus.open, orderDetails.template.isEmergency)
        // Reformats a timestamp with milliseconds and a zone offset into a month-abbreviation,
        // day, year form. An empty result hides the date view.
        val date = DateUtils.formatDateString(orderDetails.template.startDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM dd, yyyy") // show this format to user
        tvOrderDetailDate.isVisible = !TextUtils.isEmpty(date)
        tvOrderDetailDate.text = date
        tvOrderStreet.text = orderDetails.template.location?.street
        tvOrderAddress.text = orderDetails.template.getCityStateZip()
        tvWorkSiteType.text =
            getString(R.string.work_site_type_with_value,
                orderDetails.template.workSite?.workSiteTypeName ?: getString(R.string.none))
        tvFrequency.text =
            getString(R.string.frequency_with_value,
                orderDetails.template.workSite?.frequency ?: getString(R.string.none))

        val wsn = orderDetails.template.workSiteNote

        // An empty or null note is shown with the "none" string instead.
        tvWorkSiteDescription.text =  when {
            TextUtils.isEmpty(wsn) -> getString(R.string.work_site_note_with_value, getString(R.string.none))
            else -> getString(R.string.work_site_note_with_value, wsn)
        }

        val desc = orderDetails.template.description

        tvOrderDescription.text =  when {
            TextUtils.isEmpty(desc) -> getString(R.string.description, getString(R.string.none))
            else -> getString(R.string.description, desc)
        }

        // The expiry is a Date, so it is formatted directly rather than parsed from a string.
        val expiry = orderDetails.template.expiry
        if (expiry == null)
            tvExpiryDate.isVisible = false
        else
            tvExpiryDate.text = getString(
                R.string.expiration_date_with_date,
                DateUtils.dateToString(expiry, "MMM dd, yyyy")
            )
        // The order's completedAt string, with the "completed" label, takes priority. Otherwise
        // the template's lastCompleted Date is shown with the "last completed" label, and the view
        // is hidden if neither exists.
        val lcOrder = orderDetails.order?.completedAt
        if (!lcOrder.isNullOrEmpty()) {
            tvLastCompleted.text = getString(
                R.string.completed_with_date,
                DateUtils.formatDateString(
                    lcOrder,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    "MMM dd, yyyy"
                )
            )
        }
        else {
            val lc = orderDetails.template.lastCompleted
            if (lc != null) {
                tvLastCompleted.text = getString(
                    R.string.last_completed_with_date,
                    DateUtils.dateToString(lc, "MMM dd, yyyy")
                )
            } else
                tvLastCompleted.isVisible = false
        }
        tvProjectManager.text =
            "${orderDetails.template.projectManager?.firstName} ${orderDetails.template.projectManager?.lastName}"
        tvPhone.text = orderDetails.template.projectManager?.phone
        tvEmail.text = orderDetails.template.projectManager?.email
        val workType = orderDetails.template.workType
        // The snow plan and instruction links become visible only when the work type name is
        // exactly "Snow".
        if (workType?.name == "Snow") {
            tvSnowInstructions.visibility = View.VISIBLE
            tvSnowPlan.visibility = View.VISIBLE
        }
        callback?.onLoadOrderFromDB(orderDetails)
        // Status is set before the tasks are added, so the rows are built with the current order
        // status.
        taskAdapter.status = orderDetails.order?.status ?: OrderStatus.open
        if (orderDetails.order != null) {
            taskAdapter.addTasks(orderDetails.order.orderTaskList)
        } else {
            taskAdapter.addTemplates(orderDetails.template.orderTaskList)
        }
        // checkSubmitButton reads viewModel.orderDetails, not this parameter, so it relies on the
        // view model holding the order just loaded.
        checkSubmitButton()
    }



    /**
     * The map and snow plan handlers read viewModel.orderDetails, so they depend on an order
     * having been loaded before the click.
     */
    override fun setListeners() {
        ivOrderDetailMap.clickWithDebounce {
            callback?.onGoToRouteMap(viewModel.orderDetails.template.templateUuid)
        }
        tvSnowPlan.clickWithDebounce {
            callback?.showSnowPlan(viewModel.orderDetails.template.snowPlan)
        }
        tvSnowInstructions.clickWithDebounce {
            callback?.showSnowInstructions()
        }
        tvPhone.clickWithDebounce {
            callback?.onOpenDialer(tvPhone.text.toString())
        }
        tvEmail.clickWithDebounce {
            callback?.onOpenEmail(tvEmail.text.toString())
        }
        // Open accepts the order. In progress opens the confirmation dialog if any task is
        // in_progress or ready_for_review; for tasks [completed, in_progress] that means the
        // dialog, and for [completed, completed] a direct submit. Any other status does nothing.
        btSubmitOrder.clickWithDebounce {
            val order = viewModel.orderDetails.order
            val orderStatus = order?.status ?: OrderStatus.open
            when (orderStatus) {
                OrderStatus.open -> viewModel.acceptOrder()
                OrderStatus.in_progress -> {
                    order ?: return@clickWithDebounce
                    val isTaskInProgress = order.orderTaskList.any {task ->
                        task.status == OrderStatus.in_progress || task.status == OrderStatus.ready_for_review
                    }
                    if (isTaskInProgress)
                        callback?.showOrderConfirmationDialog(this)
                    else
                        submit()
                }
                else -> {}
            }
        }
    }

    /**
     * Open shows an enabled Accept. In progress enables Submit only when at least one task is
     * completed: [open, completed] is enabled, [open, in_progress] is not. Completed shows a
     * disabled "submitted". Other statuses leave the button as it is.
     */
    private fun checkSubmitButton() {
        val order = viewModel.orderDetails.order
        val orderStatus = order?.status ?: OrderStatus.open
        when (orderStatus) {
            OrderStatus.open -> {
                btSubmitOrder.isEnabled = true
                btSubmitOrder.text = getString(R.string.accept)
            }

            OrderStatus.in_progress -> {
                btSubmitOrder.setText(R.string.submit)
                btSubmitOrder.isEnabled = order?.orderTaskList?.any {task ->
                    task.status == OrderStatus.completed
                } ?: false
            }
            OrderStatus.completed -> {
                btSubmitOrder.isEnabled = false
                btSubmitOrder.text = getString(R.string.submitted)
            }
            else -> {}
        }
    }

    /**
     * Requires viewModel.orderDetails.order to be non-null. The whole adapter is refreshed because
     * the order status affects every row.
     */
    override fun onSuccess() {
        dialog?.dismiss()
        val order = viewModel.orderDetails.order
        taskAdapter.status = order!!.status
        taskAdapter.notifyDataSetChanged()
        checkSubmitButton()
    }

    override fun onError(error: String?) {
        dialog?.dismiss()
        // Only the view model's no-connection error shows an alert; any other error just closes
        // the dialog.
        if (error != null && error == viewModel.noConnection) {
            UiUtils.showSimpleAlert(requireContext(), getString(R.string.no_connection_detected))
        }
    }

    /**
     * Reached directly from the submit button or through the confirmation dialog. The button is
     * disabled first, and onSuccess refreshes the list and button right after submitOrder returns.
     */
    override fun submit() {
        btSubmitOrder.isEnabled = false
        btSubmitOrder.text = getString(R.string.submitted)
        callback?.showOrderCompletedDialog()
        viewModel.submitOrder()
        onSuccess()
    }

    override fun onSuccess(result: Any) {

    }


    companion object {
        const val ORDER_ID = "order_id"
        /**
         * The id is stored under ORDER_ID, which initUI reads to fetch the order.
         */
        fun newInstance(orderId: String): OrderDetail {
            return OrderDetail().apply {
                arguments = Bundle().apply {
                    putString(ORDER_ID, orderId)
                }
            }
        }
    }

    /**
     * Implemented by the host to handle navigation, dialogs and task editing for this fragment.
     */
    interface Callback {
        fun onTaskEdited(orderTask: OrderTask)
        fun onLoadOrderFromDB(order: OrderTemplateOrderJoin)
        fun onGoToRouteMap(id: String)
        fun showUploadDialog(callback: PhotoSelectionDialog.Callback, title: String)
        fun showOrderCompletedDialog()
        fun showSnowInstructions()
        fun showSnowPlan(url: String)
        fun showOrderConfirmationDialog(callback: OrderConfirmationDialog.Callback)
        fun onOpenDialer(phoneNumber: String)
        fun onOpenEmail(address: String)
    }
}
