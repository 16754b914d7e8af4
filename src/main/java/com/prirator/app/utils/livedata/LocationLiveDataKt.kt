/*
 * Compares locations by latitude and longitude; false when other is null.
 */
package com.prirator.app.utils.livedata

import android.location.Location

fun Location.same(location: Location?): Boolean =
    latitude == location?.latitude && longitude == location.longitude
