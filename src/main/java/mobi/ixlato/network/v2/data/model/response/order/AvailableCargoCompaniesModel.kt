/*
 * Gson maps one cargo company offered for an order into this class: its code, logo, full and short
 * name, and an information message.
 */
package mobi.ixlato.network.v2.data.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any key that the response leaves out.
 */
data class AvailableCargoCompaniesModel(
	@SerializedName("CargoCompanyCode")
	val cargoCompanyCode: String?,
	@SerializedName("CargoCompanyLogo")
	val cargoCompanyLogo: String?,
	@SerializedName("CargoCompanyName")
	val cargoCompanyName: String?,
	@SerializedName("CargoCompanyShortName")
	val cargoCompanyShortName: String?,
	@SerializedName("InformationMessage")
	val informationMessage: String?
)
