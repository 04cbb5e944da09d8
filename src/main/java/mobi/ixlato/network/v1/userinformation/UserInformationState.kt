/*
 * Sealed set of states for user-information screens: Init, Loading, Error with a nullable message,
 * and one result variant for each kind of request, so a when over it needs no else branch.
 */
package mobi.ixlato.network.v1.userinformation

import mobi.ixlato.network.v1.model.Education
import mobi.ixlato.network.v1.model.UserInfoModel

sealed class UserInformationState {
    object Init : UserInformationState()

    data class GetUserInformation(val response: UserInfoModel) :
        UserInformationState()

    data class UpdateUserInfo(val result: String) : UserInformationState()

    data class GetJobList(val response: List<Education>) :
        UserInformationState()

    object Loading : UserInformationState()

    data class Error(val error: String?) : UserInformationState()
}
