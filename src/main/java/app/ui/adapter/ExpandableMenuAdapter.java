/*
 * Builds a two-level menu in which each top-level row, labelled from groups, expands into a nested
 * expandable list. Each top-level group reports exactly one child, and that child is a fresh
 * WrapHeightExpandableListView backed by a SectionListAdapter. Its section titles come from
 * children and its section items from childMaps, both at the same group index. The nested list
 * lets only one of its sections stay expanded at a time. No views are recycled: each call inflates
 * or builds a new one.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.user.telocure.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class ExpandableMenuAdapter extends BaseExpandableListAdapter {

	public Context context;
	public String[] groups;
	public List<String[]> children;
	public List<LinkedHashMap<String, String[]>> childMaps;

	public ExpandableMenuAdapter(Context context, String[] groups,
			List<String[]> children, List<LinkedHashMap<String, String[]>> childMaps) {
		this.context = context;
		this.groups = groups;
		this.children = children;
		this.childMaps = childMaps;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns the position rather than the stored data, so callers of getChild get an Integer,
		// not a string.
		return childPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		final WrapHeightExpandableListView listViewHolder = new WrapHeightExpandableListView(
				context);
		// These strings become the nested list's section titles, so their count must match the
		// number of entries in childMaps at this index.
		final String[] values = this.children.get(groupPosition);

		List<String[]> _children = new ArrayList<String[]>();

		// Only the values are kept, in the LinkedHashMap's insertion order, and the keys are
		// dropped; section i of the nested list shows the i-th inserted array.
		HashMap<String, String[]> childItem = childMaps.get(groupPosition);
		Iterator<String> iterator = childItem.keySet().iterator();
		String key = null;
		while (iterator.hasNext()) {
			key = iterator.next();
			_children.add(childItem.get(key));
		}

		SectionListAdapter adapter = new SectionListAdapter(context, values,
				_children);
		listViewHolder.setAdapter(adapter);
		listViewHolder.setGroupIndicator(null);
		// Keep only one nested group expanded at a time
		listViewHolder
				.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
					// Each nested list gets its own listener, so lastExpanded tracks only that
					// list's state.
					int lastExpanded = -1;

					@Override
					public void onGroupExpand(int groupPosition) {
						if (groupPosition != lastExpanded) {
							listViewHolder.collapseGroup(lastExpanded);
						}
						lastExpanded = groupPosition;
					}
				});

		return listViewHolder;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// The single child is the whole nested list built in getChildView.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupPosition;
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
		// Inflated with a null parent and without reusing convertView, so every call builds a new
		// row.
		v = inf.inflate(R.layout.row_first, null);

		TextView t = (TextView) v
				.findViewById(R.id.rowParentText);
		t.setText(text);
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
