package com.user.telocure.model;

import android.content.Context;
import android.database.Cursor;

import com.user.telocure.model.dao.TreatmentDao;
import com.user.telocure.model.dao.TreatmentDao_Impl;
import com.user.telocure.model.dao.UserDao;
import com.user.telocure.model.dao.UserDao_Impl;

import d.a0.j_2;
import d.a0.m_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Implements the database for three tables: users, treatment_requests and appointment_requests.
 * The CREATE statements in createAllTables and the column maps in onValidateSchema describe the
 * same schema, so change both together or validation reports a mismatch on open.
 */
public final class HeloDocRoomDatabase_Impl extends HeloDocRoomDatabase {
  /**
   * Volatile because treatmentDao() reads this field outside the lock. The unlocked read then sees
   * an instance published inside the synchronized block.
   */
  private volatile TreatmentDao _treatmentDao;

  private volatile UserDao _userDao;

  @Override
  public d.c0.a.c_2 createOpenHelper(d.a0.c_2 configuration) {
    // The first hash string is also written into room_master_table in createAllTables. Keep the
    // two copies identical whenever the schema changes.
    final m_2 _openCallback = new m_2(configuration, new m_2.a(34) {
      @Override
      public void createAllTables(d.c0.a.b db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uid` TEXT NOT NULL, `lastVisitId` TEXT, `name` TEXT, `gender` TEXT, `phone` TEXT, `photoUrl` TEXT, `createdAt` INTEGER, `email` TEXT, `password` TEXT, `dateOfBirth` TEXT, `district` TEXT, `bloodGroup` TEXT, `height` TEXT, `weight` TEXT, `medication` TEXT, `smoke` TEXT, `price` INTEGER NOT NULL, `guest` INTEGER NOT NULL, `active` INTEGER NOT NULL, `online` INTEGER NOT NULL, `rejected` INTEGER NOT NULL, `engaged` INTEGER NOT NULL, `welcomed` INTEGER NOT NULL, `totalCount` INTEGER NOT NULL, `totalRating` INTEGER NOT NULL, `regNo` TEXT, `doctorType` TEXT, `hospitalized` INTEGER NOT NULL, `hospitalUid` TEXT, `hospitalName` TEXT, `registrationStat` INTEGER NOT NULL, `onlineTime` INTEGER, `fcmToken` TEXT, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `treatment_requests` (`treatmentId` TEXT NOT NULL, `callStartTime` INTEGER, `callEndTime` INTEGER, `doctorId` TEXT, `patientId` TEXT, `stat` TEXT, `visitId` TEXT, `latitudePatient` REAL NOT NULL, `longitudePatient` REAL NOT NULL, `doctor` TEXT, `patient` TEXT, `district` TEXT, `surge` REAL NOT NULL, `paidAmount` INTEGER NOT NULL, `doctorType` TEXT, `newZoneRequest` TEXT, `prescriptionId` TEXT, `prescriptionUpdated` INTEGER NOT NULL, `vitalUpdate` TEXT, `cardType` TEXT, `roomId` TEXT, `appointmentId` TEXT, `searchTime` INTEGER, `callType` TEXT, PRIMARY KEY(`treatmentId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `appointment_requests` (`slotId` TEXT NOT NULL, `time` TEXT, `date` TEXT, `isBooked` INTEGER, `appointmentId` TEXT, `doctorId` TEXT, `alarmID` TEXT, PRIMARY KEY(`slotId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running this again replaces the row
        // instead of adding a duplicate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe9cb01c76b58759d8dfe88ec6275ae9')");
      }

      @Override
      public void dropAllTables(d.c0.a.b db) {
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `treatment_requests`");
        db.execSQL("DROP TABLE IF EXISTS `appointment_requests`");
        // Each registered callback is only null-checked here. A null entry throws
        // NullPointerException and nothing else is invoked.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(d.c0.a.b db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(d.c0.a.b db) {
        // The handle is stored before invalidation tracking is initialised on it and before the
        // callbacks are checked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(d.c0.a.b db) {
        // Drop the FTS content sync triggers before migrating
        final ArrayList<String> _triggers = new ArrayList<String>();
        // All trigger names are read and the cursor is closed before any DROP runs, so the schema
        // is not altered while a query over sqlite_master is still open.
        final Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Only triggers with this prefix are dropped. Any other trigger survives the migration.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      @Override
      public void onPostMigrate(d.c0.a.b db) {
      }

      @Override
      public m_2.b onValidateSchema(d.c0.a.b db) {
        // The initial capacities 33, 24 and 7 equal each table's column count. The boolean is true
        // exactly where the CREATE statement says NOT NULL, and the fourth argument is 1 only for
        // the PRIMARY KEY column.
        final HashMap<String, d.a0.t.c_2.a> _columnsUsers = new HashMap<String, d.a0.t.c_2.a>(33);
        _columnsUsers.put("uid", new d.a0.t.c_2.a("uid", "TEXT", true, 1, null, 1));
        _columnsUsers.put("lastVisitId", new d.a0.t.c_2.a("lastVisitId", "TEXT", false, 0, null, 1));
        _columnsUsers.put("name", new d.a0.t.c_2.a("name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("gender", new d.a0.t.c_2.a("gender", "TEXT", false, 0, null, 1));
        _columnsUsers.put("phone", new d.a0.t.c_2.a("phone", "TEXT", false, 0, null, 1));
        _columnsUsers.put("photoUrl", new d.a0.t.c_2.a("photoUrl", "TEXT", false, 0, null, 1));
        _columnsUsers.put("createdAt", new d.a0.t.c_2.a("createdAt", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("email", new d.a0.t.c_2.a("email", "TEXT", false, 0, null, 1));
        _columnsUsers.put("password", new d.a0.t.c_2.a("password", "TEXT", false, 0, null, 1));
        _columnsUsers.put("dateOfBirth", new d.a0.t.c_2.a("dateOfBirth", "TEXT", false, 0, null, 1));
        _columnsUsers.put("district", new d.a0.t.c_2.a("district", "TEXT", false, 0, null, 1));
        _columnsUsers.put("bloodGroup", new d.a0.t.c_2.a("bloodGroup", "TEXT", false, 0, null, 1));
        _columnsUsers.put("height", new d.a0.t.c_2.a("height", "TEXT", false, 0, null, 1));
        _columnsUsers.put("weight", new d.a0.t.c_2.a("weight", "TEXT", false, 0, null, 1));
        _columnsUsers.put("medication", new d.a0.t.c_2.a("medication", "TEXT", false, 0, null, 1));
        _columnsUsers.put("smoke", new d.a0.t.c_2.a("smoke", "TEXT", false, 0, null, 1));
        _columnsUsers.put("price", new d.a0.t.c_2.a("price", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("guest", new d.a0.t.c_2.a("guest", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("active", new d.a0.t.c_2.a("active", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("online", new d.a0.t.c_2.a("online", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("rejected", new d.a0.t.c_2.a("rejected", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("engaged", new d.a0.t.c_2.a("engaged", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("welcomed", new d.a0.t.c_2.a("welcomed", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("totalCount", new d.a0.t.c_2.a("totalCount", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("totalRating", new d.a0.t.c_2.a("totalRating", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("regNo", new d.a0.t.c_2.a("regNo", "TEXT", false, 0, null, 1));
        _columnsUsers.put("doctorType", new d.a0.t.c_2.a("doctorType", "TEXT", false, 0, null, 1));
        _columnsUsers.put("hospitalized", new d.a0.t.c_2.a("hospitalized", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("hospitalUid", new d.a0.t.c_2.a("hospitalUid", "TEXT", false, 0, null, 1));
        _columnsUsers.put("hospitalName", new d.a0.t.c_2.a("hospitalName", "TEXT", false, 0, null, 1));
        _columnsUsers.put("registrationStat", new d.a0.t.c_2.a("registrationStat", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("onlineTime", new d.a0.t.c_2.a("onlineTime", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("fcmToken", new d.a0.t.c_2.a("fcmToken", "TEXT", false, 0, null, 1));
        final HashSet<d.a0.t.c_2.b> _foreignKeysUsers = new HashSet<d.a0.t.c_2.b>(0);
        final HashSet<d.a0.t.c_2.d_2> _indicesUsers = new HashSet<d.a0.t.c_2.d_2>(0);
        final d.a0.t.c_2 _infoUsers = new d.a0.t.c_2("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final d.a0.t.c_2 _existingUsers = d.a0.t.c_2.read(db, "users");
        // Validation stops at the first table that differs. The result carries both the expected
        // and the found description, and later tables are not checked.
        if (!_infoUsers.equals(_existingUsers)) {
          return new m_2.b(false, "users(com.user.telocure.model.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, d.a0.t.c_2.a> _columnsTreatmentRequests = new HashMap<String, d.a0.t.c_2.a>(24);
        _columnsTreatmentRequests.put("treatmentId", new d.a0.t.c_2.a("treatmentId", "TEXT", true, 1, null, 1));
        _columnsTreatmentRequests.put("callStartTime", new d.a0.t.c_2.a("callStartTime", "INTEGER", false, 0, null, 1));
        _columnsTreatmentRequests.put("callEndTime", new d.a0.t.c_2.a("callEndTime", "INTEGER", false, 0, null, 1));
        _columnsTreatmentRequests.put("doctorId", new d.a0.t.c_2.a("doctorId", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("patientId", new d.a0.t.c_2.a("patientId", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("stat", new d.a0.t.c_2.a("stat", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("visitId", new d.a0.t.c_2.a("visitId", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("latitudePatient", new d.a0.t.c_2.a("latitudePatient", "REAL", true, 0, null, 1));
        _columnsTreatmentRequests.put("longitudePatient", new d.a0.t.c_2.a("longitudePatient", "REAL", true, 0, null, 1));
        _columnsTreatmentRequests.put("doctor", new d.a0.t.c_2.a("doctor", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("patient", new d.a0.t.c_2.a("patient", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("district", new d.a0.t.c_2.a("district", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("surge", new d.a0.t.c_2.a("surge", "REAL", true, 0, null, 1));
        _columnsTreatmentRequests.put("paidAmount", new d.a0.t.c_2.a("paidAmount", "INTEGER", true, 0, null, 1));
        _columnsTreatmentRequests.put("doctorType", new d.a0.t.c_2.a("doctorType", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("newZoneRequest", new d.a0.t.c_2.a("newZoneRequest", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("prescriptionId", new d.a0.t.c_2.a("prescriptionId", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("prescriptionUpdated", new d.a0.t.c_2.a("prescriptionUpdated", "INTEGER", true, 0, null, 1));
        _columnsTreatmentRequests.put("vitalUpdate", new d.a0.t.c_2.a("vitalUpdate", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("cardType", new d.a0.t.c_2.a("cardType", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("roomId", new d.a0.t.c_2.a("roomId", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("appointmentId", new d.a0.t.c_2.a("appointmentId", "TEXT", false, 0, null, 1));
        _columnsTreatmentRequests.put("searchTime", new d.a0.t.c_2.a("searchTime", "INTEGER", false, 0, null, 1));
        _columnsTreatmentRequests.put("callType", new d.a0.t.c_2.a("callType", "TEXT", false, 0, null, 1));
        final HashSet<d.a0.t.c_2.b> _foreignKeysTreatmentRequests = new HashSet<d.a0.t.c_2.b>(0);
        final HashSet<d.a0.t.c_2.d_2> _indicesTreatmentRequests = new HashSet<d.a0.t.c_2.d_2>(0);
        final d.a0.t.c_2 _infoTreatmentRequests = new d.a0.t.c_2("treatment_requests", _columnsTreatmentRequests, _foreignKeysTreatmentRequests, _indicesTreatmentRequests);
        final d.a0.t.c_2 _existingTreatmentRequests = d.a0.t.c_2.read(db, "treatment_requests");
        if (!_infoTreatmentRequests.equals(_existingTreatmentRequests)) {
          return new m_2.b(false, "treatment_requests(com.user.telocure.model.TreatmentRequest).\n"
                  + " Expected:\n" + _infoTreatmentRequests + "\n"
                  + " Found:\n" + _existingTreatmentRequests);
        }
        final HashMap<String, d.a0.t.c_2.a> _columnsAppointmentRequests = new HashMap<String, d.a0.t.c_2.a>(7);
        _columnsAppointmentRequests.put("slotId", new d.a0.t.c_2.a("slotId", "TEXT", true, 1, null, 1));
        _columnsAppointmentRequests.put("time", new d.a0.t.c_2.a("time", "TEXT", false, 0, null, 1));
        _columnsAppointmentRequests.put("date", new d.a0.t.c_2.a("date", "TEXT", false, 0, null, 1));
        // Unlike the flag columns in users, isBooked is a nullable INTEGER, matching the CREATE
        // statement.
        _columnsAppointmentRequests.put("isBooked", new d.a0.t.c_2.a("isBooked", "INTEGER", false, 0, null, 1));
        _columnsAppointmentRequests.put("appointmentId", new d.a0.t.c_2.a("appointmentId", "TEXT", false, 0, null, 1));
        _columnsAppointmentRequests.put("doctorId", new d.a0.t.c_2.a("doctorId", "TEXT", false, 0, null, 1));
        _columnsAppointmentRequests.put("alarmID", new d.a0.t.c_2.a("alarmID", "TEXT", false, 0, null, 1));
        final HashSet<d.a0.t.c_2.b> _foreignKeysAppointmentRequests = new HashSet<d.a0.t.c_2.b>(0);
        final HashSet<d.a0.t.c_2.d_2> _indicesAppointmentRequests = new HashSet<d.a0.t.c_2.d_2>(0);
        final d.a0.t.c_2 _infoAppointmentRequests = new d.a0.t.c_2("appointment_requests", _columnsAppointmentRequests, _foreignKeysAppointmentRequests, _indicesAppointmentRequests);
        final d.a0.t.c_2 _existingAppointmentRequests = d.a0.t.c_2.read(db, "appointment_requests");
        if (!_infoAppointmentRequests.equals(_existingAppointmentRequests)) {
          return new m_2.b(false, "appointment_requests(com.user.telocure.model.AppointmentRequest).\n"
                  + " Expected:\n" + _infoAppointmentRequests + "\n"
                  + " Found:\n" + _existingAppointmentRequests);
        }
        // This is reached only when all three tables match.
        return new m_2.b(true, null);
      }
    }, "fe9cb01c76b58759d8dfe88ec6275ae9", "e8451da8761ca400a4cb6d47310e5b8c");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // The open callback is already built here, but a null context still fails with
    // IllegalArgumentException before any helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured factory must be the framework one
    final d.c0.a.g.c_2 _factory = (d.c0.a.g.c_2) configuration.a;
    return new d.c0.a.g.b(_context, _name, _openCallback, false);
  }

  @Override
  public j_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The shadow-table and view maps are empty, so only these three table names are tracked for
    // invalidation.
    return new j_2(this, _shadowTablesMap, _viewTables, "users","treatment_requests","appointment_requests");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming is blocking work, so it is refused on the main thread.
    super.assertNotMainThread();
    final d.c0.a.b _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `treatment_requests`");
      _db.execSQL("DELETE FROM `appointment_requests`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in finally, so the checkpoint runs even when a DELETE failed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Only the two DAOs are listed. A DAO missing here has no converters checked.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TreatmentDao.class, TreatmentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends d.a0.s.a>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends d.a0.s.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends d.a0.s.a>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<d.a0.s.b> getAutoMigrations(
      final Map<Class<? extends d.a0.s.a>, d.a0.s.a> autoMigrationSpecs) {
    // The list is empty, so no automatic migrations are applied.
    final List<d.a0.s.b> _autoMigrations = Arrays.asList(new d.a0.s.b[0]);
    return _autoMigrations;
  }

  @Override
  public TreatmentDao treatmentDao() {
    // Double-checked locking gives at most one TreatmentDao_Impl per database instance.
    if (_treatmentDao != null) {
      return _treatmentDao;
    } else {
      synchronized(this) {
        if(_treatmentDao == null) {
          _treatmentDao = new TreatmentDao_Impl(this);
        }
        return _treatmentDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    // The same double-checked locking gives at most one UserDao_Impl per database instance.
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
