package app.holder;

import dispatch.Dispatcher;

/**
 * Created once when the class is first loaded and shared by every caller.
 */
public final class ServiceHolder {
    public static final Dispatcher dispatcher = new Dispatcher(13);
}
