/*
 * Carries one product view event as an immutable value: all fields are nullable and default to
 * null, except device, os and lang, which default to "Mobile", "Android" and "TR".
 */
package mobi.ixlato.network.v1.model

/**
 * As a data class it gets equals, hashCode and copy over every field, so callers can set only
 * named fields.
 */
data class ProductViewEventModel(
    val name: String? = null,
    val eventTime: String? = null,
    val eventTZ: String? = null,
    val sessionID: String? = null,
    val referrer: String? = null,
    val companyName: String? = null,
    val platform: String? = null,
    val device: String = "Mobile",
    val os: String = "Android",
    val osVersion: String? = null,
    val browser: String? = null,
    val appBrowserVersion: String? = null,
    val pageUrl: String? = null,
    val lowstock_alert: String? = null,
    val oldPrice: Double? = null,
    val actualPrice: Double? = null,
    val initialPrice: Double? = null,
    val campaignPrice: Double? = null,
    val campaignId: Int? = null,
    val estimatedDeliveryDate: Int? = null,
    val ecomId: Int? = null,
    val crmId: String? = null,
    val step: String? = null,
    val productId: Int? = null,
    val productVariantId: Int? = null,
    val productYear: Int? = null,
    val productSeason: String? = null,
    val lang: String = "TR"
)
