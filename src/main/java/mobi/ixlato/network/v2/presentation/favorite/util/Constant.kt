/*
 * Holds the favorite feature's page size constant of 20 items.
 */
package mobi.ixlato.network.v2.presentation.favorite.util

const val PAGE_SIZE = 20
