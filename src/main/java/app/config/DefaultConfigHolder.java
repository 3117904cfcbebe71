package app.config;

import androidx.collection.ArrayMap;

import app.api.ApiConfig;
import app.api.ApiEndpoint;
import app.interceptor.NoopInterceptor;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class DefaultConfigHolder {
    public final ArrayMap<Object, Object> cache = new ArrayMap<>();
    public final AtomicReference<Object> ref = new AtomicReference<Object>();
    /**
     * Built once when the class loads and shared by all users: one endpoint with an empty list and
     * a no-op interceptor.
     */
    public static final ApiConfig defaultConfig = new ApiConfig(Object.class, Object.class, Object.class, Collections.singletonList(new ApiEndpoint(Object.class, Object.class, Object.class, Collections.emptyList(), new NoopInterceptor(), null)), null);
}
