package com.elrivia.ysb.service.viewoper.collect;

import android.app.Activity;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CommonBottomDialogVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.PublishZoneDispatcher;
import com.elrivia.ysb.ui.collect.util.CollectUtils;
import com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity;
import com.elrivia.ysb.view.dialog.AcademicSpaceCommentDialog;
import com.elrivia.ysb.view.popupwindow.CommonBottomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more" menu of a favorite's detail screen (text, image, video, voice): send it to friends
 * in chat, or share it to the academic space with a comment.
 */
public class CollectDetailViewOper {
    State state;
    private CommonBottomDialog commonBottomDialog;

    /**
     * Nothing opens without a favorite. A voice favorite cannot be sent to friends (a toast says
     * so), as in the favorites list.
     */
    public void popBottomMenu(State state, QueryFavoriteListVo favoriteListVo) {
        if (favoriteListVo == null) {
            return;
        }
        this.state = state;
        Activity activity = ContextHandler.currentActivity();
        List<CommonBottomDialogVo> items = new ArrayList<>();
        items.add(new CommonBottomDialogVo(R.string.str_medchat, R.drawable.img_medchat_share, false));
        items.add(new CommonBottomDialogVo(R.string.str_learned_space, R.drawable.img_learned_spacr, false));
        commonBottomDialog = new CommonBottomDialog(activity, "", items, (itemView, pos, isLocked) -> {
            commonBottomDialog.dismiss();
            if (pos == 0) {
                sendToFriends(favoriteListVo);
            } else if (pos == 1) {
                new AcademicSpaceCommentDialog(ContextHandler.currentActivity(), comment -> {
                    state.data.put(FieldContent.comment, comment);
                    state.data.put(FieldContent.type, favoriteListVo.type);
                    state.data.put("content", favoriteListVo.content);
                    state.data.put(FieldContent.zoneType, "ORIGINAL");
                    shareToZone();
                }).show();
            }
        });
        commonBottomDialog.show();
    }

    void sendToFriends(QueryFavoriteListVo favoriteListVo) {
        if (CollectUtils.isCommonVoice(favoriteListVo)) {
            ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_collect_not_forward_tip));
            return;
        }
        List<QueryFavoriteListVo> forwardVoList = new ArrayList<>();
        forwardVoList.add(favoriteListVo);
        if (favoriteListVo.contentId != null && !favoriteListVo.contentId.isEmpty()) {
            state.post.put("FORWARD_ID", favoriteListVo.contentId);
        }
        state.post.put("FORWARD_TYPE_MANY", "COLLECT");
        state.post.put("FORWARD_TYPE", "COLLECT");
        state.post.put("FORWARD_TYPE_COLLECT", forwardVoList);
        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
        ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    /**
     * 分享到学习空间
     */
    @AopDispatcher(PublishZoneDispatcher.class)
    void shareToZone() {
        BaseVo vo = (BaseVo) state.data.get("SEND_ZONE");
        if (vo != null && vo.operFlag) {
            ToastUtil.showToast(R.string.str_share_success);
        }
    }
}
