/*
 * Groups string keys that tell email, phone and social media channels apart, as compile-time
 * constants reachable without an instance.
 */
package mobi.ixlato.network.v2.presentation.profile

class SocialMediaType {
    companion object {
        const val KEY_EMAIL = "email"
        const val KEY_PHONE = "phone"
        const val KEY_FACEBOOK = "facebook"
        const val KEY_TWITTER = "twitter"
        const val KEY_YOUTUBE = "youtube"
        const val KEY_INSTAGRAM = "instagram"
    }
}
