/*
 * Takes four Boolean flags and discards all of them, acting as an empty callback.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

private object CommunicationPreferencesScreenPreviewChange3 : (Boolean, Boolean, Boolean, Boolean) -> Unit {
    override fun invoke(p1: Boolean, p2: Boolean, p3: Boolean, p4: Boolean) {}
}
