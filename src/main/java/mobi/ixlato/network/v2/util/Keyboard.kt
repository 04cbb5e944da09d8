package mobi.ixlato.network.v2.util

/**
 * Two-state keyboard visibility value.
 */
enum class Keyboard {
    Opened,
    Closed
}
