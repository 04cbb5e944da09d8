package mobi.ixlato.network.v1.model.onlineGMC.response

data class RecommendationVariantAttribute(
        val CodeName: String? = null,
        val CustomValueText: String? = null,
        val DisplayName: String? = null,
        val Id: Int? = null,
        val ProductId: Int? = null,
        val Quantity: Int? = null,
        val ValueText: String? = null,
        val VariantId: Int? = null,
        val Style: String? = null
)
