/*
 * Shows a journal's configuration and detail page in the chat module, from which the user can open
 * related screens, preview the cover, call the listed number and change chat settings. The
 * constructor sets the title icon, autowires switchViewOper and initialises viewOper with the
 * bundle. mount() and changeChatJournalConfig both go through DispatcherAspectWeave, whose
 * closures call the static perform methods. performMount stores the JournalConfigInfoVo that the
 * committee, cover and top-setting paths later read. Screen data moves through state.data and
 * state.post, keyed mainly by chatId.
 */
package com.elrivia.ysb.ui.im.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.JournalConfigInfoVo;
import com.elrivia.ysb.service.dispatcher.data.Im.ChangeChatJournalConfigDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.JournalConfigInfoDispatcher;
import com.elrivia.ysb.service.viewoper.education.EduChatSwitchViewOper;
import com.elrivia.ysb.service.viewoper.im.JournalConfigInfoViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.JournalConfigInfoViewBundle;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_journal_config_info)
public class JournalConfigInfoActivity extends BaseActivity {
    /**
     * Static parts for the two dispatched methods are built once when the class loads, and each
     * call pairs one with the instance and its arguments.
     */
    private static final JoinPoint.StaticPart MOUNT_STATIC_PART;
    private static final JoinPoint.StaticPart CHANGE_CONFIG_STATIC_PART;
    @InjectService
    JournalConfigInfoViewOper viewOper;
    @InjectService
    EduChatSwitchViewOper switchViewOper;
    @InjectService
    ServIconDao servIconDao;
    ViewBundle<JournalConfigInfoViewBundle> viewBundle;
    State state;
    /**
     * Null until performMount assigns it, so clicks that arrive before then see null;
     * clickCommittee and onClickHeadMobile test for that.
     */
    private JournalConfigInfoVo journalConfigInfoVo;

    static {
        Factory factory = new Factory("JournalConfigInfoActivity.java", JournalConfigInfoActivity.class);
        MOUNT_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.im.activity.JournalConfigInfoActivity", "", "",
                "", "void"), 86);
        CHANGE_CONFIG_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "changeChatJournalConfig",
                "com.elrivia.ysb.ui.im.activity.JournalConfigInfoActivity", "int:boolean", "which:isOpen", "", "void"),
                176);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_arrow_black);
        LogUtil.testInfo("params=================>>" + state.data.get("chatId"));
        // Only switchViewOper goes through ServiceHandler autowiring here; viewOper is initialised
        // with the activity and its bundle instead.
        ServiceHandler.INSTANCE.autowired(switchViewOper);
        viewOper.init(this, viewBundle.getThis());
    }

    static final void performMount(JournalConfigInfoActivity activity, JoinPoint point) {
        // The value stored under this key is cast to JournalConfigInfoVo and kept in the field for
        // the click handlers and the top-setting branch.
        activity.journalConfigInfoVo = (JournalConfigInfoVo) activity.state.getOperationData("QUERY_CHAT_JOURNAL_CONFIG_INFO").object();
        activity.viewOper.setJournalConfigInfo(activity.viewBundle.getThis(), activity.journalConfigInfoVo);
        // The chat icon is cached in ServIconDao only when a chatId came in, and the FriendVo gets
        // an empty string as its second argument.
        if (activity.state.data.get("chatId") != null) {
            activity.servIconDao.insertOrUpdate(new FriendVo((String) activity.state.data.get("chatId"), "", activity.journalConfigInfoVo.chatIcon));
        }
    }

    @AopDispatcher(JournalConfigInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // the body runs through the dispatcher aspect once the journal config is loaded
        JoinPoint point = Factory.makeJP(MOUNT_STATIC_PART, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The slot order must match JournalConfigInfoActivity$MountAroundClosure.run: activity
        // first, JoinPoint second.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new JournalConfigInfoActivity$MountAroundClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_editorial_committee)
    void clickCommittee(View view) {
        state.post.put("chatId", state.data.get("chatId"));
        // Without a loaded config only chatId is posted, and the editorial screen gets no
        // CHAT_CONTACTS_TITLE.
        if (journalConfigInfoVo != null) {
            state.post.put("CHAT_CONTACTS_TITLE", journalConfigInfoVo.journalDesc);
        }
        ContextHandler.goForward(JournalEditorialActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_look_news)
    void clickLookHistoryNews(View view) {
        state.post.put("chatId", state.data.get("chatId"));
        ContextHandler.goForward(EditorialBoardJournalActivity.class, state, false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_enter_journal)
    void clickEnterJournal(View view) {
        // Posts no state; the screen is left by finishing the current activity through
        // ContextHandler.
        ContextHandler.finish();
    }

    @AopDispatcher(ChangeChatJournalConfigDispatcher.class)
    public void changeChatJournalConfig(int which, boolean isOpen) {
        // The primitives are boxed twice, once for the JoinPoint and again for the closure's
        // captured array, which must list activity, which, isOpen and JoinPoint in that order.
        JoinPoint point = Factory.makeJP(CHANGE_CONFIG_STATIC_PART, this, this, Conversions.intObject(which), Conversions.booleanObject(isOpen));
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, Conversions.intObject(which), Conversions.booleanObject(isOpen), point};
        weave.aopMethodInvoke(new JournalConfigInfoActivity$ChangeChatConfigAroundClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void performChangeChatJournalConfig(JournalConfigInfoActivity activity, int which, boolean isOpen,
            JoinPoint point) {
        // which 0 changes do-not-disturb with the inverted flag, so isOpen true gives
        // chatTeamLocalDisturb(chatId, false, false); any other which sets top, so which 1 with
        // isOpen true gives chatTeamLocalTop(chatId, "SUBSCRIPTION", chatName, true, false).
        if (which == 0) {
            activity.switchViewOper.chatTeamLocalDisturb("" + activity.state.data.get("chatId"), !isOpen, false);
        } else {
            activity.switchViewOper.chatTeamLocalTop("" + activity.state.data.get("chatId"), "SUBSCRIPTION", activity.journalConfigInfoVo.chatName, isOpen, false);
        }
    }

    /*******************************期刊详情********************************/

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_journal_cover)
    void onClickHeadMobile(final View view) {
        // Nothing happens before the config is loaded, so the cover can't be previewed until then.
        if (journalConfigInfoVo != null) {
            List<ImageContentVo> imageList = new ArrayList<>();
            ImageContentVo imageContentVo = new ImageContentVo(journalConfigInfoVo.chatIcon);
            imageList.add(imageContentVo);
            state.post.put("imageList", imageList);
            state.post.put("position", 0);
            state.post.put("TYPE", false);
            // Animation data is keyed by image index, so the single entry uses key 0 to match
            // position 0; it captures the current activity and the tapped view.
            Map<Integer, ImageAnimDataVo> imageAnimDataVoMap = new HashMap<>();
            ImageAnimDataVo imageAnimDataVo = new ImageAnimDataVo(ContextHandler.currentActivity(), view);
            imageAnimDataVoMap.put(0, imageAnimDataVo);
            state.post.put("IMAGE_ANIM_DATA", imageAnimDataVoMap);
            ContextHandler.goForward(PreviewImageActivity.class, state);
            // The same animation is passed for enter and exit, and Android applies
            // overridePendingTransition to the transition just requested, so this call has to stay
            // directly after goForward.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_mobile)
    void clickRingUp(View view) {
        // The number is read once, when the row is tapped, and captured by the dialog listener, so
        // later text changes don't affect the call.
        final String phoneNumber = viewBundle.getThis().tvMobile.getText().toString();
        CommonDialog dialog = new CommonDialog(JournalConfigInfoActivity.this, phoneNumber, new CommonDialog.DialogClickListener() {
            @Override
            public void confirmClick() {
                // Confirming first asks for the call-phone permission through PermissionUtil, and
                // the call is placed only from its result callback.
                PermissionUtil.requestPermission(JournalConfigInfoActivity.this, Content.PermissionParam.CALL_PHONE_PERMISSION, Content.PermissionParam.CALL_PHONE_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void permissionResult(boolean result) {
                        if (result) {
                            // ACTION_CALL dials the number straight away without the dialer's
                            // confirmation; if the permission is denied, confirming has no further
                            // effect.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void cancelClick() {
            }
        });
        dialog.setButtonContent(getResources().getString(R.string.str_phone), getResources().getString(R.string.str_cancel));
        dialog.show();
    }

}
