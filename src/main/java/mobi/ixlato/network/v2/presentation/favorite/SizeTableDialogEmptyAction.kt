package mobi.ixlato.network.v2.presentation.favorite

/** No-op callback used by the size table dialog. */
internal object SizeTableDialogEmptyAction : () -> Unit {
    /**
     * A single shared instance gives the dialog a stable callback that does nothing.
     */
    override fun invoke() {}
}
