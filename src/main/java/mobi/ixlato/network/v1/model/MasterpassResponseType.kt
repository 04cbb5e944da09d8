/*
 * Masterpass response codes as strings, the same values under the same names as in MPConstants; if
 * one copy is edited and the other is not, the two will disagree.
 */
package mobi.ixlato.network.v1.model

object MasterpassResponseType {
    const val MP_RESPONSE_CODE_3D = "5010"
    const val MP_RESPONSE_CODE_PHONE = "5008"
    const val MP_RESPONSE_CODE_VERIFY_MPIN = "5002"
    const val MP_RESPONSE_CODE_BANK = "5001"
    const val MP_RESPONSE_CODE_SET_MPIN = "5015"
    const val MP_RESPONSE_CODE_DEVICE = "5007"
}
