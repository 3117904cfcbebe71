/*
 * Enumerates the four download states, from NONE through RUNNING to either SUCCEED or FAILED, with
 * a cached entries list.
 */
package com.welveno.cad.entity;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum DownloadState {
    NONE,
    RUNNING,
    SUCCEED,
    FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
