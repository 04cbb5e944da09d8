/*
 * Qualifier that selects the Retrofit for the mobile2 path whose client is built with isSafe true.
 */
package mobi.ixlato.network.v2.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NetworkService
