/*
 * Describes a navigation action with three arguments held in the public arguments map under
 * "data", "WeatherListType" and "position". getArguments turns the map into a Bundle, filling a
 * default for each missing key, while the getters read the map directly and so report null for a
 * missing "data" or "WeatherListType" but 0 for a missing "position". Only WeatherListType has a
 * setter, which rejects null; the other two must be put into the map by the caller. equals and
 * hashCode compare key presence and values, and toString prints all three.
 */
package app.generated;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrarel.simpleweather.main.WeatherListType;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGlobalWeatherListFragment2 implements NavDirections {
    public final HashMap arguments;

    public ActionGlobalWeatherListFragment2() {
        this.arguments = new HashMap();
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (this.arguments.containsKey("data")) {
            bundle.putString("data", (String) this.arguments.get("data"));
        }
        else {
            bundle.putString("data", null);
        }
        if (this.arguments.containsKey("WeatherListType")) {
            final WeatherListType weatherListType = (WeatherListType) this.arguments.get("WeatherListType");
            // The branch depends on the declared type of WeatherListType, not on the value; a null
            // value always takes the putParcelable path, where casting null succeeds.
            if (Parcelable.class.isAssignableFrom(WeatherListType.class) || weatherListType == null) {
                bundle.putParcelable("WeatherListType", (Parcelable) Parcelable.class.cast(weatherListType));
            }
            else {
                if (!Serializable.class.isAssignableFrom(WeatherListType.class)) {
                    throw new UnsupportedOperationException(WeatherListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("WeatherListType", (Serializable) Serializable.class.cast(weatherListType));
            }
        }
        else {
            // When no type was set the bundle carries FORECAST, although getWeatherListType still
            // returns null in that case.
            bundle.putSerializable("WeatherListType", WeatherListType.FORECAST);
        }
        if (this.arguments.containsKey("position")) {
            // The stored value is unboxed from Integer; anything else throws ClassCastException,
            // and a stored null throws NullPointerException.
            bundle.putInt("position", (int) this.arguments.get("position"));
        }
        else {
            bundle.putInt("position", 0);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131427403;
    }

    public final String getData() {
        return (String) this.arguments.get("data");
    }

    public final WeatherListType getWeatherListType() {
        return (WeatherListType) this.arguments.get("WeatherListType");
    }

    public final int getPosition() {
        // Falls back to 0 when the key is absent, matching the default getArguments writes.
        return this.arguments.containsKey("position") ? (int) this.arguments.get("position") : 0;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (ActionGlobalWeatherListFragment2.class != obj.getClass()) {
                return false;
            }
            final ActionGlobalWeatherListFragment2 that = (ActionGlobalWeatherListFragment2)obj;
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
            if (this.arguments.containsKey("WeatherListType") != that.arguments.containsKey("WeatherListType")) {
                return false;
            }
            if (this.getWeatherListType() != null) {
                if (!this.getWeatherListType().equals(that.getWeatherListType())) {
                    return false;
                }
            }
            else if (that.getWeatherListType() != null) {
                return false;
            }
            // Here an absent "position" and an explicit 0 differ, since key presence is checked
            // before the values.
            return this.arguments.containsKey("position") == that.arguments.containsKey("position") && this.getPosition() == that.getPosition();
        }
        return false;
    }

    public final void setWeatherListType(final WeatherListType weatherListType) {
        // Rejecting null here means this setter never puts a null type into the map.
        if (weatherListType == null) {
            throw new IllegalArgumentException("Argument \"WeatherListType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("WeatherListType", weatherListType);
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
        int listTypeHash;
        if (this.getWeatherListType() != null) {
            listTypeHash = this.getWeatherListType().hashCode();
        }
        else {
            listTypeHash = 0;
        }
        // With every argument null or absent: (0 + 31) * 31 + 0 = 961, then 31 * 961 + 0 = 29791,
        // then 29791 * 31 + 2131427403 = 2132350924.
        return (31 * ((dataHash + 31) * 31 + listTypeHash) + this.getPosition()) * 31 + 2131427403;
    }

    @Override
    public final String toString() {
        return "ActionGlobalWeatherListFragment2(actionId=2131427403){data=" + this.getData() + ", WeatherListType=" + this.getWeatherListType() + ", position=" + this.getPosition() + "}";
    }
}
