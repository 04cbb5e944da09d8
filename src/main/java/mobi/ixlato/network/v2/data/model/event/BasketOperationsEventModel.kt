/*
 * Holds one basket operation event as an immutable data class, with session, page and device
 * context, customer ids, the product and variant affected, and its prices; callers set the fields
 * they know and keep the defaults for the rest.
 */
package mobi.ixlato.network.v2.data.model.event

/**
 * Only eventSource has no default and must be passed; lowstock_alert is a String defaulting to
 * "false", and quantity defaults to 1 but stays nullable.
 */
data class BasketOperationsEventModel(
    val name: String? = null,
    val eventTime: String? = null,
    val eventTZ: String? = null,
    val sessionID: String? = null,
    val pageUrl: String? = null,
    val referrer: String? = null,
    val companyName: String? = null,
    val platform: String? = null,
    val device: String = "Mobile",
    val os: String = "Android",
    val osVersion: String? = null,
    val browser: String? = null,
    val appBrowserVersion: String? = null,
    val ecomId: Int? = null,
    val crmId: Long? = null,
    val lang: String = "TR",
    val step: String? = null,
    val productId: Int? = null,
    val productVariantId: Int? = null,
    val quantity: Int? = 1,
    val campaignId: Int? = null,
    val lowstock_alert: String? = "false",
    val eventSource: String,
    val oldPrice: Double? = null,
    val actualPrice: Double? = null,
    val initialPrice: Double? = null,
    val campaignPrice: Double? = null,
    val widgetName: String? = null
)
