/*
 * Payload with type 2 and no data bytes, so its recorded length is zero.
 */
package app.packet;

public final class EmptyPayload extends Payload {

    public EmptyPayload() {
        super();
    }

    @Override
    public final void fill() {
        this.type = 2;
        this.data = new byte[0];
        this.length = (byte) this.data.length;
    }
}
