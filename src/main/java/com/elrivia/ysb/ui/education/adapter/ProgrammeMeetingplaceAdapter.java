/*
 * Binds one row of a meeting programme. The row shows a date and title line, an icon chosen by
 * item type, and up to two nested vertical lists, one of characters and one of programs. Their
 * divider lines depend on which lists have entries. Every view is set explicitly on each bind,
 * visible or gone, so a row view bound again for another item keeps none of the earlier item's
 * state.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.MeetingplaceItemVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

@InjectLayout(R.layout.item_programme_meetingplace)
public class ProgrammeMeetingplaceAdapter {

    @InjectView(id = R.id.iv_item_icon)
    public ImageView iv_item_icon;
    @InjectView(id = R.id.tv_item_message)
    public TextView tv_item_message;
    @InjectView(id = R.id.view_line_one)
    public View view_line_one;
    @InjectView(id = R.id.rv_character)
    public RecyclerView rv_character;
    @InjectView(id = R.id.view_line_two)
    public View view_line_two;
    @InjectView(id = R.id.rv_program)
    public RecyclerView rv_program;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<MeetingplaceItemVo> recyclerViewAdapter) {
        MeetingplaceItemVo vo = recyclerViewAdapter.vo();
        // The date and title are joined with two spaces, so "09:00" and "Opening" give "09:00
        // Opening". The switch below throws a NullPointerException if the item type is null.
        tv_item_message.setText(vo.getMeetingplaceItemDateDesc() + "  " + vo.getMeetingplaceItemTitle());
        // Type codes: S sign-in, M meeting place, T tea break, L and D both dining. Any other type
        // shows no icon.
        switch (vo.getMeetingplaceItemType()) {
            case "S"://签到
                iv_item_icon.setImageResource(R.drawable.ic_sign_in);
                break;
            case "M"://会场
                iv_item_icon.setImageResource(R.drawable.ic_meeting_place_orange);
                break;
            case "T"://休息
                iv_item_icon.setImageResource(R.drawable.ic_tea_break);
                break;
            case "L"://宴会
            case "D"://宴会
                iv_item_icon.setImageResource(R.drawable.ic_dining);
                break;
            default://其他
                // The icon is cleared rather than left as is, so an unknown type never shows the
                // icon of the item bound before.
                iv_item_icon.setImageDrawable(null);
                break;
        }
        // The first divider shows when either list has at least one entry. A null list counts the
        // same as an empty one.
        if ((vo.getCharacterArr() != null && vo.getCharacterArr().size() > 0) || (vo.getProgramArr() != null && vo.getProgramArr().size() > 0)) {
            view_line_one.setVisibility(View.VISIBLE);
        }else {
            view_line_one.setVisibility(View.GONE);
        }
        // The second divider shows only when both lists have entries, because it separates the
        // character list from the program list.
        if ((vo.getCharacterArr() != null && vo.getCharacterArr().size() > 0) && (vo.getProgramArr() != null && vo.getProgramArr().size() > 0)) {
            view_line_two.setVisibility(View.VISIBLE);
        }else {
            view_line_two.setVisibility(View.GONE);
        }
        if (vo.getCharacterArr() != null && vo.getCharacterArr().size() > 0) {
            // Each nested list gives up focus and nested scrolling, so the inner list does not
            // take focus or scroll on its own inside the outer row.
            rv_character.setFocusable(false);
            rv_character.setFocusableInTouchMode(false);
            rv_character.setNestedScrollingEnabled(false);
            rv_character.setVisibility(View.VISIBLE);
            // vertical receives the adapter class and the list of entries. The same call is made
            // for the program list with MeetingplaceProgramAdapter.
            recyclerLayoutViewOper.vertical(rv_character, MeetingplaceCharacterAdapter.class, vo.getCharacterArr());
        }else {
            rv_character.setVisibility(View.GONE);
        }
        if (vo.getProgramArr() != null && vo.getProgramArr().size() > 0) {
            rv_program.setFocusable(false);
            rv_program.setFocusableInTouchMode(false);
            rv_program.setNestedScrollingEnabled(false);
            rv_program.setVisibility(View.VISIBLE);
            recyclerLayoutViewOper.vertical(rv_program, MeetingplaceProgramAdapter.class, vo.getProgramArr());
        }else {
            rv_program.setVisibility(View.GONE);
        }
    }
}
