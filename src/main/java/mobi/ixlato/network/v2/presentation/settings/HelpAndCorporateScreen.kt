/*
 * Lists help or corporate links as tappable rows, picking one of two fixed lists from the page
 * argument. Each row pairs a title string resource with an optional URL string resource. A tap
 * hands both ids to the caller, sometimes swapping the title first.
 */
package mobi.ixlato.network.v2.presentation.settings

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import mobi.ixlato.network.R as smR
import mobi.ixlato.network.v2.presentation.profile.ProfileMenuCell

@Composable
internal fun HelpAndCorporateScreen(
    pageNameArg: Int,
    onItemClick: (pageName: Int, urlId: Int?) -> Unit
) {
    // Only 0 selects the help list; any other value, including 1 or a negative number, gives the
    // corporate list.
    val pageMenuItems = if (pageNameArg == 0) {
        listOf(
            smR.string.help_faq to smR.string.web_url_app_sss,
            smR.string.help_return_cancel_process to smR.string.web_url_teslimat_iade_bilgileri,
            smR.string.help_usage_agreement to smR.string.web_url_app_kullanim_sartlari,
            smR.string.help_privacy to smR.string.web_url_app_gizlilik_ilkeleri,
            smR.string.help_agreement to smR.string.web_url_app_mesafeli_satis_sozlesmesi
        )
    } else {
        // The contact entry has no URL, so tapping it passes a null url id to the caller.
        listOf(
            smR.string.help_about to smR.string.web_url_app_hakkimizda,
            smR.string.help_contact to null,
            smR.string.help_info_text to smR.string.web_url_bilgi_toplum_hizmetleri,
            smR.string.help_info_text2 to smR.string.web_url_app_islem_rehberi,
            smR.string.app_loyalty_card to smR.string.web_url_loyalty_card
        )
    }

    LazyColumn {
        // Rows are addressed by index, so the order of the pairs above is the display order.
        items(pageMenuItems.size) { index ->
            val (menuItemName, menuItemUrlId) = pageMenuItems[index]
            ProfileMenuCell(
                text = menuItemName,
                onItemClick = {
                    // Some entries open with a different page title than the one shown in the list
                    onItemClick(
                        when (menuItemName) {
                            smR.string.help_info_text2 -> smR.string.help_info_text3
                            smR.string.help_privacy -> smR.string.privacy_rules
                            else -> menuItemName
                        },
                        menuItemUrlId
                    )
                }
            )
        }
    }
}
