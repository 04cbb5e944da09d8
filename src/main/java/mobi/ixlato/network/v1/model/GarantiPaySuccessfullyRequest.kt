package mobi.ixlato.network.v1.model

/**
 * OrderCode serializes under its capitalized property name, and as a var it can be reassigned
 * after construction.
 */
data class GarantiPaySuccessfullyRequest(
    var OrderCode: String
)
