/*
 * Describes a typed configuration flag with an id, a key and a default value. Subclasses read the
 * flag's value from a Bundle, a JSON object or SharedPreferences. The static helpers build typed
 * flags and either return them or drop the reference. For the helpers returning void, what the
 * flag's construction does is their only effect.
 */
package app.nativead;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

import app.adsclient.ClientComponents;

public abstract class ConfigFlag {
    public final int flagId;
    public final String key;
    public final Object defaultValue;

    public abstract Object readFromBundle(Bundle bundle);

    public abstract Object readFromJson(JSONObject jSONObject);

    public abstract Object readFromPreferences(SharedPreferences sharedPreferences);

    /**
     * Each call appends the new instance to ClientComponents.instance.flagRegistry.flags, so that
     * registry must already exist before any flag is built.
     */
    public ConfigFlag(int i, String str, Object obj) {
        this.flagId = i;
        this.key = str;
        this.defaultValue = obj;
        ClientComponents.instance.flagRegistry.flags.add(this);
    }

    public static BooleanFlag defineBooleanFlag(int i, String str, Boolean bool) {
        return new BooleanFlag(i, str, bool);
    }

    public static void defineIntFlag(int i, String str) {
        new IntFlag(str, i);
    }

    public static void defineLongFlag(long j, String str) {
        new LongFlag(str, j);
    }

    public static StringFlag defineStringFlag(String str, String str2) {
        return new StringFlag(str, str2);
    }

    /**
     * Builds the experiment-id string flag with a null default and adds it to the registry's
     * overrides list.
     */
    public static void registerDefaults() {
        StringFlag experimentIdFlag = new StringFlag("gads:sdk_core_constants:experiment_id", null);
        ClientComponents.instance.flagRegistry.overrides.add(experimentIdFlag);
    }
}
