package com.welveno.cad.utils;

/** The step of a data class's hashCode that folds in one more field. */
public final class HashSteps {
    private HashSteps() {
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int fold(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
