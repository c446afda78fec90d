/*
 * Wires an inflated custom_scholarship_details_list_item row into a
 * ScholarshipDetailsGroupAdapter: fillView finds each of its eight views by id and stores it in
 * the adapter field, getLayoutResId names the layout, and fillViewBundle and fillViewEvent add
 * nothing.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ScholarshipDetailsGroupAdapter$project$component implements InjectLayoutConstraint<ScholarshipDetailsGroupAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(ScholarshipDetailsGroupAdapter o){
        return new ArrayList<>();
    }

    /**
     * Field names do not all follow the ids: itemNote takes scholarship_item_note,
     * scholarshipRelativeLayout takes scholarship_item_trophy_ll and scholarshipLine takes
     * scholarship_details_list_item_line, so renaming either side means editing this mapping too.
     */
    @Override
    public void fillView(Object parentView, Object adapter, View view) {
        ((ScholarshipDetailsGroupAdapter)adapter).scholarshipItemServIcon = view.findViewById(R.id.scholarship_item_servIcon);
        ((ScholarshipDetailsGroupAdapter)adapter).scholarshipItemServName = view.findViewById(R.id.scholarship_item_servname);
        ((ScholarshipDetailsGroupAdapter)adapter).scholarshipItemNoteShow = view.findViewById(R.id.scholarship_item_note_show);
        ((ScholarshipDetailsGroupAdapter)adapter).itemNote = view.findViewById(R.id.scholarship_item_note);
        ((ScholarshipDetailsGroupAdapter)adapter).scholarshipItemItemAmount = view.findViewById(R.id.scholarship_item_amount);
        ((ScholarshipDetailsGroupAdapter)adapter).scholarshipItemTime = view.findViewById(R.id.scholarship_item_time);
        ((ScholarshipDetailsGroupAdapter)adapter).scholarshipRelativeLayout = view.findViewById(R.id.scholarship_item_trophy_ll);
        ((ScholarshipDetailsGroupAdapter)adapter).scholarshipLine = view.findViewById(R.id.scholarship_details_list_item_line);
    }

    @Override
    public void fillViewEvent(ScholarshipDetailsGroupAdapter adapter, View view) {

    }

    @Override
    public int getLayoutResId() {
        // ScholarshipDetailsZoneAdapter inflates this same layout.
        return R.layout.custom_scholarship_details_list_item;
    }
}
