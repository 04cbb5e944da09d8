/*
 * Checks the Utils validators for email, name and password against inputs they accept and inputs
 * they reject. It also checks that ClientPreferences.requestToken is the stored user's guid when a
 * user is set, and the guest basket token otherwise.
 */
package mobi.ixlato.network.v1.utils

import android.app.Application
import mobi.ixlato.network.v1.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rules that checkout, sign-up and the cart rest on: input validators and the
 * session ("basket") token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {

    @Test
    fun emailValidation() {
        assertTrue(Utils.isEmailValid("ayse.yilmaz@example.com"))
        // Spaces before and after the address do not make it invalid.
        assertTrue(Utils.isEmailValid(" user+tag@mail.example.org "))
        assertFalse(Utils.isEmailValid("ayse.yilmaz@"))
        assertFalse(Utils.isEmailValid("no-at-sign.example.com"))
        assertFalse(Utils.isEmailValid(""))
        assertFalse(Utils.isEmailValid(null))
    }

    @Test
    fun namesTakeLettersAndSpacesOnly() {
        // Letters outside ASCII, such as ş, ü, dotted capital İ and ç, count as letters.
        assertTrue(Utils.validateLetters("Ayşe Gül"))
        assertTrue(Utils.validateLetters("İbrahim Çelik"))
        assertFalse(Utils.validateLetters("Ayse1"))
        assertFalse(Utils.validateLetters("Ayse-Gul"))
        // Whitespace alone is rejected, so a name needs at least one letter.
        assertFalse(Utils.validateLetters("   "))
        assertFalse(Utils.validateLetters(null))
    }

    @Test
    fun passwordNeedsSixCharacters() {
        // These two cases are the boundary: six characters pass and five fail.
        assertTrue(Utils.isValidPassword("abc123"))
        assertFalse(Utils.isValidPassword("abc12"))
        assertFalse(Utils.isValidPassword(null))
    }


    @Test
    fun basketTokenIsUserGuidElseGuestToken() {
        val preferences = ClientPreferences(RuntimeEnvironment.getApplication())
        // The user is cleared first, because a stored user's guid takes precedence over the guest
        // token.
        preferences.user = null
        preferences.guestBasketToken = "guest-token"
        assertEquals("guest-token", preferences.requestToken)

        preferences.user = User().apply { guid = "user-guid" }
        assertEquals("user-guid", preferences.requestToken)

        preferences.user = null
        // With no user and an empty guest token, requestToken returns the empty string unchanged
        // and puts nothing in its place.
        preferences.guestBasketToken = ""
        assertEquals("", preferences.requestToken)
    }
}
