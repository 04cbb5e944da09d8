/*
 * Names the summary version strings; AppConfig.summaryVersion defaults to V1's value.
 */
package mobi.ixlato.network.v2.util

class SummaryVersion {
    companion object {
        const val V1 = "v1"
        const val V2 = "v2"
    }
}
