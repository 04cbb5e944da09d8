/*
 * Builds the navigation request that opens the category detail screen again from itself, with a
 * new Category and path. Callers create it only through the static factory; the chained setters
 * can then replace either value, and each refuses null. getArguments writes the values under
 * "category" and "path", the keys CategoryDetailFragmentArgs reads, so the next detail screen gets
 * its arguments the same way as when it is opened from the category screen. equals, hashCode and
 * toString all include the action id along with both arguments.
 */
package mobi.ixlato.network.v1.categorydetail.view;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import java.io.Serializable;
import java.util.HashMap;
import mobi.ixlato.network.v1.model.Category;

import mobi.ixlato.network.R;

public class CategoryDetailFragmentDirections {
    private CategoryDetailFragmentDirections() {
    }

    @NonNull
    public static ActionFragmentCategoryDetailSelf actionFragmentCategoryDetailSelf(@NonNull Category category, @NonNull String path) {
        return new ActionFragmentCategoryDetailSelf(category, path);
    }

    public static class ActionFragmentCategoryDetailSelf implements NavDirections {
        /**
         * The constructor fills both keys and nothing removes them, so every containsKey check in
         * this class is true for instances made here.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionFragmentCategoryDetailSelf(@NonNull Category category, @NonNull String path) {
            // Turns a null that slips past @NonNull into an immediate IllegalArgumentException
            // rather than a failure while the Bundle is built.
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
        @SuppressWarnings("unchecked")
        public ActionFragmentCategoryDetailSelf setCategory(@NonNull Category category) {
            // Overwrites the category in place and returns this for chaining, keeping the same
            // non-null rule as the constructor.
            if (category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("category", category);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionFragmentCategoryDetailSelf setPath(@NonNull String path) {
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("path", path);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("category")) {
                Category category = (Category) arguments.get("category");
                // A Parcelable Category is stored with putParcelable and a Serializable one with
                // putSerializable; if Category is neither, getArguments throws
                // UnsupportedOperationException at navigation time.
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

        @Override
        public int getActionId() {
            // This id names the self action in the navigation graph. equals includes it, so this
            // action never equals the one from the category screen, even with equal arguments.
            return R.id.action_fragmentCategoryDetail_self;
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

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentCategoryDetailSelf that = (ActionFragmentCategoryDetailSelf) object;
            if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
                return false;
            }
            // Uses a null-safe comparison for each value after the key-presence check, so the
            // result follows Category's own equals.
            if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
                return false;
            }
            if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
                return false;
            }
            if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses multiplier 31 and starts at 1: a category hash of 2 with path "a" (97) gives
            // 33, then 1120, then 31*1120 plus the action id.
            result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
            result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentCategoryDetailSelf(actionId=" + getActionId() + "){"
                    + "category=" + getCategory()
                    + ", path=" + getPath()
                    + "}";
        }
    }
}
