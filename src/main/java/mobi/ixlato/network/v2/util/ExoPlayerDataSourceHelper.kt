/*
 * Builds a media data source factory that serves reads from the cache returned by CacheManager and
 * fetches misses through DefaultDataSource. With FLAG_IGNORE_CACHE_ON_ERROR, a cache error makes
 * later reads bypass the cache and go upstream.
 */
package mobi.ixlato.network.v2.util

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import mobi.ixlato.network.v2.presentation.home.component.CacheManager

object ExoPlayerDataSourceHelper {

    @OptIn(UnstableApi::class)
    fun provideCacheDataSourceFactory(context: Context): CacheDataSource.Factory {
        val cache = CacheManager.getCache(context)
        val httpFactory = DefaultDataSource.Factory(context)
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(httpFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
}
