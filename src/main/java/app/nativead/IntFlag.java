/*
 * Reads an Integer flag from a Bundle, a JSON object or shared preferences, falling back to the
 * default only when the key is absent.
 */
package app.nativead;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A Integer flag: each source gives the value under the key, or the default when it has none. */
public final class IntFlag extends ConfigFlag {
    /** Flags defined without an id take id 1. */
    public IntFlag(String key, int defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        // A key present with a non-Integer value gives 0 from getInt, not the default.
        return bundle.containsKey(key) ? bundle.getInt(key) : defaultValue;
    }

    @Override
    public Object readFromJson(JSONObject jSONObject) {
        // optInt turns numbers and numeric text into an int, so 2.9 becomes 2; a present key it
        // cannot convert gives 0, not the default.
        return jSONObject.has(key) ? jSONObject.optInt(key) : defaultValue;
    }

    @Override
    public Object readFromPreferences(SharedPreferences sharedPreferences) {
        // The 0 passed to getInt never applies because contains was checked; a stored value of
        // another type makes getInt throw ClassCastException.
        return sharedPreferences.contains(key) ? sharedPreferences.getInt(key, 0) : defaultValue;
    }
}
