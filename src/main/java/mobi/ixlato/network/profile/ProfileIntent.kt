/*
 * Two profile requests: fetch a guest user, or list addresses.
 */
package mobi.ixlato.network.profile

sealed class ProfileIntent {
    object GetGuestUser : ProfileIntent()
    class GetAddressList(val token:String?) : ProfileIntent()
}
