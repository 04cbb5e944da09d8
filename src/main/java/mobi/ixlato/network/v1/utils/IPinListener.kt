/*
 * Callback interface for PIN entry outcomes: entered with its MasterPassEditText, cancelled, or
 * reset.
 */
package mobi.ixlato.network.v1.utils

import cardtek.masterpass.attributes.MasterPassEditText

interface IPinListener {
    fun pinEntered(masterPassEditText: MasterPassEditText)
    fun pinCancelled()
    fun pinReset()
}
