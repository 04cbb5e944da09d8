package mobi.ixlato.network.v2.presentation.favorite

/** No-op callback used by the size reminder dialog. */
internal object SizeReminderDialogEmptyAction : () -> Unit {
    /**
     * A single shared instance gives the dialog a stable callback that does nothing.
     */
    override fun invoke() {}
}
