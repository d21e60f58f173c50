/*
 * Room database implementation that lazily builds one instance of each DAO, builds its SQLite open
 * helper from the supplied configuration and a SchemaDelegate, and tracks changes to the
 * sim_config and send_history tables. The public onSchemaOpened and callbacks methods let
 * SchemaDelegate store the opened database, start invalidation tracking and read the registered
 * callbacks.
 */
package app.ralrolia.keepsimalive.data;

import androidx.room.RoomOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import schema.SchemaDelegate;

import android.content.Context;

import app.keepalive.dao.SendHistoryDao;
import app.keepalive.dao.SimConfigDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeepaliveDatabase_Impl extends KeepaliveDatabase {
   /**
    * Volatile so that a DAO assigned inside the synchronized block is seen fully built by threads
    * that take the unlocked fast path.
    */
   public volatile SimConfigDao simConfigDao;
   public volatile SendHistoryDao sendHistoryDao;

   // Lazily creates the DAO once, guarded by double-checked locking
   @Override
   public final SimConfigDao getSimConfigDao() {
      if (this.simConfigDao != null) {
         return this.simConfigDao;
      }
      SimConfigDao dao;
      synchronized (this) {
         if (this.simConfigDao == null) {
            this.simConfigDao = new SimConfigDao(this);
         }
         dao = this.simConfigDao;
      }
      return dao;
   }

   /**
    * Uses the same pattern as getSimConfigDao: the second null check under the lock stops two
    * racing threads from each creating a DAO.
    */
   @Override
   public final SendHistoryDao getSendHistoryDao() {
      if (this.sendHistoryDao != null) {
         return this.sendHistoryDao;
      }
      SendHistoryDao dao;
      synchronized (this) {
         if (this.sendHistoryDao == null) {
            this.sendHistoryDao = new SendHistoryDao(this);
         }
         dao = this.sendHistoryDao;
      }
      return dao;
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps are empty, so the tracker watches only the two named tables, under their own
      // names, with no views.
      HashMap tableMap = new HashMap(0);
      HashMap viewMap = new HashMap(0);
      return new InvalidationTracker(this, tableMap, viewMap, "sim_config", "send_history");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Room compares these two hash strings with those stored in an existing database to detect a
      // schema change.
      RoomOpenHelper openHelper = new RoomOpenHelper(config, new SchemaDelegate(this), "e87aaef08cc29d5d65a8f17e2c6bbeb9", "4381c6898acf5b980b62f5e8fb4f6936");
      Context context = config.context;
      SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
      return config.sqliteOpenHelperFactory.create(helperConfig);
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      // There are no auto migrations, so this list and the set below are always empty.
      return new ArrayList();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap typeConvertersMap = new HashMap();
      // Each DAO is listed with an empty list, meaning neither needs a type converter.
      typeConvertersMap.put(SimConfigDao.class, Collections.emptyList());
      typeConvertersMap.put(SendHistoryDao.class, Collections.emptyList());
      return typeConvertersMap;
   }

   @Override
   public final void clearAllTables() {
      // Throws if called on the main thread, unless the database allows main-thread queries.
      assertNotMainThread();
      SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
      try {
         // Both deletes run in one transaction; if either throws, setTransactionSuccessful is
         // skipped and endTransaction in the finally block rolls both back.
         beginTransaction();
         db.execSQL("DELETE FROM `sim_config`");
         db.execSQL("DELETE FROM `send_history`");
         setTransactionSuccessful();
      } finally {
         endTransaction();
      }
   }

   // For SchemaDelegate, which stands outside this class and cannot reach RoomDatabase's protected
   // members: keeps the opened database and starts invalidation tracking.
   public final void onSchemaOpened(SupportSQLiteDatabase db) {
      this.mDatabase = db;
      internalInitInvalidationTracker(db);
   }

   /**
    * Exposes the protected callback list to code outside this class.
    */
   public final List<? extends RoomDatabase.Callback> callbacks() {
      return this.mCallbacks;
   }
}
