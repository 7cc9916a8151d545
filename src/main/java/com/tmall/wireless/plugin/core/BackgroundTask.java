package com.tmall.wireless.plugin.core;

/**
 * A package-private Runnable whose run method does nothing.
 */
final class BackgroundTask implements Runnable {
    @Override
    public void run() {
    }
}
