/*
 * Holds variant, attribute and price fields in a Gson-mapped data class whose JSON keys come from
 * the @SerializedName annotations rather than from the property names.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and has a default, so callers can set only the values they have. With
 * Gson's default settings, null fields are left out of the JSON, while isPrice1Enabled is sent as
 * false unless it is set.
 */
data class CalculateNetpointsAmountRequestModel(
    @SerializedName("IsPrice1Enabled")
    val isPrice1Enabled: Boolean? = false,
    @SerializedName("VariantExternalSystemCode")
    val variantExternalSystemCode: String? = null,
    @SerializedName("AttributeValueGoodType")
    val attributeValueGoodType: String? = null,
    @SerializedName("AttributeValueBrand")
    val attributeValueBrand: String? = null,
    @SerializedName("AttributeValueGender")
    val attributeValueGender: String? = null,
    @SerializedName("AttributeValueSeason")
    val attributeValueSeason: String? = null,
    @SerializedName("AttributeValueYear")
    val attributeValueYear: String? = null,
    @SerializedName("VariantBarcode")
    val variantBarcode: String? = null,
    @SerializedName("DeviceType")
    val deviceType: String? = null,
    @SerializedName("Price1")
    val price1: Double? = null,
    @SerializedName("VatRate")
    val vatRate: Int? = null,
    @SerializedName("ActualPrice")
    val actualPrice: Double? = null
)
