/*
 * Removes one member row from a list after a confirmation dialog, then updates the list and the
 * flux state. A click on the popup closes it and opens a CenterAlertDialog whose title names the
 * adapter's current member; cancel only closes the dialog. Confirm stores that member's servId
 * under "servIdArr" in state.data and calls deleteMeetingServ, which hands a closure over
 * deleteMeetingServBody to DispatcherAspectWeave. The body removes the row at adapter.position,
 * notifies the adapter, flags IS_CHANGE in state.post and refreshes the title of a
 * MoreConfereeActivity host.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteMeetingServDispatcher;
import com.elrivia.ysb.ui.education.activity.MoreConfereeActivity;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：会议成员删除
 */
public class DeleteConfereeMemberPopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * Join points for the popup's onClick and for deleteMeetingServ, built once in the static
     * block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    // join points of the cancel and confirm listeners of the tip dialog
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;

    private Activity activity;
    private View popupView;
    /**
     * Passed in by the caller. Its vo() and position must refer to the same row, because the title
     * and servId come from vo() while the removal uses position.
     */
    RecyclerViewAdapter<FriendVo> adapter;
    /**
     * Flux state of the activity: confirm writes the request input into state.data, and the body
     * writes the change flag into state.post.
     */
    State state;

    static {
        Factory factory = new Factory("DeleteConfereeMemberPopup.java", DeleteConfereeMemberPopup.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.DeleteConfereeMemberPopup",
                        "android.view.View", "v", "", "void"), 59);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "deleteMeetingServ",
                        "com.elrivia.ysb.view.popupwindow.DeleteConfereeMemberPopup", "", "", "", "void"), 114);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.view.popupwindow.DeleteConfereeMemberPopup$1", "android.view.View", "v", "",
                        "void"), 70);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.view.popupwindow.DeleteConfereeMemberPopup$2", "android.view.View", "v", "",
                        "void"), 77);
    }

    public DeleteConfereeMemberPopup(Activity activity, RecyclerViewAdapter<FriendVo> adapter) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.state = FluxHandler.getState(activity);
        this.activity = activity;
        this.adapter = adapter;
        bindEvent();
    }


    private void bindEvent() {
        // The listener is attached only if popupView is already set when the constructor calls
        // this.
        if (popupView != null) {
            popupView.findViewById(R.id.tv_1).setOnClickListener(this);
        }
    }


    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        // The popup closes first whatever view was clicked, since no view id is checked here.
        dismiss();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_common_tip, null);

        // The dialog is attached to ContextHandler.currentActivity(), while its layout and strings
        // come from the activity passed to the constructor.
        final CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), contentView);

        TextView confirmView = (TextView) contentView.findViewById(R.id.tv_dialog_confirm);
        TextView cancleView = (TextView) contentView.findViewById(R.id.tv_dialog_cancle);
        TextView title = (TextView) contentView.findViewById(R.id.tv_dialog_title);

        // The current member's servName fills the placeholder in str_delete_member_tips.
        title.setText(String.format(activity.getString(R.string.str_delete_member_tips), adapter.vo().servName));
        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here this is the anonymous listener, not the popup, which matches the declaring
                // type recorded in ajc$tjp_2.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
                dialog.dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
                // The id is written into state.data as a one-element list holding only this
                // member's servId, before deleteMeetingServ is called.
                List<Object> servIdArr = new ArrayList<>(1);
                servIdArr.add(adapter.vo().servId);
                state.data.put("servIdArr", servIdArr);
                deleteMeetingServ();
                // The dialog closes only after the delete call has returned.
                dialog.dismiss();
            }
        });

    }

    @Override
    public View onCreatePopupView() {
        // Kept so bindEvent and initAnimView can find child views.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_delete_message, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }


    @AopDispatcher(DeleteMeetingServDispatcher.class)
    void deleteMeetingServ() {
        // the dispatcher aspect performs the request and then runs deleteMeetingServBody
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] state = {this, joinPoint};
        // The array order, popup then join point, must match what
        // DeleteConfereeMemberPopup$AjcClosure1.run unpacks.
        weave.aopMethodInvoke(new DeleteConfereeMemberPopup$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Runs through the closure, with the popup passed in as instance. The same list and position
     * go to both remove and notifyItemRemoved, so the data and the shown rows stay in step. For
     * example, with position 2 the third entry is dropped and that row is removed from the view.
     */
    static final void deleteMeetingServBody(DeleteConfereeMemberPopup instance, JoinPoint joinPoint) {
        //删除完成后 刷新列表
        instance.adapter.getList().remove(instance.adapter.position);
        instance.adapter.notifyItemRemoved(instance.adapter.getList(), instance.adapter.position);
        //更新标识
        instance.state.post.put("IS_CHANGE", true);
        // Only a MoreConfereeActivity host gets its title refreshed; any other activity is left as
        // it is.
        if (instance.activity instanceof MoreConfereeActivity) {
            ((MoreConfereeActivity) instance.activity).setTitle();
        }
    }


}
