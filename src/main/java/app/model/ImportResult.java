/*
 * Public mutable fields that keep their defaults until set: source 0, success false, path null.
 */
package app.model;

/**
 * The outcome of copying a picked or shared drawing into the app's import folders: whether the
 * copy worked, where it went, and where it came from (1 QQ, 2 WeChat, 3 local storage).
 */
public final class ImportResult {

    public int source;

    public boolean success;

    public String path;
}
