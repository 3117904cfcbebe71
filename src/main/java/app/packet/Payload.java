/*
 * Base for packet payloads; fill() must set type, length and data before they are read.
 */
package app.packet;

import java.io.UnsupportedEncodingException;

public abstract class Payload {

    public abstract void fill() throws UnsupportedEncodingException;

    public byte type;

    public byte length;

    public byte[] data;
}
