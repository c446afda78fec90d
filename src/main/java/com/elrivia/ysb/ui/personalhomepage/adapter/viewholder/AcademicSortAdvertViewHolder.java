/*
 * Renders an advert message row with a sender header from the decoded content, the advert title,
 * and an image loaded from permanent storage by its object key. A tap goes to an academic space
 * when the operation type is ZONE. Otherwise it goes to the advert detail screen through
 * AdvertDetailUtils, with the operation id passed as advertId.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.service.viewoper.ad.AdvertDetailUtils;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;

public class AcademicSortAdvertViewHolder extends AcademicSortViewHolder {
    private LinearLayout pllItem;
    private ImageView ivIcon;
    private TextView tvTitle;


    public AcademicSortAdvertViewHolder(View itemView) {
        super(itemView);
        pllItem = itemView.findViewById(R.id.pll_advert_item);
        ivIcon = itemView.findViewById(R.id.iv_advert_icon);
        tvTitle = itemView.findViewById(R.id.tv_advert_title);
    }
    /**
     * The custom part is re-serialized and parsed as an advert payload; only its title and
     * objectKey are used here.
     */
    @Override
    public void bindViewHolder(MessageDetailsVo vo, int position, SparseArray<String> showTimeArray) {
        super.bindViewHolder(vo, position, showTimeArray);
        IMMessageContentVo contentVo= GsonUtil.gsonToBean(vo.content, IMMessageContentVo.class);
        MessageDetailsAdvertVo detailsVo= GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsAdvertVo.class);
        initBaseData(contentVo.favourShowInfo.getServIcon(),contentVo.favourShowInfo.getServId(),contentVo.favourShowInfo.getServName(),String.valueOf(contentVo.favourShowInfo.getCreateDateTime()));
        tvTitle.setText(detailsVo.title);
        ImageLoader.loadPermImg(detailsVo.objectKey).size("style/250px_style").into(ivIcon);

        // The listener reads the contentVo captured in this bind. Any type other than ZONE,
        // including a null type, falls to the advert branch.
        pllItem.setOnClickListener(v -> {
            if ("ZONE".equals(contentVo.operationInfo.getOperationType())) {
                state.post.put(FieldContent.servZoneId, contentVo.operationInfo.getOperationId());
                // Flags whether the space belongs to the current user by comparing servIds.
                state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(contentVo.operationInfo.getSourceServId()));
                ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
            } else {
                state.post.put("advertId", contentVo.operationInfo.getOperationId());
                AdvertDetailUtils.goForwardAdvertDetails(AdDetailsActivity.class, false, state);
            }
        });

    }
}
