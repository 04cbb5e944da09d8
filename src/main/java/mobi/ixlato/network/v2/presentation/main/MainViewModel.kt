/*
 * Holds the main screen's state: the cart badge, login status and dialog state are exposed as
 * StateFlows, and one-off UI actions go out through a buffered channel. The init block wires the
 * force-update check into the dialog state, starts the local data source, collects the badge and
 * login flows, and runs the splash use case. Every show or dismiss method except the force-update
 * callback replaces the whole DialogUiState, so showing one dialog drops the others. Deeplinks are
 * resolved only when a request token exists; otherwise a guest token is fetched and that uri is
 * dropped.
 */
package mobi.ixlato.network.v2.presentation.main

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.criteo.AdjustCriteo
import com.dengage.sdk.Dengage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v1.helper.ForceUpdateManager
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v1.utils.convertLongTimeToText
import mobi.ixlato.network.v1.utils.hashedWithSha256
import mobi.ixlato.network.v1.utils.toMD5
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.repository.DeeplinkRepository
import mobi.ixlato.network.v2.data.repository.MainRepository
import mobi.ixlato.network.v2.data.repository.usecase.GetCartBadgeCountUseCase
import mobi.ixlato.network.v2.data.repository.usecase.SplashUseCase
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.navigation.RootBottomNavRouter
import mobi.ixlato.network.v2.presentation.register.component.RegisterPopupType
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics

@HiltViewModel
class MainViewModel @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val getCartBadgeCountUseCase: GetCartBadgeCountUseCase,
    private val deeplinkRepository: DeeplinkRepository,
    internal val analytics: BaseAnalytics,
    internal val mainRepository: MainRepository,
    private val splashUseCase: SplashUseCase,
    private val clientPreferences: ClientPreferences,
) : ViewModel() {

    /**
     * Starts at 0, but the collector in init maps 0 to null, so null is what the UI sees for an
     * empty cart.
     */
    private val _cartBadge = MutableStateFlow<Int?>(0)
    val cartBadge: StateFlow<Int?> = _cartBadge

    private val _isUserLogin = MutableStateFlow(false)
    val isUserLogin: StateFlow<Boolean> = _isUserLogin

    private val _dialogState = MutableStateFlow(DialogUiState())
    val dialogState: StateFlow<DialogUiState> = _dialogState

    /**
     * Buffered so that actions sent while nothing is collecting wait in the channel; receiveAsFlow
     * hands each action to just one collector.
     */
    private val actionChannel = Channel<MainUiAction>(capacity = Channel.BUFFERED)
    val actionFlow: Flow<MainUiAction> = actionChannel.receiveAsFlow()

    init {
        // Uses copy so only the force-update part changes and any other dialog state is kept.
        ForceUpdateManager.checkForceUpdate { title, message ->
            _dialogState.update {
                it.copy(forceUpdateDialogUiState = ForceUpdateDialogUiState(title = title, message = message))
            }
        }
        // Runs before the collectors below subscribe to the local data source's flows.
        localDataSource.init()
        viewModelScope.launch {
            localDataSource.getCartBadge()
                .collectLatest { count ->
                    // An empty cart shows no badge
                    _cartBadge.value = if (count == 0) null else count
                }
        }

        viewModelScope.launch {
            localDataSource.getUserLoginStatus()
                .collectLatest { isLogin ->
                    setAnalyticsProperties()
                    _isUserLogin.value = isLogin
                    // Only a logged-in emission triggers a badge refresh; a logout leaves the last
                    // badge value as it is.
                    if (isLogin) {
                        refreshCartBadge()
                    }
                }
        }
        // Called at the end of init, after both collectors are launched.
        splashUseCase()
    }

    fun init() {
        // A user with an email has its md5 hash injected into Criteo events; with no user or no
        // email, null is passed.
        if (mainRepository.getUser()?.email != null) {
            AdjustCriteo.injectHashedEmailIntoCriteoEvents(
                Utils.md5(
                    mainRepository.getUser()?.email
                )
            )
        } else {
            AdjustCriteo.injectHashedEmailIntoCriteoEvents(null)

        }

        // Only a stored user with a guid is refreshed from the server.
        mainRepository.getUser()?.guid?.let {
            mainRepository.fetchUserInfoAndUpdateLocal()
        }
    }

    /**
     * Returns the launched Job, so callers can keep or cancel it.
     */
    internal fun refreshCartBadge() = viewModelScope.launch {
        getCartBadgeCountUseCase()
    }

    private fun getGuestToken() = viewModelScope.launch {
        // The safe call means a null flow launches nothing; errors and loading are ignored, so
        // only success changes state.
        mainRepository.getGuestToken()?.collectLatest { result ->
            when (result) {
                is NetworkResult.OnError -> Unit
                NetworkResult.OnLoading -> Unit
                is NetworkResult.OnSuccess -> {
                    val eventParams = Bundle().apply {
                        putString("group_id", "guest")
                    }
                    analytics.logEvent("join_group", eventParams)
                    // On success the token is stored and also used as the analytics user id, after
                    // the join_group event is logged with group_id "guest".
                    mainRepository.setGuestToken(result.data)

                    analytics.setUserId(result.data)
                }
            }
        }
    }

    fun handleDeeplinkUrl(uri: Uri) {
        // A null or empty request token means only a guest token is fetched; this uri is not
        // resolved and is not queued.
        if (mainRepository.getRequestToken().isNullOrEmpty()) {
            getGuestToken()
        } else {
            viewModelScope.launch {
                deeplinkRepository.getDeeplinkRedirect(uri.toString())
                    .collectLatest { result ->
                        when (result) {
                            is NetworkResult.OnError -> {
                                dismissDialog()
                            }

                            NetworkResult.OnLoading -> {
                                // Loading replaces the whole state, so any register, root or
                                // force-update dialog is hidden while the redirect resolves.
                                _dialogState.update {
                                    DialogUiState(loading = true)
                                }
                            }

                            is NetworkResult.OnSuccess -> {
                                dismissDialog()
                                // A success with null data closes the loading dialog without
                                // navigating.
                                result.data?.let {
                                    sendEvent(MainUiAction.DeeplinkRedirect(it))
                                }
                            }
                        }
                    }
            }
        }
    }

    fun checkMdmId() {
        // Runs when there is no user or the user has no mdmid, and only if the inbox is enabled.
        if (mainRepository.getUser()?.mdmid == null && (mainRepository.getUser()?.mdmid
                ?: 0) < 1 && mainRepository.isInboxEnabled()
        ) {
            viewModelScope.launch {
                mainRepository.getCustomerMDMID()?.collectLatest { result ->
                    when (result) {
                        is NetworkResult.OnError -> {
                            // On failure the Dengage contact key falls back to the user's external
                            // system code.
                            Dengage.setContactKey(mainRepository.getUser()?.externalSystemCode)
                        }

                        NetworkResult.OnLoading -> Unit

                        is NetworkResult.OnSuccess -> {
                            val mdmId = result.data?.mdmId
                            val user = mainRepository.getUser()
                            user?.mdmid = mdmId
                            mainRepository.setUser(user)
                            // The new mdmId as a string is the contact key; if the response had
                            // none, the external system code is used.
                            Dengage.setContactKey(mdmId?.toString() ?: user?.externalSystemCode)
                        }
                    }
                }
            }
        }
    }

    fun sendNavigationFBEvent(router: RootBottomNavRouter, currentSelectedScreen: RootBottomNavRouter) {
        // Exhaustive over the five root tabs; for example, tapping Basket while on Home logs
        // cd_action "AnaSayfa" and cd_label "Sepet".
        fun getLabel(screen: RootBottomNavRouter) = when (screen) {
            RootBottomNavRouter.AccountRoot -> "Hesabım"
            RootBottomNavRouter.BasketRoot -> "Sepet"
            RootBottomNavRouter.CategoryRoot -> "Kategoriler"
            RootBottomNavRouter.FavoriteRoot -> "Favorilerim"
            RootBottomNavRouter.HomeRoot -> "AnaSayfa"
        }

        val label = getLabel(router)
        val action = getLabel(currentSelectedScreen)
        val eventParams = Bundle().apply {
            putString("cd_action", action)
            putString("cd_label", label)
        }
        analytics.logEvent("tab_click", eventParams)
    }

    /**
     * Sending runs in a coroutine, so callers never suspend even if the buffer is full.
     */
    private fun sendEvent(action: MainUiAction) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    fun showRegisterDialog(registerPopupType: String?, email: String?) {
        // Any other string, including null, maps to null and leaves the dialog state unchanged.
        val type = when (registerPopupType) {
            "registerPopupTypeWellCome" -> RegisterPopupType.WELLCOME
            "registerPopupTypeActivationMail" -> RegisterPopupType.ACTIVATION_MAIL
            else -> null
        }
        type?.let {
            // Replaces the whole state, so loading, root and force-update flags are cleared.
            _dialogState.update { currentState ->
                DialogUiState(
                    registerDialogUiState = RegisterDialogUiState(
                        type = it,
                        email = email
                    )
                )
            }
        }
    }

    fun dismissDialog() {
        // Resets to a default DialogUiState, which also drops a pending force-update dialog.
        _dialogState.update { currentState ->
            DialogUiState()
        }
    }

    fun showRootDialog() {
        _dialogState.update { currentState ->
            DialogUiState(
                rootDialogUiState = true
            )
        }
    }

    /**
     * Reads the user from ClientPreferences rather than the repository, and every property is sent
     * even when null.
     */
    private fun setAnalyticsProperties() {
        val clientUser = clientPreferences.getUser()

        // The user id is the SHA-256 of the email, or null for guests.
        analytics.setUserId(clientUser?.email?.hashedWithSha256())
        // Only IDs 1 and 3 are mapped; any other value, or no user, sends null.
        val gender = when (clientUser?.genderID) {
            1 -> "Erkek"
            3 -> "Kadın"
            else -> null
        }
        analytics.setUserProperty("cd_user_gender", gender)
        // "Logged in" here means a preferences user exists, not the login flag from the flow.
        analytics.setUserProperty("cd_user_loggedin", (clientUser != null).toString())
        analytics.setUserProperty(
            "cd_user_register_date",
            clientUser?.createTime?.convertLongTimeToText("yyyy-MM-dd")
        )
        analytics.setUserProperty("cd_user_type", if (clientUser != null) "member" else "guest")
        analytics.setUserProperty("cd_crm_id", clientUser?.externalSystemCode)
        analytics.setUserProperty("cd_ecom_id", clientUser?.id?.toString())
        analytics.setUserProperty("cd_user_email_md5", clientUser?.email?.toMD5())
        analytics.setUserProperty("cd_user_phone_md5", clientUser?.cellPhone?.toMD5())
        analytics.setUserProperty("cd_user_segment", clientUser?.segment)
    }
}
