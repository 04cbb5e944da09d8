/*
 * Plain data holder for one configuration entry: a store id, an application name, a key/value pair
 * and an active flag, each with a getter and setter.
 */
package mobi.ixlato.network.v1.model.Response;

public class MasterpassConfig {
    private int StoreId;
    private String Application;
    private String Key;
    private String Value;
    private Boolean IsActive;
    private String CreateTime;
    private String UpdateTime;

    public int getStoreId() {
        return StoreId;
    }

    public void setStoreId(int storeId) {
        StoreId = storeId;
    }

    public String getApplication() {
        return Application;
    }

    public void setApplication(String application) {
        Application = application;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    /**
     * Returns the boxed flag, which may be null; unboxing it into a boolean, as in an if
     * condition, would then throw a NullPointerException.
     */
    public Boolean getActive() {
        return IsActive;
    }

    public void setActive(Boolean active) {
        IsActive = active;
    }
}
