/*
 * Reads a Boolean flag from a Bundle, a JSON object or shared preferences, falling back to the
 * default only when the key is absent.
 */
package app.nativead;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A Boolean flag: each source gives the value under the key, or the default when it has none. */
public final class BooleanFlag extends ConfigFlag {
    public BooleanFlag(int flagId, String key, Boolean defaultValue) {
        super(flagId, key, defaultValue);
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        // A key present with a non-Boolean value gives false from getBoolean, not the default.
        return bundle.containsKey(key) ? bundle.getBoolean(key) : defaultValue;
    }

    @Override
    public Object readFromJson(JSONObject jSONObject) {
        // A present key whose value is neither a Boolean nor the text true or false gives false
        // from optBoolean, not the default.
        return jSONObject.has(key) ? jSONObject.optBoolean(key) : defaultValue;
    }

    @Override
    public Object readFromPreferences(SharedPreferences sharedPreferences) {
        // The false passed to getBoolean never applies because contains was checked; a value of
        // another type makes getBoolean throw ClassCastException.
        return sharedPreferences.contains(key) ? sharedPreferences.getBoolean(key, false) : defaultValue;
    }
}
