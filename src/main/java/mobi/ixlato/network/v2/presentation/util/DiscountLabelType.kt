package mobi.ixlato.network.v2.presentation.util

/**
 * The API sends 1 for LOW (outlined badge); any other value is HIGH (solid badge).
 */
enum class DiscountLabelType {
    LOW,
    HIGH
}
