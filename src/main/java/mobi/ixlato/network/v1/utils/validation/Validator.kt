/*
 * Checks a local phone number and an OTP code, each returning false on null or empty input.
 */
package mobi.ixlato.network.v1.utils.validation

class Validator {

    companion object {

        fun validatePhone(phone: String?): Boolean {
            val phoneRegex = "^\\+[0-9]{10,13}$".toRegex()
            // With exactly 10 characters the prefixed string has 12 digits, inside the regex's 10
            // to 13, so the regex only adds that every character is a digit.
            val fullNumber = "+90$phone"
            return phone.isNullOrEmpty().not() && phone!!.length == 10 && phone.let {
                // Only the listed three-digit mobile prefixes are accepted
                fullNumber.matches(phoneRegex) && if (it.length >= 3) {
                    // Example: 5321234567 gives 532, inside 530..559, and passes; 5101234567 gives
                    // 510, which 500 until 510 excludes.
                    val code = it.substring(0, 3).toInt()
                    code in 500 until 510 ||
                            code == 516 ||
                            code in 530..559 ||
                            code == 561 ||
                            code == 599
                } else {
                    true
                }
            }

        }

        fun validateOtpCode(otpCode: String?): Boolean {
            // Only the length is checked, so six non-digit characters also pass.
            return otpCode.isNullOrEmpty().not() && otpCode!!.length == 6
        }

    }
}
