/*
 * Exposes one flag, read once from e.o().b when the class is first loaded.
 */
package app.config;

import P.e;

public abstract class BuildFlags {

    public static final boolean enabled = e.o().b;
}
