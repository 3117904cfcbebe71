/*
 * invoke looks up kind in TYPES to get a class name, loads that class by reflection, and asks the
 * owner's Koin for an instance of it. The table is filled once, when the class loads. Several
 * kinds share one name and so resolve the same binding.
 */
package di;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;

/**
 * The initializer of a view model's lazy dependency: resolves, from the owner's Koin, the type that
 * kind names. Kinds whose lazy is made but never read still name a bound type.
 */
public final class LazyInitializer implements Function0<Object> {
    /**
     * Only slots 4 to 24 hold a name, so kind must fall in that range.
     */
    private static final String[] TYPES = new String[25];

    static {
        String settings = "app.collect.SettingsHolder";
        String files = "app.repository.file.FileRepository";
        String login = "app.repository.login.LoginRepository";
        String news = "app.news.NewsRepository";
        String main = "app.core.MainViewModel";
        TYPES[4] = settings;
        TYPES[5] = settings;
        TYPES[6] = files;
        TYPES[7] = files;
        TYPES[8] = main;
        TYPES[9] = settings;
        TYPES[10] = login;
        TYPES[11] = settings;
        TYPES[12] = settings;
        TYPES[13] = "collect.UserPreferences";
        TYPES[14] = login;
        TYPES[15] = settings;
        TYPES[16] = news;
        TYPES[17] = settings;
        TYPES[18] = news;
        TYPES[19] = settings;
        TYPES[20] = main;
        TYPES[21] = settings;
        TYPES[22] = login;
        TYPES[23] = "pay.VipPayRepository";
        TYPES[24] = "app.core.WechatFileHelper";
    }

    public final KoinComponent owner;
    public final int kind;

    public LazyInitializer(KoinComponent owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Class<?> type;
        try {
            // Class.forName loads by fully qualified name, so renaming or moving one of these
            // classes breaks its kind at run time.
            type = Class.forName(TYPES[kind]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No type for dependency " + kind, e);
        }
        // The call passes no qualifier and no parameters, so the plain binding for the type is
        // returned.
        return owner.getKoin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
