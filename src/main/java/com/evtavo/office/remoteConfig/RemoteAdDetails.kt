/*
 * Wraps one boolean read from the JSON key "value", defaulting to false.
 */
package com.evtavo.office.remoteConfig

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    val value: Boolean = false
)
