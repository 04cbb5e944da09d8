/*
 * A second singleton no-argument callback whose call does nothing.
 */
package mobi.ixlato.network.v2.presentation.netpoints

internal object NetPointsProfileScreenPreviewLambda2 : Function0<Unit> {
    override fun invoke() {
    }
}
