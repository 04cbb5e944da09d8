/*
 * Read-only access to the current User, which may be null.
 */
package mobi.ixlato.network.v2.data.repository

import mobi.ixlato.network.v1.model.User

interface ContactRepository {
    fun getUser(): User?
}
