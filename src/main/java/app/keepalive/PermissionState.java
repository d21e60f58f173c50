/*
 * Outcome of a permission check: granted, denied but askable again, or permanently denied.
 */
package app.keepalive;

public enum PermissionState {
    GRANTED,
    DENIED_CAN_ASK,
    DENIED_PERMANENTLY;

    PermissionState() {
    }
}
