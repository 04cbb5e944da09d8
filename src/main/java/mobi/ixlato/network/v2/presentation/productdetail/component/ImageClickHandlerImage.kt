/*
 * Function object that forwards a click on an image page to the given callback.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

internal class ImageClickHandlerImage(private val onImageClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onImageClick.invoke()
    }

}
