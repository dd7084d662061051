/*
 * Looks up the consumer IR service and caches it in a static field. hasIrEmitter answers from that
 * cache, so it gives false until getConsumerIrManager has run.
 */
package com.talnotro.hongwai.ui.util;

import android.content.Context;
import android.hardware.ConsumerIrManager;

/**
 * 红外发射器
 */
public class ConsumerIrManagerApi {

    private static ConsumerIrManager manager;

    public static ConsumerIrManager getConsumerIrManager(Context context) {
        // Each call replaces the cached manager; a null result is treated by hasIrEmitter as no
        // emitter.
        manager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
        return manager;
    }

    public static boolean hasIrEmitter() {
        return manager != null && manager.hasIrEmitter();
    }
}
