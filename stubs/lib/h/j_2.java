/*
 * Stand-in for Coil's DiskLruCache under its short name h.j_2: hasJournalErrors is its flag,
 * which the journal writer's fault-hiding sink sets on an IOException (the served class keeps the
 * flag private).
 */
package h;

public final class j_2 {
    public boolean hasJournalErrors;
}
