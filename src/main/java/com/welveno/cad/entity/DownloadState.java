package com.welveno.cad.entity;

import androidx.annotation.Keep;

import common.EnvironmentInfo;

import j3.a_2;

@Keep
public enum DownloadState {
    NONE,
    RUNNING,
    SUCCEED,
    FAILED;

    /**
     * Built once when the class loads, so every getEntries() call returns this same object.
     */
    private static final a_2 $ENTRIES = EnvironmentInfo.entriesOf(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
