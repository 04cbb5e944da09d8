/*
 * Dagger qualifier that tells apart same-typed bindings; BINARY retention keeps it in the class
 * files.
 */
package mobi.ixlato.network.v2.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HopiService
