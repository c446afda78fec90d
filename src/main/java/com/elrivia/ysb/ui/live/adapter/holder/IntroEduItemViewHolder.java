/*
 * Binds a continuing-education entry. It loads the entry's icon as a header image, sets the title
 * and name, and makes the whole row open the continuing-education screen.
 */
package com.elrivia.ysb.ui.live.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.LiveIntroInfoVo;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;

public class IntroEduItemViewHolder extends BaseIntroductionViewHolder {

    LinearLayout itemView;
    ImageView ivEduIcon;
    TextView tvEduTitle;
    TextView tvEduName;

    public IntroEduItemViewHolder(View itemView) {
        super(itemView);
        this.itemView = (LinearLayout) itemView.findViewById(R.id.itemView);
        ivEduIcon = (ImageView) itemView.findViewById(R.id.iv_edu_icon);
        tvEduTitle = (TextView) itemView.findViewById(R.id.tv_edu_title);
        tvEduName = (TextView) itemView.findViewById(R.id.tv_edu_name);
    }

    public void bindViewHolder(LiveIntroInfoVo liveIntroInfoVo) {
        ImageLoader.loadHeader(liveIntroInfoVo.getEduIcon()).into(ivEduIcon);
        tvEduTitle.setText(liveIntroInfoVo.getEduTitle());
        tvEduName.setText(liveIntroInfoVo.getEduName());
        // Each bind replaces the listener, so a reused row posts the id of its current entry. The
        // id goes into the State's post map before moving forward, so the next screen can read it.
        itemView.setOnClickListener(v -> {
            state.post.put(FieldContent.eduId, liveIntroInfoVo.getEduId());
            ContextHandler.goForward(ContinueEducationActivity.class, state);
        });
    }
}
