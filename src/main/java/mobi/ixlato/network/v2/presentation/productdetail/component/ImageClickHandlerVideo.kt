/*
 * Function object that forwards a click on the video page to the given callback.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

internal class ImageClickHandlerVideo(private val onImageClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onImageClick.invoke()
    }

}
