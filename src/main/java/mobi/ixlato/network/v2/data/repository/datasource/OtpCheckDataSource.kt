/*
 * Declares a source that checks mail and SMS OTP state and emits the response, or null, as a flow.
 */
package mobi.ixlato.network.v2.data.repository.datasource

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.response.contactverification.MailAndSmsOtpCheckResponse

interface OtpCheckDataSource {
    fun mailAndSmsOtpCheck(): Flow<MailAndSmsOtpCheckResponse?>
}
