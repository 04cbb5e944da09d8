/*
 * Singleton no-argument callback whose invocation has no effect at all.
 */
package mobi.ixlato.network.v2.presentation.otp.verification

internal object NoOpPreview : () -> Unit { override fun invoke() {} }
