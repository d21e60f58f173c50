/*
 * Declares the Room database type, which hands out one DAO for SIM configuration and one for send
 * history.
 */
package app.ralrolia.keepsimalive.data;

import androidx.room.RoomDatabase;

import app.keepalive.dao.SendHistoryDao;
import app.keepalive.dao.SimConfigDao;

public abstract class KeepaliveDatabase extends RoomDatabase {
   public abstract SimConfigDao getSimConfigDao();

   public abstract SendHistoryDao getSendHistoryDao();
}
