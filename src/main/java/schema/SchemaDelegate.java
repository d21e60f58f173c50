/*
 * Gives Room the SQL for schema version 1 and forwards the schema lifecycle to the callbacks the
 * database holds. Room calls createAllTables for a new file, dropAllTables when it rebuilds the
 * schema destructively, onCreate after creation and onOpen on each open. The last three of these
 * notify every callback in the list returned by database.callbacks().
 */
package schema;

import androidx.room.RoomDatabase;

import app.ralrolia.keepsimalive.data.KeepaliveDatabase_Impl;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Creates and opens the schema of KeepaliveDatabase: sim_config (one row per SIM) and send_history
 * (one row per planned or attempted send, id generated).
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    public final KeepaliveDatabase_Impl database;

    public SchemaDelegate(KeepaliveDatabase_Impl database) {
        // Passes 1 as the schema version this delegate describes.
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // sim_config is keyed by simId with no generated id, so each SIM has at most one row. Only
        // endDate and the three millisecond timestamps may be null. IF NOT EXISTS leaves an
        // existing table as it is.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sim_config` (`simId` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `recipientPhone` TEXT NOT NULL, `message` TEXT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `freqType` INTEGER NOT NULL, `daysInterval` INTEGER NOT NULL, `monthsInterval` INTEGER NOT NULL, `dayOfMonth` INTEGER NOT NULL, `selectedMonths` TEXT NOT NULL, `endType` INTEGER NOT NULL, `maxSends` INTEGER NOT NULL, `endDate` TEXT, `timeWindowMinutes` INTEGER NOT NULL, `nextSendAtMillis` INTEGER, `lastSentAtMillis` INTEGER, `lastSentOccurrenceMillis` INTEGER, `sendCount` INTEGER NOT NULL, PRIMARY KEY(`simId`))");
        // In send_history only lastAttemptAtMillis, failureReason and firstAttemptAtMillis may be
        // null. AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `send_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `simId` INTEGER NOT NULL, `scheduledForMillis` INTEGER NOT NULL, `occurrenceBaseMillis` INTEGER NOT NULL, `lastAttemptAtMillis` INTEGER, `outcome` TEXT NOT NULL, `failureReason` TEXT, `recipient` TEXT NOT NULL, `message` TEXT NOT NULL, `firstAttemptAtMillis` INTEGER, `retryCount` INTEGER NOT NULL)");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `sim_config`");
        db.execSQL("DROP TABLE IF EXISTS `send_history`");
        // Callbacks hear onDestructiveMigration only after both tables are gone.
        dispatch(db, false);
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        dispatch(db, true);
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Room keeps the opened database and attaches its invalidation tracker here.
        this.database.onSchemaOpened(db);
        List<? extends RoomDatabase.Callback> callbacks = this.database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    private void dispatch(SupportSQLiteDatabase db, boolean created) {
        List<? extends RoomDatabase.Callback> callbacks = this.database.callbacks();
        // With a null list, nothing is dispatched.
        if (callbacks == null) return;
        for (RoomDatabase.Callback callback : callbacks) {
            if (created) callback.onCreate(db);
            else callback.onDestructiveMigration(db);
        }
    }
}
