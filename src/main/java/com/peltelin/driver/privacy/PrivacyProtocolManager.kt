package com.peltelin.driver.privacy

/**
 * Hands out the handlers for the privacy protocol's web pages.
 */
object PrivacyProtocolManager {

    /**
     * A new handler from WebHandlerInitializer on every read.
     */
    val webHandler: WebHandler
        get() = WebHandlerInitializer()

    class WebHandler
}
