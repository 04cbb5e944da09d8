/*
 * Holds the contact form's choices: active tab and which contact-preference checkboxes are ticked.
 */
package mobi.ixlato.network.v2.presentation.contact

data class ContactUiState(
    var contactName: String? = null,
    var contactEmail: String? = null,
    var isSelectedFirstTab: Boolean = true,
    var isPhoneCBChecked: Boolean = false,
    var isMailCBChecked: Boolean = false
)
