/*
 * Holds three navigation arguments in one untyped HashMap keyed by argument name. They are
 * categoryLevel (an int, default 0), category (a nullable Category, default null) and path (a
 * non-null String, default empty). fromBundle and fromSavedStateHandle fill every key, using the
 * default when the source lacks it and rejecting a null path. The Builder fills only the keys that
 * are set. toBundle and toSavedStateHandle write each key back, substituting defaults for absent
 * ones. equals, hashCode and toString read through the typed getters, so they see the same values
 * callers do.
 */
package mobi.ixlato.network.v1.category.view;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;
import mobi.ixlato.network.v1.model.Category;

public class CategoryFragmentArgs implements NavArgs {
    /**
     * Keys are argument names and values are a boxed Integer, a Category or a String; the map is a
     * raw type, so the getters do the casts.
     */
    private final HashMap arguments = new HashMap();

    private CategoryFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private CategoryFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the source Builder do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CategoryFragmentArgs __result = new CategoryFragmentArgs();
        // Setting the class loader lets the bundle unparcel Category values, which need the app's
        // own classes.
        bundle.setClassLoader(CategoryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("categoryLevel")) {
            int categoryLevel;
            categoryLevel = bundle.getInt("categoryLevel");
            __result.arguments.put("categoryLevel", categoryLevel);
        } else {
            // A missing categoryLevel becomes 0, so getCategoryLevel can unbox it.
            __result.arguments.put("categoryLevel", 0);
        }
        if (bundle.containsKey("category")) {
            Category category;
            // The test checks the Category class, not the value; if Category implements neither
            // interface, any bundle with a category key throws here.
            if (Parcelable.class.isAssignableFrom(Category.class) || Serializable.class.isAssignableFrom(Category.class)) {
                // bundle.get returns Object, so a value of another type fails here with
                // ClassCastException.
                category = (Category) bundle.get("category");
            } else {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("category", category);
        } else {
            // Stored as an explicit null, so containsKey stays true and equals treats the key as
            // present.
            __result.arguments.put("category", null);
        }
        if (bundle.containsKey("path")) {
            String path;
            path = bundle.getString("path");
            // A key present with a null value is rejected; only a missing key gets the empty
            // default.
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("path", path);
        } else {
            __result.arguments.put("path", "");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CategoryFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CategoryFragmentArgs __result = new CategoryFragmentArgs();
        if (savedStateHandle.contains("categoryLevel")) {
            int categoryLevel;
            // The get result is unboxed into an int, so a null stored under this key throws
            // NullPointerException.
            categoryLevel = savedStateHandle.get("categoryLevel");
            __result.arguments.put("categoryLevel", categoryLevel);
        } else {
            __result.arguments.put("categoryLevel", 0);
        }
        if (savedStateHandle.contains("category")) {
            Category category;
            // There is no Parcelable or Serializable check here; whatever the handle stores is
            // cast to Category on assignment.
            category = savedStateHandle.get("category");
            __result.arguments.put("category", category);
        } else {
            __result.arguments.put("category", null);
        }
        if (savedStateHandle.contains("path")) {
            String path;
            path = savedStateHandle.get("path");
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("path", path);
        } else {
            __result.arguments.put("path", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getCategoryLevel() {
        // Throws NullPointerException when the key is absent, which happens for a Builder that
        // never called setCategoryLevel.
        return (int) arguments.get("categoryLevel");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Category getCategory() {
        return (Category) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
        return (String) arguments.get("path");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Absent keys are written with their defaults, so a Bundle from this method always holds
        // all three keys.
        if (arguments.containsKey("categoryLevel")) {
            int categoryLevel = (int) arguments.get("categoryLevel");
            __result.putInt("categoryLevel", categoryLevel);
        } else {
            __result.putInt("categoryLevel", 0);
        }
        if (arguments.containsKey("category")) {
            Category category = (Category) arguments.get("category");
            // A null category takes the Parcelable branch because casting null always succeeds, so
            // the key is still written.
            if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
                __result.putParcelable("category", Parcelable.class.cast(category));
            } else if (Serializable.class.isAssignableFrom(Category.class)) {
                // Reached only when Category is Serializable but not Parcelable and the value is
                // non-null.
                __result.putSerializable("category", Serializable.class.cast(category));
            } else {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putParcelable("category", null);
        }
        if (arguments.containsKey("path")) {
            String path = (String) arguments.get("path");
            __result.putString("path", path);
        } else {
            __result.putString("path", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Unlike toBundle, values go in unconverted, with no Parcelable or Serializable branching.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("categoryLevel")) {
            int categoryLevel = (int) arguments.get("categoryLevel");
            __result.set("categoryLevel", categoryLevel);
        } else {
            __result.set("categoryLevel", 0);
        }
        if (arguments.containsKey("category")) {
            Category category = (Category) arguments.get("category");
            __result.set("category", category);
        } else {
            __result.set("category", null);
        }
        if (arguments.containsKey("path")) {
            String path = (String) arguments.get("path");
            __result.set("path", path);
        } else {
            __result.set("path", "");
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CategoryFragmentArgs that = (CategoryFragmentArgs) object;
        // Presence is compared before value, so an instance without a key is not equal to one that
        // holds that key's default.
        if (arguments.containsKey("categoryLevel") != that.arguments.containsKey("categoryLevel")) {
            return false;
        }
        if (getCategoryLevel() != that.getCategoryLevel()) {
            return false;
        }
        if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        // Categories are compared with equals, so two distinct but equal Category objects match.
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
            return false;
        }
        if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: categoryLevel 2, category null and path "a" give 31*1+2 = 33, then 31*33+0 =
        // 1023, then 31*1023+97 = 31810.
        result = 31 * result + getCategoryLevel();
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CategoryFragmentArgs{"
                + "categoryLevel=" + getCategoryLevel()
                + ", category=" + getCategory()
                + ", path=" + getPath()
                + "}";
    }

    /**
     * Starts empty or from a copy of an existing instance's map; build copies the map again, so
     * one Builder can produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CategoryFragmentArgs original) {
            // Copies the entries, so editing the builder leaves original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder() {
        }

        @NonNull
        public CategoryFragmentArgs build() {
            // Keys never set are absent from the result rather than defaulted, unlike fromBundle,
            // though toBundle and toSavedStateHandle still write defaults for them.
            CategoryFragmentArgs result = new CategoryFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCategoryLevel(int categoryLevel) {
            this.arguments.put("categoryLevel", categoryLevel);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCategory(@Nullable Category category) {
            this.arguments.put("category", category);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setPath(@NonNull String path) {
            // A runtime guard for Java callers, since @NonNull is not enforced at runtime.
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("path", path);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getCategoryLevel() {
            // Throws NullPointerException if setCategoryLevel was never called on a builder made
            // with the no-argument constructor.
            return (int) arguments.get("categoryLevel");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Category getCategory() {
            return (Category) arguments.get("category");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPath() {
            return (String) arguments.get("path");
        }
    }
}
