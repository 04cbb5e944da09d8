/*
 * Immutable screen state for contact permissions; every field has a default, so an instance built
 * with no arguments means not loading, no messages and no result.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

data class ContactPermissionsUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val emptyStateMessage: String? = null,
    val result: PermissionResult? = null,
    val isSuccess: Boolean = false
) {
    data class PermissionResult(
        val isSmsEnabled: Boolean = false,
        val isEmailEnabled: Boolean = false,
        val isPhoneEnabled: Boolean = false
    )

}
