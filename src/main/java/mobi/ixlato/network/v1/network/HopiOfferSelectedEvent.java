/*
 * Event object pairing a selected offer item with an integer offer type, both set in the
 * constructor and held as public fields.
 */
package mobi.ixlato.network.v1.network;

import mobi.ixlato.network.v1.model.OfferItem;

public class HopiOfferSelectedEvent {

    public int offerType;
    public OfferItem offerItem;

    public HopiOfferSelectedEvent(OfferItem offerItem, int offerType) {
        this.offerItem = offerItem;
        this.offerType = offerType;
    }
}
