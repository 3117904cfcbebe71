/*
 * Stand-in for Koin's SingleInstanceFactory under the name holder.LazyHolder (the served one keeps
 * its value private): value holds the instance once made, create(context) makes it through the
 * real Koin InstanceFactory.
 */
package holder;

import org.koin.core.instance.InstanceContext;
import org.koin.core.instance.InstanceFactory;

public final class LazyHolder {
    public final InstanceFactory<?> factory;

    public Object value;

    public LazyHolder(InstanceFactory<?> factory) {
        this.factory = factory;
    }

    public Object create(InstanceContext context) {
        return factory.create(context);
    }
}
