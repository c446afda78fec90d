/*
 * Shows a small drop-down menu under a given anchor view and turns its four items into navigation.
 * Two items open their screens directly. The other two first check the logged-in doctor's
 * identification flag: an unverified doctor is sent to identification, a doctor under review gets
 * a notice, and only a verified doctor reaches the team-member or service-setting screen. The
 * State passed in is forwarded to those screens with extra entries added to its post map.
 * Constructing the window shows it immediately and binds the item clicks.
 */
package com.elrivia.ysb.ysb.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;
import com.elrivia.ysb.ui.frameset.activity.DoctorWorkstationAddTeamActivity;
import com.elrivia.ysb.ysb.ui.my.activity.DoctorPatientActivity;
import com.elrivia.ysb.ysb.ui.work.DocIdentificateActivity;
import com.elrivia.ysb.ysb.ui.work.ServiceSettingActivity;
import com.elrivia.ysb.ysb.ui.work.treatment.SelectTeamMemberActivity;

public class MorePopupWindow extends PopupWindow {
    private View popupView;

    State state;
    public MorePopupWindow(View parent, State state) {
        this.state=state;
        popupView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.pop_window_more, null);
        //设置View的宽高
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(popupView);
        //设置背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置动画
        setAnimationStyle(R.style.more_pop);
        //设置可获取焦点
        setFocusable(true);
        //设置点击外部是否消失
        setOutsideTouchable(true);

        // Measuring with UNSPECIFIED gives the popup's natural width before it is on screen, which
        // the offset below needs.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Works out to popup width minus half the anchor width. For a popup of 300 and an anchor
        // of 100: 300 + 50 - 100 = 250, and shifting left by 250 puts the popup's right edge at
        // the anchor's horizontal centre.
        int xoffset = popupView.getMeasuredWidth() + parent.getWidth() / 2 - parent.getWidth();
        LogUtil.testDebug(" ==xoffset == "+xoffset);
        //设置显示位置
        showAsDropDown(parent, -xoffset, 0);
        bindEvent();

    }

    private void bindEvent() {
        if (popupView != null) {
            //添加按键事件监听
            popupView.findViewById(R.id.item_1).setOnClickListener(v -> {
                isHasVerfivation(0);
                dismiss();
            });
            popupView.findViewById(R.id.item_2).setOnClickListener(v -> {
                ContextHandler.goForward(DoctorWorkstationAddTeamActivity.class);
                dismiss();
            });
            popupView.findViewById(R.id.item_3).setOnClickListener(v -> {
                isHasVerfivation(1);
                dismiss();
            });
            popupView.findViewById(R.id.item_4).setOnClickListener(v -> {
                ContextHandler.goForward(DoctorPatientActivity.class);
                dismiss();
            });
        }
    }
    /**
     * typeId 0 leads to team-member selection and any other value to service settings; both pass
     * only when authFlag is neither "N" nor "Z".
     */
    void isHasVerfivation(int typeId){
        // authFlag must be non-null here, since equals is called on it directly.
        if(ServShareData.doctorLoginInfoVo().identificationInfo.authFlag.equals("N")){
            ContextHandler.goForward(DocIdentificateActivity.class);
        }else if(ServShareData.doctorLoginInfoVo().identificationInfo.authFlag.equals("Z")){
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("医生信息正在审核中，请耐心等待！");
            new CommonCenterDialog("", "好的", stringBuffer.toString()).hiddenCancleBtn();
        }else {
            if(typeId==0){
                // Copies teamId from the incoming data map into the post map of the same State,
                // which the next screen receives.
                state.post.put("teamId",state.data.get("teamId"));
                ContextHandler.goForward(SelectTeamMemberActivity.class,state);
            }else {
                // The schedule settings read the room whose schedule they show: the doctor's own.
                VisitRoomVo roomVo = new VisitRoomVo();
                // Only createServId is set on the room object; every other field keeps its
                // default.
                roomVo.createServId = ServShareData.doctorLoginInfoVo().servId;
                state.post.put("currentObject", roomVo);
                ContextHandler.goForward(ServiceSettingActivity.class, state);
            }
        }
    }
}
