/*
 * Home screen UI actions; ScrollPager is the only one declared here.
 */
package mobi.ixlato.network.v2.presentation.home

interface HomeUiAction {
    data object ScrollPager : HomeUiAction
}
