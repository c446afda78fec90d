/*
 * Binds one programme row for a meeting place: the date, a title with the search keyword marked
 * through SearchUtilsViewOper.gainGreenStr, and, when the row has linked people, a PraiseTextView
 * of their names. Tapping a name outside ProgrammeSearchActivity posts the conference id and the
 * name and opens that activity. The divider is hidden on the last row. The view fields are filled
 * by the companion component before bindView runs.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.MeetingplaceProgramVo;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.ui.frameset.activity.search.ProgrammeSearchActivity;
import com.elrivia.ysb.view.PraiseTextView;

import java.util.ArrayList;
import java.util.List;

/*
会议场所会议日程
 */
@InjectLayout(R.layout.item_meetingplace_program)
public class MeetingplaceProgramAdapter {
    @InjectView(id = R.id.tv_program_date)
    public TextView tv_program_date;
    @InjectView(id = R.id.tv_program_title)
    public TextView tv_program_title;
    @InjectView(id = R.id.tv_program_serv)
    public PraiseTextView tv_program_serv;
    @InjectView(id = R.id.view_program_line)
    public View view_program_line;

    State state;
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<MeetingplaceProgramVo> adapter) {

        MeetingplaceProgramVo meetingplaceProgramVo = adapter.vo();
        // A missing keyword yields null, which is passed both to gainGreenStr and to setData.
        String keyword = (String) state.data.get("keyword");
        tv_program_date.setText(meetingplaceProgramVo.getProgramDatetime());
        tv_program_title.setText(SearchUtilsViewOper.gainGreenStr(meetingplaceProgramVo.getProgramTitle(),keyword));
        // A null list and an empty list both hide the names view. Visibility is set in both
        // branches because a recycled row may carry the state of an earlier one.
        if (meetingplaceProgramVo.getServInfoArr() != null && meetingplaceProgramVo.getServInfoArr().size() > 0) {
            tv_program_serv.setVisibility(View.VISIBLE);
            List<PraiseTextView.PraiseInfo> lists = new ArrayList<>();
            for (int i = 0; i < meetingplaceProgramVo.getServInfoArr().size(); i++) {
                // Each entry is cast to ServInfoVo and turned into a PraiseInfo from its id, name
                // and relation type, keeping the list order.
                ServInfoVo servInfoVo = (ServInfoVo) meetingplaceProgramVo.getServInfoArr().get(i);
                lists.add(new PraiseTextView.PraiseInfo(servInfoVo.getServId(), servInfoVo.getServName(), servInfoVo.getRelationType()));
            }
            tv_program_serv.setNameTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_546a96));
            tv_program_serv.setMiddleStr("  ");
            // While the current activity is ProgrammeSearchActivity, no click listener is set
            // here.
            if (!ContextHandler.currentActivity().getClass().equals(ProgrammeSearchActivity.class)) {
                tv_program_serv.setonPraiseListener(new PraiseTextView.onPraiseClickListener() {
                    @Override
                    public void onClick(int position, PraiseTextView.PraiseInfo info) {
                        // The conference id comes from the incoming data and the tapped name
                        // becomes the keyword for the search screen.
                        state.post.put("academicConferenceId",state.data.get("academicConferenceId"));
                        state.post.put("keyword",info.getName());
                        ContextHandler.goForward(ProgrammeSearchActivity.class, false, state);
                    }

                    @Override
                    public void onOtherClick() {
                    }
                });
            }
            tv_program_serv.setData(lists, true,keyword);

        }else {
            tv_program_serv.setVisibility(View.GONE);
        }
        // Only the last row loses its divider. For example, with 5 items, position 4 is last.
        if (adapter.position == adapter.getItemCount() - 1) {
            view_program_line.setVisibility(View.GONE);
        }else {
            view_program_line.setVisibility(View.VISIBLE);
        }
    }
}
