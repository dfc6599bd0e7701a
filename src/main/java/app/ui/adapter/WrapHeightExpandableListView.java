package app.ui.adapter;

import android.content.Context;
import android.widget.ExpandableListView;

/**
 * An expandable list sized to show every row, for use inside another list's row.
 */
public class WrapHeightExpandableListView extends ExpandableListView {

	public WrapHeightExpandableListView(Context context) {
		super(context);
	}

	// Measure with a very large AT_MOST height so all rows are laid out
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 999999 fits within MeasureSpec's size bits. A smaller or UNSPECIFIED height would
		// measure only part of the rows of a nested list.
		int expandSpec = MeasureSpec.makeMeasureSpec(999999,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
