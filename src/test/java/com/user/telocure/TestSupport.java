package com.user.telocure;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.HeloDocRoomDatabase;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * Clears what outlives one test's Application in this JVM: the static view-model factory (it
 * keeps the first Application), the Room singleton, the Firestore stand-in's data and the default
 * locale.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static void freshApp() throws Exception {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Field database = HeloDocRoomDatabase.class.getDeclaredField("INSTANCE");
        database.setAccessible(true);
        database.set(null, null);
        FirebaseFirestore.getInstance().clearPersistence();
        Locale.setDefault(Locale.US);
    }
}
