/*
 * Send states; their names appear as outcome text in send_history writes and queries.
 */
package app.keepalive.dao;

public enum SendStatus {
    PENDING,
    SENDING,
    SENT,
    FAILED,
    SKIPPED
}
