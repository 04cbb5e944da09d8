/*
 * Holds one prebuilt composable lambda that fills a ColumnScope with NwReturnRulesDialogContent.
 * It passes a fixed title, a fixed HTML body that carries its own inline style block, and two
 * empty callbacks. The lambda is stored in an object property, so every caller shares one instance
 * instead of building a new lambda each time.
 */
package mobi.ixlato.network.v2.presentation.register.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * As a Kotlin object, this is initialized once, on first access. The ColumnScope receiver means
 * the lambda can only be invoked from a slot that supplies a column scope, such as a bottom
 * sheet's content.
 */
internal object ComposableSingletonsDialogContentKt {
    // Bottom sheet content showing the return rules with no-op link and close actions.
    val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        NwReturnRulesDialogContent(
            "\u0130ade Ko\u015fullar\u0131",
            "<div class=\"returnConditions\">\n<ul>\n\t<li>Fatura tarihi 30 g\u00fcn\u00fc ge\u00e7memi\u015f olmal\u0131d\u0131r.</li>\n\t<li>\u00dcr\u00fcn orijinal ambalaj\u0131 bozulmam\u0131\u015f, a\u00e7\u0131lmam\u0131\u015f olmal\u0131d\u0131r. Kozmetik \u00fcr\u00fcnlerin ambalaj\u0131 ve mayo gibi \u00fcr\u00fcnlerin hijyen band\u0131 \u00fczerinde olmal\u0131d\u0131r.</li>\n\t<br />\n\t<li>\u00dcr\u00fcn etiket ve varsa logolar\u0131 \u00e7\u0131kar\u0131lmam\u0131\u015f olmal\u0131d\u0131r.</li>\n\t<li>\u00dcr\u00fcn koruma band\u0131 a\u00e7\u0131lmam\u0131\u015f olmal\u0131d\u0131r.</li>\n\t<li>\u00dcr\u00fcn yeniden farkl\u0131 bir m\u00fc\u015fteriye sat\u0131labilir durumda olmal\u0131d\u0131r.</li>\n</ul>\n<a class=\"returnConditions__moreButton\" href=\"https://www.store.example/content/app-teslimat-iade-bilgileri\" target=\"_blank\">Detayl\u0131 bilgi i\u00e7in t\u0131kla</a></div>\n<style type=\"text/css\">.returnConditions {\n  display: flex;\n  flex-direction: column;\n  margin-top: 14px;\n}\n\n.returnConditions ul {\n  text-align: left;\n  width: 100%;\n}\n\n.returnConditions li {\n  color: #848484;\n  font-size: 16px;\n  line-height: 20px;\n  position: relative;\n  text-indent: 15px;\n  width: 100%;\n  float: left;\n  margin-bottom: 16px;\n}\n\n.returnConditions li::before {\n  display: block;\n  width: 4px;\n  height: 4px;\n  border-radius: 100%;\n  background: #848484;\n  content: \" \";\n  float: left;\n  position: absolute;\n  top: 8px;\n  left: 3px;\n}\n\n.returnConditions__moreButton {\n  text-decoration: underline;\n  cursor: pointer;\n  margin-top: 16px;\n  font-size: 14px;\n  line-height: 22px;\n  color: #000000;\n}\n\n.returnConditions__moreButton:hover {\n  text-decoration: underline;\n  color: #333333;\n}\n\n@media screen and (min-width: 992px) {\n  .returnConditions__moreButton {\n    margin-top: 8px;\n  }\n}\n</style>\n",
            {},
            {}
        )
    }
}
