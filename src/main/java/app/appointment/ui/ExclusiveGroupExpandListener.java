/*
 * Collapses the previously expanded help group whenever a different group expands, and remembers
 * the newly expanded one in expandedGroup.
 */
package app.appointment.ui;

import android.widget.ExpandableListView;

import com.user.telocure.views.fragments.HelpFragment;

// Keeps only one group of the help list expanded at a time
public class ExclusiveGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    public int expandedGroup;
    public final HelpFragment fragment;

    public ExclusiveGroupExpandListener(HelpFragment fragment) {
        this.fragment = fragment;
        // -1 marks that no group has been expanded yet.
        expandedGroup = -1;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // If the same group expands again, the collapse is skipped so the group is not closed
        // right after opening.
        if (groupPosition != expandedGroup) {
            fragment.helpList.collapseGroup(expandedGroup);
        }
        expandedGroup = groupPosition;
    }
}
