package extra;

/**
 * Extra data a caller may hand to the packet builder; the builder does not read it.
 */
public final class PacketExtra {
}
