package com.user.telocure;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.HeloDocRoomDatabase;

import clinic.ClinicServer;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

/**
 * Clears what outlives one test's Application in this JVM: the static view-model factory (it
 * keeps the first Application), the Room singleton, the Firestore and Realtime Database stand-ins' data, the default
 * locale, FileProvider's roots and the requests the clinic server stand-in recorded.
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
        FirebaseDatabase.getInstance().clear();
        // FileProvider keeps each authority's roots, i.e. an earlier test's cache folder
        Field fileRoots = FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((Map<?, ?>) fileRoots.get(null)).clear();
        Locale.setDefault(Locale.US);
        ClinicServer.start().clear();
    }
}
