/*
 * Describes one navigation action with a single optional String argument, "data", kept in the
 * public arguments map. getArguments copies that map into a Bundle, getActionId gives the fixed
 * action id, and equals, hashCode and toString compare and print instances by that argument.
 */
package app.generated;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

public final class ActionGlobalWeatherAqiFragment implements NavDirections {
    public final HashMap arguments;

    public ActionGlobalWeatherAqiFragment() {
        this.arguments = new HashMap();
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // The bundle always holds a "data" key; when the map lacks one, null is written instead.
        if (this.arguments.containsKey("data")) {
            bundle.putString("data", (String) this.arguments.get("data"));
            return bundle;
        }
        else {
            bundle.putString("data", null);
            return bundle;
        }
    }

    @Override
    public final int getActionId() {
        return 2131427400;
    }

    public final String getData() {
        return (String) this.arguments.get("data");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (ActionGlobalWeatherAqiFragment.class != obj.getClass()) {
                return false;
            }
            final ActionGlobalWeatherAqiFragment that = (ActionGlobalWeatherAqiFragment)obj;
            // A key holding null and a missing key both give a null getData, yet this check keeps
            // such instances unequal.
            if (this.arguments.containsKey("data") != that.arguments.containsKey("data")) {
                return false;
            }
            if (this.getData() != null) {
                if (!this.getData().equals(that.getData())) {
                    return false;
                }
            }
            else if (that.getData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int dataHash;
        if (this.getData() != null) {
            dataHash = this.getData().hashCode();
        }
        else {
            dataHash = 0;
        }
        // With no data: (31 + 0) * 31 + 2131427400 = 2131428361.
        return (31 + dataHash) * 31 + 2131427400;
    }

    @Override
    public final String toString() {
        return "ActionGlobalWeatherAQIFragment(actionId=2131427400){data=" + this.getData() + "}";
    }
}
