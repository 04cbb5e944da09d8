/*
 * Names the user-information actions: fetch the profile, update it with a request, or load the job
 * list.
 */
package mobi.ixlato.network.v1.userinformation

sealed class UserInformationIntent {
    class GetUserInformation(val token:String?):UserInformationIntent()
    class UpdateUserInformation(val token:String?,val request: UpdateUserInfoRequest):UserInformationIntent()
    object GetJobList:UserInformationIntent()
}
