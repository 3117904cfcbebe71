/*
 * Holds the WeChat file helper and a completion continuation, both fixed at construction, and has
 * no behaviour of its own.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * The job the WeChat file helper builds at construction; the helper keeps no hold on it and never
 * starts it.
 */
public final class WechatHelperJob {

    public final WechatFileHelper helper;

    public final Continuation<?> completion;

    public WechatHelperJob(WechatFileHelper helper, Continuation<?> completion) {
        this.helper = helper;
        this.completion = completion;
    }
}
