/*
 * An empty no-argument callback: invoking it has no effect and returns immediately.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

private object CommunicationPreferencesScreenPreviewAction1 : () -> Unit {
    override fun invoke() {}
}
