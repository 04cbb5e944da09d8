/*
 * Holds the profile fields for an update call, which the repository passes to updateUserInfo; each
 * SerializedName sets the JSON key its property is written under.
 */
package mobi.ixlato.network.v1.userinformation

import com.google.gson.annotations.SerializedName

/**
 * The birth date goes as separate day, month and year ints, and the fields without defaults must
 * be passed, even as null.
 */
data class UpdateUserInfoRequest(
    @SerializedName("FirstName")
    var firstName:String?=null,
    @SerializedName("LastName")
    var lastname:String?=null,
    @SerializedName("GenderID")
    var genderID:Int?,
    @SerializedName("JobID")
    var jobID:Int?=null,
    @SerializedName("ShoeSize")
    var shoeSize:String?,
    @SerializedName("BodySize")
    var bodySize:String?,
    @SerializedName("Day")
    var day:Int?,
    @SerializedName("Year")
    var year:Int?,
    @SerializedName("Month")
    var month:Int?
)
