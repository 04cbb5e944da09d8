package mobi.ixlato.network

import mobi.ixlato.network.stubs.shopserver.ShopServer
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Test runner: starts the stand-in shop server before the application is created and points the
 * app's base URLs at it (-Dshop.baseUrl). The server's classes stay outside Robolectric's sandbox,
 * so tests and the server share one state.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        if (ShopServer.port() < 0) ShopServer.start(0)
        System.setProperty("shop.baseUrl", ShopServer.baseUrl())
    }

    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("mobi.ixlato.network.stubs.shopserver")
            .build()
}
