package mobi.ixlato.network.v2.data.model.response.shopthelook

/**
 * Outcomes come back as two separate Int lists plus one message string for the whole request.
 */
data class AddRelatedProductResponseModel(
    val SuccessfulItems: List<Int>,
    val UnsuccessfulItems: List<Int>,
    val InformationMessage: String
)
