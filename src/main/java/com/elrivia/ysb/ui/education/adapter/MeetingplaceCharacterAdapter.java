/*
 * Binds a character row for a meeting place: a title, plus a PraiseTextView listing the linked
 * people taken from the row's ServInfoVo entries, with the current search keyword passed along.
 * Tapping a name, except on ProgrammeSearchActivity itself, writes the conference id and that name
 * into state.post and moves forward to ProgrammeSearchActivity. The divider line is hidden on the
 * last row.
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
import com.elrivia.ysb.model.vo.MeetingplaceCharacterVo;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.ui.frameset.activity.search.ProgrammeSearchActivity;
import com.elrivia.ysb.view.PraiseTextView;

import java.util.ArrayList;
import java.util.List;

/*
会议场所人物
 */
@InjectLayout(R.layout.item_meetingplace_character)
public class MeetingplaceCharacterAdapter {
    @InjectView(id = R.id.tv_character_title)
    public TextView tv_character_title;
    @InjectView(id = R.id.tv_character_serv)
    public PraiseTextView tv_character_serv;
    @InjectView(id = R.id.view_character_line)
    public View view_character_line;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<MeetingplaceCharacterVo> adapter){
        MeetingplaceCharacterVo meetingplaceCharacterVo = adapter.vo();
        // state must be set before binding. A missing "keyword" entry yields null, which is passed
        // on unchanged to setData.
        String keyword = (String) state.data.get("keyword");
        tv_character_title.setText(meetingplaceCharacterVo.getCharacterTitle());
        List<PraiseTextView.PraiseInfo> lists = new ArrayList<>();
        // getServInfoArr is read without a null check, so every row must carry a list, which may
        // be empty. Each entry is cast to ServInfoVo and becomes a PraiseInfo built from its id,
        // name and relation type.
        for (int i = 0; i < meetingplaceCharacterVo.getServInfoArr().size(); i++) {
            ServInfoVo servInfoVo = (ServInfoVo) meetingplaceCharacterVo.getServInfoArr().get(i);
            lists.add(new PraiseTextView.PraiseInfo(servInfoVo.getServId(), servInfoVo.getServName(), servInfoVo.getRelationType()));
        }
        tv_character_serv.setNameTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_546a96));
        tv_character_serv.setMiddleStr("  ");
        // While the current activity is ProgrammeSearchActivity, no listener is set here.
        if (!ContextHandler.currentActivity().getClass().equals(ProgrammeSearchActivity.class)) {
            tv_character_serv.setonPraiseListener(new PraiseTextView.onPraiseClickListener() {
                @Override
                public void onClick(int position, PraiseTextView.PraiseInfo info) {
                    // The conference id is copied from the incoming data into post, so the search
                    // screen receives it together with the tapped name as its keyword.
                    state.post.put("academicConferenceId",state.data.get("academicConferenceId"));
                    state.post.put("keyword",info.getName());
                    ContextHandler.goForward(ProgrammeSearchActivity.class, false, state);
                }

                @Override
                public void onOtherClick() {
                }
            });
        }

        tv_character_serv.setData(lists,true,keyword);
        // The divider is hidden only on the last row. For example, with 4 items, position 3 gets
        // no line. Both branches set visibility because row views are recycled.
        if (adapter.position == adapter.getItemCount() - 1) {
            view_character_line.setVisibility(View.GONE);
        }else {
            view_character_line.setVisibility(View.VISIBLE);
        }
    }

}
