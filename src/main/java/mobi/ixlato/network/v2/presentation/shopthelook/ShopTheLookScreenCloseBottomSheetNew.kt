/*
 * Private suspend function whose whole body invokes the given callback once.
 */
package mobi.ixlato.network.v2.presentation.shopthelook

private suspend fun shopTheLookScreenCloseBottomSheetNew(callNext: () -> Unit) {
    callNext()
}
