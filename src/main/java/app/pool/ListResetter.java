package app.pool;

import java.util.List;

/**
 * Empties a pooled list so it is reused without old entries; object must be a List.
 */
public final class ListResetter implements Resetter {

    @Override
    public final void reset(Object object) {
        final List<?> list = (List<?>) object;
        list.clear();
    }
}
