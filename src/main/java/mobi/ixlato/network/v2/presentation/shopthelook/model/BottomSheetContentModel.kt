/*
 * Common marker type that every kind of bottom sheet content model implements.
 */
package mobi.ixlato.network.v2.presentation.shopthelook.model

interface BottomSheetContentModel
