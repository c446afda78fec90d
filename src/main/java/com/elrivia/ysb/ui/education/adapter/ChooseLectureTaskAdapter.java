package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.EduLectureTaskUseVo;

/**
 * Binds one EduLectureTaskUseVo per row of a lecture task picker. It shows title, fee and a
 * pluralised day count, and marks the row selected when its id matches the one held in the shared
 * State. Only the item root is click-marked.
 */
@InjectLayout(R.layout.item_choose_lecture_task)
public class ChooseLectureTaskAdapter {
    @InjectView(id = R.id.lineView)
    View lineView;
    @InjectView(id = R.id.itemLL)
    @InjectAdapterClick
    View itemLL;
    @InjectView(id = R.id.titleTv)
    TextView titleTv;
    @InjectView(id = R.id.priceTv)
    TextView priceTv;
    @InjectView(id = R.id.dayTv)
    TextView dayTv;

    /**
     * bindView reads state.data on every bind, so this field must be set before the first bind.
     */
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduLectureTaskUseVo> adapter) {
        // Only the first row shows the line view.
        lineView.setVisibility(adapter.position == 0 ? View.VISIBLE : View.GONE);
        titleTv.setText(adapter.vo().lectureTaskTitle);
        priceTv.setText("¥" + adapter.vo().fee);
        // Integer.parseInt throws NumberFormatException when day is null or not a whole number.
        int day = Integer.parseInt(adapter.vo().day);
        // The quantity passed is 1 when day is 0, so zero takes the same plural form as one while
        // the formatted number still reads 0; for day 3, both quantity and argument are 3.
        String timeStr = ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_choose_invite_edu_time, day == 0 ? 1 : day, day);
        dayTv.setText(timeStr);
        // Selection is cleared first so a rebound row does not stay selected from an earlier item.
        itemLL.setSelected(false);
        // The key check comes first; a null getLectureTaskId() would still throw here once the key
        // exists.
        if (state.data.containsKey("lectureTaskId") && adapter.vo().getLectureTaskId().equals((String) state.data.get("lectureTaskId"))) {
            itemLL.setSelected(true);
        }
    }

}
