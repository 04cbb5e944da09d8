/*
 * Adds sixth and seventh destructuring components to lists; shorter lists throw.
 */
package mobi.ixlato.network.v2.util

operator fun <T> List<T>.component6(): T {
    return get(5)
}

operator fun <T> List<T>.component7(): T {
    return get(6)
}
