package app.keepalive;

/**
 * A relative-time text: EmptyMessage, ExceedsThreshold, Formatted or Phrase.
 */
public abstract sealed class RelativeTimeText permits EmptyMessage, ExceedsThreshold, Formatted, Phrase {
}
