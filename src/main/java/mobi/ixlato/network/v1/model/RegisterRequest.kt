package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

/**
 * Sign-up data carried between screens as JSON. gender is 1 for man and 3 for woman; birthday is
 * "dd/MM/yyyy".
 */
class RegisterRequest {
    @SerializedName("FirstName")
    var firstName: String? = null
    @SerializedName("LastName")
    var lastName: String? = null
    @SerializedName("Email")
    var email: String? = null
    @SerializedName("CellPhone")
    var cellPhone: String? = null
    @SerializedName("Gender")
    var gender: Int? = null
    @SerializedName("Birthday")
    var birthday: String? = null
}
