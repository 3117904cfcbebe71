/*
 * Stand-in for the CPU-info native provider (com.welveno.android.sysinfo): the native library
 * (cpuinfo-libs) is the build's empty stand-in, so there is nothing to set up.
 */
package com.welveno.android.sysinfo;

public final class CpuDataNativeProvider {
    private CpuDataNativeProvider() {
    }

    public static void initLibrary() {
    }
}
