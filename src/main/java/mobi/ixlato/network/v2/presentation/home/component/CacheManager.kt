/*
 * Keeps one process-wide SimpleCache for media in a mediaCache folder under the app's cache
 * directory. It is built lazily on the first getCache call and returned unchanged on every later
 * call. A least-recently-used evictor caps its size at 100 MB.
 */
package mobi.ixlato.network.v2.presentation.home.component

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.ExoDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

@UnstableApi
object CacheManager {
    private var simpleCache: SimpleCache? = null

    fun getCache(context: Context): SimpleCache {
        // The context is used only on the first call; later calls ignore it and return the
        // existing instance.
        if (simpleCache == null) {
            val cacheDir = File(context.cacheDir, "mediaCache")
            val cacheSize: Long = 100L * 1024 * 1024 // 100 MB
            val evictor = LeastRecentlyUsedCacheEvictor(cacheSize)
            val databaseProvider = ExoDatabaseProvider(context)

            simpleCache = SimpleCache(cacheDir, evictor, databaseProvider)
        }
        return simpleCache!!
    }
}
