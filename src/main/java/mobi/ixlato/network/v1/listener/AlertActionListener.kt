/*
 * Callback pair for approving or cancelling an alert; implementers must supply both.
 */
package mobi.ixlato.network.v1.listener

interface AlertActionListener {
    fun onApprove()
    fun onCancel()
}
