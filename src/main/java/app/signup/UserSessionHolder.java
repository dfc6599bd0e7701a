/*
 * Resolves the user id for the session and ties it to the shared current user. The id comes from
 * SessionManager or, when none is stored, from a newly generated Firestore document reference in
 * the "user" collection, with no document written. The id is then saved back and set on
 * UserCurrent's instance.
 */
package app.signup;

import android.content.Context;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

public class UserSessionHolder  {
    public String uid;
    public FirebaseFirestore firestore;
    public User currentUser;

    public UserSessionHolder(Context context) {
        this.firestore = FirebaseFirestore.getInstance();
        this.currentUser = UserCurrent.getInstance();
        this.uid = SessionManager.getUID(context);
        L.i("UID " + this.uid);
        if (this.uid == null) {
            DocumentReference reference = this.firestore.collection("user").document();
            L.i("Created random document id: " + reference.getId());
            this.uid = reference.getId();
        }

        // Runs even for a stored id, so SessionManager ends up holding the id in use.
        SessionManager.setUID(context, this.uid);
        this.currentUser.setUid(this.uid);
    }
}
