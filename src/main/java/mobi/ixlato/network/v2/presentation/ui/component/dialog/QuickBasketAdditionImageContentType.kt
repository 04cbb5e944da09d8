package mobi.ixlato.network.v2.presentation.ui.component.dialog

class QuickBasketAdditionImageContentType(
    private val items: List<String>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException instead of returning null.
     */
    override fun invoke(index: Int): Any? {
        // The item is only looked up; images have no content type.
        items[index]
        return null
    }
}
