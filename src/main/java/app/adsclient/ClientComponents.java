/*
 * Holds the ads client's shared parts, created once when the class loads.
 */
package app.adsclient;

import app.nativead.FlagRegistry;

/** The ads client's shared parts. */
public final class ClientComponents {
    /**
     * Made eagerly at class load, so its FlagRegistry exists before any caller reaches it.
     */
    public static final ClientComponents instance = new ClientComponents();

    public final FlagRegistry flagRegistry = new FlagRegistry();
}
