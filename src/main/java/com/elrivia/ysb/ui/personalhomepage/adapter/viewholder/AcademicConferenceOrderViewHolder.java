/*
 * Shows a chat-style row for a conference ticket message. The stored JSON content is decoded, and
 * the sender header is filled through the inherited initBaseData. The row then shows an invitation
 * title and the conference logo. A tap opens either an academic space or the coupon detail screen,
 * with parameters passed through the inherited state.post map.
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
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceOrderVo;
import com.elrivia.ysb.ui.group.activity.CouponDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;

public class AcademicConferenceOrderViewHolder extends AcademicSortViewHolder {
    LinearLayout llItem;
    TextView tvOrderTitle;
    ImageView ivOrderLogo;

    public AcademicConferenceOrderViewHolder(View itemView) {
        super(itemView);
        llItem = itemView.findViewById(R.id.ll_order_item);
        tvOrderTitle = itemView.findViewById(R.id.tv_order_title);
        ivOrderLogo = itemView.findViewById(R.id.iv_order_logo);
    }

    /**
     * Runs the parent bind first, then decodes the content twice. The custom part is turned back
     * into JSON text and parsed again as the order payload, so one content type can carry payloads
     * of different shapes.
     */
    @Override
    public void bindViewHolder(MessageDetailsVo vo, int position, SparseArray<String> showTimeArray) {
        super.bindViewHolder(vo, position, showTimeArray);
        IMMessageContentVo contentVo= GsonUtil.gsonToBean(vo.content, IMMessageContentVo.class);
        MessageDetailsAcademicConferenceOrderVo detailsVo= GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsAcademicConferenceOrderVo.class);
        initBaseData(contentVo.favourShowInfo.getServIcon(),contentVo.favourShowInfo.getServId(),contentVo.favourShowInfo.getServName(),String.valueOf(contentVo.favourShowInfo.getCreateDateTime()));
        // The title is built by formatting a localized invitation string from the current
        // activity's resources.
        tvOrderTitle.setText(ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets,detailsVo.getTitle()));
        ImageLoader.loadPermImg(detailsVo.academicConferenceLogo).size("style/250px_style").into(ivOrderLogo);
        // A new listener replaces the old one on every bind, so a recycled row opens the message
        // it now shows.
        llItem.setOnClickListener(v -> {
            if ("ZONE".equals(contentVo.operationInfo.getOperationType())) {
                state.post.put(FieldContent.servZoneId, contentVo.operationInfo.getOperationId());
                // True only when the logged-in user's servId equals the operation's source servId.
                state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(contentVo.operationInfo.getSourceServId()));
                ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
            } else{
                //订单ID直接进入订单详情
                state.post.put("CHAT_ID","");
                state.post.put("orderId", contentVo.operationInfo.getOperationId());
                ContextHandler.goForward(CouponDetailActivity.class, state);
                // Called after goForward so the slide-in-from-bottom animation applies to the
                // screen just opened.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            }
        });

    }
}
