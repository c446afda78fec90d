/*
 * Binds one row of a scholarship package's recipient list from a ScholarshipPackageServListItemVo
 * without per-user note handling: bindView sets the divider on every row, but fills badge, name,
 * time, amount and avatar only for rows strictly between the first and last adapter positions.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ScholarshipPackageServListItemVo;
import com.makeramen.roundedimageview.RoundedImageView;

@InjectLayout(R.layout.custom_scholarship_details_list_item)
public class ScholarshipDetailsZoneAdapter {

    @InjectAdapterClick
    @InjectView(id = R.id.scholarship_item_servIcon)
    RoundedImageView scholarshipItemServIcon;

    @InjectView(id = R.id.scholarship_item_servname)
    TextView scholarshipItemServName;

    @InjectView(id = R.id.scholarship_item_note_show)
    TextView scholarshipItemNoteShow;

    @InjectView(id = R.id.scholarship_item_note)
    TextView itemNote;

    @InjectView(id = R.id.scholarship_item_amount)
    TextView scholarshipItemItemAmount;

    @InjectView(id = R.id.scholarship_item_time)
    TextView scholarshipItemTime;

    @InjectView(id = R.id.scholarship_item_trophy_ll)
    LinearLayout scholarshipRelativeLayout;

    @InjectView(id = R.id.scholarship_details_list_item_line)
    RelativeLayout listItemLine;

    RelativeLayout.LayoutParams layoutParams = null;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ScholarshipPackageServListItemVo> adapter) {
        ScholarshipPackageServListItemVo vo = adapter.vo();

        // Subtracting 1 on both sides reduces to position equal to the list size: with 4 list
        // items the divider hides only at position 4.
        if (adapter.getList().size() - 1 == adapter.position - 1) {
            listItemLine.setVisibility(View.GONE);
        } else {
            listItemLine.setVisibility(View.VISIBLE);
        }

        // With 6 items positions 1 to 4 are filled; positions 0 and 5 keep whatever their views
        // held, apart from the divider set above.
        if (adapter.position != 0 && adapter.position != (adapter.getItemCount() - 1)) {
            if (vo.isLuckiest) {
                scholarshipRelativeLayout.setVisibility(View.VISIBLE);
            } else {
                scholarshipRelativeLayout.setVisibility(View.GONE);
            }
            // Note text and the note view are always hidden and the time always shown, whatever
            // vo.note holds.
            scholarshipItemNoteShow.setVisibility(View.GONE);
            scholarshipItemTime.setVisibility(View.VISIBLE);
            itemNote.setVisibility(View.GONE);

            scholarshipItemServName.setText(vo.servName);
            scholarshipItemTime.setText(DateUtil.formatDataScholarshipPackage(vo.createDatetime, "yyyy-MM-dd HH:mm:ss"));
            // The amount is the fee, a space and a fixed unit string, with no locale check.
            scholarshipItemItemAmount.setText(vo.fee + " " + "元");
            ImageLoader.loadHeader(vo.servIcon).into(scholarshipItemServIcon);
        }
    }
}
