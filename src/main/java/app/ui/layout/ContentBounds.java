/*
 * Scroll callback that also reports four content edges as ints.
 */
package app.ui.layout;

public interface ContentBounds extends ScrollCallback {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
