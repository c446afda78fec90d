/*
 * Confirmation dialog for joining, leaving or dissolving a team, department, editor or group chat.
 * The constructor inflates the layout and takes the callback id and WebView from the shared State.
 * bindEvent then picks the title from chatType and the opener type. On confirm, onClick calls
 * joinTeam, exitTeam or exitGroup. Each of these builds an AspectJ JoinPoint and hands
 * DispatcherAspectWeave a closure whose run calls the matching static body, which checks a BaseVo
 * flag in state.data before acting. Team paths also notify the page through javascript with the
 * callback id, and every click ends by dismissing the dialog.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CallBackIdVo;
import com.elrivia.ysb.model.vo.ServStatusForTeamVo;
import com.elrivia.ysb.service.dispatcher.data.group.MemberOutActiveDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.ExitTeamDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.JoinTeamDispatcher;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class JoinAndExitNewPopup implements View.OnClickListener{
    /**
     * Built once in the static block below. Each part names one method, and a JoinPoint is made
     * from it on every call to that method.
     */
    private static final JoinPoint.StaticPart onClickStaticPart;
    private static final JoinPoint.StaticPart joinTeamStaticPart;
    private static final JoinPoint.StaticPart exitTeamStaticPart;
    private static final JoinPoint.StaticPart exitGroupStaticPart;

    static {
        Factory factory = new Factory("JoinAndExitNewPopup.java", JoinAndExitNewPopup.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.JoinAndExitNewPopup",
                "android.view.View", "v", "", "void"), 131);
        joinTeamStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "joinTeam", "com.elrivia.ysb.view.popupwindow.JoinAndExitNewPopup", "", "",
                "", "void"), 176);
        exitTeamStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "exitTeam", "com.elrivia.ysb.view.popupwindow.JoinAndExitNewPopup", "", "",
                "", "void"), 185);
        exitGroupStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "exitGroup", "com.elrivia.ysb.view.popupwindow.JoinAndExitNewPopup", "", "",
                "", "void"), 203);
    }

    public State state;
    public Activity context;
    private View popupView;
    private AlertDialog dialog;
    /**
     * callBackId comes from the State at construction and is echoed back to the page in every
     * confirm that calls exitTeam or joinTeam.
     */
    private String callBackId; public String chatType; private WebView webView;
    GroupChatOper groupChatOper;

    /**
     * Preconditions: state.data must hold a String under the callback id key and a WebView under
     * "VIEW", or the casts throw ClassCastException. chatType must be non-null because bindEvent
     * switches on it. bindEvent runs before groupChatOper exists, so it must not use that field.
     */
    public JoinAndExitNewPopup(Activity context, State state, ServStatusForTeamVo servStatusForTeamVo, String chatType) {
        dialog = new AlertDialog.Builder(context).create();
        popupView = View.inflate(context, R.layout.popup_empty_message1, null);
        dialog.setView(popupView);
        this.context = context;
        this.state = state;
        this.servStatusForTeamVo = servStatusForTeamVo;
        callBackId = (String) state.data.get(FieldContent.callbackId);
        webView = (WebView)state.data.get("VIEW");
        this.chatType = chatType;
        bindEvent();
        groupChatOper = new GroupChatOper();
        groupChatOper.setState(state);
        ServiceHandler.INSTANCE.autowired(groupChatOper);
    }

    /**
     * Field initializers run before the constructor body whatever their position in the class, so
     * the constructor's assignment replaces this null rather than being reset by it.
     */
    public ServStatusForTeamVo servStatusForTeamVo = null;

    private void bindEvent() {
        String txt_tile_join = "";
        if (this.popupView != null) {
            ((TextView) this.popupView.findViewById(R.id.tv_dialog_cancle)).setOnClickListener(this);
            ((TextView) this.popupView.findViewById(R.id.tv_dialog_confirm)).setOnClickListener(this);

            TextView tv_dialog_title = ((TextView) this.popupView.findViewById(R.id.tv_dialog_title));
            String chat_type = "";
            // Picks the noun for the title. TEAM, D_EDU and EDITOR each have their own string, and
            // any other value, CHAT included, uses the group chat string.
            switch (chatType) {
                case "TEAM":
                    chat_type = context.getResources().getString(R.string.str_lower_case_team);
                    break;
                case "D_EDU":
                    chat_type = context.getResources().getString(R.string.str_lower_case_department);
                    break;
                case "EDITOR":
                    chat_type = context.getResources().getString(R.string.str_lower_case_editor);
                    break;
                default:
                    chat_type = context.getResources().getString(R.string.str_lower_case_group_chat);
                    break;

            }
            // CHAT ignores the opener type; every other chatType needs a non-null
            // servStatusForTeamVo. Example: TEAM with opener "member" gives str_whether_exit
            // filled with the team noun, while an unknown opener shows just the bare noun.
            if("CHAT".equals(chatType)) {
                txt_tile_join = context.getResources().getString(R.string.str_exit_or_dismiss_group_chat);
            } else {
                switch (servStatusForTeamVo.getOpenerType()) {
                    case "other":
                        txt_tile_join = context.getResources().getString(R.string.str_whether_join,chat_type);
                        break;
                    case "member":
                        txt_tile_join = context.getResources().getString(R.string.str_whether_exit,chat_type);
                        break;
                    case "owner":
                        txt_tile_join = context.getResources().getString(R.string.str_whether_dissolution,chat_type);
                        break;
                    default:
                        txt_tile_join = chat_type;
                        break;
                }
            }
            tv_dialog_title.setText(txt_tile_join);
        }
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The width is 87% of the screen width, truncated to an int, so a 1080 px screen gives 939
        // px.
        p.width = (int) (DeviceUtil.getScreenWidth(context) * 0.87);
        dialogWindow.setAttributes(p); // 设置生效
    }

    /**
     * Created before the constructor body runs. HTML escaping is off, so characters such as < and
     * = stay literal in the JSON sent to the page.
     */
    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        // The hook runs before any branch, for both buttons.
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // Only confirm acts. Cancel and any other id fall through to the dismiss at the end.
        switch (v.getId()) {
            case R.id.tv_dialog_confirm:
                // The opener type must be non-null here. An unmatched type does nothing except
                // dismiss the dialog.
                switch (servStatusForTeamVo.getOpenerType()) {
                    case "other":
                        joinTeam();
                        CallBackIdVo callbackJoinVo = new CallBackIdVo();
                        callbackJoinVo.setCallbackId(callBackId);
                        // Tells the page the user confirmed by passing the callback id, as JSON
                        // inside a quoted string, to a javascript function.
                        webView.loadUrl("javascript:MedChatAPPToH5.handleBtnSureClick('" + gson.toJson(callbackJoinVo) + "')");
                        break;
                    case "member":
                        // For a member, CHAT and D_EDU leave through exitGroup with no page
                        // callback, while every other chat type uses exitTeam and notifies the
                        // page.
                        if ("CHAT".equals(chatType)||"D_EDU".equals(chatType)) {
                            exitGroup();
                        } else {
                            exitTeam();
                            CallBackIdVo callbackExitVo = new CallBackIdVo();
                            callbackExitVo.setCallbackId(callBackId);
                            webView.loadUrl("javascript:MedChatAPPToH5.handleBtnSureClick('" + gson.toJson(callbackExitVo) + "')");
                        }

                        break;
                    case "owner":
                        // For an owner, only CHAT takes exitGroup. A D_EDU owner goes through
                        // exitTeam with the callback, unlike a D_EDU member.
                        if("CHAT".equals(chatType)) {
                            exitGroup();
                        } else {
                            exitTeam();
                            CallBackIdVo callbackDissVo = new CallBackIdVo();
                            callbackDissVo.setCallbackId(callBackId);
                            webView.loadUrl("javascript:MedChatAPPToH5.handleBtnSureClick('" + gson.toJson(callbackDissVo) + "')");
                        }

                        break;
                }
                break;
        }
        // Runs for every click, so the dialog closes right after the chosen action has been handed
        // to the aspect.
        dialog.dismiss();
    }

    /**
     * Body of joinTeam, reached through JoinTeamClosure.run. A missing JOIN_TEAM entry or a false
     * flag shows nothing.
     */
    static final void joinTeamBody(JoinAndExitNewPopup popup, JoinPoint point) {
        BaseVo operFlag = (BaseVo) popup.state.data.get("JOIN_TEAM");
        if (null != operFlag && operFlag.operFlag) {
            ToastUtil.showCenterToast(R.string.str_apply_has_send);
        }
    }

    @AopDispatcher(JoinTeamDispatcher.class)
    void joinTeam() {
        JoinPoint point = Factory.makeJP(joinTeamStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order {this, point} must match the closure, which reads index 0 as the popup and
        // index 1 as the join point. The body runs only when the closure's run is called.
        Object[] args = {this, point};
        // 方法体交由分发切面执行
        weave.aopMethodInvoke(new JoinTeamClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of exitTeam. On a true EXIT_TEAM flag it finishes the hosting activity first and then
     * the CHAT_GROUP_CLOSE group. A missing entry or a false flag leaves both open.
     */
    static final void exitTeamBody(JoinAndExitNewPopup popup, JoinPoint point) {
        BaseVo operFlag = (BaseVo) popup.state.data.get("EXIT_TEAM");
        if (null != operFlag && operFlag.operFlag) {
            popup.context.finish();
            ContextHandler.finishGroup("CHAT_GROUP_CLOSE");
        }
    }

    /**
     * Same dispatcher list as exitGroup; only the body reached through the closure differs.
     */
    @AopDispatcher({ExitTeamDispatcher.class, MemberOutActiveDispatcher.class})
    void exitTeam() {
        JoinPoint point = Factory.makeJP(exitTeamStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ExitTeamClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reads the same EXIT_TEAM key as exitTeamBody but does not finish this popup's activity. It
     * closes CHAT_GROUP_CLOSE, then puts CHAT under FRAMESET_FOOT_MENU in the State of whichever
     * activity is current after that call.
     */
    static final void exitGroupBody(JoinAndExitNewPopup popup, JoinPoint point) {
        BaseVo operFlag = (BaseVo) popup.state.data.get("EXIT_TEAM");
        if (null != operFlag && operFlag.operFlag) {
            ContextHandler.finishGroup("CHAT_GROUP_CLOSE");
            FluxHandler.getState(ContextHandler.currentActivity()).data.put("FRAMESET_FOOT_MENU","CHAT");
        }
    }

    @AopDispatcher({ExitTeamDispatcher.class, MemberOutActiveDispatcher.class})
    void exitGroup(){
        JoinPoint point = Factory.makeJP(exitGroupStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Same closure pattern as joinTeam, with ExitGroupClosure routing to exitGroupBody.
        weave.aopMethodInvoke(new ExitGroupClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Shows the dialog built in the constructor. It goes away on any button click or on a touch
     * outside it.
     */
    public void showPopupWindow() {
        dialog.show();

    }
}
