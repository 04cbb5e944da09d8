/*
 * Takes a pair of strings and ignores it, since the body is empty.
 */
package mobi.ixlato.network.v2.presentation.ui.component

fun NwHyperLinkTextPreviewAction(it: Pair<String, String>) {}
