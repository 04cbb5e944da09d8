package mobi.ixlato.network.v2.presentation.sharebasketlist.model

/*
 * All types of showable model are specified with this sealed interface.
 */
sealed interface BottomSheetContentModel
