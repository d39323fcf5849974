package com.peltelin.driver.privacy

// Supplies the web handler instance for PrivacyProtocolManager.
internal object WebHandlerInitializer : () -> PrivacyProtocolManager.WebHandler {

    /**
     * Each call of the object as a function builds a new handler.
     */
    override fun invoke(): PrivacyProtocolManager.WebHandler = createWebHandler()

    fun createWebHandler(): PrivacyProtocolManager.WebHandler =
        PrivacyProtocolManager.WebHandler()
}
