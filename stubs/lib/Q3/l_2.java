/*
 * Stand-in for okhttp's DiskLruCache under its short name Q3.l_2: hasJournalErrors is its flag,
 * which the journal writer's fault-hiding sink sets on an IOException (the served class keeps the
 * flag private).
 */
package Q3;

public final class l_2 {
    public boolean hasJournalErrors;
}
