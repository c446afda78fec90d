/*
 * A bottom sheet, three quarters of the screen tall, that lists team groups from the static list
 * visitTeamMemberVos and lets the user pick members to invite. The constructor resets the static
 * selectCount and clears every member's select flag, then builds the window and views. The static
 * updateSelect lets other code refresh the invite button's count label after changing selectCount.
 * Tapping invite gathers every member whose select is set and passes them to the optional
 * listener, then dismisses. Because the list, the counter and the button reference are static, all
 * instances share them.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.TeamMemberVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.adapter.InviteVisitRoomMemberAdapter;
import com.elrivia.ysb.ysb.vo.VisitTeamMemberVo;

import java.util.ArrayList;
import java.util.List;

public class InviteAssiOrStudDialog extends Dialog {
    Context context;
    private View rootView;
    /**
     * Shared by all instances. The invite handler scans it at tap time, so it sees select flags
     * changed after construction.
     */
    public static List<VisitTeamMemberVo> visitTeamMemberVos = new ArrayList<>();
    RecyclerView recyclerView_teams;
    /**
     * Measured once per instance at construction from the current activity. Its y value drives the
     * sheet height.
     */
    Point point = CommonUtil.getDeviceSize(ContextHandler.currentActivity());
    /**
     * Static so the static updateSelect can reach it. It refers to the button of the most recently
     * built or shown dialog, and is cleared when that dialog stops.
     */
    static Button btn_invite;
    /**
     * Each constructor resets this to 0, and updateSelect turns it into the button label.
     */
    public static int selectCount;
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    public InviteAssiOrStudDialog(RecyclerLayoutViewOper recyclerLayoutViewOper) {
        super(ContextHandler.currentActivity());
        context = ContextHandler.currentActivity();
        this.recyclerLayoutViewOper = recyclerLayoutViewOper;
        // Zeroed before init, so the label set during initView shows the plain text with no count.
        selectCount = 0;
        init();
        //去掉之前的选中
        for (VisitTeamMemberVo vo : visitTeamMemberVos) {
            // Groups that are null or have no member list are skipped, here and in the invite
            // handler.
            if (vo == null || vo.members == null) continue;
            for (TeamMemberVo memberVo : vo.members) {
                memberVo.select = false;
            }
        }
    }


    public void init() {

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 设置响应外部点击关闭Dialog
        this.setCanceledOnTouchOutside(true);
        // 设置Window的参数
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Example: for a device height of 2000 pixels, (int)(2000 * 0.75) = 1500 pixels.
        params.height = (int) (point.y * 0.75);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.BottomPopupWindow);

        this.initView();
    }

    public void showDialog() {
        this.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Points the static reference back at this dialog's button each time it starts. A dialog
        // shown again after another instance took the reference then gets label updates again.
        btn_invite = (Button) rootView.findViewById(R.id.btn_invite);
        updateSelect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the reference only if it still points at this dialog's button. If another
        // instance has since taken it, that instance keeps receiving updates.
        if (btn_invite == rootView.findViewById(R.id.btn_invite)) {
            btn_invite = null;
        }
    }

    public void initView() {

        final InviteAssiOrStudDialog dialog = this;
        rootView = View.inflate(context, R.layout.select_invite_member, null);
        setContentView(rootView);
        ImageView iv_close = rootView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> dialog.dismiss());
        // Also set here, so updateSelect can reach the button before onStart runs.
        btn_invite = (Button) rootView.findViewById(R.id.btn_invite);
        btn_invite.setOnClickListener(view -> {
            if (dialog.listener != null) {
                List<TeamMemberVo> members = new ArrayList<>();
                for (VisitTeamMemberVo memberVo : visitTeamMemberVos) {
                    if (memberVo == null || memberVo.members == null) continue;
                    for (TeamMemberVo member : memberVo.members) {
                        // Selected members are collected in group order, then in member order
                        // within each group.
                        if (member.select) {
                            members.add(member);
                        }
                    }
                }
                LogUtil.testDebug("选择的团队成员：" + members.size());
                dialog.listener.select(members);
            }
            // Dismisses whether or not a listener is set. Without one, the selection is dropped.
            dialog.dismiss();
        });
        // Runs before the recycler is attached, so the label starts from the reset count.
        updateSelect();
        recyclerView_teams = (RecyclerView) rootView.findViewById(R.id.recyclerView_teams);
        recyclerLayoutViewOper.vertical(recyclerView_teams, InviteVisitRoomMemberAdapter.class, visitTeamMemberVos);
    }

    public static void updateSelect() {
        if (btn_invite != null) {
            // Example: a selectCount of 3 gives the base label followed by (3), while 0 gives the
            // base label alone.
            if (selectCount == 0) {
                btn_invite.setText("确定");
            } else {
                btn_invite.setText("确定" + "(" + selectCount + ")");
            }
        }

    }

    public interface SetOnSelectListener {
        void select(List<TeamMemberVo> members);
    }

    public SetOnSelectListener listener;

    public void setSetOnSelect(SetOnSelectListener listener) {
        this.listener = listener;
    }
}
