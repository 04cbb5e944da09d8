/*
 * Shared, stateless, no-argument callback that does nothing when invoked.
 */
package mobi.ixlato.network.v2.presentation.otp.verification

internal object NoOpAction : () -> Unit { override fun invoke() {} }
