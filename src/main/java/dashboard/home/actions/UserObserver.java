package dashboard.home.actions;

import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;

import d.t.Observer;

public final class UserObserver implements Observer {
    /**
     * Holds no state, so one instance serves every view model.
     */
    public static final UserObserver INSTANCE = new UserObserver();

    public UserObserver() {
    }

    @Override
    public final void onChanged(Object o) {
        // The value must be a non-null User, or toString throws.
        User user = (User) o;
        UserCurrent.setUser(user);
        String string = user.toString();
        q.a.a.a_4.d(string, new Object[0]);
    }
}
