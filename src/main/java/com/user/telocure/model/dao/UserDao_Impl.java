/*
 * Stores and reads User rows through Room. insert writes a whole User with a compiled INSERT OR
 * REPLACE inside a transaction, deleteAll empties the table inside another, and getUser returns a
 * LiveData whose query reruns whenever Room's invalidation tracker sees the users table change.
 * Because both writes go through this same database, ending their transactions is what makes
 * observers of getUser receive a fresh value. The write methods block the calling thread until the
 * transaction ends.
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

import com.user.telocure.model.User;
import com.user.telocure.model.util.helper.Converter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the users table. Each User is written as 33 columns in the order of the CREATE
 * TABLE statement in HeloDocRoomDatabase_Impl and read back field by field, so a new field needs
 * matching changes there, in the insert, the bind, and the read.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * The database every statement here runs against; it also owns the invalidation tracker that
   * getUser subscribes to.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT and reuses it for each insert call, binding a new User every time.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * One compiled DELETE that deleteAll borrows with acquire and hands back with release, so it is
   * not recompiled per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery and bind together define each write: placeholder n in the SQL text takes
    // whatever bind puts at index n, so the two must change together.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert also update a row with the same uid. The column order here fixes
        // the bind indices 1 to 33 below.
        return "INSERT OR REPLACE INTO `users` (`uid`,`lastVisitId`,`name`,`gender`,`phone`,`photoUrl`,`createdAt`,`email`,`password`,`dateOfBirth`,`district`,`bloodGroup`,`height`,`weight`,`medication`,`smoke`,`price`,`guest`,`active`,`online`,`rejected`,`engaged`,`welcomed`,`totalCount`,`totalRating`,`regNo`,`doctorType`,`hospitalized`,`hospitalUid`,`hospitalName`,`registrationStat`,`onlineTime`,`fcmToken`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Index order follows the column list in createQuery, for example uid at index 1, price at
      // 17, guest at 18 and fcmToken at 33.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Strings and Dates may be null and are bound as SQL NULL. Dates are stored as Long
        // timestamps, ints as longs, and booleans as 1 or 0.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getLastVisitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastVisitId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGender());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotoUrl());
        }
        // Converter turns the creation Date into a Long; when it returns null the column gets NULL
        // rather than a number.
        final Long _tmp = Converter.dateToTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateOfBirth());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDistrict());
        }
        if (value.getBloodGroup() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBloodGroup());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWeight());
        }
        if (value.getMedication() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMedication());
        }
        if (value.getSmoke() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSmoke());
        }
        // Numeric fields have no null branch; their getter values go straight into bindLong.
        stmt.bindLong(17, value.getPrice());
        // The read in getUser turns any nonzero value back into true, so the 1 written here
        // round-trips as true.
        final int _tmp_1 = value.isGuest() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        final int _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        final int _tmp_3 = value.isOnline() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        final int _tmp_4 = value.isRejected() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
        final int _tmp_5 = value.isEngaged() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        final int _tmp_6 = value.isWelcomed() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        stmt.bindLong(24, value.getTotalCount());
        stmt.bindLong(25, value.getTotalRating());
        if (value.getRegNo() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRegNo());
        }
        if (value.getDoctorType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDoctorType());
        }
        final int _tmp_7 = value.isHospitalized() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        if (value.getHospitalUid() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getHospitalUid());
        }
        if (value.getHospitalName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHospitalName());
        }
        stmt.bindLong(31, value.getRegistrationStat());
        // Same conversion as createdAt, applied to the online time for column 32.
        final Long _tmp_8 = Converter.dateToTimestamp(value.getOnlineTime());
        if (_tmp_8 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_8);
        }
        if (value.getFcmToken() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getFcmToken());
        }
      }
    };
    // The DELETE takes no parameters, so one compiled statement can serve every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row in users is removed; an empty table is not an error.
        final String _query = "DELETE From users";
        return _query;
      }
    };
  }

  @Override
  public void insert(final User userData) {
    // Room's guard that throws instead of running this blocking write while a suspending
    // transaction is in progress.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write all-or-nothing, and its end is what lets the invalidation
    // tracker notify getUser's observers.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(userData);
      // Reached only when insert did not throw; without this mark, endTransaction rolls the write
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is never left open after this
      // method.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts so that the finally block always releases the same
    // statement it borrowed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Executes the delete; the number of rows removed is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, returning the statement for the next
      // deleteAll call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<User> getUser(final String userId) {
    // LIMIT 1 stops at the first matching row, so the callable below builds at most one User.
    final String _sql = "SELECT * FROM users where uid = ? LIMIT 1";
    // Kept for the LiveData's reruns and released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The query object is bound once here and the same binding is reused on every rerun, so the
    // LiveData always follows the same uid.
    int _argIndex = 1;
    // A null id binds NULL, and uid = NULL matches no row in SQL, so the LiveData then emits null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Watches the users table only; false means the query is not wrapped in a transaction. While
    // the LiveData has active observers, each change to users reruns call() on Room's query
    // executor and posts the new result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // false tells DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are found by name on each run, so the table's physical column order
          // does not matter here, but a missing column throws IllegalArgumentException.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfLastVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfBloodGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGroup");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "medication");
          final int _cursorIndexOfSmoke = CursorUtil.getColumnIndexOrThrow(_cursor, "smoke");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected");
          final int _cursorIndexOfEngaged = CursorUtil.getColumnIndexOrThrow(_cursor, "engaged");
          final int _cursorIndexOfWelcomed = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomed");
          final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
          final int _cursorIndexOfTotalRating = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRating");
          final int _cursorIndexOfRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "regNo");
          final int _cursorIndexOfDoctorType = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorType");
          final int _cursorIndexOfHospitalized = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalized");
          final int _cursorIndexOfHospitalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalUid");
          final int _cursorIndexOfHospitalName = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalName");
          final int _cursorIndexOfRegistrationStat = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationStat");
          final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
          final int _cursorIndexOfFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmToken");
          final User _result;
          // Only the first row is read; when the query finds none, the result is null rather than
          // an empty User.
          if(_cursor.moveToFirst()) {
            _result = new User();
            final String _tmpUid;
            // Each text column keeps SQL NULL as Java null through this isNull check before
            // getString is called.
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final String _tmpLastVisitId;
            if (_cursor.isNull(_cursorIndexOfLastVisitId)) {
              _tmpLastVisitId = null;
            } else {
              _tmpLastVisitId = _cursor.getString(_cursorIndexOfLastVisitId);
            }
            _result.setLastVisitId(_tmpLastVisitId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _result.setGender(_tmpGender);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmpPhone);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            _result.setPhotoUrl(_tmpPhotoUrl);
            // Holds the raw stored Long; Converter.fromTimestamp turns it back into a Date, the
            // reverse of dateToTimestamp in bind.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final java.util.Date _tmpCreatedAt = Converter.fromTimestamp(_tmp);
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _result.setPassword(_tmpPassword);
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            _result.setDateOfBirth(_tmpDateOfBirth);
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            _result.setDistrict(_tmpDistrict);
            final String _tmpBloodGroup;
            if (_cursor.isNull(_cursorIndexOfBloodGroup)) {
              _tmpBloodGroup = null;
            } else {
              _tmpBloodGroup = _cursor.getString(_cursorIndexOfBloodGroup);
            }
            _result.setBloodGroup(_tmpBloodGroup);
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _result.setHeight(_tmpHeight);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _result.setWeight(_tmpWeight);
            final String _tmpMedication;
            if (_cursor.isNull(_cursorIndexOfMedication)) {
              _tmpMedication = null;
            } else {
              _tmpMedication = _cursor.getString(_cursorIndexOfMedication);
            }
            _result.setMedication(_tmpMedication);
            final String _tmpSmoke;
            if (_cursor.isNull(_cursorIndexOfSmoke)) {
              _tmpSmoke = null;
            } else {
              _tmpSmoke = _cursor.getString(_cursorIndexOfSmoke);
            }
            _result.setSmoke(_tmpSmoke);
            final int _tmpPrice;
            // Numeric columns are read with getInt and no isNull branch, matching bind, which
            // always writes a value to them.
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            _result.setPrice(_tmpPrice);
            final boolean _tmpGuest;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGuest);
            // Any nonzero stored value reads back as true, not only the 1 that bind writes.
            _tmpGuest = _tmp_1 != 0;
            _result.setGuest(_tmpGuest);
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            _result.setActive(_tmpActive);
            final boolean _tmpOnline;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_3 != 0;
            _result.setOnline(_tmpOnline);
            final boolean _tmpRejected;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRejected);
            _tmpRejected = _tmp_4 != 0;
            _result.setRejected(_tmpRejected);
            final boolean _tmpEngaged;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEngaged);
            _tmpEngaged = _tmp_5 != 0;
            _result.setEngaged(_tmpEngaged);
            final boolean _tmpWelcomed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfWelcomed);
            _tmpWelcomed = _tmp_6 != 0;
            _result.setWelcomed(_tmpWelcomed);
            final int _tmpTotalCount;
            _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
            _result.setTotalCount(_tmpTotalCount);
            final int _tmpTotalRating;
            _tmpTotalRating = _cursor.getInt(_cursorIndexOfTotalRating);
            _result.setTotalRating(_tmpTotalRating);
            final String _tmpRegNo;
            if (_cursor.isNull(_cursorIndexOfRegNo)) {
              _tmpRegNo = null;
            } else {
              _tmpRegNo = _cursor.getString(_cursorIndexOfRegNo);
            }
            _result.setRegNo(_tmpRegNo);
            final String _tmpDoctorType;
            if (_cursor.isNull(_cursorIndexOfDoctorType)) {
              _tmpDoctorType = null;
            } else {
              _tmpDoctorType = _cursor.getString(_cursorIndexOfDoctorType);
            }
            _result.setDoctorType(_tmpDoctorType);
            // hospitalized is read the same way as the other flags, from column 28.
            final boolean _tmpHospitalized;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHospitalized);
            _tmpHospitalized = _tmp_7 != 0;
            _result.setHospitalized(_tmpHospitalized);
            final String _tmpHospitalUid;
            if (_cursor.isNull(_cursorIndexOfHospitalUid)) {
              _tmpHospitalUid = null;
            } else {
              _tmpHospitalUid = _cursor.getString(_cursorIndexOfHospitalUid);
            }
            _result.setHospitalUid(_tmpHospitalUid);
            final String _tmpHospitalName;
            if (_cursor.isNull(_cursorIndexOfHospitalName)) {
              _tmpHospitalName = null;
            } else {
              _tmpHospitalName = _cursor.getString(_cursorIndexOfHospitalName);
            }
            _result.setHospitalName(_tmpHospitalName);
            final int _tmpRegistrationStat;
            _tmpRegistrationStat = _cursor.getInt(_cursorIndexOfRegistrationStat);
            _result.setRegistrationStat(_tmpRegistrationStat);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOnlineTime)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfOnlineTime);
            }
            // Same reverse conversion as createdAt, giving the online time or null.
            final java.util.Date _tmpOnlineTime = Converter.fromTimestamp(_tmp_8);
            _result.setOnlineTime(_tmpOnlineTime);
            final String _tmpFcmToken;
            if (_cursor.isNull(_cursorIndexOfFcmToken)) {
              _tmpFcmToken = null;
            } else {
              _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
            }
            _result.setFcmToken(_tmpFcmToken);
          } else {
            // No row for this uid: observers receive null and must handle it.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      // Runs when the garbage collector reclaims this Callable and returns the query object to
      // Room's pool; it cannot be released earlier because every rerun of call() still binds and
      // runs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No converter classes are registered through Room here. Converter's static Date methods are
   * called directly instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
