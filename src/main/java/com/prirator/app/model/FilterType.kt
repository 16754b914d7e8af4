package com.prirator.app.model

/**
 * Fields a search can match; value is what the server's search_in takes.
 */
enum class FilterType(val value: String) {
    address("address"),
    order_no("order_no"),
    quote_no("quote_no"),
    work_site("work_site")
}
