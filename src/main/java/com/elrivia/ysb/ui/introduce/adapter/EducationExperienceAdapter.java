/*
 * Binds one row of the education-experience list. Rows come from the QUERY_SERV_EDUCATION_LIST
 * operation in the injected state, and bindView fills school, degree and subject, tutor and date
 * from the row's QueryServEducationListVo. The view fields it writes to are set by the companion
 * component's fillView.
 */
package com.elrivia.ysb.ui.introduce.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.sharedata.EducationShareData;
import com.elrivia.ysb.base.sharedata.SubjectShareData;
import com.elrivia.ysb.model.vo.QueryServEducationListVo;

import java.util.List;

@InjectLayout(R.layout.item_education_experience)
public class EducationExperienceAdapter {
    State state;
    @InjectView(id = R.id.tv_school_name)
    public TextView tvSchool;
    @InjectView(id = R.id.tv_subject)
    public TextView tvSubject;
    @InjectView(id = R.id.tv_date)
    public TextView tvData;
    @InjectView(id = R.id.tv_tutor)
    public TextView tvTutor;
    @InjectAdapterLongClick
    @InjectView(id = R.id.pll_education_item)
    public PercentLinearLayout pllItem;
    @InjectView(id = R.id.view_top_line)
    public View viewTopLine;

    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_SERV_EDUCATION_LIST").rows();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryServEducationListVo> state) {
        QueryServEducationListVo queryServEducationListVo = state.vo();
        // Only the first row, position 0, shows the top divider.
        viewTopLine.setVisibility(state.position == 0 ? View.VISIBLE : View.GONE);
        // When the row has no vo, only the divider visibility is updated.
        if (queryServEducationListVo != null) {
            if (!TextUtils.isEmpty(queryServEducationListVo.schoolName)) {
                tvSchool.setText(queryServEducationListVo.schoolName);
            } else {
                // Each else branch clears the text, so a reused row does not keep the previous
                // row's value.
                tvSchool.setText("");
            }
            //从共享数据中获取学历
            StringBuilder sb = new StringBuilder();
            // tvSubject is cleared first, and both lookups append to the same builder and rewrite
            // the text. With both ids present and the callbacks run in order it reads e.g. "Master
            // | Surgery"; a row with only a subject id reads " | Surgery".
            tvSubject.setText("");
            if (!TextUtils.isEmpty(queryServEducationListVo.educationId)) {
                EducationShareData.findEducationName(queryServEducationListVo.educationId, s -> {
                    sb.append(s);
                    tvSubject.setText(sb.toString());
                });
            }
            if (!TextUtils.isEmpty(queryServEducationListVo.subjectId)) {
                SubjectShareData.findSubjectName(queryServEducationListVo.subjectId, subjectName -> {
                    sb.append(" | ").append(subjectName);
                    tvSubject.setText(sb.toString());
                });
            }
            if (!TextUtils.isEmpty(queryServEducationListVo.tutorName)) {
                // The tutor name is put into the str_his_tutor format string taken from the
                // current activity.
                tvTutor.setText(String.format(ContextHandler.currentActivity().getString(R.string.str_his_tutor), queryServEducationListVo.tutorName));
            } else {
                tvTutor.setText("");
            }
            if (!TextUtils.isEmpty(queryServEducationListVo.educationDateDesc)) {
                // Dots become slashes, e.g. "2015.09-2018.06" becomes "2015/09-2018/06".
                tvData.setText(queryServEducationListVo.educationDateDesc.replace(".", "/"));
            } else {
                tvData.setText("");
            }
        }
    }
}
