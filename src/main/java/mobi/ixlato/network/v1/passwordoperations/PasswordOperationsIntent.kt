/*
 * Carries the token and both passwords needed for one password change request.
 */
package mobi.ixlato.network.v1.passwordoperations

sealed class PasswordOperationsIntent {
    data class ChangePassword(
        val token: String,
        val oldPassword: String,
        val newPassword: String
    ): PasswordOperationsIntent()
}
