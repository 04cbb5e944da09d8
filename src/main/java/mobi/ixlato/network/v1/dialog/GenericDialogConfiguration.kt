/*
 * Holds the title, message, button texts and closeability for a dialog, with the last two texts
 * defaulting to null.
 */
package mobi.ixlato.network.v1.dialog

data class GenericDialogConfiguration(
    val title: String?,
    val message: String?,
    val isCloseable: Boolean,
    val positiveBtnText: String?,
    val negativeBtnText: String?,
    val negativeRegisterBtnText: String? = null,
    val registerAymarkaText: String? = null
)
