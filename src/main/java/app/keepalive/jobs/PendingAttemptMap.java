/*
 * Wraps one concurrent map, pendingAttempts, that threads can share without external locking.
 */
package app.keepalive.jobs;

import java.util.concurrent.ConcurrentHashMap;

public final class PendingAttemptMap {
    public final ConcurrentHashMap pendingAttempts;

    public PendingAttemptMap() {
        this.pendingAttempts = new ConcurrentHashMap();
    }
}
