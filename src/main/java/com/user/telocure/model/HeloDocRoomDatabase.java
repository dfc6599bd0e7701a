/*
 * Room database exposing a TreatmentDao and a UserDao, shared as one process-wide instance through
 * getDatabase. A static pool of four threads is offered for database work off the main thread.
 */
package com.user.telocure.model;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.user.telocure.model.dao.TreatmentDao;
import com.user.telocure.model.dao.UserDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class HeloDocRoomDatabase extends RoomDatabase {
    public abstract TreatmentDao treatmentDao();

    public abstract UserDao userDao();

    private static final int NUMBER_OF_THREADS = 4;
    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    private static volatile HeloDocRoomDatabase INSTANCE;

    /**
     * Double-checked locking: the volatile INSTANCE lets the unlocked first check see a fully
     * built database, and the second check inside the lock stops two threads from each building
     * one. The application context is used so the singleton never holds an Activity.
     */
    public static HeloDocRoomDatabase getDatabase(Context context) {
        if(INSTANCE == null) {
            synchronized (HeloDocRoomDatabase.class) {
                if (INSTANCE==null)
                {
                    RoomDatabase.Builder<HeloDocRoomDatabase> builder
                            = Room.databaseBuilder(context.getApplicationContext(), HeloDocRoomDatabase.class, "helodoc_room_database");
                    // On a schema version change with no migration supplied, Room drops and
                    // recreates the tables, so stored rows are lost.
                    INSTANCE = builder.fallbackToDestructiveMigration().build();
                }
            }
        }
        return INSTANCE;
    }
}
