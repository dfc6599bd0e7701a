/*
 * Copies each emitted user record into the UserCurrent holder and logs its string form through
 * Timber. A single shared instance serves every subscription.
 */
package dashboard.home.actions;

import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;

import androidx.lifecycle.Observer;

public final class UserObserver implements Observer {
    public static final UserObserver INSTANCE = new UserObserver();

    public UserObserver() {
    }

    @Override
    public final void onChanged(Object o) {
        User user = (User) o;
        UserCurrent.setUser(user);
        String string = user.toString();
        timber.log.Timber.d(string);
    }
}
