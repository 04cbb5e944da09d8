/*
 * Names three price kinds, which the code tells apart only by order.
 */
package mobi.ixlato.network.v2.presentation.util

enum class PriceType {
    FIRST,
    SECOND,
    THIRD
}
