package mobi.ixlato.network.v1.model;

/**
 * A city, district or town choice: the Text/Value item of Education plus whether delivery there is
 * allowed.
 */
public class LocationModel extends Education {
    private boolean ShippingAllowed;

    public boolean isShippingAllowed() {
        return ShippingAllowed;
    }

    public void setShippingAllowed(boolean shippingAllowed) {
        ShippingAllowed = shippingAllowed;
    }
}
