/*
 * Content-type function that returns null for any item, so every row gets the same null type.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

@Suppress("ktlint:standard:function-naming")
internal object CouponDialogItemsNullContentTypeLambda : (Any?) -> Nothing? {
    override operator fun invoke(_unused: Any?): Nothing? = null
}
