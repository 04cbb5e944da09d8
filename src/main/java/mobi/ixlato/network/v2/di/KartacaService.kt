/*
 * Qualifier that selects the Retrofit instance built by provideHopiRetrofit with an unpinned
 * client.
 */
package mobi.ixlato.network.v2.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class KartacaService
