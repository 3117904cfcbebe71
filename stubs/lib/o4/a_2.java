/*
 * Shim for Koin's KoinApplication under its short name o4.a_2: a is its Koin container (see
 * KoinContainer), b the allowOverride flag its module loads use (Koin's default, true).
 */
package o4;

import org.koin.core.KoinApplication;

public final class a_2 {
    public final KoinApplication application;
    public boolean b = true;
    private final KoinContainer container;

    public a_2(KoinApplication application) {
        this.application = application;
        this.container = new KoinContainer(application.getKoin());
    }

    public KoinContainer getA() {
        return container;
    }
}
