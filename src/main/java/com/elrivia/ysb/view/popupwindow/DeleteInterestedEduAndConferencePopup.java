/*
 * A confirmation dialog that removes the adapter's current row from either the
 * interested-education list or the interested-conference list, depending on the type string given
 * at construction. Confirming with tv_2 puts the row's id into the shared State data and then
 * calls deleteEdu or deleteConference. Each of these hands DispatcherAspectWeave a closure that
 * runs the matching aroundBody method. That body reads a BaseVo result from State data, and only
 * when its operFlag is set does it remove the row and hide the section if the list is now empty.
 * Every click dismisses the dialog.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AcademicConferenceItemVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.JoinedAndInterestedEduVo;
import com.elrivia.ysb.service.dispatcher.data.education.CancelAcademicConferenceRecommendDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteInterestedEduDispatcher;
import com.elrivia.ysb.ui.education.bundle.EduRecommendListViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteInterestedEduAndConferencePopup extends Dialog implements View.OnClickListener {
    /**
     * Static join-point parts, filled once by ajc$preClinit when the class loads and read by each
     * makeJP call in onClick, deleteEdu and deleteConference.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private Activity activity = ContextHandler.currentActivity();
    private State state;
    private View popupView;
    private EduRecommendListViewBundle viewBundle;
    private RecyclerViewAdapter adapter;
    private int position;//item位置
    private String type;//删除会议和教育的类型
    public static final String INTERESTED_EDU = "INTERESTED_EDU";
    public static final String INTERESTED_CONFERENCE = "INTERESTED_CONFERENCE";

    static {
        ajc$preClinit();
    }

    // Join point metadata used by the woven aspects
    private static void ajc$preClinit() {
        Factory factory = new Factory("DeleteInterestedEduAndConferencePopup.java",
                DeleteInterestedEduAndConferencePopup.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.view.popupwindow.DeleteInterestedEduAndConferencePopup", "android.view.View", "v", "",
                "void"), 85);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteEdu",
                "com.elrivia.ysb.view.popupwindow.DeleteInterestedEduAndConferencePopup", "", "", "", "void"), 109);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteConference",
                "com.elrivia.ysb.view.popupwindow.DeleteInterestedEduAndConferencePopup", "", "", "", "void"), 125);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_prompt, null);
        setContentView(popupView);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The dialog is 87% of the screen width, truncated to an int; on a 1080-pixel-wide screen
        // that is (int) 939.6 = 939.
        layoutParams.width = (int) (0.87 * DeviceUtil.getScreenWidth(getContext()));
        getWindow().setAttributes(layoutParams);
        // This runs after setContentView, so popupView is already inflated when bindEvent looks up
        // tv_1, tv_2 and tv_content.
        bindEvent();
    }

    public DeleteInterestedEduAndConferencePopup(State state, EduRecommendListViewBundle viewBundle, RecyclerViewAdapter adapter, String type) {
        super(ContextHandler.currentActivity());
        this.state = state;
        this.viewBundle = viewBundle;
        this.adapter = adapter;
        // The position is copied here, so the later removal targets the row that was selected when
        // the dialog was built, even if adapter.position changes afterwards.
        this.position = adapter.position;
        this.type = type;
    }

    private void bindEvent() {
        if (popupView != null) {
            TextView tv_1 = popupView.findViewById(R.id.tv_1);
            TextView tv_2 = popupView.findViewById(R.id.tv_2);
            TextView tvContent = popupView.findViewById(R.id.tv_content);
            tv_1.setOnClickListener(this);
            tv_2.setOnClickListener(this);
            tvContent.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_is_delete_two));
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        // The hook runs before the switch, so it sees every click, including a cancel.
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (view.getId()) {
            // tv_1 only falls through to dismiss, which makes it the cancel action.
            case R.id.tv_1:
                break;
            case R.id.tv_2:
                // The type is compared against the two constants; any other value, including null,
                // deletes nothing and only dismisses.
                if (INTERESTED_EDU.equals(type)) {
                    JoinedAndInterestedEduVo itemVo = (JoinedAndInterestedEduVo) adapter.vo();
                    // The id is written to State before deleteEdu is called, so it is already in
                    // the shared data when the dispatcher aspect handles the call.
                    state.data.put(FieldContent.eduId, itemVo.getEduId());
                    deleteEdu();
                } else if (INTERESTED_CONFERENCE.equals(type)) {
                    AcademicConferenceItemVo itemVo = (AcademicConferenceItemVo) adapter.vo();
                    state.data.put("academicConferenceId", itemVo.getAcademicConferenceId());
                    deleteConference();
                }
                break;
        }
        dismiss();
    }


    @AopDispatcher(value = DeleteInterestedEduDispatcher.class)
    public void deleteEdu() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure carries this popup and the join point, so the aspect can run
        // deleteEdu_aroundBody0 through it.
        weave.aopMethodInvoke(new DeleteInterestedEduAndConferencePopup$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void deleteEdu_aroundBody0(DeleteInterestedEduAndConferencePopup popup, JoinPoint point) {
        // The body acts only on a non-null BaseVo with operFlag true under this key; otherwise the
        // list is left unchanged.
        BaseVo baseVo = (BaseVo) popup.state.data.get("DELETE_INTERESTED_EDU");
        if (baseVo != null && baseVo.operFlag) {
            List dataList = popup.adapter.getList();
            // Because position is an int, the raw List's remove(int) is chosen, which removes by
            // index rather than by element.
            dataList.remove(popup.position);
            popup.adapter.notifyItemRemoved(dataList, popup.position);
            // When the last education row is removed, the whole rl_edu section is hidden.
            if (dataList.size() == 0) {
                popup.viewBundle.rl_edu.setVisibility(View.GONE);
            }
        }
    }

    @AopDispatcher(value = CancelAcademicConferenceRecommendDispatcher.class)
    public void deleteConference() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        // Same pattern as deleteEdu, but the closure runs deleteConference_aroundBody2.
        weave.aopMethodInvoke(new DeleteInterestedEduAndConferencePopup$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    static final void deleteConference_aroundBody2(DeleteInterestedEduAndConferencePopup popup, JoinPoint point) {
        // The conference result is read from its own key, so an education result cannot trigger a
        // conference removal.
        BaseVo baseVo = (BaseVo) popup.state.data.get("CANCEL_ACADEMIC_CONFERENCE_RECOMMEND");
        if (baseVo != null && baseVo.operFlag) {
            List dataList = popup.adapter.getList();
            dataList.remove(popup.position);
            popup.adapter.notifyItemRemoved(dataList, popup.position);
            if (dataList.size() == 0) {
                // When the last conference row is removed, the whole rl_meeting section is hidden.
                popup.viewBundle.rl_meeting.setVisibility(View.GONE);
            }
        }
    }

    public void showPopupWindow() {
        show();
    }
}
