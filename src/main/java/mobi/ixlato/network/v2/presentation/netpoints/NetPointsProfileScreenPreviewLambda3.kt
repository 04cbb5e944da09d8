/*
 * A singleton callback that accepts a nullable string and ignores it.
 */
package mobi.ixlato.network.v2.presentation.netpoints

internal object NetPointsProfileScreenPreviewLambda3 : Function1<String?, Unit> {
    override fun invoke(value: String?) {
    }
}
