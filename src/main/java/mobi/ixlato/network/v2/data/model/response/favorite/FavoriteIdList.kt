/*
 * Wraps a nullable list of favorites, so null and empty differ.
 */
package mobi.ixlato.network.v2.data.model.response.favorite

data class FavoriteIdList(val idList : List<FavoriteResponse>?)
