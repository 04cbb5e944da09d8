package mobi.ixlato.network.v2.presentation.productdetail

/**
 * When user logs in after product detail load, re-calculate netpoints.
 */
internal fun collectUserLogin(viewModel: ProductDetailViewModel, isLogin: Boolean) {
    // Recalculates only on a logged-out to logged-in change with a product loaded; repeated true
    // emissions do nothing.
    if (!viewModel.isUserLogin && isLogin && viewModel._productUiState.value.productDetailModel != null) {
        val productId = viewModel._productUiState.value.productDetailModel!!.id
        viewModel.calculateNetpointsAmount(productId)
    }
    // Stored last, so the check above compares against the previous state.
    viewModel.isUserLogin = isLogin
}
