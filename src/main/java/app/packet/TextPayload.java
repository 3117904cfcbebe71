/*
 * Payload that carries its text as UTF-8 bytes with type 1.
 */
package app.packet;

import java.io.UnsupportedEncodingException;

public final class TextPayload extends Payload {
    public final String text;

    public TextPayload(String text) {
        super();
        this.text = text;
    }

    @Override
    public final void fill() throws UnsupportedEncodingException {
        byte[] messages = text.getBytes("UTF-8");
        this.type = 1;
        // The cast keeps only the low 8 bits, so a 300-byte text records a length of 44.
        this.length = (byte) messages.length;
        this.data = messages;
    }
}
