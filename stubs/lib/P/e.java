/*
 * Shim for a merged build-settings holder under its short name P.e: o() gives the one shared
 * instance, whose flag b says whether this is a debug build. This build is a release one, so b is
 * false (as BuildConfig.DEBUG would be).
 */
package P;

public final class e {
    private static final e INSTANCE = new e();

    public final boolean b = false;

    private e() {
    }

    public static e o() {
        return INSTANCE;
    }
}
