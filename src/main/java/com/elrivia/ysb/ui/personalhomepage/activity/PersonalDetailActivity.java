/*
 * Shows one person's detail page and keeps a caller informed of relationship changes. constructor
 * reads the entry flags and source type from state.data. mount runs again on refresh and push, and
 * its body runs through DispatcherAspectWeave, which loads the QueryServInfoVo into vo and binds
 * it to the views. When the icon is set, mount starts an icon update through AsyncAspectWeave, and
 * it reports an advert-staff visit once. Click handlers go to the view operator, an image preview
 * or a complaint dialog. finishActivity returns the relationship fields to the caller through
 * ContextHandler.response.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryServInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.VisitAdvertInfoStaffDispatcher;
import com.elrivia.ysb.service.viewoper.personalhomepage.PersonalDetailViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.util.RTCErrorMenger;
import com.elrivia.ysb.ui.personalhomepage.bundle.PersonalDetailBundle;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.ComplaintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 个人信息详情页
 */
@InjectLayout(R.layout.activity_personal_detail)
public class PersonalDetailActivity extends BaseActivity {
    /**
     * Set once by ajc$preClinit in the static initializer. mount, updateServIcon and
     * visitAdvertInfoStaff each build a fresh JoinPoint from their own part on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    @InjectService
    public CommunicationDao communicationDao;
    @InjectService
    public MedchatDao medchatDao;
    @InjectService
    public ServIconDao servIconDao;
    @InjectService
    PersonalDetailViewOper personalDetailViewOper;
    @InjectService
    RTCErrorMenger errorMenger;
    /**
     * data carries the values passed in (flags, sourceType, the query result). post collects what
     * is sent onward, either to PreviewImageActivity through goForward or back to the caller
     * through response.
     */
    State state;
    ViewBundle<PersonalDetailBundle> viewBundle;

    /**
     * Null until the first mount body runs. clickIcon and finishActivity check for null, but
     * clickHead and updateServIcon read it directly and so need mount to have run.
     */
    public QueryServInfoVo vo;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonalDetailActivity.java", PersonalDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                "com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity", "", "", "", "void"), 102);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateServIcon",
                "com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity", "", "", "", "void"), 368);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "visitAdvertInfoStaff",
                "com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity", "", "", "", "void"), 397);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setLineVisibility(View.GONE);
        // The null check stops unboxing from throwing when the key is absent. If the key is absent
        // or false, the view operator's flag is left as it was.
        if (state.data.get("FROM_QR_CODE") != null && (Boolean) state.data.get("FROM_QR_CODE")) {
            personalDetailViewOper.isFromQrCode = true;
        }
        if (state.data.get("FROM_APPLY") != null && (Boolean) state.data.get("FROM_APPLY")) {
            personalDetailViewOper.isFromApply = true;
        }
        // Example: with no sourceType, "5" is written to both data and post, so later reads of
        // data see it too. A supplied value such as "2" is only copied to post.
        if (state.data.get("sourceType")==null){
            state.data.put("sourceType" , "5");
            state.post.put("sourceType" , "5");
        }else {
            state.post.put("sourceType" , state.data.get("sourceType"));
        }
        // The title bar's back arrow does the same as the BACK lifecycle call and returns the
        // result through finishActivity.
        viewBundle.getThis().titleBar.setBackArrowClick(v -> finishActivity());
    }

    /**
     * Runs when DispatcherAspectWeave proceeds with AjcClosure1. It expects
     * getOperationData("QUERY_SERV_INFO") to hold a QueryServInfoVo and casts it, so a different
     * type throws ClassCastException.
     */
    static final void mount_aroundBody0(PersonalDetailActivity activity, JoinPoint point) {
        activity.vo = (QueryServInfoVo) activity.state.getOperationData("QUERY_SERV_INFO").object();
        activity.personalDetailViewOper.setData(activity, activity.viewBundle.getThis(), activity.vo);
        // TextUtils.isEmpty is false only for a non-null, non-empty string, so
        // updateServIcon_aroundBody2 can call equals on servIcon without a null check.
        if (!TextUtils.isEmpty(activity.vo.servIcon)) {
            activity.updateServIcon();
        }
        // INVISIBLE, unlike GONE, keeps the icon's layout space when there is no question.
        activity.viewBundle.getThis().questionIv.setVisibility(activity.vo.isHaveQuestion ? View.VISIBLE : View.INVISIBLE);
        //是否为广告职员入口进入的页面
        if (activity.state.data.containsKey("FROM_ADVERT_STAFF")) {
            activity.visitAdvertInfoStaff();
        }
    }

    /**
     * 渲染界面
     */
    @AopDispatcher(QueryServInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Builds the join point from ajc$tjp_0 and hands a closure over {this, point} to
        // DispatcherAspectWeave. The real work is mount_aroundBody0, which runs only if the weave
        // proceeds with the closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PersonalDetailActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // A refresh repeats the whole mount: it rereads vo and rebinds every view.
        mount();
    }

    /**
     * 生命周期-推到最前端
     */
    @InjectCycle(InjectCycle.CycleType.PUSH)
    void push() {
        mount();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        finishActivity();
    }

    /**
     * 点击头像
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_detail_head)
    void clickHead(View v) {
        // Builds a one-image list from the person's icon, marked as a head picture. The animation
        // entry uses key 0 because that image sits at index 0. The shared state object is then
        // passed to goForward, so everything already in post goes along.
        List<ImageContentVo> imageList = new ArrayList<>();
        ImageContentVo vo = new ImageContentVo();
        vo.setImageObjKey(this.vo.servIcon);
        vo.setHeadPic(true);
        imageList.add(vo);
        state.post.put("imageList", imageList);
        state.post.put("TYPE", false);
        Map<Integer, ImageAnimDataVo> animDataVoMap = new HashMap<>();
        animDataVoMap.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), v));
        state.post.put("IMAGE_ANIM_DATA", animDataVoMap);
        ContextHandler.goForward(PreviewImageActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    /**
     * 点击界面拨打电话
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_phone_number)
    @InjectIdentification
    void clickMobileNumber(View v) {
        // Uses the same callUp as the call button's "ring up" text in clickButton.
        personalDetailViewOper.callUp(viewBundle.getThis());
    }

    /* 底部两按钮：setData 按关系定下文字，文字即其操作（viewOper 中无对应方法的文字不作处理） */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.btn_detail_send, R.id.btn_detail_call})
    void clickButton(View v) {
        // The cast needs both button ids to be TextViews (a Button is one). Example: a button
        // labelled with str_admire calls admire(). Text that matches no listed string does
        // nothing.
        String text = ((android.widget.TextView) v).getText().toString();
        if (text.equals(getString(R.string.str_admire))) personalDetailViewOper.admire();
        else if (text.equals(getString(R.string.str_cancel_admire))) personalDetailViewOper.cancelAdmire();
        else if (text.equals(getString(R.string.str_accept_apply))) personalDetailViewOper.agreeFriend();
        else if (text.equals(getString(R.string.str_ring_up))) personalDetailViewOper.callUp(viewBundle.getThis());
        else if (text.equals(getString(R.string.str_add_peer_friends)) || text.equals(getString(R.string.str_again_add_peer_friends))) personalDetailViewOper.addFriend(v);
    }

    /*好友关系时展示操作菜单，否则弹出投诉框*/
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void clickIcon(View v){
        // "1".equals(...) stays false instead of throwing when relationType is null. Any other
        // relation, or a null vo, opens the complaint dialog.
        if (vo != null && "1".equals(vo.relationType)) {
            personalDetailViewOper.setTitleOnClick(this,viewBundle.getThis());
        } else {
            new ComplaintDialog(this).show();
        }
    }

    @AopAsync
    private void updateServIcon() {
        // Same pattern as mount, but through AsyncAspectWeave with ajc$tjp_1. The weave decides on
        // which thread updateServIcon_aroundBody2 runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PersonalDetailActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    static final void updateServIcon_aroundBody2(PersonalDetailActivity activity, JoinPoint point) {
        // Always saves vo through servIconDao. The cached friend entry is rewritten and refreshed
        // only when it exists and its icon or name differs. Example: a cached friend with an older
        // icon gets both fields copied from vo, then refreshFriend(friendVo, true).
        activity.servIconDao.insertOrUpdate(activity.vo);
        FriendVo friendVo = FriendShareData.findFriend(activity.vo.servId);
        if (friendVo != null && (!activity.vo.servIcon.equals(friendVo.servIcon) || !activity.vo.servName.equals(friendVo.servName))) {
            friendVo.servIcon = activity.vo.servIcon;
            friendVo.servName = activity.vo.servName;
            FriendShareData.refreshFriend(friendVo, true);
        }
    }


    /**
     * When vo is known, this posts its relationType and isHaveApply back to the caller and drops
     * "position" from post. When vo is null, state is returned with post unchanged.
     */
    public void finishActivity() {
        if (vo != null) {
            state.post.put(FieldContent.relationType, vo.relationType);
            state.post.put(FieldContent.isHaveApply, vo.isHaveApply);
            state.post.remove("position");
        }
        ContextHandler.response(state);
    }

    /**
     * The body only clears the entry flag that mount checks. Anything else done for the visit
     * happens around it in the weave.
     */
    static final void visitAdvertInfoStaff_aroundBody4(PersonalDetailActivity activity, JoinPoint point) {
        activity.state.data.remove("FROM_ADVERT_STAFF");
    }

    /**
     * 数据上报自己职员
     * TA主页点击上报自己数据
     * */
    @AopDispatcher(VisitAdvertInfoStaffDispatcher.class)
    void visitAdvertInfoStaff() {
        // Same pattern as mount, with ajc$tjp_2 and AjcClosure5. The flag is removed only when the
        // weave proceeds with the closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PersonalDetailActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }
}
