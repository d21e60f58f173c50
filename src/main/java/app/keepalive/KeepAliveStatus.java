/*
 * The three states of the keep-alive feature: disabled, active, or not available.
 */
package app.keepalive;

public enum KeepAliveStatus {
    DISABLED,
    ACTIVE,
    NOT_AVAILABLE;

    KeepAliveStatus() {
    }
}
