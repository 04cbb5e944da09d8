/*
 * Holds the category and path that the category detail screen receives, and converts them to and
 * from a Bundle and a SavedStateHandle. When reading, fromBundle and fromSavedStateHandle demand
 * both keys with non-null values and otherwise throw IllegalArgumentException. Every instance,
 * whether read or built, therefore carries both values. toBundle and toSavedStateHandle write them
 * back under "category" and "path", the same keys the category and category detail navigation
 * actions put in their Bundles. The nested Builder starts from an existing instance or from two
 * values, and build passes its map to a constructor that copies it.
 */
package mobi.ixlato.network.v1.categorydetail.view;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;
import mobi.ixlato.network.v1.model.Category;

public class CategoryDetailFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private CategoryDetailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private CategoryDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CategoryDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CategoryDetailFragmentArgs __result = new CategoryDetailFragmentArgs();
        // Sets the Bundle's class loader to this app class's loader before reading, so a
        // Parcelable or Serializable Category can be rebuilt from the Bundle; otherwise
        // unmarshalling may use a loader that cannot find the app's classes.
        bundle.setClassLoader(CategoryDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("category")) {
            Category category;
            // This type check only decides whether a plain get and cast may be used. If Category
            // were neither Parcelable nor Serializable, reading would throw
            // UnsupportedOperationException even with the key present.
            if (Parcelable.class.isAssignableFrom(Category.class) || Serializable.class.isAssignableFrom(Category.class)) {
                category = (Category) bundle.get("category");
            } else {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected just like a missing key, only with
            // a different message.
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("category", category);
        } else {
            // Neither argument has a default value. Category is checked before path, so when both
            // are missing the category error is the one thrown.
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("path")) {
            String path;
            // getString also returns null when the stored value is not a String, so a wrongly
            // typed value ends in the same null error.
            path = bundle.getString("path");
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("path", path);
        } else {
            throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CategoryDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CategoryDetailFragmentArgs __result = new CategoryDetailFragmentArgs();
        if (savedStateHandle.contains("category")) {
            Category category;
            // SavedStateHandle.get is generic, so the cast to Category happens on assignment,
            // without the Parcelable/Serializable check that fromBundle makes; a value of another
            // type under this key throws ClassCastException here.
            category = savedStateHandle.get("category");
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("category", category);
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("path")) {
            String path;
            path = savedStateHandle.get("path");
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("path", path);
        } else {
            throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
        if (arguments.containsKey("category")) {
            Category category = (Category) arguments.get("category");
            // Uses the same per-type choice as the navigation actions' getArguments, so fromBundle
            // can read a Bundle made here back into an equal instance.
            if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
                __result.putParcelable("category", Parcelable.class.cast(category));
            } else if (Serializable.class.isAssignableFrom(Category.class)) {
                __result.putSerializable("category", Serializable.class.cast(category));
            } else {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("path")) {
            String path = (String) arguments.get("path");
            __result.putString("path", path);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Stores the values as they are, with no Parcelable or Serializable check;
        // fromSavedStateHandle reads them back under the same keys.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("category")) {
            Category category = (Category) arguments.get("category");
            __result.set("category", category);
        }
        if (arguments.containsKey("path")) {
            String path = (String) arguments.get("path");
            __result.set("path", path);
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
        CategoryDetailFragmentArgs that = (CategoryDetailFragmentArgs) object;
        // There is no action id here, so two instances with equal key presence, category and path
        // are equal.
        if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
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
        // Folds the same two fields as equals: a category hash of 2 and path "a" (hash 97) give
        // 31*1+2 = 33, then 33*31+97 = 1120.
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CategoryDetailFragmentArgs{"
                + "category=" + getCategory()
                + ", path=" + getPath()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CategoryDetailFragmentArgs original) {
            // putAll copies the map entries, not the objects in them, so the builder and the
            // original share the same Category object.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull Category category, @NonNull String path) {
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("category", category);
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("path", path);
        }

        @NonNull
        public CategoryDetailFragmentArgs build() {
            // Each call returns a new instance holding a copy of the builder's current values, so
            // one builder can yield several different instances.
            CategoryDetailFragmentArgs result = new CategoryDetailFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCategory(@NonNull Category category) {
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("category", category);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setPath(@NonNull String path) {
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("path", path);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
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
