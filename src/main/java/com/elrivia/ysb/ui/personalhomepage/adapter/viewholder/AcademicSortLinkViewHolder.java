/*
 * Binds one feed item of the article-link kind. Content JSON is parsed, custom is converted into
 * MessageDetailsArticleVo, the link title is shown and the link image is loaded into linkIcon.
 * Header data from favourShowInfo goes to initBaseData first. A tap hands both operationInfo and
 * the article record to AcademicSummaryDetailViewOper.clickItemLink, so the routing for this kind
 * is decided there rather than in the holder.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.service.viewoper.personalhomepage.AcademicSummaryDetailViewOper;

/**
 * description: 文章链接 viewHolder
 */
public class AcademicSortLinkViewHolder extends AcademicSortViewHolder {
    private TextView titleTv;
    private PercentLinearLayout pllIndex;
    private ImageView linkIcon;
    private TextView tvScore;
    private View linkView;

    public AcademicSortLinkViewHolder(View itemView) {
        super(itemView);
        linkIcon = itemView.findViewById(R.id.iv_link_icon);
        titleTv = itemView.findViewById(R.id.tv_link_title);
        pllIndex = itemView.findViewById(R.id.pll_sort_index);
        tvScore = itemView.findViewById(R.id.tv_index_score);
        linkView = itemView.findViewById(R.id.pll_sort_link);
    }

    @Override
    public void bindViewHolder(MessageDetailsVo mv, int position, SparseArray<String> sparseArray) {
        super.bindViewHolder(mv, position, sparseArray);
        IMMessageContentVo contentVo = GsonUtil.gsonToBean(mv.content, IMMessageContentVo.class);
        MessageDetailsArticleVo articleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsArticleVo.class);
        initBaseData(contentVo.favourShowInfo.getServIcon(), contentVo.favourShowInfo.getServId(), contentVo.favourShowInfo.getServName(), String.valueOf(contentVo.favourShowInfo.getCreateDateTime()));
        titleTv.setText(articleVo.getLinkTitle());
        // The image is requested at the 160px style size. The journal background drawable covers
        // both the loading time and a failed load, so the slot does not go blank.
        ImageLoader.loadPermImg(articleVo.getLinkImageUrl()).size("style/160px_style").placeHolder(R.drawable.img_journal_bg).error(R.drawable.img_journal_bg).into(linkIcon);
        linkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new view-oper is built on each tap around the holder's current state.
                // operationInfo is passed without a null check, so null handling rests with
                // clickItemLink.
                new AcademicSummaryDetailViewOper(state).clickItemLink(contentVo.operationInfo,articleVo);
            }
        });
    }
}
