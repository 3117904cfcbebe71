package app.signature;

import java.security.MessageDigest;

import p0.j_2;

public final class EmptySignature implements j_2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Adds nothing to the digest, so every use contributes identical bytes.
     */
    @Override
    public final void a(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
