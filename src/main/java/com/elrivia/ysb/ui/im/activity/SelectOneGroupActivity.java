/*
 * Activity that lists group chats so the user can pick one, either to open that chat or to forward
 * content to it. The constructor hook runs constructorBody through the dispatcher aspect tied to
 * QueryChatAllListDispactcher, and that body calls dealWithData. dealWithData runs
 * dealWithDataBody through the async aspect, which stores the QUERY_CHAT_ALL_LIST rows and posts
 * an empty message. CustomHandler then fills the list and the count label. The render hook and the
 * click path both branch on the CHAT_CONTACTS_TITLE value in state.data, so that value sets both
 * the title and what a tap does.
 */
package com.elrivia.ysb.ui.im.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.group.QueryChatAllListDispactcher;
import com.elrivia.ysb.service.dispatcher.data.group.RefreshGroupInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.GroupListAdapter;
import com.elrivia.ysb.ui.im.bundle.GroupListBundle;
import com.elrivia.ysb.view.dialog.ForwardDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup("CHAT_GROUP_CLOSE,FORWARD_ARTICLE_CLOSE")
@InjectLayout(R.layout.activity_group_list)
public class SelectOneGroupActivity extends BaseActivity {
    /**
     * Join-point descriptions for the three aspect-routed methods. initStaticParts builds them
     * once, and each call passes them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart constructorStaticPart = null;
    private static JoinPoint.StaticPart dealWithDataStaticPart = null;
    private static JoinPoint.StaticPart syncGroupInfoStaticPart = null;
    @InjectService
    GroupChatOper groupChatOper;
    List<QueryChatAllListVo> allListVos;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;

    ViewBundle<GroupListBundle> groupListBundle;
    /**
     * Created in a field initializer, so the Handler binds to the looper of the thread that
     * creates the activity. UI work from the async path goes through it.
     */
    private Handler handler = new CustomHandler(this);

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SelectOneGroupActivity.java", SelectOneGroupActivity.class);
        constructorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "constructor", "com.elrivia.ysb.ui.im.activity.SelectOneGroupActivity", "",
                "", "", "void"), 108);
        dealWithDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "dealWithData", "com.elrivia.ysb.ui.im.activity.SelectOneGroupActivity", "",
                "", "", "void"), 114);
        syncGroupInfoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "syncGroupInfo", "com.elrivia.ysb.ui.im.activity.SelectOneGroupActivity",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 142);
    }

    /**
     * Static class holding a weak reference, so queued messages do not keep a destroyed activity
     * reachable. Any message, whatever its what value, triggers a full redraw of the list and
     * label.
     */
    private static class CustomHandler extends Handler {
        private WeakReference<SelectOneGroupActivity> activityWeakReference;

        CustomHandler(SelectOneGroupActivity activity) {
            activityWeakReference = new WeakReference<SelectOneGroupActivity>(activity);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            SelectOneGroupActivity activity = activityWeakReference.get();
            // A collected activity means the message arrived after the activity was gone, so
            // nothing is drawn.
            if (activity != null) {
                activity.groupListBundle.getThis().recyclerView.setNestedScrollingEnabled(false);
                activity.recyclerLayoutViewOper.vertical(activity.groupListBundle.getThis().recyclerView, GroupListAdapter.class, activity.allListVos);
                // An empty list shows the no-group text. Otherwise the size fills the count
                // string; for example, 3 groups format str_chat_together_count with 3.
                if (activity.allListVos.size() <= 0) {
                    activity.groupListBundle.getThis().tv_num.setText(activity.getString(R.string.str_select_no_chat_group));
                } else {
                    activity.groupListBundle.getThis().tv_num.setText(activity.getString(R.string.str_chat_together_count, activity.allListVos.size()));
                }
            }
        }
    }

    /**
     * The null token drops all pending callbacks and messages, so a late message from
     * dealWithDataBody cannot reach the handler after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //防止内存泄漏
        handler.removeCallbacksAndMessages(null);
    }

    static final void constructorBody(SelectOneGroupActivity activity, JoinPoint point) {
        // Runs inside the dispatcher aspect, so the async load starts only once that aspect
        // proceeds.
        activity.dealWithData();
    }

    /**
     * Lifecycle entry point that wraps this activity and its join point in closure 1 and hands it
     * to DispatcherAspectWeave.aopMethodInvoke.
     */
    @AopDispatcher(QueryChatAllListDispactcher.class)
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        //通过调度切面执行 constructorBody
        JoinPoint point = Factory.makeJP(constructorStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SelectOneGroupActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void dealWithDataBody(SelectOneGroupActivity activity, JoinPoint point) {
        // Runs under the async aspect, so it changes no views. It only stores the rows and posts
        // message 0 for CustomHandler.
        activity.allListVos = activity.state.getOperationData("QUERY_CHAT_ALL_LIST").rows();
        activity.handler.sendEmptyMessage(0);
    }

    /**
     * Routed through AsyncAspectWeave with closure 3, so allListVos is set only when the weave
     * runs dealWithDataBody.
     */
    @AopAsync
    void dealWithData() {
        //通过异步切面执行 dealWithDataBody
        JoinPoint point = Factory.makeJP(dealWithDataStaticPart, this, this);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SelectOneGroupActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    public void render() {
        // LAUNCH_GROUP_CHAT and SELECT_CONTACTS each pick a title. Any other value leaves the
        // title bar as laid out.
        String shareTargetType = (String) state.data.get("CHAT_CONTACTS_TITLE");
        switch (shareTargetType) {
            case "LAUNCH_GROUP_CHAT":
                groupListBundle.getThis().title_bar.setTitle(ContextHandler.currentActivity().getString(R.string.str_launch_group_chat));
                break;
            case "SELECT_CONTACTS":
                groupListBundle.getThis().title_bar.setTitle(ContextHandler.currentActivity().getString(R.string.str_select_one_group));
                break;
            default:
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_contacts_root)
    public void clickItem(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        // Stored before syncGroupInfo, so the selected row is in state.data while the refresh
        // dispatcher and the body run.
        state.data.put("IM_TEAM_INFO", adapter.vo());
        syncGroupInfo(adapter);
    }

    static final void syncGroupInfoBody(SelectOneGroupActivity activity, RecyclerViewAdapter adapter, JoinPoint point) {
        String shareTargetType = (String) activity.state.data.get("CHAT_CONTACTS_TITLE");
        switch (shareTargetType) {
            // Opening a chat posts its id, type, name, icon and disturb flag, goes to IMActivity,
            // then closes the LAUNCH_FAKE_GROUP group.
            case "LAUNCH_GROUP_CHAT":
                //进入群聊
                QueryChatAllListVo chatVo = (QueryChatAllListVo) adapter.vo();
                activity.state.post.put("CHAT_ID", chatVo.getChatTeamId());
                activity.state.post.put("CHAT_TYPE", chatVo.getChatTeamType());
                activity.state.post.put("CHAT_NAME", chatVo.getChatTeamName());
                activity.state.post.put("CHAT_ICON", chatVo.getChatTeamIcon());
                activity.state.post.put("CHAT_DISTURB_MARK", chatVo.isDisturb());
                ContextHandler.goForward(IMActivity.class, activity.state, true);
                ContextHandler.finishGroup("LAUNCH_FAKE_GROUP");
                break;
            case "SELECT_CONTACTS":
                //转发到所选群聊
                QueryChatAllListVo allListVo = (QueryChatAllListVo) adapter.vo();
                activity.state.data.put("FORWARD_TO_IM_BEAN_KEY", allListVo);
                List<String> strings = new ArrayList<>();
                strings.add(allListVo.chatTeamIcon);
                activity.state.data.put("FORWARD_TO_IM_HEAD_URL_KEY", strings);
                activity.state.data.put("FORWARD_CHAT_TYPE", allListVo.chatTeamType);
                new ForwardDialog(ContextHandler.currentActivity()).show();
                break;
            default:
                break;
        }
    }

    /**
     * The row adapter travels with the closure as its second state entry, between the activity and
     * the join point, and reaches syncGroupInfoBody unchanged.
     */
    @AopDispatcher(RefreshGroupInfoDispatcher.class)
    public void syncGroupInfo(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        //通过调度切面执行 syncGroupInfoBody
        JoinPoint point = Factory.makeJP(syncGroupInfoStaticPart, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new SelectOneGroupActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }
}
