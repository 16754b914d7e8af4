/*
 * Lists the quote states, each with a display value; new_, NEW and open all share "NEW".
 */
package com.prirator.app.model

enum class QuoteStatus(val value: String) {
    needs_attention("NEEDS ATTENTION"),
    new_("NEW"),
    NEW("NEW"),
    `open`("NEW"),
    in_progress("IN PROGRESS"),
    in_review("IN REVIEW"),
    approved("APPROVED"),
    rejected("REJECTED"),
    pending("PENDING"),
    completed("COMPLETED")
}
