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
    }.trim(' ', ',', '\n')

/** City, State, Zip for detail: "City, State Zip". */
val OrderTemplate.cityStateZip: String
    get() = buildString {
        append(location?.city?.nonEmptyOrNull()?.let { "$it, " } ?: "")
        append(location?.state?.nonEmptyOrNull()?.let { "$it " } ?: "")
        append(location?.zip ?: "")
    }.trim(' ', ',')

@JvmName("formattedAddressOf")
fun OrderTemplate.getFormattedAddress(): String = formattedAddress

@JvmName("formattedAddressOfTemplate")
fun getFormattedAddress(template: OrderTemplate): String = template.formattedAddress

@JvmName("cityStateZipOf")
fun OrderTemplate.getCityStateZip(): String = cityStateZip

/** Work-site address as "Street,\nCity, State Zip"; blank parts are left out. */
fun getFormattedAddress(workSite: WorkSite): String = buildString {
    append(workSite.address?.street?.nonEmptyOrNull()?.let { "$it,\n" } ?: "")
    append(workSite.getCityStateZip())
}.trim(' ', ',', '\n')

/** Work-site "City, State Zip". */
fun WorkSite.getCityStateZip(): String = buildString {
    append(address?.city?.nonEmptyOrNull()?.let { "$it, " } ?: "")
    append(address?.state?.nonEmptyOrNull()?.let { "$it " } ?: "")
    append(address?.zip ?: "")
}.trim(' ', ',')

/**
 * Whitespace-only strings count as absent too.
 */
fun String.nonEmptyOrNull(): String? = takeIf { it.isNotBlank() }
