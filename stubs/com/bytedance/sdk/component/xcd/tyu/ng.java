// Stand-in for the ad SDK's network client; the SDK is not rebuilt here.
// It keeps the name and the connect, read and write time-outs it is built with.
package com.bytedance.sdk.component.xcd.tyu;

import java.util.concurrent.TimeUnit;

public class ng {
    final String name;
    final long connectTimeoutMs;
    final long readTimeoutMs;
    final long writeTimeoutMs;

    ng(tyu builder) {
        name = builder.name;
        connectTimeoutMs = builder.connectTimeoutMs;
        readTimeoutMs = builder.readTimeoutMs;
        writeTimeoutMs = builder.writeTimeoutMs;
    }

    public static class tyu {
        final String name;
        long connectTimeoutMs;
        long readTimeoutMs;
        long writeTimeoutMs;

        public tyu(String name) {
            this.name = name;
        }

        public tyu tyu(long timeout, TimeUnit unit) {
            connectTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        public tyu xcd(long timeout, TimeUnit unit) {
            readTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        public tyu mcu(long timeout, TimeUnit unit) {
            writeTimeoutMs = unit.toMillis(timeout);
            return this;
        }

        public ng tyu() {
            return new ng(this);
        }
    }
}
