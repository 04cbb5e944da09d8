/*
 * Lays out the text and call-to-action stack drawn over a home banner, in three variants that
 * differ in type sizes, line limits, spacing and button kind. Each composable reads the nullable
 * fields of a Banner and emits an element only for those that are non-null, always in the order
 * discount badge, top title, title, subtitle, button. They emit children with no container of
 * their own, so the enclosing layout arranges them. The first variant hands the banner's link to
 * its callback, while the other two call a parameterless lambda and leave the target to the
 * caller.
 */
package mobi.ixlato.network.v2.presentation.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.home.Banner
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.component.NwTransparentWhiteButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.theme.homePageDiscountRed
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14White
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12White
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14White
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal16White
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal20White
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal24White
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal28White

/**
 * Each gap is emitted inside the same let as its element, so a missing field removes its spacing
 * too. For example, with only title and buttonText set, the output is the title, a 24dp spacer and
 * the button.
 */
@Composable
fun TextOverBannerDefaultItem(banner: Banner, bannerClick: (String) -> Unit) {
    banner.discountText?.let {
        Text(text = it, modifier = Modifier.background(
            homePageDiscountRed).padding(
            horizontal = 8.dp, vertical = 4.dp
        ), overflow = TextOverflow.Ellipsis, maxLines = 1, style = textMedium14White
        )
        // This 24dp gap sits inside the let, so it appears only when the discount badge does.
        Spacer(Modifier.height(24.dp))
    }

    banner.topTitle?.let {
        Text(text = it, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textNormal12White)
        Spacer(Modifier.height(8.dp))
    }

    banner.title?.let {
        Text(text = it, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textNormal24White)
    }

    // Here the spacer comes before the subtitle, so the 8dp gap is emitted whenever a subtitle
    // exists, even if the title is null.
    banner.subTitle?.let {
        Spacer(Modifier.height(8.dp))
        Text(text = it, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textNormal24White)
    }

    banner.buttonText?.let {
        Spacer(Modifier.height(24.dp))
        // The button is always enabled, but the tap reaches bannerClick only when banner.link is
        // non-null. With a null link, the tap does nothing.
        NwTransparentWhiteButtonWithBorder(
            buttonText = it,
            isEnabled = true,
            endIcon = R.drawable.ic_arrow_right_new,
            onClick = { banner.link?.let { bannerClick.invoke(it) } },
            modifier = androidx.compose.ui.Modifier.height(34.dp)
        )
    }
}

/**
 * Unlike the default variant, the spacers here come before the top title and title. A top title
 * therefore gets 24dp above it even when there is no discount badge.
 */
@Composable
fun TextOverBannerDefaultSliderItem(
    banner: Banner,
    handleClick: () -> Unit
) {
    banner.discountText?.let {
        Text(
            text = it,
            modifier = Modifier.background(
                homePageDiscountRed
            ).padding(
                horizontal = 8.dp, vertical = 4.dp
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textMedium14White
        )
    }

    banner.topTitle?.let {
        Spacer(Modifier.height(24.dp))
        Text(text = it, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textNormal12White)
    }

    banner.title?.let {
        Spacer(Modifier.height(8.dp))
        Text(text = it, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textNormal20White)
    }

    banner.subTitle?.let {
        Spacer(Modifier.height(8.dp))
        Text(text = it, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textNormal20White)
    }

    banner.buttonText?.let {
        Spacer(Modifier.height(24.dp))
        // Passed by position, the first two arguments fill the button text and the enabled flag.
        NwTransparentWhiteButtonWithBorder(it, true, endIcon = R.drawable.ic_arrow_right_new, onClick = { handleClick.invoke() })
    }
}

/**
 * The vitrin layout gives room for longer text, with up to 3 lines for the title and 2 for the
 * subtitle. It uses larger type and a taller bordered button below a 32dp gap.
 */
@Composable
fun TextOverBannerVitrinSliderItem(
    banner: Banner,
    bannerClick: () -> Unit
) {
    banner.discountText?.let {
        Text(text = it, modifier = Modifier.background(
            homePageDiscountRed).padding(
            horizontal = 8.dp, vertical = 4.dp
        ), overflow = TextOverflow.Ellipsis, maxLines = 1, style = textMedium14White
        )
        Spacer(Modifier.height(24.dp))
    }

    banner.topTitle?.let {
        Text(text = it, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textNormal14White)
        Spacer(Modifier.height(8.dp))
    }

    banner.title?.let {
        Text(text = it, overflow = TextOverflow.Ellipsis, maxLines = 3, style = textNormal28White)
    }

    banner.subTitle?.let {
        Spacer(Modifier.height(8.dp))
        Text(text = it, overflow = TextOverflow.Ellipsis, maxLines = 2, style = textNormal16White)
    }

    banner.buttonText?.let {
        Spacer(Modifier.height(32.dp))
        NwButtonWithBorder(
            text = it,
            endIcon = R.drawable.ic_arrow_right_new,
            onClick = { bannerClick.invoke() },
            modifier = androidx.compose.ui.Modifier.height(46.dp)
        )
    }
}
