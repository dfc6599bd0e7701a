/*
 * Adapts a list of section titles and a parallel list of string arrays to an expandable list.
 * Group i shows groups[i] in a row_second layout, and its children are the strings in
 * children.get(i), each shown in a row_third layout. Every row is inflated anew on each call, and
 * convertView is never reused.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.user.telocure.R;

import java.util.List;

public class SectionListAdapter extends BaseExpandableListAdapter {

	public Context context;
	public String[] groups;
	public List<String[]> children;

	public SectionListAdapter(Context context, String[] groups, List<String[]> children) {
		this.context = context;
		// children must have at least as many arrays as groups has titles, or indexing by group
		// position fails.
		this.children = children;
		this.groups = groups;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns the child's string itself, the same value getChildView displays.
		return children.get(groupPosition)[childPosition];
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		View v = null;
		String text = children.get(groupPosition)[childPosition];

		LayoutInflater inf = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null parent and without reusing convertView, so every call creates a new
		// row.
		v = inf.inflate(R.layout.row_third, null);

		TextView t = (TextView) v
				.findViewById(R.id.rowThirdText);
		t.setText(text);

		return v;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// The count comes from the array length, so an empty array gives a section with no
		// children.
		return children.get(groupPosition).length;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups[groupPosition];
	}

	@Override
	public int getGroupCount() {
		return groups.length;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View v = null;
		String text = groups[groupPosition];
		LayoutInflater inf = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Group rows use a separate layout from the child rows so the two levels can look
		// different.
		v = inf.inflate(R.layout.row_second, null);

		TextView t = (TextView) v
				.findViewById(R.id.rowSecondText);
		t.setText(text.toString());
		return v;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
