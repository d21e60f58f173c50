package app.keepalive.dao;

import androidx.room.RoomDatabase;

/**
 * The callback di/SwitchingProvider adds to the database builder; it needs no hooks of its own.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {
    public static final DatabaseCallback INSTANCE = new DatabaseCallback();
}
