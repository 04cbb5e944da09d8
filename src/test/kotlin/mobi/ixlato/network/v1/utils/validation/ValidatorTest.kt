/*
 * Checks Validator's phone rule and its OTP rule. Ten digits starting with 5 pass; a leading 2,
 * nine digits or a letter fail. Six characters pass as an OTP code, and both rules reject null.
 */
package mobi.ixlato.network.v1.utils.validation

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatorTest {
    @Test
    fun phoneNeedsTenDigitsWithAMobilePrefix() {
        assertTrue(Validator.validatePhone("5321234567"))
        assertTrue(Validator.validatePhone("5051234567"))
        // This number has ten digits and still fails, so the first digit is part of the rule.
        assertFalse(Validator.validatePhone("2121234567"))
        assertFalse(Validator.validatePhone("532123456"))
        assertFalse(Validator.validatePhone("53212345a7"))
        assertFalse(Validator.validatePhone(null))
    }

    @Test
    fun otpCodeHasSixCharacters() {
        assertTrue(Validator.validateOtpCode("123456"))
        assertFalse(Validator.validateOtpCode("12345"))
        assertFalse(Validator.validateOtpCode(null))
    }
}
