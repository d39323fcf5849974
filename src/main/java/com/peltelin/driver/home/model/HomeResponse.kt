/*
 * Wraps a network response with a generic payload that Gson reads from the "data" key.
 */
package com.peltelin.driver.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

open class HomeResponse<T> : BaseNetResponse() {

    @JvmField
    @SerializedName("data")
    var data: T? = null
}
