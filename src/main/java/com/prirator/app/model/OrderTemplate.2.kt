package com.prirator.app.model

/** Address as "Street,\nCity, State Zip"; blank parts are left out. */
val OrderTemplate.formattedAddress: String
    get() = buildString {
        append(location?.street?.nonEmptyOrNull()?.let { "$it,\n" } ?: "")
        // Any trailing ", " or " " left when state or zip is missing is removed by the trim below,
        // so a city of "Austin" alone gives "Austin".
        append(location?.city?.nonEmptyOrNull()?.let { "$it, " } ?: "")
        append(location?.state?.nonEmptyOrNull()?.let { "$it " } ?: "")
        append(location?.zip ?: "")
    }.trim(' ', ',')

/** City, State, Zip for detail: "City, State Zip". */
val OrderTemplate.cityStateZip: String
    get() = buildString {
        append(location?.city?.nonEmptyOrNull()?.let { "$it, " } ?: "")
        append(location?.state?.nonEmptyOrNull()?.let { "$it " } ?: "")
        append(location?.zip ?: "")
    }.trim(' ', ',')

/**
 * Whitespace-only strings count as absent too.
 */
fun String.nonEmptyOrNull(): String? = takeIf { it.isNotBlank() }
