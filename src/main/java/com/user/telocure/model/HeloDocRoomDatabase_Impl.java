/*
 * Defines the Room database over three tables, users, treatment_requests and appointment_requests,
 * and hands out its two DAOs. createOpenHelper wraps a delegate in a RoomOpenHelper. The delegate
 * creates or drops the tables, checks the live schema against the expected columns, and forwards
 * create, open and destructive-migration events to the inherited callback list. It shares the
 * inherited mCallbacks list and mDatabase field with the base class. Each DAO accessor builds one
 * instance lazily. clearAllTables empties all three tables in one transaction, then checkpoints
 * the log and, when no outer transaction is open, vacuums the file.
 */
package com.user.telocure.model;

import android.content.Context;
import android.database.Cursor;

import com.user.telocure.model.dao.TreatmentDao;
import com.user.telocure.model.dao.TreatmentDao_Impl;
import com.user.telocure.model.dao.UserDao;
import com.user.telocure.model.dao.UserDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class HeloDocRoomDatabase_Impl extends HeloDocRoomDatabase {
  /**
   * volatile so that a DAO assigned inside the synchronized block in treatmentDao() is fully
   * visible to threads taking the unlocked fast path; it stays null until first requested.
   */
  private volatile TreatmentDao _treatmentDao;

  /**
   * Uses the same lazy, volatile single-instance pattern as _treatmentDao, filled by userDao().
   */
  private volatile UserDao _userDao;

  /**
   * Room calls this while initialising the database; the returned helper opens the file named in
   * configuration and routes its lifecycle through _openCallback below.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 34 is the schema version handed to RoomOpenHelper, which compares it with the stored version
    // to choose between creating, migrating or simply opening. The first hash string passed with
    // this delegate must equal the one createAllTables writes into room_master_table, or an
    // existing database fails the identity check when opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(34) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must agree exactly with the users TableInfo built
        // in onValidateSchema, because validation compares type, nullability and primary-key
        // position for each column; uid is the sole primary key, and the INTEGER counters and
        // flags are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uid` TEXT NOT NULL, `lastVisitId` TEXT, `name` TEXT, `gender` TEXT, `phone` TEXT, `photoUrl` TEXT, `createdAt` INTEGER, `email` TEXT, `password` TEXT, `dateOfBirth` TEXT, `district` TEXT, `bloodGroup` TEXT, `height` TEXT, `weight` TEXT, `medication` TEXT, `smoke` TEXT, `price` INTEGER NOT NULL, `guest` INTEGER NOT NULL, `active` INTEGER NOT NULL, `online` INTEGER NOT NULL, `rejected` INTEGER NOT NULL, `engaged` INTEGER NOT NULL, `welcomed` INTEGER NOT NULL, `totalCount` INTEGER NOT NULL, `totalRating` INTEGER NOT NULL, `regNo` TEXT, `doctorType` TEXT, `hospitalized` INTEGER NOT NULL, `hospitalUid` TEXT, `hospitalName` TEXT, `registrationStat` INTEGER NOT NULL, `onlineTime` INTEGER, `fcmToken` TEXT, PRIMARY KEY(`uid`))");
        // treatment_requests is keyed by treatmentId; the coordinates and surge are REAL NOT NULL,
        // so a row without them cannot be stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `treatment_requests` (`treatmentId` TEXT NOT NULL, `callStartTime` INTEGER, `callEndTime` INTEGER, `doctorId` TEXT, `patientId` TEXT, `stat` TEXT, `visitId` TEXT, `latitudePatient` REAL NOT NULL, `longitudePatient` REAL NOT NULL, `doctor` TEXT, `patient` TEXT, `district` TEXT, `surge` REAL NOT NULL, `paidAmount` INTEGER NOT NULL, `doctorType` TEXT, `newZoneRequest` TEXT, `prescriptionId` TEXT, `prescriptionUpdated` INTEGER NOT NULL, `vitalUpdate` TEXT, `cardType` TEXT, `roomId` TEXT, `appointmentId` TEXT, `searchTime` INTEGER, `callType` TEXT, PRIMARY KEY(`treatmentId`))");
        // Unlike the flags in users, isBooked is a nullable INTEGER here, and onValidateSchema
        // expects it to be nullable too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `appointment_requests` (`slotId` TEXT NOT NULL, `time` TEXT, `date` TEXT, `isBooked` INTEGER, `appointmentId` TEXT, `doctorId` TEXT, `alarmID` TEXT, PRIMARY KEY(`slotId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes room_master_table hold a single row, so INSERT OR REPLACE overwrites
        // any earlier hash instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe9cb01c76b58759d8dfe88ec6275ae9')");
      }

      // Used when a migration falls back to destroying data: the three entity tables go,
      // room_master_table stays, and RoomOpenHelper then calls createAllTables to rebuild them
      // empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `treatment_requests`");
        db.execSQL("DROP TABLE IF EXISTS `appointment_requests`");
        // Each registered callback is told of the destructive migration here. A null entry throws
        // NullPointerException.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once, after createAllTables, only for a database that did not exist yet; it does
      // nothing beyond notifying the callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open of the file, including right after onCreate or a migration.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored before invalidation tracking is initialised on it and before the
        // callbacks are invoked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step. All names are collected and the cursor is closed before
      // any DROP, so sqlite_master is not altered while it is still being read.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drop the FTS content sync triggers before migrating
        final ArrayList<String> _triggers = new ArrayList<String>();
        final Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Only triggers with this prefix are dropped: a trigger named
          // room_fts_content_sync_notes_AFTER_INSERT goes, while one named users_audit is kept.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      // Nothing runs after migrations, so triggers dropped in onPreMigrate are not recreated here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks each table in turn, starting with users, and returns at the first mismatch, so
      // later tables are not examined. RoomOpenHelper treats a false result as a failed migration
      // and throws with the message built here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 33 matches the 33 columns listed in the users CREATE TABLE.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(33);
        // The arguments are the column name, type affinity, NOT NULL, primary-key position and
        // default value. uid is position 1, the only key column, while every other column uses 0
        // and has no default.
        _columnsUsers.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsUsers.put("lastVisitId", new TableInfo.Column("lastVisitId", "TEXT", false, 0, null, 1));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsUsers.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsUsers.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
        _columnsUsers.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUsers.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsUsers.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, 1));
        _columnsUsers.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, 1));
        _columnsUsers.put("bloodGroup", new TableInfo.Column("bloodGroup", "TEXT", false, 0, null, 1));
        _columnsUsers.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, 1));
        _columnsUsers.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, 1));
        _columnsUsers.put("medication", new TableInfo.Column("medication", "TEXT", false, 0, null, 1));
        _columnsUsers.put("smoke", new TableInfo.Column("smoke", "TEXT", false, 0, null, 1));
        // price is the first notNull column, mirroring INTEGER NOT NULL in createAllTables; if the
        // live column lacked NOT NULL, the equals check below would fail.
        _columnsUsers.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("guest", new TableInfo.Column("guest", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("rejected", new TableInfo.Column("rejected", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("engaged", new TableInfo.Column("engaged", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("welcomed", new TableInfo.Column("welcomed", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("totalRating", new TableInfo.Column("totalRating", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("regNo", new TableInfo.Column("regNo", "TEXT", false, 0, null, 1));
        _columnsUsers.put("doctorType", new TableInfo.Column("doctorType", "TEXT", false, 0, null, 1));
        _columnsUsers.put("hospitalized", new TableInfo.Column("hospitalized", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("hospitalUid", new TableInfo.Column("hospitalUid", "TEXT", false, 0, null, 1));
        _columnsUsers.put("hospitalName", new TableInfo.Column("hospitalName", "TEXT", false, 0, null, 1));
        _columnsUsers.put("registrationStat", new TableInfo.Column("registrationStat", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("onlineTime", new TableInfo.Column("onlineTime", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("fcmToken", new TableInfo.Column("fcmToken", "TEXT", false, 0, null, 1));
        // The empty sets state that users is expected to carry no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // Reads the table as it actually exists in db, so it can be compared with the expected
        // description.
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          // The message names the table and its entity class and prints both descriptions, so a
          // difference can be found by comparing Expected with Found.
          return new RoomOpenHelper.ValidationResult(false, "users(com.user.telocure.model.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Capacity 24 matches the treatment_requests columns in createAllTables; treatmentId is
        // the only key column.
        final HashMap<String, TableInfo.Column> _columnsTreatmentRequests = new HashMap<String, TableInfo.Column>(24);
        _columnsTreatmentRequests.put("treatmentId", new TableInfo.Column("treatmentId", "TEXT", true, 1, null, 1));
        _columnsTreatmentRequests.put("callStartTime", new TableInfo.Column("callStartTime", "INTEGER", false, 0, null, 1));
        _columnsTreatmentRequests.put("callEndTime", new TableInfo.Column("callEndTime", "INTEGER", false, 0, null, 1));
        _columnsTreatmentRequests.put("doctorId", new TableInfo.Column("doctorId", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("patientId", new TableInfo.Column("patientId", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("stat", new TableInfo.Column("stat", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("visitId", new TableInfo.Column("visitId", "TEXT", false, 0, null, 1));
        // latitudePatient, longitudePatient and surge are expected as REAL NOT NULL, exactly as
        // created.
        _columnsTreatmentRequests.put("latitudePatient", new TableInfo.Column("latitudePatient", "REAL", true, 0, null, 1));
        _columnsTreatmentRequests.put("longitudePatient", new TableInfo.Column("longitudePatient", "REAL", true, 0, null, 1));
        _columnsTreatmentRequests.put("doctor", new TableInfo.Column("doctor", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("patient", new TableInfo.Column("patient", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("surge", new TableInfo.Column("surge", "REAL", true, 0, null, 1));
        _columnsTreatmentRequests.put("paidAmount", new TableInfo.Column("paidAmount", "INTEGER", true, 0, null, 1));
        _columnsTreatmentRequests.put("doctorType", new TableInfo.Column("doctorType", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("newZoneRequest", new TableInfo.Column("newZoneRequest", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("prescriptionId", new TableInfo.Column("prescriptionId", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("prescriptionUpdated", new TableInfo.Column("prescriptionUpdated", "INTEGER", true, 0, null, 1));
        _columnsTreatmentRequests.put("vitalUpdate", new TableInfo.Column("vitalUpdate", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("roomId", new TableInfo.Column("roomId", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("appointmentId", new TableInfo.Column("appointmentId", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("searchTime", new TableInfo.Column("searchTime", "INTEGER", false, 0, null, 1));
        _columnsTreatmentRequests.put("callType", new TableInfo.Column("callType", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTreatmentRequests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTreatmentRequests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTreatmentRequests = new TableInfo("treatment_requests", _columnsTreatmentRequests, _foreignKeysTreatmentRequests, _indicesTreatmentRequests);
        final TableInfo _existingTreatmentRequests = TableInfo.read(db, "treatment_requests");
        if (!_infoTreatmentRequests.equals(_existingTreatmentRequests)) {
          return new RoomOpenHelper.ValidationResult(false, "treatment_requests(com.user.telocure.model.TreatmentRequest).\n"
                  + " Expected:\n" + _infoTreatmentRequests + "\n"
                  + " Found:\n" + _existingTreatmentRequests);
        }
        // Seven columns for appointment_requests, keyed by slotId.
        final HashMap<String, TableInfo.Column> _columnsAppointmentRequests = new HashMap<String, TableInfo.Column>(7);
        _columnsAppointmentRequests.put("slotId", new TableInfo.Column("slotId", "TEXT", true, 1, null, 1));
        _columnsAppointmentRequests.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsAppointmentRequests.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        // isBooked is expected to be nullable (false), matching the INTEGER column declared
        // without NOT NULL.
        _columnsAppointmentRequests.put("isBooked", new TableInfo.Column("isBooked", "INTEGER", false, 0, null, 1));
        _columnsAppointmentRequests.put("appointmentId", new TableInfo.Column("appointmentId", "TEXT", false, 0, null, 1));
        _columnsAppointmentRequests.put("doctorId", new TableInfo.Column("doctorId", "TEXT", false, 0, null, 1));
        _columnsAppointmentRequests.put("alarmID", new TableInfo.Column("alarmID", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointmentRequests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppointmentRequests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppointmentRequests = new TableInfo("appointment_requests", _columnsAppointmentRequests, _foreignKeysAppointmentRequests, _indicesAppointmentRequests);
        final TableInfo _existingAppointmentRequests = TableInfo.read(db, "appointment_requests");
        if (!_infoAppointmentRequests.equals(_existingAppointmentRequests)) {
          return new RoomOpenHelper.ValidationResult(false, "appointment_requests(com.user.telocure.model.AppointmentRequest).\n"
                  + " Expected:\n" + _infoAppointmentRequests + "\n"
                  + " Found:\n" + _existingAppointmentRequests);
        }
        // Reached only when all three tables match; the message is null because there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fe9cb01c76b58759d8dfe88ec6275ae9", "e8451da8761ca400a4cb6d47310e5b8c");
    final Context _context = configuration.context;
    // A null name is passed through unchanged; for SQLite open helpers that means an in-memory
    // database.
    final String _name = configuration.name;
    // Without a context no open helper can be built, so this fails fast with
    // IllegalArgumentException before the cast and build below.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured factory must be the framework one
    final FrameworkSQLiteOpenHelperFactory _factory = (FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
    // FrameworkSQLiteOpenHelper is package-private, so the framework factory builds it: create()
    // calls new FrameworkSQLiteOpenHelper(context, name, callback, false) with these values.
    return _factory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  /**
   * There are no FTS shadow tables or views here, so both maps are empty. The tracker watches the
   * three tables by name, and those names must match the CREATE TABLE statements.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","treatment_requests","appointment_requests");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs run in one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls the batch back, so the tables are never left partly
      // cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `treatment_requests`");
      _db.execSQL("DELETE FROM `appointment_requests`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies logged changes into the main database file; the cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists, for each DAO interface, the converter classes its implementation declares as needed, so
   * Room can check that each one was supplied.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TreatmentDao.class, TreatmentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are required, so an empty set is returned.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist; the list is empty and, coming from Arrays.asList, fixed-size.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Creates the DAO lazily with double-checked locking: the unlocked read serves every call after
   * the first, and only the first callers contend for the lock on this database.
   */
  @Override
  public TreatmentDao treatmentDao() {
    if (_treatmentDao != null) {
      return _treatmentDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one waited; without this check two instances could be built.
        if(_treatmentDao == null) {
          _treatmentDao = new TreatmentDao_Impl(this);
        }
        return _treatmentDao;
      }
    }
  }

  /**
   * Uses the same pattern as treatmentDao and locks on the same monitor (this), so the two DAOs
   * are never created concurrently.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
