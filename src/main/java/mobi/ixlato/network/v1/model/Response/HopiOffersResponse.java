/*
 * Mutable response model holding an existence flag, ids, a coin balance, a token, the joined
 * campaigns and a nested breakdown of usable coin balances.
 */
package mobi.ixlato.network.v1.model.Response;

import java.util.ArrayList;
import java.util.List;

import mobi.ixlato.network.v1.model.OfferItem;

public class HopiOffersResponse {

    public boolean isExist;
    public int customerId;
    public int birdId;
    public double coinBalance;
    public String token;
    /**
     * Starts as an empty list, so a fresh instance can be iterated without a null check.
     */
    public List<OfferItem> joinedCampaigns = new ArrayList<>();
    public UserUsableCoinInfo userUsableCoinInfo;

    /**
     * As a non-static inner class, each instance is tied to an enclosing HopiOffersResponse and
     * cannot be created without one.
     */
    public class UserUsableCoinInfo {
        public int birdId;
        public double coinBalance;
        public double defaultBalance;
        public double giftBalance;
    }
}
