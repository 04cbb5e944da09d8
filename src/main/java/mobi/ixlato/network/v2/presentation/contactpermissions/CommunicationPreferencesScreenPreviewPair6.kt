/*
 * Receives a pair of strings and ignores both values, leaving all state unchanged.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

private object CommunicationPreferencesScreenPreviewPair6 : (Pair<String, String>) -> Unit {
    override fun invoke(pair: Pair<String, String>) {}
}
