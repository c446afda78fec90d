/*
 * Shows a QR code screen for an editor, a team or a group chat, depending on the qrCodeType value
 * in state. constructor sets up the title bar, copies chatTeamId into extId, and then calls init.
 * init fills in the name and the header image for the type. It then either asks for the QR code
 * directly or, for CHAT, first checks the team config. The lookup methods read their results from
 * state.getOperationData under their own keys, and getQrCode passes a non-empty code to
 * myQrCodeViewOper to draw into qrCodeIv.
 */
package com.elrivia.ysb.ui.group.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.model.vo.QueryTeamConfigInfoVo;
import com.elrivia.ysb.service.dispatcher.data.group.QueryTeamConfigInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.qrcode.QueryQrCodeDispatcher;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.bundle.GroupQrCodeViewBundle;

import java.util.List;

@InjectLayout(R.layout.activity_group_qr_code)
public class GroupQrCodeActivity extends BaseActivity {

    @InjectService
    MyQrCodeViewOper myQrCodeViewOper;

    State state;
    /**
     * The component's fillViewBundle assigns this field, and autowired assigns myQrCodeViewOper;
     * neither is set in this class.
     */
    ViewBundle<GroupQrCodeViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.getRightImageView().setImageDrawable(ContextCompat.getDrawable(ContextHandler.currentActivity(), R.drawable.img_vertical_point));
        viewBundle.getThis().titleBar.setOnRightIconClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no action of its own; the click hook aspect runs before it
            }
        });
        // extId is filled in before init runs, so it already holds the chat team id when the
        // annotated lookups below are reached.
        state.data.put("extId", state.data.get("chatTeamId"));
        init(viewBundle.getThis());
    }

    @AopDispatcher(QueryTeamConfigInfoDispatcher.class)
    private void checkChatShowQr() {
        QueryTeamConfigInfoVo vo = (QueryTeamConfigInfoVo) state.getOperationData("QUERY_TEAM_CONFIG_INFO").object();
        // All three conditions must hold before a code is requested. A null result, missing ext
        // info, or isAllowJoin false all show the tip text instead and leave the QR image empty.
        if (vo != null && vo.chatTeamExtInfo != null && vo.chatTeamExtInfo.isAllowJoin) {
            getQrCode();
        } else {
            viewBundle.getThis().qrTipTv.setVisibility(View.VISIBLE);
        }
    }

    public void init(GroupQrCodeViewBundle viewBundle) {
        viewBundle.nameTv.setText((String) state.data.get("servName"));
        // qrCodeType must be present, because a switch on a null String throws
        // NullPointerException. Any value other than the three cases sets the name only and
        // requests no code.
        switch ((String) state.data.get("qrCodeType")) {
            case "EDITOR":
                viewBundle.nineGridImageView.setBackground(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.def_head));
                getQrCode();
                break;
            case "TEAM":
                viewBundle.nineGridImageView.setBackground(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.img_ic_team));
                getQrCode();
                break;
            case "CHAT":
                // CHAT is the only type that draws member icons from servIconArr, and it reaches
                // getQrCode only through the join check.
                viewBundle.nineGridImageView.showImages("CHAT", (List<String>) state.data.get("servIconArr"), 20, 4, R.drawable.def_head);
                checkChatShowQr();
                break;
        }
    }

    @AopDispatcher(QueryQrCodeDispatcher.class)
    void getQrCode() {
        QrCodeVo vo = (QrCodeVo) state.getOperationData("QUERY_QR_CODE").object();
        // A null result, or an empty or null qrCode, leaves qrCodeIv untouched.
        if (vo != null && !TextUtils.isEmpty(vo.qrCode)) {
            myQrCodeViewOper.createQrCode(viewBundle.getThis().qrCodeIv, vo.qrCode);
        }
    }

}
