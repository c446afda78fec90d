/*
 * Row binder used by QuestionSearchActivity's recycler: it puts one QueryQuestionnaireListVo into
 * an item_history_question row as title, status, participant count, type, cover and a marker. The
 * component class assigns the view fields by id before bindView is called.
 */
package com.elrivia.ysb.ui.questionnaire.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryQuestionnaireListVo;

@InjectLayout(R.layout.item_history_question)
public class QuestionHistoryAdapter {
    /**
     * The two click sources whose ids, detailLL and open_more_view, send row clicks to
     * QuestionSearchActivity's clickItem and click2Detail.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.detailLL)
    View detailLL;
    @InjectAdapterClick
    @InjectView(id = R.id.open_more_view)
    View openMoreView;
    @InjectView(id = R.id.titleTv)
    TextView titleTv;
    @InjectView(id = R.id.stateTv)
    TextView stateTv;
    @InjectView(id = R.id.countTv)
    TextView countTv;
    @InjectView(id = R.id.desTv)
    TextView desTv;
    @InjectView(id = R.id.iconIv)
    ImageView iconIv;
    @InjectView(id = R.id.redPIv)
    ImageView redPIv;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryQuestionnaireListVo> holder) {
        QueryQuestionnaireListVo bean = holder.vo();

        // A null vo() leaves the row untouched, still showing its earlier content.
        if (bean != null) {
            titleTv.setText(bean.questionnaireTitle);
            stateTv.setText(bean.questionnaireStatusDesc);

            // A non-numeric or null participant number makes parseInt throw. A zero is lifted to 1
            // only for plural selection, so "0" picks the quantity-1 string while the shown value
            // stays "0".
            int count = Integer.parseInt(bean.questionnaireParticipantNumber);
            if (0 == count) {
                count = 1;
            }
            countTv.setText(ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_question_count, count,
                    bean.questionnaireParticipantNumber));

            desTv.setText(bean.questionnaireTypeDesc);
            ImageLoader.loadPermImg(bean.questionnaireCover).into(iconIv);
            // Only the exact status string "2" shows the marker icon; anything else, null
            // included, hides it.
            redPIv.setVisibility("2".equals(bean.questionnaireStatus) ? View.VISIBLE : View.GONE);
        }
    }
}
