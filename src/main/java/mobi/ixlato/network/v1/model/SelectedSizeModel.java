/*
 * Records a chosen variant id and a not-wanted flag in a plain holder without parcel support.
 */
package mobi.ixlato.network.v1.model;

public class SelectedSizeModel {
    private int variantID;

    public int getVariantID() {
        return variantID;
    }

    public void setVariantID(int variantID) {
        this.variantID = variantID;
    }

    public boolean isNotWanted() {
        return isNotWanted;
    }

    public void setNotWanted(boolean notWanted) {
        isNotWanted = notWanted;
    }

    /**
     * Declared after its accessors; it defaults to false.
     */
    private boolean isNotWanted;
}
