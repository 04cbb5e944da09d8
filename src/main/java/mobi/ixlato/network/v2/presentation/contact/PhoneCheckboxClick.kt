/*
 * Wraps a no-argument callback as a function object and forwards each call unchanged.
 */
package mobi.ixlato.network.v2.presentation.contact

internal class PhoneCheckboxClick(
    private val onPhoneCbClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onPhoneCbClicked()
    }
}
