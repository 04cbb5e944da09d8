/*
 * Holds one option entry with a display Text, a Value string, and Disabled and Selected flags,
 * each read and written through a plain getter and setter. Both flags default to false.
 */
package mobi.ixlato.network.v1.model;

public class Education {
    private boolean Disabled;
    private boolean Selected;
    private String Text;
    private String Value;

    public boolean isDisabled() {
        return Disabled;
    }

    public void setDisabled(boolean disabled) {
        Disabled = disabled;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
