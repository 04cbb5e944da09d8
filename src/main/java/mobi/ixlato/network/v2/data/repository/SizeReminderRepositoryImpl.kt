/*
 * Builds size-reminder requests from the user stored in ClientPreferences and passes them through
 * sendRequest. It also reads and updates that user's campaign-message flag. The reminder call
 * reads user fields without null checks, so isLoginUser should be true before it runs.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.service.ProductService
import mobi.ixlato.network.v2.data.util.network.sendRequest

class SizeReminderRepositoryImpl @Inject constructor(
    private val productService: ProductService,
    private val clientPreferences: ClientPreferences
): SizeReminderRepository {
    override fun setProductReminder(productId: Int, variantID: Int) =
        sendRequest {
            // The guid, names and email are read from the stored user on every call. notifyOnline
            // is always true.
            productService.setProductReminder(
                guid = clientPreferences.user.guid,
                productId = productId,
                name = clientPreferences.user.firstName,
                surname = clientPreferences.user.lastName,
                email = clientPreferences.user.email,
                variantID = variantID,
                notifyOnline = true
            )
        }

    /**
     * Returns true only for a logged-in user who does not receive campaign messages. Returns false
     * when there is no user.
     */
    override fun isElectronicAgreementVisible(): Boolean {
        return clientPreferences.user?.let {
            !it.isReceiveCampaignMessages
        } ?: false
    }

    override fun isLoginUser(): Boolean {
        return clientPreferences.user != null
    }

    /**
     * The flag is changed on the stored user object, and that object is then assigned back through
     * the user setter.
     */
    override fun setElectronicAgreementUserStatus(status: Boolean) {
        clientPreferences.user = clientPreferences.user.apply {
            isReceiveCampaignMessages = status
        }
    }
}
