/*
 * Callback that CartManager.addToCart invokes once per request; its second argument is null
 * whenever no response body arrived.
 */
package mobi.ixlato.network.v1.utils;

import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;

public interface CartManagerListener {
    void OnProductAdded(boolean z, BaseResponseModel baseResponseModel);
}
