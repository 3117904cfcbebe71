/*
 * Stand-in for a library type merged into the app's Function0 lambda group (app.feed.dialog
 * .MultiActionLambda id 1) under the name entry.Entry; the library is not identified and no app
 * code builds that id, so it carries nothing.
 */
package entry;

public class Entry {
}
