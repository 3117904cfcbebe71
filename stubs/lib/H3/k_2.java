/*
 * Stand-in for kotlinx.coroutines' SemaphoreSegment under its short name H3.k_2: a segment with
 * its id, the segment before it and its count of pointers.
 */
package H3;

public final class k_2 {
    public final long id;
    public final k_2 prev;
    /**
     * These are fixed at construction, unlike kotlinx's segments, whose prev link and pointer
     * count change atomically.
     */
    public final int pointers;

    public k_2(long id, k_2 prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
