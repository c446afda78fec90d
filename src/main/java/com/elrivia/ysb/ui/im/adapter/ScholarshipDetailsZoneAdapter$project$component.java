/*
 * Wires an inflated custom_scholarship_details_list_item row, the same layout the group adapter
 * uses, into a ScholarshipDetailsZoneAdapter: fillView finds eight views by id and stores each in
 * its field, getLayoutResId names the layout, and fillViewBundle and fillViewEvent add nothing.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ScholarshipDetailsZoneAdapter$project$component implements InjectLayoutConstraint<ScholarshipDetailsZoneAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(ScholarshipDetailsZoneAdapter o){
        // A new empty list on every call.
        return new ArrayList<>();
    }

    /**
     * The divider id goes to listItemLine here, whereas the group adapter's field for it is
     * scholarshipLine; itemNote and scholarshipRelativeLayout take the note and trophy ids, so
     * renaming a field or an id means editing this mapping.
     */
    @Override
    public void fillView(Object parentView, Object adapter, View view) {
        ((ScholarshipDetailsZoneAdapter)adapter).scholarshipItemServIcon = view.findViewById(R.id.scholarship_item_servIcon);
        ((ScholarshipDetailsZoneAdapter)adapter).scholarshipItemServName = view.findViewById(R.id.scholarship_item_servname);
        ((ScholarshipDetailsZoneAdapter)adapter).scholarshipItemNoteShow = view.findViewById(R.id.scholarship_item_note_show);
        ((ScholarshipDetailsZoneAdapter)adapter).itemNote = view.findViewById(R.id.scholarship_item_note);
        ((ScholarshipDetailsZoneAdapter)adapter).scholarshipItemItemAmount = view.findViewById(R.id.scholarship_item_amount);
        ((ScholarshipDetailsZoneAdapter)adapter).scholarshipItemTime = view.findViewById(R.id.scholarship_item_time);
        ((ScholarshipDetailsZoneAdapter)adapter).scholarshipRelativeLayout = view.findViewById(R.id.scholarship_item_trophy_ll);
        ((ScholarshipDetailsZoneAdapter)adapter).listItemLine = view.findViewById(R.id.scholarship_details_list_item_line);
    }

    @Override
    public void fillViewEvent(ScholarshipDetailsZoneAdapter adapter, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.custom_scholarship_details_list_item;
    }
}
