/*
 * Stand-in for the source type captured next to entry.Entry in MultiActionLambda id 1 (library not
 * identified; no app code builds that id), under the name entry.EntrySource.
 */
package entry;

public class EntrySource {
}
