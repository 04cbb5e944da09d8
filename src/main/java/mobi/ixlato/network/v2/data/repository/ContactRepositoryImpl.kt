/*
 * Answers getUser straight from ClientPreferences.user on every call, with no caching and no
 * network request.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject

import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.utils.ClientPreferences

class ContactRepositoryImpl @Inject constructor(
    private val clientPreferences: ClientPreferences
) : ContactRepository {
    override fun getUser(): User? = clientPreferences.user
}
