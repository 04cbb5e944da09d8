/*
 * Builds the Compose cards for a return delivery: a cargo-option card that can show an address
 * picker row, and a success card that shows the return code, delivery info as HTML and a list of
 * how-it-works steps. The success card draws one ReturnDeliveryCardHowToItemCard per
 * HowItWorksModel, in list order. Nothing is kept between these functions. All input comes in as
 * parameters, and clicks go back out through the callbacks. The preview puts both cards in one
 * column.
 */
package mobi.ixlato.network.v2.presentation.order.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.order.HowItWorksModel
import mobi.ixlato.network.v2.presentation.ui.component.HtmlText
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14DarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal16Black

/**
 * Every parameter has a default, so a bare call draws just the title and divider. The address row
 * appears only when addressSelectionEnabled is true, and onAddressClick fires only from that row.
 */
@Composable
fun ReturnDeliveryCargoOptionCard(
    cargoCompanyLogo:String?=null,
    cargoInfoText:String?=null,
    addressSelectionEnabled:Boolean=false,
    selectedAddress:String?=null,

    onAddressClick: () -> Unit={}
) {
    // Modifier order counts here: the border is drawn first, so the 10dp padding falls inside the
    // border. The spacedBy(16.dp) gap goes only between children that are actually emitted, so
    // missing optional parts leave no empty gaps.
    Column(
        modifier= Modifier
            .border(1.dp, secondaryGray)
            .padding(10.dp)
            .fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {


        Text(stringResource(R.string.order_return_cargo_option), maxLines = 1, style = textMedium14Black)
        NwDivider(modifier = Modifier.fillMaxWidth())
        // The logo is left out completely when its URL is null. When it is shown, FillBounds
        // stretches it to exactly 120x30dp, whatever its aspect ratio.
        cargoCompanyLogo?.let {
            AsyncImage(
                model =cargoCompanyLogo,
                contentDescription = null,
                modifier =  Modifier
                    .height(30.dp)
                    .width(120.dp),
                contentScale = ContentScale.FillBounds
            )
        }
        cargoInfoText?.let { Text(it, style = textNormal12Black) }
        if(addressSelectionEnabled){
            Spacer(Modifier.height(10.dp))
            // The interaction source is remembered inside the if branch, so it is created when the
            // row first appears and is dropped when selection is turned off. Together with
            // indication = null, the row reacts to clicks with no ripple.
            val source = remember { MutableInteractionSource() }

            Row(
                modifier= Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = source,
                        indication = null,
                        onClick = { onAddressClick()}),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {

                // Only null shows the hint string. An empty address such as "" shows blank text,
                // while the color check below treats null and "" the same and greys both.
                val text = if(selectedAddress == null) stringResource(R.string.select_adress_hint) else selectedAddress

                // The weights 8f and 1f share the row width 8:1 between the address text and the
                // arrow box. A long address is cut to one ellipsized line.
                Text(text = text
                    , modifier =  Modifier.padding(start = 1.dp).weight(8f),
                    color = if(selectedAddress.isNullOrEmpty()) secondaryDarkGray else black,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.normal)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The arrow box takes its one share of the width and pins the tinted arrow to the
                // end edge, 2dp in.
                Box(modifier= Modifier
                    .weight(1f)
                    .padding(end = 2.dp),contentAlignment=Alignment.CenterEnd){
                    Image(painterResource(id = R.drawable.arrow_new_down),
                        contentDescription = "arrow_new_down",
                        modifier= Modifier,
                        colorFilter = ColorFilter.tint(secondaryDarkGray))
                }
            }
            Divider(color = darkGray)
            Spacer(Modifier.height(10.dp))
        }
    }

}

/**
 * title is a string resource id, not text, and it is resolved with stringResource. Each nullable
 * argument hides its own section when it is null. onClickReturnRules fires only from the
 * underlined return-rules label.
 */
@Composable
fun ReturnDeliverySuccessInfoCard(title: Int,
                                  cargoCompanyLogo:String?,
                                  cargoInfoText:String?,
                                  cargoReturnCode:String?,
                                  howItWorksModel: List<HowItWorksModel>?, onClickReturnRules: () -> Unit) {
    Column(
        modifier= Modifier
            .border(1.dp, secondaryGray)
            .padding(10.dp)
            .fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {


        Text(stringResource(title), maxLines = 1, style = textMedium14Black)
        NwDivider(modifier = Modifier.fillMaxWidth())
        cargoCompanyLogo?.let {
            AsyncImage(
                model = cargoCompanyLogo,
                contentDescription = null,
                modifier =  Modifier
                    .height(40.dp)
                    .width(150.dp),
                contentScale = ContentScale.FillBounds
            )
        }
        // The code row is drawn only when a return code exists. It shows the localized label, a
        // space, and then the code in bold.
        cargoReturnCode?.let {
           Row(
               modifier = Modifier.fillMaxWidth(),
               horizontalArrangement = Arrangement.Start,
               verticalAlignment = Alignment.CenterVertically
           ){
               Text(stringResource(R.string.return_code) + " ", style = textNormal14Black)
               Text(it, fontWeight = FontWeight.Bold, style = textNormal16Black)
           }
        }
        // The info text is given to HtmlText as markup, unlike the plain Text used for
        // cargoInfoText in the option card.
        cargoInfoText?.let { HtmlText(modifier = Modifier.fillMaxWidth(), html = it, style = textNormal14Black) }
        // A non-null list always adds the divider and the header row. An empty list therefore
        // still shows "how it works" and the rules link, with no step cards under them.
        howItWorksModel?.let {
            NwDivider(modifier = Modifier.fillMaxWidth())
            // SpaceBetween pushes the rules link to the end edge, across from the heading.
            Row(modifier= Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                Text(stringResource(R.string.how_it_works), style = textMedium14Black)
                Text(stringResource(R.string.return_rules), modifier = Modifier.clickable {
                    onClickReturnRules()
                }, style = textNormal14DarkGray, textDecoration = TextDecoration.Underline)
            }
            it.forEach {
                ReturnDeliveryCardHowToItemCard(it)
            }

        }


    }

}

/**
 * A step card holds up to three centered parts: icon, title, text. Each one is skipped when its
 * field is null, and the 32dp inner padding keeps the content away from the border.
 */
@Composable
fun ReturnDeliveryCardHowToItemCard(howItWorksModel: HowItWorksModel) {
    Column(
        modifier= Modifier
            .border(1.dp, secondaryGray)
            .padding(32.dp)
            .fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        howItWorksModel.icon?.let {
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier =  Modifier
                    .height(90.dp)
                    .width(90.dp),
                contentScale = ContentScale.FillBounds
            )
        }
        howItWorksModel.title?.let {
            // The title is kept to one ellipsized line. The body text below has no line limit and
            // wraps.
            Text(it,  modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textMedium16Black)
        }
        howItWorksModel.text?.let {
            Text(it,  modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = textNormal12Black)
        }
    }
    }




/**
 * The preview passes a null logo, so the success card draws no image. The option card gets
 * addressSelectionEnabled = false, so its "" address is never drawn.
 */
@Preview(showBackground = true)
@Composable
fun ReturnDeliveryOptionCardPreview(){

    Column(modifier=Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(20.dp)
        , horizontalAlignment = Alignment.Start) {
        // The arguments after title are positional: a null logo, the info text, the return code
        // "123123123", and two steps, with an empty rules callback.
        ReturnDeliverySuccessInfoCard(title = R.string.order_return_cargo_option,null,"Ürün(leri) bir Yurtiçi Kargo şubesine teslim ederek ücretsiz kargo gönderim yapabilirsiniz.İade talebiniz incelenecektir." ,"123123123",listOf(
            HowItWorksModel("iconTry1","1. Ürünleri paketleyiniz","İade etmek istediğiniz ürünleri, faturasıyla birlikte paketleyiniz."),
            HowItWorksModel("iconTry1","2. Ürünleri kargoya veriniz","İade etmek istediğiniz ürünleri, faturasıyla kargoya veriniz.")
        ), {  })
        ReturnDeliveryCargoOptionCard(null, "Lütfen kargonuzu kargoya veriniz.",false,"", {  })
    }
}
