/*
 * Reads a Long flag from a Bundle, a JSON object or shared preferences, falling back to the
 * default only when the key is absent.
 */
package app.nativead;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A Long flag: each source gives the value under the key, or the default when it has none. */
public final class LongFlag extends ConfigFlag {
    /** Flags defined without an id take id 1. */
    public LongFlag(String key, long defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        // A key present with a non-Long value gives 0 from getLong, not the default.
        return bundle.containsKey(key) ? bundle.getLong(key) : defaultValue;
    }

    @Override
    public Object readFromJson(JSONObject jSONObject) {
        // optLong turns numbers and numeric text into a long; a present key it cannot convert
        // gives 0, not the default.
        return jSONObject.has(key) ? jSONObject.optLong(key) : defaultValue;
    }

    @Override
    public Object readFromPreferences(SharedPreferences sharedPreferences) {
        // The 0L passed to getLong never applies because contains was checked; a stored value of
        // another type makes getLong throw ClassCastException.
        return sharedPreferences.contains(key) ? sharedPreferences.getLong(key, 0L) : defaultValue;
    }
}
