package com.kf.universal.base.track

import com.kf.universal.open.param.UniversalPayParams

/**
 * Pay params of the order being paid now; null when there is none.
 */
object PayParamsHolder {

    @Volatile
    var payParams: UniversalPayParams? = null
}
