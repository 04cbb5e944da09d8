// Stand-in for the Cardtek Masterpass SDK (not served by any registry here): called members only.
package cardtek.masterpass.data;

import java.util.Objects;

/** A card saved in the Masterpass account. */
public class MasterPassCard {
    private final String name;
    private final String maskedPan;
    private final String uniqueId;

    public MasterPassCard(String name, String maskedPan, String uniqueId) {
        this.name = name;
        this.maskedPan = maskedPan;
        this.uniqueId = uniqueId;
    }

    public String getName() {
        return name;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MasterPassCard)) return false;
        MasterPassCard c = (MasterPassCard) o;
        return Objects.equals(name, c.name) && Objects.equals(maskedPan, c.maskedPan) && Objects.equals(uniqueId, c.uniqueId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, maskedPan, uniqueId);
    }
}
