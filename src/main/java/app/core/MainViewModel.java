package app.core;

import C3.F0_2;
import C3.G0_2;
import C3.m0_2;

import p4.a_2;

/**
 * Smallest form for the data layer (the full class belongs to the screens): the app-wide state the
 * file lists read, here the mode flag that starts false.
 */
public final class MainViewModel implements a_2 {
    public final F0_2 debugState = G0_2.a(Boolean.FALSE);
    public final m0_2 debug = new m0_2(debugState);

    @Override
    public final A.d m() {
        return P.a_2.F();
    }
}
