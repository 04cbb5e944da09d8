/*
 * Declares the one search-logging call that FacebookEventLoggerImpl implements.
 */
package mobi.ixlato.network.v2.util.eventLogger

interface FacebookEventLogger {
    fun logSearch(searchKeyword: String)
}
