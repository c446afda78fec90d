/*
 * Confirmation dialog for removing one row from an education list. The type given at construction
 * picks the kind of row. A tap on tv_2 starts the matching delete method and then dismisses, and
 * every other tap only dismisses. Each delete method wraps its body in a closure and hands it,
 * with a join point built from a static part, to DispatcherAspectWeave. The body reads the result
 * the flux State holds under a fixed key. Only when operFlag is set does it remove the adapter's
 * current row, notify the adapter, and reload the host activity's list once that list is empty.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteDepartmentEduInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteEduMeetingPlaceInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteEduPlatformInfoDispatcher;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.education.activity.DepartmentEducationActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteEducationMessagePopup extends Dialog implements View.OnClickListener {

    // join points handed to the woven aspects
    private static JoinPoint.StaticPart onClickPart;
    private static JoinPoint.StaticPart deleteEduPlatformPart;
    private static JoinPoint.StaticPart deleteEduMeetingPlacePart;
    private static JoinPoint.StaticPart deleteDepartmentEduPlatformPart;

    /**
     * Activity that sends the VOICE broadcast; it is also the dialog's context through super.
     */
    private Activity activity;
    /**
     * Adapter of the list being edited; its position field is the index each body removes, and
     * vo() supplies the row data the VOICE check reads.
     */
    private RecyclerViewAdapter adapter;
    /**
     * Chooses the delete in onClick: 0 is platform, 1 is meeting place, 3 is department platform;
     * any other value, including 2, only dismisses.
     */
    private int type;
    /**
     * Null until onCreate inflates the layout, which is why bindEvent checks it.
     */
    private View popupView;
    /**
     * Flux state of the activity current at construction; each body reads its delete result from
     * this state's data map.
     */
    private State state;

    static {
        // Runs once at class load, so every static part is set before any constructor or click
        // builds a join point from it.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DeleteEducationMessagePopup.java", DeleteEducationMessagePopup.class);
        // Each signature names one void method of this class with its declaring type and parameter
        // types, and makeSJP pairs it with the method-execution kind.
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.DeleteEducationMessagePopup",
                "android.view.View", "v", "", "void"), 85);
        deleteEduPlatformPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteEduPlatform",
                "com.elrivia.ysb.view.popupwindow.DeleteEducationMessagePopup", "", "", "", "void"), 113);
        deleteEduMeetingPlacePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteEduMeetingPlace",
                "com.elrivia.ysb.view.popupwindow.DeleteEducationMessagePopup", "", "", "", "void"), 139);
        deleteDepartmentEduPlatformPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteDepartmentEduPlatform",
                "com.elrivia.ysb.view.popupwindow.DeleteEducationMessagePopup", "", "", "", "void"), 157);
    }

    /**
     * @param type     0：继教平台，1：继教会场，3：科室继教平台
     */
    public DeleteEducationMessagePopup(Activity activity, RecyclerViewAdapter adapter, int type) {
        super(activity);
        this.activity = activity;
        this.adapter = adapter;
        this.type = type;
        state = FluxHandler.getState(ContextHandler.currentActivity());
        // popupView is still null here, so this call binds nothing; the call at the end of
        // onCreate does the binding.
        bindEvent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_prompt, null);
        setContentView(popupView);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The int cast truncates: a screen 1080 pixels wide gives 939.6, stored as a width of 939.
        params.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);
        getWindow().setAttributes(params);

        // popupView now exists, so this binding takes effect.
        bindEvent();
    }

    private void bindEvent() {
        // Wires both buttons to onClick and fills tv_content with the cannot-be-recovered prompt
        // from the current activity's resources.
        if (popupView != null) {
            ((TextView) popupView.findViewById(R.id.tv_1)).setOnClickListener(this);
            ((TextView) popupView.findViewById(R.id.tv_2)).setOnClickListener(this);
            ((TextView) popupView.findViewById(R.id.tv_content)).setText(ContextHandler.currentActivity().getResources().getString(R.string.str_delete_will_not_be_able_to_recover));
        }
    }

    @Override
    public void onClick(View v) {
        // The hook aspect's before-click advice runs ahead of any handling, so it sees every tap,
        // including taps that only dismiss.
        JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (v.getId()) {
            case R.id.tv_2:
                // Every type path ends in dismiss; types other than 0, 1 and 3 skip the delete.
                switch (type) {
                    case 0:
                        deleteEduPlatform();
                        dismiss();
                        break;
                    case 1:
                        deleteEduMeetingPlace();
                        dismiss();
                        break;
                    case 3:
                        deleteDepartmentEduPlatform();
                        dismiss();
                        break;
                    default:
                        dismiss();
                        break;
                }
                break;
            // Any other view, such as tv_1, closes the dialog without deleting.
            default:
                dismiss();
                break;
        }
    }

    /**
     * Deletes nothing directly: it puts this popup and a new join point into a closure for the
     * dispatcher aspect, and the body runs only when that closure's run is called.
     */
    @AopDispatcher(DeleteEduPlatformInfoDispatcher.class)
    public void deleteEduPlatform() {
        JoinPoint point = Factory.makeJP(deleteEduPlatformPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DeleteEducationMessagePopup$DeleteEduPlatformClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void deleteEduPlatformBody(DeleteEducationMessagePopup popup, JoinPoint point) {
        BaseVo operation = (BaseVo) popup.state.data.get("DELETE_CEDU_PLATFORM_INFO");
        // A missing result under the key, or a false operFlag, leaves the list unchanged.
        if (operation != null && operation.operFlag) {
            ContinueEducationPlatformVo vo = (ContinueEducationPlatformVo) popup.adapter.vo();
            // A VOICE item also sends a broadcast carrying its eduContentId, before its row is
            // removed.
            if ("VOICE".equals(vo.type)) {
                Intent intent = new Intent();
                intent.putExtra(FieldContent.eduContentId, vo.eduContentId);
                popup.activity.sendBroadcast(intent);
            }
            List platformList = popup.adapter.getList();
            // One adapter.position serves for both removal and notification: position 2 in a list
            // of 5 leaves 4 items and notifies index 2.
            platformList.remove(popup.adapter.position);
            popup.adapter.notifyItemRemoved(platformList, popup.adapter.position);
            // Once the last row is gone, the current activity is cast to
            // ContinueEducationActivity; its platform adapter is set to refresh state and the
            // platform data is loaded again.
            if (platformList.size() == 0) {
                ContinueEducationActivity continueEducationActivity = (ContinueEducationActivity) ContextHandler.currentActivity();
                ((RecyclerViewAdapter) continueEducationActivity.viewBundle.getThis().rv_platform.getAdapter()).setRefreshState();
                continueEducationActivity.getPlatformData();
            }
        }
    }

    /**
     * Same dispatch path as deleteEduPlatform, ending in deleteEduMeetingPlaceBody.
     */
    @AopDispatcher(DeleteEduMeetingPlaceInfoDispatcher.class)
    public void deleteEduMeetingPlace() {
        JoinPoint point = Factory.makeJP(deleteEduMeetingPlacePart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DeleteEducationMessagePopup$DeleteEduMeetingPlaceClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void deleteEduMeetingPlaceBody(DeleteEducationMessagePopup popup, JoinPoint point) {
        // Same rule as the platform body, under its own key; meeting-place rows send no broadcast.
        BaseVo operation = (BaseVo) popup.state.data.get("DELETE_CEDU_MEETINGPLACE_INFO");
        if (operation != null && operation.operFlag) {
            List meetingPlaceList = popup.adapter.getList();
            meetingPlaceList.remove(popup.adapter.position);
            popup.adapter.notifyItemRemoved(meetingPlaceList, popup.adapter.position);
            // An emptied list refreshes rv_meetingplace's adapter and reloads the meeting-place
            // data.
            if (meetingPlaceList.size() == 0) {
                ContinueEducationActivity continueEducationActivity = (ContinueEducationActivity) ContextHandler.currentActivity();
                ((RecyclerViewAdapter) continueEducationActivity.viewBundle.getThis().rv_meetingplace.getAdapter()).setRefreshState();
                continueEducationActivity.getMeetingplaceData();
            }
        }
    }

    /**
     * Same dispatch path, ending in deleteDepartmentEduPlatformBody.
     */
    @AopDispatcher(DeleteDepartmentEduInfoDispatcher.class)
    public void deleteDepartmentEduPlatform() {
        JoinPoint point = Factory.makeJP(deleteDepartmentEduPlatformPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DeleteEducationMessagePopup$DeleteDepartmentEduPlatformClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Matches the platform body, including the VOICE broadcast, but reads its own key and
     * refreshes DepartmentEducationActivity when the list empties.
     */
    static final void deleteDepartmentEduPlatformBody(DeleteEducationMessagePopup popup, JoinPoint point) {
        BaseVo operation = (BaseVo) popup.state.data.get("DELETE_DEDU_PLATFORM_INFO");
        if (operation != null && operation.operFlag) {
            ContinueEducationPlatformVo vo = (ContinueEducationPlatformVo) popup.adapter.vo();
            if ("VOICE".equals(vo.type)) {
                Intent intent = new Intent();
                intent.putExtra(FieldContent.eduContentId, vo.eduContentId);
                popup.activity.sendBroadcast(intent);
            }
            List platformList = popup.adapter.getList();
            platformList.remove(popup.adapter.position);
            popup.adapter.notifyItemRemoved(platformList, popup.adapter.position);
            if (platformList.size() == 0) {
                DepartmentEducationActivity departmentEducationActivity = (DepartmentEducationActivity) ContextHandler.currentActivity();
                ((RecyclerViewAdapter) departmentEducationActivity.viewBundle.getThis().rv_platform.getAdapter()).setRefreshState();
                departmentEducationActivity.getPlatformData();
            }
        }
    }

    /**
     * On the first show the Dialog calls onCreate, and the buttons are bound at that point.
     */
    public void showPopupWindow() {
        show();
    }
}
