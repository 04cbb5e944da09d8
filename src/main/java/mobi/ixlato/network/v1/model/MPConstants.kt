/*
 * Gathers the string constants for the Masterpass integration: test client and system credentials,
 * server error and response codes, a language code, log tags and internal error codes. Every value
 * is a String, so a code from a response must be checked with string equality, not parsed and
 * compared as a number.
 */
package mobi.ixlato.network.v1.model

object MPConstants {

    const val MP_CLIENT_ID_TEST = "YOUR_MP_CLIENT_ID"

    const val MP_SYSTEM_ID_TEST = "YOUR_MP_SYSTEM_ID"
    const val MP_SYSTEM_KEY_TEST = "YOUR_MP_SYSTEM_KEY"

    const val MP_ERROR_CODE_TOKEN = "1419"
    const val MP_LANGUAGE_CODE_TR = "tur"
    const val MP_ERROR_SMS_LIMIT_EXCEEDED = "1430"

    /**
     * Log tags, one for each area of Masterpass work: token, configuration, card deletion and card
     * listing.
     */
    const val TAG_TOKEN = "MP TOKEN"
    const val TAG_CONFIG = "MP CONFIG"
    const val TAG_DELETE_CARD = "MP DELETE CARD"
    const val TAG_GET_CARDS = "MP GET CARDS"

    /**
     * These six codes repeat the identically named constants in MasterpassResponseType value for
     * value, so a change here has to be made there too.
     */
    const val MP_RESPONSE_CODE_3D = "5010"
    const val MP_RESPONSE_CODE_PHONE = "5008"
    const val MP_RESPONSE_CODE_VERIFY_MPIN = "5002"
    const val MP_RESPONSE_CODE_BANK = "5001"
    const val MP_RESPONSE_CODE_SET_MPIN = "5015"
    const val MP_RESPONSE_CODE_DEVICE = "5007"

    /**
     * Thirteen internal codes, E000 through E012, each equal to its own name.
     */
    const val MP_INTERNAL_ERROR_E000 = "E000"
    const val MP_INTERNAL_ERROR_E001 = "E001"
    const val MP_INTERNAL_ERROR_E002 = "E002"
    const val MP_INTERNAL_ERROR_E003 = "E003"
    const val MP_INTERNAL_ERROR_E004 = "E004"
    const val MP_INTERNAL_ERROR_E005 = "E005"
    const val MP_INTERNAL_ERROR_E006 = "E006"
    const val MP_INTERNAL_ERROR_E007 = "E007"
    const val MP_INTERNAL_ERROR_E008 = "E008"
    const val MP_INTERNAL_ERROR_E009 = "E009"
    const val MP_INTERNAL_ERROR_E010 = "E010"
    const val MP_INTERNAL_ERROR_E011 = "E011"
    const val MP_INTERNAL_ERROR_E012 = "E012"
}
