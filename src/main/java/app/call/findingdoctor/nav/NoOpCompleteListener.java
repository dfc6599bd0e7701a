/*
 * A shared completion listener that does nothing. The single INSTANCE can be attached wherever a
 * task's result is meant to be ignored.
 */
package app.call.findingdoctor.nav;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NoOpCompleteListener implements OnCompleteListener {
   public static final NoOpCompleteListener INSTANCE = new NoOpCompleteListener();

   @Override
   public final void onComplete(@NonNull Task task) {
   }
}
