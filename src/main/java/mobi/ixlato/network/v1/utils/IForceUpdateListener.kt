/*
 * Callback interface with one method, onNoNeedUpdate, for implementers to handle.
 */
package mobi.ixlato.network.v1.utils

interface IForceUpdateListener {
    fun onNoNeedUpdate()
}
