/*
 * Implements MainRepository on top of UserService and ClientPreferences. The guest token and MDM
 * ID calls go through sendRequest, which gives the caller a Flow of NetworkResult. The user,
 * request token, inbox flag and guest token are read from or written to ClientPreferences with no
 * network call. fetchUserInfoAndUpdateLocal is the one method that joins both sides: it loads the
 * user from the service and merges it into the stored user.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.MdmIdResponse
import mobi.ixlato.network.v2.data.service.UserService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest
import mobi.ixlato.network.v2.di.AppDispatchers
import mobi.ixlato.network.v2.di.Dispatcher

/**
 * ioDispatcher comes in through the AppDispatchers.IO qualifier and is used only by the background
 * user refresh.
 */
class MainRepositoryImpl @Inject constructor(
    private val userService: UserService,
    private val clientPreferences: ClientPreferences,
    @Dispatcher(appDispatcher = AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : MainRepository {

    override suspend fun getGuestToken(): Flow<NetworkResult<String>> {
        return sendRequest {
            userService.getGuestToken()
        }
    }

    override suspend fun getCustomerMDMID(): Flow<NetworkResult<MdmIdResponse>> {
        return sendRequest {
            // The MDM ID request is authorised with the request token held in ClientPreferences.
            userService.getCustomerMDMID(clientPreferences.requestToken)
        }
    }

    override fun fetchUserInfoAndUpdateLocal() {
        // A new scope is started on each call and not kept, so the method returns at once and
        // gives no result or completion signal; callers see the refreshed user only by reading
        // getUser later.
        CoroutineScope(ioDispatcher).launch {
            try {
                val userInfo = userService.getUserInfo(clientPreferences.requestToken)

                // Only a successful response with a non-null result changes anything; otherwise
                // the stored user stays as it was.
                if (userInfo.isSuccess && userInfo.result != null) {
                    clientPreferences.user.apply {
                        // Fields missing from the response are handled in two ways: id, year,
                        // month, day and genderName keep their current values, while text fields
                        // become "" and the campaign flag becomes false.
                        id = userInfo.result!!.id ?: this.id
                        firstName = userInfo.result!!.firstName ?: ""
                        lastName = userInfo.result!!.lastName ?: ""
                        fullName = userInfo.result!!.fullName ?: ""
                        birthday = userInfo.result!!.birthday ?: ""
                        cellPhone = userInfo.result!!.cellPhone.replace(" ", "")
                        email = userInfo.result!!.email ?: ""
                        year = userInfo.result!!.year ?: this.year
                        month = userInfo.result!!.month ?: this.month
                        day = userInfo.result!!.day ?: this.day
                        genderName = userInfo.result!!.genderName ?: this.genderName
                        // Spaces are stripped from the phone number, so "12 34 56" is stored as
                        // "123456".
                        cellPhone = userInfo.result!!.cellPhone?.replace(" ", "") ?: ""
                        this.isReceiveCampaignMessages =
                            userInfo.result!!.receiveCampaignMessages ?: false
                    }.let {
                        // The edited user is assigned back to clientPreferences.user so the change
                        // passes through its setter rather than staying only on the object that
                        // was read.
                        clientPreferences.user = it
                    }
                }
            } catch (e: java.lang.Exception) {
                // A failed refresh keeps the stored user as it is
            }

        }
    }

    override fun getUser(): User? {
         return clientPreferences.user
    }

    override fun setUser(user:User?) {
        clientPreferences.user = user
    }

    override fun getRequestToken(): String? {
        return clientPreferences.requestToken
    }

    override fun isInboxEnabled(): Boolean {
        return clientPreferences.isInboxEnabled
    }

    override fun setGuestToken(token: String?) {
        // The guest token is stored through the preferences' guest basket token setter.
        clientPreferences.setGuestBasketToken(token)
    }
}
