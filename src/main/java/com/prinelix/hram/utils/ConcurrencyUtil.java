package com.prinelix.hram.utils;

/**
 * Util class for delayed tasks
 */
public class ConcurrencyUtil {

    /**
     * Runs the task once, on a new daemon thread, after the given number of milliseconds.
     */
    public static void setTimeout(Runnable runnable, Long delay) {
        Thread thread = new Thread(() -> {
            try {
                Thread.sleep(delay);
                runnable.run();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
