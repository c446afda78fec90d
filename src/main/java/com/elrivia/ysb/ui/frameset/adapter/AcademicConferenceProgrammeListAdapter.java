/*
 * Shows one day of a conference programme as a week label and a date label, and colours both to
 * mark whether that day is selected. The companion component's fillView sets the three view fields
 * before bindView runs. bindView then takes the row's item from the RecyclerViewAdapter and writes
 * the text and colours. The root row is flagged for click handling.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceProgrammeListVo;

@InjectLayout(R.layout.item_academic_conference_programme_list)
public class AcademicConferenceProgrammeListAdapter{

    @InjectAdapterClick
    @InjectView(id = R.id.rl_programme_item_root)
    public RelativeLayout rl_programme_item_root;
    @InjectView(id = R.id.tv_date)
    public TextView tv_date;
    @InjectView(id = R.id.tv_week)
    public TextView tv_week;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AcademicConferenceProgrammeListVo> adapter){
        AcademicConferenceProgrammeListVo vo = adapter.vo();
        // With a null item nothing is written, so the labels keep whatever they last showed.
        if(vo != null){
            tv_week.setText(vo.programmeWeekDesc);
            tv_date.setText(vo.programmeDateDesc);

            // Colours are set in both branches on every bind, so a row that was selected earlier
            // does not keep the selected colour. Unselected days give the week and date labels
            // different colours.
            if(vo.isSelected()) {
                tv_week.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_007AFF));
                tv_date.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_007AFF));
            }else {
                tv_week.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_b2b2b2_new));
                tv_date.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_666666));
            }
        }
    }

}
