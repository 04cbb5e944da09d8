/*
 * Declares reminder requests for a product variant and reads and sets the user's electronic
 * agreement and login state.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface SizeReminderRepository {
    fun setProductReminder(productId: Int, variantID: Int): Flow<NetworkResult<Boolean>>
    fun isElectronicAgreementVisible(): Boolean
    fun setElectronicAgreementUserStatus(status: Boolean)
    fun isLoginUser(): Boolean
}
