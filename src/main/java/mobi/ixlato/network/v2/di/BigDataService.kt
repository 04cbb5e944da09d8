/*
 * Qualifier that selects the Retrofit instance whose base URL ends in "messages/".
 */
package mobi.ixlato.network.v2.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BigDataService
