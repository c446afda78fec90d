/*
 * Binds a product-card message row in the academic sort list. The base class fills the shared
 * header. The message's JSON content is parsed into an IMMessageContentVo and then into a card VO
 * that supplies the title and icon. A tap opens either an academic space or a product page,
 * depending on the message's operation type, with the arguments placed in the inherited state.post
 * map before goForward is called.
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
import com.elrivia.ysb.model.vo.MessageDetailsProdCardVo;
import com.elrivia.ysb.ui.article.activity.ProductNoActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;

public class AcademicSortProdCardViewHolder extends AcademicSortViewHolder {
    private LinearLayout pllItem;
    private ImageView ivIcon;
    private TextView tvTitle;

    public AcademicSortProdCardViewHolder(View view) {
        super(view);
        pllItem = (LinearLayout) view.findViewById(R.id.pll_prod_card_item);
        ivIcon = (ImageView) view.findViewById(R.id.iv_prod_card_icon);
        tvTitle = (TextView) view.findViewById(R.id.tv_prod_card_title);
    }

    @Override
    public void bindViewHolder(final MessageDetailsVo vo, int position, SparseArray<String> timeArr) {
        super.bindViewHolder(vo, position,timeArr);
        // Parsing takes two steps: the content JSON becomes an IMMessageContentVo, then its custom
        // member is serialized back to JSON and read as MessageDetailsProdCardVo to get typed card
        // fields.
        final IMMessageContentVo imContentVo = GsonUtil.gsonToBean(vo.content, IMMessageContentVo.class);
        MessageDetailsProdCardVo customVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imContentVo.custom), MessageDetailsProdCardVo.class);
        // Header data comes from favourShowInfo, and the creation time is turned into a String by
        // concatenating it with an empty string.
        super.initBaseData(imContentVo.favourShowInfo.getServIcon(),imContentVo.favourShowInfo.getServId(),imContentVo.favourShowInfo.getServName(),imContentVo.favourShowInfo.getCreateDateTime()+ "");
        tvTitle.setText(customVo.chatName);
        ImageLoader.loadPermImg(customVo.chatIcon).size("style/250px_style").into(ivIcon);
        // The listener captures this bind's imContentVo, and setting it on each bind replaces the
        // listener left from the row's previous message.
        pllItem.setOnClickListener(v -> {
            if ("ZONE".equals(imContentVo.operationInfo.getOperationType())) {
                state.post.put(FieldContent.servZoneId, imContentVo.operationInfo.getOperationId());
                // isMyAcademicSpace is true only when the logged-in servId equals the operation's
                // source servId.
                state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(imContentVo.operationInfo.getSourceServId()));
                ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
            } else {
                state.post.put("chatId", imContentVo.operationInfo.getOperationId());
                ContextHandler.goForward(ProductNoActivity.class, state);
            }
        });
    }
}
