/*
 * Gives every subclass an empty, final onDestroy.
 */
package app.target;

public abstract class BaseTarget implements Target {

    @Override
    public final void onDestroy() {
    }
}
