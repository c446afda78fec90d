/*
 * Binds one row of a scholarship package's recipient list from a ScholarshipPackageServListItemVo.
 * bindView leaves position 0 untouched, then toggles the trophy badge, picks between the note
 * text, the time and the clickable note view by whether the row is the logged-in user's, hides the
 * divider at one position, and fills name, formatted time, locale-dependent amount and avatar.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.text.TextUtils;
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
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ScholarshipPackageServListItemVo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Locale;

@InjectLayout(R.layout.custom_scholarship_details_list_item)
public class ScholarshipDetailsGroupAdapter {

    @InjectAdapterClick
    @InjectView(id = R.id.scholarship_item_servIcon)
    RoundedImageView scholarshipItemServIcon;

    @InjectView(id = R.id.scholarship_item_servname)
    TextView scholarshipItemServName;

    @InjectView(id = R.id.scholarship_item_note_show)
    TextView scholarshipItemNoteShow;

    /**
     * Apart from the avatar, the only click-marked view; bindView shows it solely on the logged-in
     * user's own row when that row has no note.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.scholarship_item_note)
    TextView itemNote;

    @InjectView(id = R.id.scholarship_item_amount)
    TextView scholarshipItemItemAmount;

    @InjectView(id = R.id.scholarship_item_time)
    TextView scholarshipItemTime;

    @InjectView(id = R.id.scholarship_item_trophy_ll)
    LinearLayout scholarshipRelativeLayout;

    @InjectView(id = R.id.scholarship_details_list_item_line)
    RelativeLayout scholarshipLine;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ScholarshipPackageServListItemVo> adapter) {

        ScholarshipPackageServListItemVo vo = adapter.vo();
        //去掉第一条列表
        if (adapter.position != 0) {

            if (vo.isLuckiest) {
                scholarshipRelativeLayout.setVisibility(View.VISIBLE);
            } else {
                scholarshipRelativeLayout.setVisibility(View.GONE);
            }

            // servId must be non-null because equals is called on it; it is compared with the
            // logged-in user's servId from ServShareData.
            if (vo.servId.equals(ServShareData.loginInfoVo().servId)) {
                // Own row without a note hides note text and time and shows itemNote; with a note
                // it shows note text and time and hides itemNote.
                if (TextUtils.isEmpty(vo.note)) {
                    scholarshipItemNoteShow.setVisibility(View.GONE);
                    scholarshipItemTime.setVisibility(View.GONE);
                    itemNote.setVisibility(View.VISIBLE);
                } else {
                    scholarshipItemTime.setVisibility(View.VISIBLE);
                    scholarshipItemNoteShow.setText(vo.note);
                    scholarshipItemNoteShow.setVisibility(View.VISIBLE);
                    itemNote.setVisibility(View.GONE);
                }
            } else {
                // Other users' rows always show the time and never itemNote; the note text appears
                // only when it is non-empty.
                if (TextUtils.isEmpty(vo.note)) {
                    scholarshipItemNoteShow.setVisibility(View.GONE);
                    scholarshipItemTime.setVisibility(View.VISIBLE);
                    itemNote.setVisibility(View.GONE);
                } else {
                    scholarshipItemNoteShow.setText(vo.note);
                    scholarshipItemTime.setVisibility(View.VISIBLE);
                    scholarshipItemNoteShow.setVisibility(View.VISIBLE);
                    itemNote.setVisibility(View.GONE);
                }
            }

            // Compares position with the list size, not size minus 1: with 3 list items the
            // divider hides only at position 3 and shows at positions 1 and 2.
            if (adapter.position == adapter.getList().size()) {
                scholarshipLine.setVisibility(View.GONE);
            } else {
                scholarshipLine.setVisibility(View.VISIBLE);
            }

            scholarshipItemServName.setText(vo.servName);
            // 时间转换
            scholarshipItemTime.setText(DateUtil.formatDataScholarshipPackage(vo.createDatetime, "yyyy-MM-dd HH:mm:ss"));
            //"1.00 元";
            if (Locale.getDefault().getLanguage().startsWith("zh")) {
                // Chinese locales put the fee, a space and the localized unit string; every other
                // locale formats the fee into str_rmb_two in the else branch.
                scholarshipItemItemAmount.setText(vo.fee + " " + ResourcesUtil.getString(R.string.str_scholarship_dollar));
            } else {
                scholarshipItemItemAmount.setText(ResourcesUtil.getString(R.string.str_rmb_two, vo.fee));
            }

            //headiamge
            ImageLoader.loadHeader(vo.servIcon).into(scholarshipItemServIcon);
        }
    }
}
