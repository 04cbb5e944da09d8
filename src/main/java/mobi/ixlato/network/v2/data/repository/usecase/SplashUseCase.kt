/*
 * Fetches the app's initial splash settings in the background and applies them. It starts the
 * splash image download, stores the IMF and OMS flags through LocalDataSource, and sets the
 * summary version in the shared AppConfig.
 */
package mobi.ixlato.network.v2.data.repository.usecase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import mobi.ixlato.network.v1.model.Response.SplashResponseModel
import mobi.ixlato.network.v1.task.ImageDownloader
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.service.ContentService
import mobi.ixlato.network.v2.di.AppDispatchers
import mobi.ixlato.network.v2.di.Dispatcher
import mobi.ixlato.network.v2.util.AppConfig

class SplashUseCase @Inject constructor(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val localDataSource: LocalDataSource,
    private val contentService: ContentService,
    private val clientPreferences: ClientPreferences
) {

    /**
     * Each call launches a new coroutine in its own scope on the IO dispatcher and returns at
     * once; the returned Job is the only handle for cancelling or awaiting it.
     */
    operator fun invoke(): Job = CoroutineScope(ioDispatcher).launch {
        try {
            val response = contentService.getAppInitial(clientPreferences.requestToken)
            // An unsuccessful response writes nothing, so previously stored values stay.
            if (response.isSuccess) {
                ImageDownloader().execute(
                    (response.result as SplashResponseModel?)?.splash?.splashSlider?.imageUrl
                )
                localDataSource.setImfEnabled((response.result as SplashResponseModel?)?.isImfUsageAvailable ?: false)
                localDataSource.setOmsEnabled((response.result as SplashResponseModel?)?.isOmsServiceEnableForMobile ?: false)
                // Only an explicit true selects "v2"; false or null gives "v1".
                AppConfig.summaryVersion = if ((response.result as SplashResponseModel?)?.isMultiCampaignFeatureEnabled == true) "v2" else "v1"
            }
        } catch (e: java.lang.Exception) {
            // Any exception, including a result that fails the cast, resets only the IMF flag; OMS
            // and summaryVersion keep earlier values.
            localDataSource.setImfEnabled(false)
        }
    }
}
