/*
 * Holds only the kind number given at construction and has no methods of its own.
 */
package com.welveno.cad.utils;

/**
 * The app's small callbacks that need no owner, under one name, picked by kind: 10 is the storage
 * request's explain-reason callback, which is never called because the request asks without
 * explaining first.
 */
public final class ExplainReasonCallback {

    public final int kind;

    public ExplainReasonCallback(int kind) {
        this.kind = kind;
    }
}
