/*
 * Lists the states shared by Order and OrderTask status fields.
 */
package com.prirator.app.model

enum class OrderStatus() {
    in_progress,
    open,
    completed,
    ready_for_review
}
