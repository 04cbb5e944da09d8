/*
 * Lists nine input kinds that a form field can be set to accept.
 */
package mobi.ixlato.network.v2.presentation.ui.component

enum class FormFieldInputType {
    TEXT,
    NUMBER,
    EMAIL,
    PASSWORD,
    PHONE,
    NAME,
    CARD_NUMBER,
    CURRENCY,
    CVV
}
