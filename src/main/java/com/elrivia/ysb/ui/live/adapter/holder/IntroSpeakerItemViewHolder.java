/*
 * Binds one speaker row of the live introduction list. It shows the speaker's name, description
 * and header image from a LiveIntroInfoVo, sets a click that opens the speaker detail page, and
 * shows or hides a divider depending on the entry at the index passed in.
 */
package com.elrivia.ysb.ui.live.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveIntroInfoVo;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class IntroSpeakerItemViewHolder extends BaseIntroductionViewHolder {

    CircleImageView ivHead;
    TextView tvHospital;
    TextView tvServName;
    LinearLayout itemView;
    View matchLine;

    public IntroSpeakerItemViewHolder(View itemView) {
        super(itemView);
        ivHead = (CircleImageView) itemView.findViewById(R.id.iv_head);
        tvHospital = (TextView) itemView.findViewById(R.id.tv_hospital);
        tvServName = (TextView) itemView.findViewById(R.id.tv_serv_name);
        this.itemView = (LinearLayout) itemView.findViewById(R.id.itemView);
        matchLine = itemView.findViewById(R.id.match_Line);
    }

    /**
     * The divider depends on the entry at index in introInfoVos, not on introInfoVo itself, so the
     * caller decides which neighbour is tested by the index it passes.
     */
    public void bindViewHolder(final LiveIntroInfoVo introInfoVo, List<LiveIntroInfoVo> introInfoVos, int index) {
        tvServName.setText(introInfoVo.servName);
        tvHospital.setText(introInfoVo.mainDesc);
        ImageLoader.loadHeader(introInfoVo.servIcon).into(ivHead);
        itemView.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View v) {
                // servId is written into the inherited state's post map at click time, just before
                // goForward, so the detail page opened with that state gets the id of the item
                // bound to this row.
                state.post.put("servId", introInfoVo.servId);
                //用该item的servId打开讲师详情
                ContextHandler.goForward(PersonalDetailActivity.class, state);
            }
        });
        // Example: with three entries and index 3, the bounds check fails and the divider shows.
        // If index 1 holds a SPEAKER entry, it hides. A null entry or any other type shows it.
        // Every branch sets the visibility, so a recycled row never keeps the previous item's
        // divider state.
        if (index < introInfoVos.size()) {
            LiveIntroInfoVo item = introInfoVos.get(index);
            if (item != null && "SPEAKER".equals(item.getType())) {//index处的item为讲师时不显示分割线
                matchLine.setVisibility(View.GONE);
            } else {
                matchLine.setVisibility(View.VISIBLE);
            }
        } else {
            matchLine.setVisibility(View.VISIBLE);
        }
    }
}
