/*
 * Password-recovery request body; Gson serializes the validation GUID and new password under
 * PascalCase names.
 */
package mobi.ixlato.network.v2.data.model.request.forgotpasword

import com.google.gson.annotations.SerializedName

data class RecoverPasswordRequestModel(
    @SerializedName("EmailInterractionValidationGUID")
    val emailInterractionValidationGUID: String,
    @SerializedName("NewPassword")
    val newPassword: String
)
