package mobi.ixlato.network.v2.presentation.util

/**
 * TIMED shows the sheet and closes it again after a delay.
 */
enum class BottomSheetVisibilityType {
    NONE,
    SHOW,
    HIDE,
    TIMED
}
