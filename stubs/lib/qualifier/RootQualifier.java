/* Shim for Koin's root scope qualifier (named("_root_")) under the name qualifier.RootQualifier. */
package qualifier;

import org.koin.core.qualifier.Qualifier;

public final class RootQualifier implements Qualifier {
    @Override
    public String getValue() {
        return "_root_";
    }
}
