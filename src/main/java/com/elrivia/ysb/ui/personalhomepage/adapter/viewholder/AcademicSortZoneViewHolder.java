/*
 * Binds link-style messages by parsing the message content, reading its custom part as a link
 * object and filling the shared header through initBaseData. The link's title and optional image
 * are shown by link type, and a tap on the item hands the operation info and link to
 * AcademicSummaryDetailViewOper.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.service.viewoper.personalhomepage.AcademicSummaryDetailViewOper;

public class AcademicSortZoneViewHolder extends AcademicSortViewHolder {

    private LinearLayout pllItem;
    private ImageView ivIcon;
    private TextView tvTitle;

    public AcademicSortZoneViewHolder(View itemView) {
        super(itemView);

        pllItem = (LinearLayout) itemView.findViewById(R.id.pll_zone_item);
        ivIcon = (ImageView) itemView.findViewById(R.id.iv_zone_icon);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_zone_title);
    }

    @Override
    public void bindViewHolder(MessageDetailsVo headDetailVo, int position, SparseArray<String> iconMap) {
        // Must come first so position and iconMap are set before initBaseData.
        super.bindViewHolder(headDetailVo, position, iconMap);

        final IMMessageContentVo contentVo = GsonUtil.gsonToBean(headDetailVo.content, IMMessageContentVo.class);
        final MessageDetailsArticleVo linkVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsArticleVo.class);

        initBaseData(contentVo.favourShowInfo.getServIcon(), contentVo.favourShowInfo.getServId(), contentVo.favourShowInfo.getServName(), String.valueOf(contentVo.favourShowInfo.getCreateDateTime()));

        // A null linkType throws on a String switch. Types not listed clear the title and hide
        // the icon, so a recycled view does not keep its previous content.
        switch (linkVo.linkType) {
            case "TEXT_LINK":
            case "IMAGE_LINK":
            case "COMMON_LINK":
                // An empty title also clears the earlier text.
                tvTitle.setText(linkVo.linkTitle);
                // The icon appears only when there is an image URL; otherwise it is set to GONE so
                // the title takes the space and a recycled row loses its old image.
                if (!TextUtils.isEmpty(linkVo.linkImageUrl)) {
                    ivIcon.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(linkVo.linkImageUrl).size("style/250px_style").into(ivIcon);
                } else {
                    ivIcon.setVisibility(View.GONE);
                }
                break;
            default:
                tvTitle.setText("");
                ivIcon.setVisibility(View.GONE);
                break;
        }

        pllItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // contentVo and linkVo are final so this listener keeps the values parsed for this
                // bind.
                new AcademicSummaryDetailViewOper(state).clickItemLink(contentVo.getOperationInfo(), linkVo);
            }
        });
    }
}
