/*
 * Builds a binary packet by laying out a version byte, two label bytes, an 8-byte timestamp,
 * random bytes, the payload's type, length and data, a 2-byte operation, random query bytes, an
 * empty option section and random padding in a fixed order. The finished byte array is wrapped in
 * a ValueWrapper. buildPacket calls fill() on the payload first, so type, length and data are read
 * only after it runs. Multi-byte numbers are written low byte first.
 */
package app.packet;

import base.ValueWrapper;

import code.TypeCode;

import extra.PacketExtra;

import secure.RandomProvider;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Arrays;

public final class PacketFactory extends ValueWrapper {
    /**
     * Wraps a TypeCode of 22 when type is 1 and 21 for any other value.
     */
    public PacketFactory(int type) {
        super(new TypeCode(type != 1 ? 21 : 22));
    }

    public PacketFactory(Object value) {
        super(value);
    }

    public static PacketFactory buildPacket(String label, long timestamp, Payload payload, short operation,
                                            PacketExtra collects)
            throws UnsupportedEncodingException {
        SecureRandom secureRandom = RandomProvider.random;

        // 协议头 1 byte
        byte protocolVersion = 1;

        // 标签 2 Byte
        byte labelByte1 = (byte) (0xFFL & label.charAt(0));
        // Only the low 8 bits of the first two label characters are kept, and a label shorter than
        // two characters makes charAt throw.
        byte labelByte2 = (byte) (0xFFL & label.charAt(1));

        // 时间戳 8 Byte
        byte timestampByte1 = (byte) (0xFFL & timestamp);
        // The timestamp is split low byte first, so 0x0102 gives bytes 02, 01 and then six zeros.
        byte timestampByte2 = (byte) (0xFFL & (timestamp >> 8));
        byte timestampByte3 = (byte) (0xFFL & (timestamp >> 16));
        byte timestampByte4 = (byte) (0xFFL & (timestamp >> 24));
        byte timestampByte5 = (byte) (0xFFL & (timestamp >> 32));
        byte timestampByte6 = (byte) (0xFFL & (timestamp >> 40));
        byte timestampByte7 = (byte) (0xFFL & (timestamp >> 48));
        byte timestampByte8 = (byte) (0xFFL & (timestamp >> 56));

        // 随机干扰 2 Byte
        byte[] randomBytes = new byte[2];
        RandomProvider.get().nextBytes(randomBytes);

        // 类型 1 Byte
        payload.fill();
        // These fields are read after fill() above has set them.
        byte networkType = payload.type;

        // Payload 长度 1 Byte
        byte messageLength = payload.length;

        // Payload 明文消息
        byte[] messages = payload.data.clone();

        // 操作 2 Byte
        byte oprByte1 = (byte) (operation & 0xFFL);
        // The operation is also low byte first, so 0x0201 gives bytes 01, 02.
        byte oprByte2 = (byte) (0xFFL & (operation >> 8));
        byte[] oprBytes = new byte[]{oprByte1, oprByte2};
        byte[] query = new byte[2];
        RandomProvider.get().nextBytes(query);
        byte[] optionBytes = new byte[0];
        byte optionNum = 0;

        optionBytes = optionBytes.clone();

        // Four random bytes always end the packet.
        byte paddingNum = 4;
        byte[] padding = new byte[paddingNum];
        RandomProvider.get().nextBytes(padding);

        // 按顺序拼接各段
        byte[][] body = new byte[12][];
        // Segment order here fixes the byte layout, and changing it shifts every later offset.
        body[0] = new byte[]{protocolVersion};
        body[1] = new byte[]{labelByte1, labelByte2};
        body[2] = new byte[]{timestampByte1, timestampByte2, timestampByte3, timestampByte4,
                timestampByte5, timestampByte6, timestampByte7, timestampByte8};
        body[3] = randomBytes;
        body[4] = new byte[]{networkType};
        body[5] = new byte[]{messageLength};
        body[6] = messages;
        body[7] = oprBytes;
        body[8] = query;
        body[9] = new byte[]{optionNum};
        body[10] = optionBytes;
        body[11] = padding;

        // The total is 24 plus the payload data length: an empty payload gives 24 bytes, and text
        // "ab" gives 26.
        int totalLength = 0;
        for (byte[] theBody : body) {
            totalLength += theBody.length;
        }

        byte[] bytes = null;
        int copyIndex = 0;
        for (byte[] theBody : body) {
            // The first segment is copied with copyOf at the full total size, which allocates the
            // output, and each later segment is appended at copyIndex.
            if (bytes == null) {
                bytes = Arrays.copyOf(theBody, totalLength);
                copyIndex = theBody.length;
            } else {
                System.arraycopy(theBody, 0, bytes, copyIndex, theBody.length);
                copyIndex += theBody.length;
            }
        }

        return new PacketFactory(bytes);
    }

}
