package com.meizu.common.alphame;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the result and action receivers: each gets an id unique in the process, which is the
 * request id the server sends back with its answer.
 */
public abstract class Receiver {
    private static final AtomicInteger sNextId = new AtomicInteger();
    /**
     * incrementAndGet starts ids at 1, so 0 never names a receiver.
     */
    private final int mId = sNextId.incrementAndGet();

    public final int getId() {
        return mId;
    }
}
