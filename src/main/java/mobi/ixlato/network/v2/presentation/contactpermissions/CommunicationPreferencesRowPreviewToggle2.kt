/*
 * Another empty Boolean callback: invoke discards the value and returns at once.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

private object CommunicationPreferencesRowPreviewToggle2 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
