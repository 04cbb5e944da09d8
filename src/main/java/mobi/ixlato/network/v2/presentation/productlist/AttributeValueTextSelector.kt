/*
 * Stateless function object that maps an Attribute to its valueText, usable wherever an
 * (Attribute) -> CharSequence lambda is expected.
 */
package mobi.ixlato.network.v2.presentation.productlist

import mobi.ixlato.network.v2.data.model.response.productlist.Attribute

internal object AttributeValueTextSelector : (Attribute) -> CharSequence {
    override fun invoke(it: Attribute): CharSequence {
        return it.valueText
    }
}
