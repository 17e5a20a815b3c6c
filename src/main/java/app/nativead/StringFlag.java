/*
 * Reads a String flag from a Bundle, a JSON object or shared preferences, falling back to the
 * default only when the key is absent.
 */
package app.nativead;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A String flag: each source gives the value under the key, or the default when it has none. */
public final class StringFlag extends ConfigFlag {
    /** Flags defined without an id take id 1. */
    public StringFlag(String key, String defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        // A key present with a non-String value gives null from getString, not the default.
        return bundle.containsKey(key) ? bundle.getString(key) : defaultValue;
    }

    @Override
    public Object readFromJson(JSONObject jSONObject) {
        // optString turns a non-String value into text, so a stored 5 becomes the text 5 rather
        // than the default.
        return jSONObject.has(key) ? jSONObject.optString(key) : defaultValue;
    }

    @Override
    public Object readFromPreferences(SharedPreferences sharedPreferences) {
        // The null passed to getString never applies because contains was checked; a stored value
        // of another type makes getString throw ClassCastException.
        return sharedPreferences.contains(key) ? sharedPreferences.getString(key, null) : defaultValue;
    }
}
