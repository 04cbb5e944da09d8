package mobi.ixlato.network.v1.model.onlineGMC.response

import mobi.ixlato.network.v1.model.VisibleAttribute

/**
 * Names must match JSON keys; ID and ProductID are var, so they can change after parsing.
 */
data class Variant(val AttributeList: List<VisibleAttribute>? = null,
                   val Barcode: String? = null,
                   val ExternalSystemCode: String? = null,
                   var ID: Int? = null,
                   val IsActive: Boolean? = null,
       var ProductID: Int? = null, val VisibleAttributeList: List<VisibleAttribute>? = null)
