/*
 * Keeps two untyped lists, one of defined flags and one of override flags, both starting empty.
 */
package app.nativead;

import java.util.ArrayList;

public final class FlagRegistry {
	public final ArrayList<Object> flags;
	public final ArrayList<Object> overrides;

	public FlagRegistry() {
		this.flags = new ArrayList();
		this.overrides = new ArrayList();
	}
}
