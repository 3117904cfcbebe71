/*
 * Holds an Android context, a page repository and a cache entry together in public fields.
 */
package app.context;

import android.content.Context;

import app.cache.CacheEntry;
import app.page.PageRepository;

public final class ContextHolder {
    public Context context;
    public PageRepository pageRepository;
    public CacheEntry cacheEntry;
}
