/*
 * Reports a completed registration: two mail-sent flags and the Customer object, which Gson parses
 * into the v1 User model.
 */
package mobi.ixlato.network.v2.data.model.response.register

import com.google.gson.annotations.SerializedName

import mobi.ixlato.network.v1.model.User

data class RegisterCompleteResponseModel(
    @SerializedName("ActivationMailSent")
    val activationMailSent: Boolean,
    @SerializedName("WelcomeMailSent")
    val welcomeMailSent: Boolean,
    @SerializedName("Customer")
    val customer: User
)
