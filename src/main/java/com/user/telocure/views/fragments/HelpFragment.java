/*
 * Builds a three-group help screen from string resources and shows it in an ExpandableListView,
 * with a back arrow in its toolbar. onCreateView loads the group titles, a subtitle array for each
 * group and one-line detail arrays, then pairs each subtitle with its detail in a per-group
 * LinkedHashMap. The titles array, subtitleLists and detailMaps are filled in the same order, so
 * index 0, 1 and 2 of each refer to the same group. All three are handed to ExpandableMenuAdapter
 * together. Group expansion is reported to ExclusiveGroupExpandListener, which is given this
 * fragment.
 */
package com.user.telocure.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.user.telocure.R;

import app.ui.adapter.ExpandableMenuAdapter;
import app.appointment.ui.ExclusiveGroupExpandListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Help screen with expandable topics
 */
public class HelpFragment extends Fragment {

    /**
     * The three group headings, matched by index with subtitleLists and detailMaps.
     */
    public String[] titles;
    /**
     * The second array holds 21 subtitles, the six help_subtitle_2 strings followed by
     * help_subtitle_3_2 to 3_16, while the third holds only help_subtitle_3_1.
     */
    public String[] firstSubtitles, secondSubtitles, thirdSubtitles;
    /**
     * Each array wraps a single string resource; the thirdDetails2 to 16 arrays are attached to
     * the second group, not the third.
     */
    public String[] firstDetails, secondDetails1, secondDetails2, secondDetails3, secondDetails4,
            secondDetails5, secondDetails6, thirdDetails1, thirdDetails2, thirdDetails3,
            thirdDetails4, thirdDetails5, thirdDetails6, thirdDetails7, thirdDetails8, thirdDetails9, thirdDetails10, thirdDetails11, thirdDetails12, thirdDetails13, thirdDetails14, thirdDetails15, thirdDetails16;

    /**
     * LinkedHashMap keeps insertion order, so topics appear in the order they are put below; two
     * subtitles with identical text would share one key, and the later put would replace the
     * earlier detail.
     */
    public LinkedHashMap<String, String[]> firstGroupDetails = new LinkedHashMap<>(), secondGroupDetails = new LinkedHashMap<>(), thirdGroupDetails = new LinkedHashMap<>();
    /**
     * One entry per group, holding that group's subtitle array.
     */
    public List<String[]> subtitleLists = new ArrayList<>();
    /**
     * One entry per group, holding that group's subtitle-to-detail map.
     */
    public List<LinkedHashMap<String, String[]>> detailMaps = new ArrayList<>();
    public ExpandableListView helpList;

    public HelpFragment() {
        // Required empty public constructor
    }

    // When Fragment is Created
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.help, null);

        // Title
        titles = new String[]{
                getResources().getString(R.string.help_title_1),
                getResources().getString(R.string.help_title_2),
                getResources().getString(R.string.help_title_3)};

        //Heading
        firstSubtitles = new String[]{getResources().getString(R.string.help_subtitle_1_1)};
        // Entries 6 to 20 use the help_subtitle_3 resources, so those topics show under the second
        // title rather than the third.
        secondSubtitles = new String[]{
                getResources().getString(R.string.help_subtitle_2_1),
                getResources().getString(R.string.help_subtitle_2_2),
                getResources().getString(R.string.help_subtitle_2_3),
                getResources().getString(R.string.help_subtitle_2_4),
                getResources().getString(R.string.help_subtitle_2_5),
                getResources().getString(R.string.help_subtitle_2_6),
                getResources().getString(R.string.help_subtitle_3_2),
                getResources().getString(R.string.help_subtitle_3_3),
                getResources().getString(R.string.help_subtitle_3_4),
                getResources().getString(R.string.help_subtitle_3_5),
                getResources().getString(R.string.help_subtitle_3_6),
                getResources().getString(R.string.help_subtitle_3_7),
                getResources().getString(R.string.help_subtitle_3_8),
                getResources().getString(R.string.help_subtitle_3_9),
                getResources().getString(R.string.help_subtitle_3_10),
                getResources().getString(R.string.help_subtitle_3_11),
                getResources().getString(R.string.help_subtitle_3_12),
                getResources().getString(R.string.help_subtitle_3_13),
                getResources().getString(R.string.help_subtitle_3_14),
                getResources().getString(R.string.help_subtitle_3_15),
                getResources().getString(R.string.help_subtitle_3_16)};
        thirdSubtitles = new String[]{getResources().getString(R.string.help_subtitle_3_1)};

        // Details
        firstDetails = new String[]{getResources().getString(R.string.help_details_1_1)};
        secondDetails1 = new String[]{getResources().getString(R.string.help_details_2_1)};
        secondDetails2 = new String[]{getResources().getString(R.string.help_details_2_2)};
        secondDetails3 = new String[]{getResources().getString(R.string.help_details_2_3)};
        secondDetails4 = new String[]{getResources().getString(R.string.help_details_2_4)};
        secondDetails5 = new String[]{getResources().getString(R.string.help_details_2_5)};
        secondDetails6 = new String[]{getResources().getString(R.string.help_details_2_6)};
        thirdDetails2 = new String[]{getResources().getString(R.string.help_details_3_2)};
        thirdDetails3 = new String[]{getResources().getString(R.string.help_details_3_3)};
        thirdDetails4 = new String[]{getResources().getString(R.string.help_details_3_4)};
        thirdDetails5 = new String[]{getResources().getString(R.string.help_details_3_5)};
        thirdDetails6 = new String[]{getResources().getString(R.string.help_details_3_6)};
        thirdDetails7 = new String[]{getResources().getString(R.string.help_details_3_7)};
        thirdDetails8 = new String[]{getResources().getString(R.string.help_details_3_8)};
        thirdDetails9 = new String[]{getResources().getString(R.string.help_details_3_9)};
        thirdDetails10 = new String[]{getResources().getString(R.string.help_details_3_10)};
        thirdDetails11 = new String[]{getResources().getString(R.string.help_details_3_11)};
        thirdDetails12 = new String[]{getResources().getString(R.string.help_details_3_12)};
        thirdDetails13 = new String[]{getResources().getString(R.string.help_details_3_13)};
        thirdDetails14 = new String[]{getResources().getString(R.string.help_details_3_14)};
        thirdDetails15 = new String[]{getResources().getString(R.string.help_details_3_15)};
        thirdDetails16 = new String[]{getResources().getString(R.string.help_details_3_16)};
        // Loaded last, but it is the detail for the third group's only topic.
        thirdDetails1 = new String[]{getResources().getString(R.string.help_details_3_1)};

        // Toolbar
        Toolbar toolbar = view.findViewById(R.id.toolbar_help);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the activity's back handling, so leaving this screen does whatever
                // the host does on back.
                getActivity().onBackPressed();
            }
        });

        // group name of expandable listview
        subtitleLists.add(firstSubtitles);
        subtitleLists.add(secondSubtitles);
        subtitleLists.add(thirdSubtitles);

        // Details of group
        firstGroupDetails.put(firstSubtitles[0], firstDetails);
        // Each subtitle index is paired with the detail of the same topic; from index 6 on,
        // subtitle_3_n goes with thirdDetails n, for example secondSubtitles[6] holds
        // help_subtitle_3_2 and is mapped to thirdDetails2.
        secondGroupDetails.put(secondSubtitles[0], secondDetails1);
        secondGroupDetails.put(secondSubtitles[1], secondDetails2);
        secondGroupDetails.put(secondSubtitles[2], secondDetails3);
        secondGroupDetails.put(secondSubtitles[3], secondDetails4);
        secondGroupDetails.put(secondSubtitles[4], secondDetails5);
        secondGroupDetails.put(secondSubtitles[5], secondDetails6);
        secondGroupDetails.put(secondSubtitles[6], thirdDetails2);
        secondGroupDetails.put(secondSubtitles[7], thirdDetails3);
        secondGroupDetails.put(secondSubtitles[8], thirdDetails4);
        secondGroupDetails.put(secondSubtitles[9], thirdDetails5);
        secondGroupDetails.put(secondSubtitles[10], thirdDetails6);
        secondGroupDetails.put(secondSubtitles[11], thirdDetails7);
        secondGroupDetails.put(secondSubtitles[12], thirdDetails8);
        secondGroupDetails.put(secondSubtitles[13], thirdDetails9);
        secondGroupDetails.put(secondSubtitles[14], thirdDetails10);
        secondGroupDetails.put(secondSubtitles[15], thirdDetails11);
        secondGroupDetails.put(secondSubtitles[16], thirdDetails12);
        secondGroupDetails.put(secondSubtitles[17], thirdDetails13);
        secondGroupDetails.put(secondSubtitles[18], thirdDetails14);
        secondGroupDetails.put(secondSubtitles[19], thirdDetails15);
        secondGroupDetails.put(secondSubtitles[20], thirdDetails16);
        // The third group maps its single subtitle to thirdDetails1.
        thirdGroupDetails.put(thirdSubtitles[0], thirdDetails1);

        // items of expandableListView
        detailMaps.add(firstGroupDetails);
        detailMaps.add(secondGroupDetails);
        detailMaps.add(thirdGroupDetails);

        // Expandable List View
        helpList = view.findViewById(R.id.expandible_listview);
        // getActivity() supplies the adapter's context; it is non-null here because onCreateView
        // runs while the fragment is attached.
        ExpandableMenuAdapter expandableMenuAdapter = new ExpandableMenuAdapter(getActivity(), titles, subtitleLists, detailMaps);
        helpList.setAdapter(expandableMenuAdapter);
        // Registered after setAdapter; the listener receives this fragment, whose public helpList
        // field is set just above.
        helpList.setOnGroupExpandListener(new ExclusiveGroupExpandListener(this));

        return view;
    }
}
