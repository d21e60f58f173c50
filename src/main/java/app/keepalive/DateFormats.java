package app.keepalive;

import android.content.Context;
import android.text.format.DateUtils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/**
 * The app's date and time formats: ISO dates for storage and the log, localized text for display.
 */
public final class DateFormats {
    /** ISO date, the form sim_config stores endDate in. */
    public static final DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
    /** Timestamps of in-app log entries. */
    public static final DateTimeFormatter timestampFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static Locale locale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public static String formatDate(Context context, LocalDate date) {
        return date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale(context)));
    }

    public static String formatDateTime(Context context, long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withLocale(locale(context)));
    }

    public static String formatTime(Context context, int hour, int minute) {
        return LocalTime.of(hour, minute).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale(context)));
    }

    /** Elapsed time as (H:)MM:SS. */
    public static String formatDuration(Context context, long millis) {
        return DateUtils.formatElapsedTime(millis / 1000L);
    }
}
