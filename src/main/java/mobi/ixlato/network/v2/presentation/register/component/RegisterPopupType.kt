/*
 * Lists two popup kinds as enum constants; their order sets their ordinal values.
 */
package mobi.ixlato.network.v2.presentation.register.component

enum class RegisterPopupType {
    WELLCOME,
    ACTIVATION_MAIL
}
