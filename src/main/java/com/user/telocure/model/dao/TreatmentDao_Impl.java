/*
 * Stores TreatmentRequest objects as rows of the treatment_requests table in a Room database and
 * reads one back as observable LiveData. The constructor builds one reusable insert adapter and
 * one shared delete statement, both tied to the same RoomDatabase. insert and deleteAll each run
 * in their own transaction, while getTreatmentRequest binds its id once and re-runs the query
 * whenever Room reports that table changed. Dates are kept as Long timestamps, the doctor, patient
 * and district objects as strings via a Converter, and the boolean flag as 0 or 1. The INSERT
 * column list, the bind indexes and the cursor column names must stay in step.
 */
package com.user.telocure.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.user.telocure.model.District;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.User;
import com.user.telocure.model.util.helper.Converter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TreatmentDao_Impl implements TreatmentDao {
  /**
   * Database that every statement and transaction in this class runs against; all three methods
   * depend on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and the field-to-placeholder binding for each insert call.
   */
  private final EntityInsertionAdapter<TreatmentRequest> __insertionAdapterOfTreatmentRequest;

  /**
   * Single compiled DELETE statement, lent out with acquire and handed back with release on each
   * deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Instance converter used for the User and District columns; the date columns use the static
   * Converter methods instead.
   */
  private final Converter __converter = new Converter();

  /**
   * Only defines the two reusable statements; no SQL runs against the database until insert or
   * deleteAll is called.
   */
  public TreatmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentRequest = new EntityInsertionAdapter<TreatmentRequest>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a unique or primary key is replaced
        // instead of failing. The 24 placeholders are filled by bind in the same order as the
        // listed columns, so adding a column means changing this list, the bind indexes and the
        // read side together.
        return "INSERT OR REPLACE INTO `treatment_requests` (`treatmentId`,`callStartTime`,`callEndTime`,`doctorId`,`patientId`,`stat`,`visitId`,`latitudePatient`,`longitudePatient`,`doctor`,`patient`,`district`,`surge`,`paidAmount`,`doctorType`,`newZoneRequest`,`prescriptionId`,`prescriptionUpdated`,`vitalUpdate`,`cardType`,`roomId`,`appointmentId`,`searchTime`,`callType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentRequest value) {
        if (value.getTreatmentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTreatmentId());
        }
        // Dates are stored as a Long from Converter.dateToTimestamp. A null Long leaves the column
        // NULL; otherwise the number goes to index 2 here, 3 for callEndTime and 23 for
        // searchTime.
        final Long _tmp = Converter.dateToTimestamp(value.getCallStartTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = Converter.dateToTimestamp(value.getCallEndTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getDoctorId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoctorId());
        }
        if (value.getPatientId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPatientId());
        }
        if (value.getStat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStat());
        }
        if (value.getVisitId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVisitId());
        }
        // Latitude and longitude are primitive doubles, so they are bound directly with no null
        // branch.
        stmt.bindDouble(8, value.getLatitudePatient());
        stmt.bindDouble(9, value.getLongitudePatient());
        // The doctor User is turned into a string by the converter. A null string is stored as
        // NULL, and the read side turns the string back with getUserFromString.
        final String _tmp_2 = __converter.stringFromUser(value.getDoctor());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // The patient User follows the same string round trip as the doctor, at index 11.
        final String _tmp_3 = __converter.stringFromUser(value.getPatient());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // The district is stored as a string from stringFromDistrict and read back with
        // getDistrictFromString.
        final String _tmp_4 = __converter.stringFromDistrict(value.getDistrict());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        // surge is bound as a double. paidAmount is bound with bindLong but read back with getInt.
        stmt.bindDouble(13, value.getSurge());
        stmt.bindLong(14, value.getPaidAmount());
        if (value.getDoctorType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDoctorType());
        }
        if (value.getNewZoneRequest() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNewZoneRequest());
        }
        if (value.getPrescriptionId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrescriptionId());
        }
        // The boolean is stored as an integer: true is stored as 1 and false as 0, and the read
        // side treats any non-zero value as true.
        final int _tmp_5 = value.isPrescriptionUpdated() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        if (value.getVitalUpdate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVitalUpdate());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCardType());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRoomId());
        }
        if (value.getAppointmentId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAppointmentId());
        }
        // searchTime goes through the same timestamp conversion as the call times, at index 23.
        final Long _tmp_6 = Converter.dateToTimestamp(value.getSearchTime());
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_6);
        }
        if (value.getCallType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCallType());
        }
      }
    };
    // The delete takes no arguments, so one compiled statement can be shared by every deleteAll
    // call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From treatment_requests";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TreatmentRequest treatmentRequest) {
    // Guards against running this blocking write while a suspending Room transaction is open on
    // the current thread.
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if setTransactionSuccessful runs. If the adapter throws, the
    // finally block ends the transaction without that mark and the change is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentRequest.insert(treatmentRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released only after it
    // ends. Releasing it inside finally returns it even when the delete throws, so later deleteAll
    // calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table. The returned row count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<TreatmentRequest> getTreatmentRequest(final String treatmentId) {
    // LIMIT 1 means at most one row is read, even if several rows share the id.
    final String _sql = "SELECT * FROM treatment_requests where treatmentId = ? LIMIT 1";
    // Takes a pooled query with one argument slot. It stays bound for the life of the returned
    // LiveData and goes back to the pool through finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and in SQL the test treatmentId = NULL is never true. The query then
    // matches nothing and the LiveData emits null.
    if (treatmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, treatmentId);
    }
    // Room runs the callable when the LiveData becomes active, and again after each invalidation
    // of treatment_requests, such as an insert or deleteAll through this class. The false flag
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"treatment_requests"}, false, new Callable<TreatmentRequest>() {
      @Override
      public TreatmentRequest call() throws Exception {
        // Runs the bound query without copying the cursor and with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name and throws if the column is absent. A schema
          // that drifts from the names used here therefore fails loudly instead of reading the
          // wrong column.
          final int _cursorIndexOfTreatmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "treatmentId");
          final int _cursorIndexOfCallStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callStartTime");
          final int _cursorIndexOfCallEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "callEndTime");
          final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
          final int _cursorIndexOfStat = CursorUtil.getColumnIndexOrThrow(_cursor, "stat");
          final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitId");
          final int _cursorIndexOfLatitudePatient = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudePatient");
          final int _cursorIndexOfLongitudePatient = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudePatient");
          final int _cursorIndexOfDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor");
          final int _cursorIndexOfPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "patient");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfSurge = CursorUtil.getColumnIndexOrThrow(_cursor, "surge");
          final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
          final int _cursorIndexOfDoctorType = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorType");
          final int _cursorIndexOfNewZoneRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "newZoneRequest");
          final int _cursorIndexOfPrescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "prescriptionId");
          final int _cursorIndexOfPrescriptionUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "prescriptionUpdated");
          final int _cursorIndexOfVitalUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "vitalUpdate");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentId");
          final int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTime");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
          final TreatmentRequest _result;
          // When no row matched, moveToFirst returns false and the result stays null, which is
          // what observers receive. Otherwise every column of the first row is copied into a new
          // TreatmentRequest.
          if(_cursor.moveToFirst()) {
            _result = new TreatmentRequest();
            final String _tmpTreatmentId;
            if (_cursor.isNull(_cursorIndexOfTreatmentId)) {
              _tmpTreatmentId = null;
            } else {
              _tmpTreatmentId = _cursor.getString(_cursorIndexOfTreatmentId);
            }
            _result.setTreatmentId(_tmpTreatmentId);
            // A NULL timestamp column becomes a null Long before Converter.fromTimestamp turns it
            // into a Date, so absent and zero times are kept apart.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCallStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCallStartTime);
            }
            final java.util.Date _tmpCallStartTime = Converter.fromTimestamp(_tmp);
            _result.setCallStartTime(_tmpCallStartTime);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCallEndTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCallEndTime);
            }
            final java.util.Date _tmpCallEndTime = Converter.fromTimestamp(_tmp_1);
            _result.setCallEndTime(_tmpCallEndTime);
            final String _tmpDoctorId;
            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
              _tmpDoctorId = null;
            } else {
              _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
            }
            _result.setDoctorId(_tmpDoctorId);
            final String _tmpPatientId;
            if (_cursor.isNull(_cursorIndexOfPatientId)) {
              _tmpPatientId = null;
            } else {
              _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
            }
            _result.setPatientId(_tmpPatientId);
            final String _tmpStat;
            if (_cursor.isNull(_cursorIndexOfStat)) {
              _tmpStat = null;
            } else {
              _tmpStat = _cursor.getString(_cursorIndexOfStat);
            }
            _result.setStat(_tmpStat);
            final String _tmpVisitId;
            if (_cursor.isNull(_cursorIndexOfVisitId)) {
              _tmpVisitId = null;
            } else {
              _tmpVisitId = _cursor.getString(_cursorIndexOfVisitId);
            }
            _result.setVisitId(_tmpVisitId);
            final double _tmpLatitudePatient;
            // The primitive double columns are read directly, with no null check.
            _tmpLatitudePatient = _cursor.getDouble(_cursorIndexOfLatitudePatient);
            _result.setLatitudePatient(_tmpLatitudePatient);
            final double _tmpLongitudePatient;
            _tmpLongitudePatient = _cursor.getDouble(_cursorIndexOfLongitudePatient);
            _result.setLongitudePatient(_tmpLongitudePatient);
            final User _tmpDoctor;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDoctor)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDoctor);
            }
            // Rebuilds the doctor User from its stored string; a NULL column passes null to the
            // converter.
            _tmpDoctor = __converter.getUserFromString(_tmp_2);
            _result.setDoctor(_tmpDoctor);
            final User _tmpPatient;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPatient)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPatient);
            }
            _tmpPatient = __converter.getUserFromString(_tmp_3);
            _result.setPatient(_tmpPatient);
            final District _tmpDistrict;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDistrict);
            }
            // Rebuilds the District from its stored string, mirroring stringFromDistrict on the
            // insert side.
            _tmpDistrict = __converter.getDistrictFromString(_tmp_4);
            _result.setDistrict(_tmpDistrict);
            final double _tmpSurge;
            _tmpSurge = _cursor.getDouble(_cursorIndexOfSurge);
            _result.setSurge(_tmpSurge);
            final int _tmpPaidAmount;
            _tmpPaidAmount = _cursor.getInt(_cursorIndexOfPaidAmount);
            _result.setPaidAmount(_tmpPaidAmount);
            final String _tmpDoctorType;
            if (_cursor.isNull(_cursorIndexOfDoctorType)) {
              _tmpDoctorType = null;
            } else {
              _tmpDoctorType = _cursor.getString(_cursorIndexOfDoctorType);
            }
            _result.setDoctorType(_tmpDoctorType);
            final String _tmpNewZoneRequest;
            if (_cursor.isNull(_cursorIndexOfNewZoneRequest)) {
              _tmpNewZoneRequest = null;
            } else {
              _tmpNewZoneRequest = _cursor.getString(_cursorIndexOfNewZoneRequest);
            }
            _result.setNewZoneRequest(_tmpNewZoneRequest);
            final String _tmpPrescriptionId;
            if (_cursor.isNull(_cursorIndexOfPrescriptionId)) {
              _tmpPrescriptionId = null;
            } else {
              _tmpPrescriptionId = _cursor.getString(_cursorIndexOfPrescriptionId);
            }
            _result.setPrescriptionId(_tmpPrescriptionId);
            final boolean _tmpPrescriptionUpdated;
            final int _tmp_5;
            // Reverses the 0/1 encoding from bind: a stored 1 yields true and a stored 0 yields
            // false.
            _tmp_5 = _cursor.getInt(_cursorIndexOfPrescriptionUpdated);
            _tmpPrescriptionUpdated = _tmp_5 != 0;
            _result.setPrescriptionUpdated(_tmpPrescriptionUpdated);
            final String _tmpVitalUpdate;
            if (_cursor.isNull(_cursorIndexOfVitalUpdate)) {
              _tmpVitalUpdate = null;
            } else {
              _tmpVitalUpdate = _cursor.getString(_cursorIndexOfVitalUpdate);
            }
            _result.setVitalUpdate(_tmpVitalUpdate);
            final String _tmpCardType;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmpCardType = null;
            } else {
              _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            }
            _result.setCardType(_tmpCardType);
            final String _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
            }
            _result.setRoomId(_tmpRoomId);
            final String _tmpAppointmentId;
            if (_cursor.isNull(_cursorIndexOfAppointmentId)) {
              _tmpAppointmentId = null;
            } else {
              _tmpAppointmentId = _cursor.getString(_cursorIndexOfAppointmentId);
            }
            _result.setAppointmentId(_tmpAppointmentId);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSearchTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfSearchTime);
            }
            final java.util.Date _tmpSearchTime = Converter.fromTimestamp(_tmp_6);
            _result.setSearchTime(_tmpSearchTime);
            final String _tmpCallType;
            if (_cursor.isNull(_cursorIndexOfCallType)) {
              _tmpCallType = null;
            } else {
              _tmpCallType = _cursor.getString(_cursorIndexOfCallType);
            }
            _result.setCallType(_tmpCallType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even if a conversion throws, so each query run releases its
          // cursor.
          _cursor.close();
        }
      }

      // Returns the pooled query once this callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no converter classes are reported as required for this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
