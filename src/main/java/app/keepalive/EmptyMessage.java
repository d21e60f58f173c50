/*
 * Single shared RelativeTimeText variant with no fields, reached through INSTANCE.
 */
package app.keepalive;

public final class EmptyMessage extends RelativeTimeText {
    public static final EmptyMessage INSTANCE = new EmptyMessage();
}
