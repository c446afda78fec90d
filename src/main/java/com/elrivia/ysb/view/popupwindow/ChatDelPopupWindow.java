/*
 * Long-press popup for one chat in the chat list. Choosing tx_1 sets removeChosen, writes
 * configKey bookFlag=N and the row's chatTeamId into State, and calls removeChatFromBook, which
 * RemoteAspectWeave runs as CHANGE_TEAM_CONFIG. The method body, the remote error path and the
 * dismiss listener all post message 0 to CustomHandler. The handler clears every row's long-click
 * flag. When removal was chosen, it deletes the chat team locally if no stored communication
 * references it. It then refreshes the screen and dismisses the popup.
 */
package com.elrivia.ysb.view.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

import java.lang.ref.WeakReference;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 删除聊天弹出窗
 */

public class ChatDelPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    private View popupView;
    /**
     * Created with the default constructor, so messages are handled on the looper of the thread
     * that builds the popup.
     */
    private Handler handler = new CustomHandler(this);
    private State state;
    private int position;
    CommunicationDao communicationDao;
    ChatTeamDao chatTeamDao;
    /**
     * Set only by tx_1; tells CustomHandler whether to run the local deletion check or just clear
     * the long-click state.
     */
    private boolean removeChosen;
    List<CommunicationVo> communicationVoList;
    List<QueryChatAllListVo> chatList;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatDelPopupWindow.java", ChatDelPopupWindow.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.ChatDelPopupWindow",
                        "android.view.View", "v", "", "void"), 99);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "removeChatFromBook", "com.elrivia.ysb.view.popupwindow.ChatDelPopupWindow",
                        "com.elrivia.ysb.model.vo.BaseVo", "errorVo", "", "void"), 113);
    }

    public ChatDelPopupWindow(Activity activity, State state, int position, CommunicationDao communicationDao, ChatTeamDao chatTeamDao, List<QueryChatAllListVo> chatList) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.state = state;
        this.position = position;
        this.communicationDao = communicationDao;
        this.chatTeamDao = chatTeamDao;
        // bindEvent runs before chatList is assigned, which works only because chatList is first
        // read in onClick and handleMessage.
        bindEvent();
        this.chatList = chatList;
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_chat_del_item, null);
        return popupView;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View initAnimView() {
        return popupView.findViewById(R.id.popup_anim);
    }


    private void bindEvent() {
        if (popupView != null) {
            ((TextView) popupView.findViewById(R.id.tx_1)).setOnClickListener(this);
        }
        setDismissWhenTouchOuside(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the popup by any route still goes through the handler, so the long-click
                // flags are cleared and the screen is refreshed.
                handler.sendEmptyMessage(0);
            }
        });
    }


    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.tx_1:
                removeChosen = true;
                state.data.put("configKey", "bookFlag");
                state.data.put("configValue", "N");
                // These three entries are written before removeChatFromBook, so they are in State
                // when the CHANGE_TEAM_CONFIG call is made.
                state.data.put("chatTeamId", chatList.get(position).getChatTeamId());

                // Null means no error; the component class passes a BaseVo here only on a remote
                // error.
                removeChatFromBook(null);
                break;
        }
    }

    @AopRemote("CHANGE_TEAM_CONFIG")
    @InjectRemoteError("CHANGE_TEAM_CONFIG")
    void removeChatFromBook(BaseVo errorVo) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, errorVo);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, errorVo, joinPoint};
        weave.aopMethodInvoke(new ChatDelPopupWindow$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void removeChatFromBook_aroundBody0(ChatDelPopupWindow popupWindow, BaseVo errorVo, JoinPoint joinPoint) {
        // Success and error both end in the same handler message; whether anything is removed
        // depends on removeChosen, not on errorVo.
        popupWindow.handler.sendEmptyMessage(0);
    }

    private static class CustomHandler extends Handler {
        /**
         * A weak reference, so a queued message does not keep a discarded popup alive;
         * handleMessage returns early once it is cleared.
         */
        private WeakReference<ChatDelPopupWindow> popupWindowWeakReference;

        CustomHandler(ChatDelPopupWindow popupWindow) {
            popupWindowWeakReference = new WeakReference<ChatDelPopupWindow>(popupWindow);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChatDelPopupWindow popupWindow = popupWindowWeakReference.get();
            if (popupWindow == null) {
                return;
            }

            for (QueryChatAllListVo vo : popupWindow.chatList) {
                vo.setLongClick(false);
            }

            if (popupWindow.removeChosen) {
                //判断是否需要删除该聊天记录
                popupWindow.communicationDao.queryAll();
                popupWindow.communicationVoList = popupWindow.state.getOperationData("COMMUNICATION_QUERY_ALL").rows();
                boolean hasCommunication = false;
                // A chat team is kept if any stored communication has a chatId equal to the
                // selected row's chatTeamId. Example: with communications for teams A and C,
                // selecting team B deletes B from the DAO and from the shared cache.
                for (CommunicationVo communicationVo : popupWindow.communicationVoList) {
                    if (communicationVo.getChatId().equals(popupWindow.chatList.get(popupWindow.position).chatTeamId)) {
                        hasCommunication = true;
                        break;
                    }
                }
                if (!hasCommunication) {
                    QueryChatAllListVo chatAllListVo = new QueryChatAllListVo(popupWindow.chatList.get(popupWindow.position).chatTeamId);
                    popupWindow.chatTeamDao.detele(chatAllListVo);
                    ChatTeamShareData.delChatTeam(chatAllListVo.chatTeamId);
                }
            }
            // Refreshes the owning screen before dismissing, whether or not anything was deleted.
            LifecycleHandler.processRefresh(popupWindow.state.target);
            popupWindow.dismiss();
        }


    }
}
