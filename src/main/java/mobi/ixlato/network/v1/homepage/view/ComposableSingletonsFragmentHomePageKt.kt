/*
 * Keeps one shared composable lambda, created with the object, that shows the register success
 * content in its welcome form through ComposableDialogManager, passing null as the last argument.
 */
package mobi.ixlato.network.v1.homepage.view

import androidx.compose.runtime.Composable

import mobi.ixlato.network.v2.presentation.register.component.RegisterPopupType
import mobi.ixlato.network.v2.presentation.register.component.RegisterSuccessDialogContent
import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

object `ComposableSingletons$FragmentHomePageKt` {
	// Welcome dialog content; both of its actions close the dialog
	internal val lambda_1: @Composable () -> Unit = {
		RegisterSuccessDialogContent(
			{ ComposableDialogManager.hide() },
			{ ComposableDialogManager.hide() },
			RegisterPopupType.WELLCOME,
			null
		)
	}
}
