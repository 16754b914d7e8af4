/*
 * Moshi qualifier that routes annotated fields through UserRoleAdapter; RUNTIME retention lets
 * Moshi see it.
 */
package com.prirator.app.api

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserRoleCode
