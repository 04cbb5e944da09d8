/*
 * Top-level function with an empty body; calling it does nothing.
 */
package mobi.ixlato.network.v2.presentation.ui.component

fun NwDropdownButtonPreviewAction() {}
