/*
 * Two states of a video's lifecycle: still loading, or ready.
 */
package mobi.ixlato.network.v2.presentation.home.component

enum class VideoState {
    LOADING,
    READY,
}
