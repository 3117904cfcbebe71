package app.pool;

import java.util.List;

/**
 * Empties a pooled list so it is reused without old entries; obj must be a List.
 */
public final class ListResetter implements Resetter {

    @Override
    public final void reset(Object obj) {
        final List<?> list = (List<?>) obj;
        list.clear();
    }
}
