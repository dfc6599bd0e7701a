/*
 * Listens to a Realtime Database value that holds the online user count and copies it into the
 * MapFragment's userCount. The count falls back to 0 when the value is absent or not an integer. A
 * good read also sets isRequesting and, while a search is running, recomputes the surge from
 * userCount and the fragment's doctorCount.
 */
package app.appointment.ui;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.user.telocure.model.util.helper.L;

public class OnlineUsersListener implements ValueEventListener {

    public final MapFragment owner;

    public OnlineUsersListener(MapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

        if (snapshot.exists()) {
            try {
                // The value is parsed through its string form. A stored 12 becomes "12" and then
                // 12, while 12.5 becomes "12.5", throws NumberFormatException and resets the count
                // to 0.
                this.owner.userCount = Integer.parseInt(snapshot.getValue().toString());
                L.i("Online users : " + this.owner.userCount);
                owner.isRequesting = true;
                if (owner.isSearching) {
                    MapFragment.updateSurge(owner, owner.userCount, owner.doctorCount);
                }

            } catch (NumberFormatException e) {
                // On this fallback path isRequesting is left as it was and the surge is not
                // recomputed.
                this.owner.userCount = 0;
                L.i("Online users : " + this.owner.userCount);
                e.printStackTrace();
            }
        } else {
            this.owner.userCount = 0;
            L.i("No dataSnap Shot : Online users : " + this.owner.userCount);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
