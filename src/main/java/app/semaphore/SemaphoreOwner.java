/*
 * Holds one shared NamedSymbol labelled NO_OWNER, created once at class load.
 */
package app.semaphore;

import shared.NamedSymbol;

public abstract class SemaphoreOwner {
    public static final NamedSymbol noOwner = new NamedSymbol("NO_OWNER", 3);
}
