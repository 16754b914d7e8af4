/*
 * Holds every server path as a compile-time string relative to the Retrofit base URL, with no
 * leading slash. Braced segments such as {id} are placeholders, and each one must match the @Path
 * name used with it. Several constants share the same path and are told apart only by the HTTP
 * method of the calls that use them.
 */
package com.prirator.app.api

class Endpoints {
    /**
     * Annotation arguments must be compile-time constants, which is why these are const val in a
     * companion object.
     */
    companion object {
        const val USER_PROFILE = "apis/users/profile"
        const val ORDER_LIST = "apis/orders"
        const val COMPLETED_LIST = "apis/orders/completed"
        const val ORDER_DETAIL = "apis/orders/{id}"
        const val ACCEPT_ORDER = "apis/orders/{id}/accept"
        const val SUBMIT_ORDER = "apis/orders/{id}/submit"
        const val COMPANY_LIST = "apis/companies"
        const val ESTIMATE_NOTIFICATION_COUNT = "apis/sub_estimates/notification_count"
        const val CONTRACTOR_LIST = "apis/companies/{id}/contractors"
        const val ESTIMATE_TYPES = "apis/estimate_types"
        const val QUOTES = "apis/work_requests"
        const val QUOTE_NOTIFICATION_COUNT = "apis/work_requests/notification_count"
        const val QUOTE_DETAILS = "apis/work_requests/{work_request_id}"
        const val QUOTE_IMAGE_DELETE = "apis/estimate_images/{image_uuid}"
        const val QUOTE_IMAGE_BATCH_DELETE = "apis/estimate_images/batch_delete"
        const val QUOTE_IMAGE_UPLOAD = "apis/work_requests/{work_request_uuid}/estimate_images"
        const val QUOTE_CONTACTS = "apis/work_requests/{id}/contacts"
        const val QUOTE_EMAIL_TEMPLATE = "apis/work_requests/{uuid}/quote_mail_content"
        const val QUOTE_EMAIL_SUBMIT = "apis/work_requests/{uuid}/email_quote"
        const val QUOTE_PDF = "apis/work_requests/{work_request_uuid}/summary"
        const val ADD_ITEM = "apis/work_requests/{work_request_uuid}/estimate_items"
        const val EDIT_ITEM = "apis/estimate_items/{item_uuid}"
        const val WORK_REQUEST_SUBMIT = "apis/work_requests/{work_request_uuid}/submit"
        const val DELETE_ITEM = "apis/estimate_items/{item_uuid}"
        /**
         * The same path as USER_PROFILE. The change-password PUT and the profile PUT differ only
         * in their body.
         */
        const val CHANGE_PW = "apis/users/profile"
        const val REQ_ACCOUNT = "apis/users/signup"
        /**
         * The only path that ends in a ".json" suffix.
         */
        const val DELETE_ACCOUNT = "apis/users/account.json"
        const val FORGOT_PW = "apis/users/reset_password"
        const val DEVICE_VERSION = "apis/users/verify_device_versions"
        const val LOGOUT = "apis/users/logout"
        const val START_TASK = "apis/tasks/{task_id}/start"
        const val COMPLETE_TASK = "apis/tasks/{task_id}/complete"
        const val START_COMPLETE_TASK = "apis/tasks/{task_id}"
        const val UPLOAD_DOCUMENT_TASK = "apis/tasks/{task_id}/images"
        const val FETCH_DOCS = "apis/users/documents/{document_id}"
        const val UPDATE_DOCS = "apis/users/documents/{id}"
        const val DOC_TYPES = "apis/users/documents"
        const val SUBMIT_DOCS = "apis/users/documents/submit"
        const val SNOW_INSTRUCTIONS = "apis/instructions"
        const val LOGIN = "apis/users/login"
        /**
         * Shared by the POST that creates a sub-estimate and the GET that lists them.
         */
        const val REQUEST_SUB_ESTIMATE = "apis/sub_estimates"
        const val UPLOAD_SUB_ESTIMATE_IMAGE = "apis/sub_estimates/{id}/sub_estimate_images"
        const val DELETE_SUB_ESTIMATE_IMAGE = "apis/sub_estimate_images/{id}"
        const val BATCH_DELETE_SUB_ESTIMATE_IMAGE = "apis/sub_estimate_images/batch_delete"
        const val SUB_ESTIMATE_DETAILS = "apis/sub_estimates/{id}"
        const val FORCE_UPDATE = "apis/app_versions/check_for_update"
        const val SUBMIT_SUB_ESTIMATE = "apis/sub_estimates/{id}/submit"
        /**
         * The same path as SUB_ESTIMATE_DETAILS, reached with PUT instead of GET.
         */
        const val UPDATE_SUB_ESTIMATE = "apis/sub_estimates/{id}"
    }
}
