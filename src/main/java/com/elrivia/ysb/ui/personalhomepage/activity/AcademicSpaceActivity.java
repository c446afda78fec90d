/*
 * Shows an academic space feed, either the logged-in user's own or another person's, and reacts to
 * clicks on its header and on list items. The framework reaches the constructor, render, mount,
 * refresh and push stages through the component class. The body of mount runs inside
 * DispatcherAspectWeave, with AcademicSpaceDispatcher named on it, and sets view visibilities from
 * the size of the loaded zone list. The shared State carries inputs in data: the owner under TYPE,
 * isMyAcademicSpace, and flags left by other screens. Values are placed in post before navigating
 * away. The isIMSendZone mode turns item clicks into sharing a zone entry to chat instead of
 * normal navigation.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkDuplicate;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.push.InteractionMessagePushVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.model.vo.ZoneInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.AcademicSpaceDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personalhomepage.AcademicSpaceViewOper;
import com.elrivia.ysb.service.viewoper.personalhomepage.ShareAndCollectViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.message.activity.InteractionMessageActivity;
import com.elrivia.ysb.ui.personalhomepage.adapter.AcademicSpaceAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicSpaceViewBundle;
import com.elrivia.ysb.view.popupwindow.AcademicSpacePopup;
import com.elrivia.ysb.view.popupwindow.ChangeAcademicBgPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@MarkDuplicate
@InjectLayout(R.layout.activity_academic_space)
public class AcademicSpaceActivity extends BaseActivity {

    /**
     * Static join point for the execution of mount, built once in ajc$preClinit and reused by
     * every mount call to create its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    AcademicSpaceViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Set by the component's fillViewBundle; getThis() returns the AcademicSpaceViewBundle that
     * holds the views.
     */
    ViewBundle<AcademicSpaceViewBundle> viewBundle;
    State state;


    /**
     * Owner of the space being shown, read from state data under TYPE in constructor. Its id and
     * name are used for navigation, popup titles and chat shares.
     */
    private QueryServInfoVo servInfoVo;

    /**
     * True only if the isIMSendZone flag in state data is true at construction. It switches clicks
     * to sharing into chat and hides the send area.
     */
    private boolean isIMSendZone;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AcademicSpaceActivity.java", AcademicSpaceActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceActivity",
                        "", "", "", "void"), 120);
    }

    /**
     * TYPE must hold a QueryServInfoVo: a missing value makes the servId line throw. The servId
     * and the view bundle are put back into data under servId and VIEW for other code that reads
     * this state.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        setStatusBarIconWhite();
        viewBundle.getThis().view_cut_off_rule.setVisibility(View.GONE);
        this.servInfoVo = (QueryServInfoVo) state.data.get("TYPE");
        state.data.put("servId",servInfoVo.servId);
        state.data.put("VIEW",viewBundle.getThis());
        // The containsKey check guards the Boolean unboxing, so a missing key leaves isIMSendZone
        // false.
        if(state.data.containsKey(FieldContent.isIMSendZone) && (Boolean)state.data.get(FieldContent.isIMSendZone)){
            isIMSendZone = true;
        }
        viewOper.init(AcademicSpaceActivity.this,this.viewBundle.getThis(),servInfoVo);
        // When NEED_ANIMATION is true, the back icon becomes a close image; finish() reads the
        // same flag to play the bottom-out transition.
        if(state.data.get("NEED_ANIMATION")!=null && (Boolean)state.data.get("NEED_ANIMATION")){
            this.viewBundle.getThis().iv_back_icon.setImageResource(R.drawable.img_title_bar_close);
        }
        // push() reads isIMSendZone, so it runs after that flag is set above.
        push();
        if(!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())){
            viewOper.setUnNetWorkRefresh();
        }
        // Only when no LOADING_TYPE is given is this owner's servId recorded in
        // FriendShareData.clearZoneMessageServId.
        if(state.data.get("LOADING_TYPE") == null){
            FriendShareData.clearZoneMessageServId = servInfoVo.servId;
        }

    }

    /**
     * Sets the recycler up as a vertical list using AcademicSpaceAdapter, then attaches the view
     * operator's refresh-finish listener to the bundle.
     */
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render(){
        recyclerLayoutViewOper.vertical(this.viewBundle.getThis().recycleview, AcademicSpaceAdapter.class, null);
        viewOper.initRefreshFinishListener(this.viewBundle.getThis());

    }

    // Runs mount_aroundBody0 through the dispatcher aspect
    @AopDispatcher(AcademicSpaceDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){
        // The array order {this, point} must match AjcClosure1.run, which reads state[0] as the
        // activity and state[1] as the join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AcademicSpaceActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Chooses the list by isMyAcademicSpace: QUERY_SELF_ZONE_LIST for the user's own space,
     * QUERY_OTHER_ZONE_LIST for anyone else's. It then sets view visibilities from that list's row
     * count and calls state.update() at the end of every branch.
     */
    static final void mount_aroundBody0(AcademicSpaceActivity activity, JoinPoint point){
        int listSize;
        // isMyAcademicSpace must hold a Boolean here; a missing value would throw when unboxed.
        if((Boolean)activity.state.data.get(FieldContent.isMyAcademicSpace)){
            listSize = activity.state.getOperationData("QUERY_SELF_ZONE_LIST").rows().size();
            if(activity.isIMSendZone){
                activity.viewBundle.getThis().view_line.setVisibility(View.INVISIBLE);
            }else {
                // In the user's own space outside IM mode, view_line is shown only when the list
                // is non-empty and no interaction message is stored for the logged-in user. For
                // example, 3 rows and an empty stored value give VISIBLE.
                if(listSize != 0 ){
                    if(!TextUtils.isEmpty(SharedPreferenceUtil.getValue("ACADEMIC_SPACE_MESSAGE_DATA_" + ServShareData.loginInfoVo().servId))){
                        activity.viewBundle.getThis().view_line.setVisibility(View.INVISIBLE);
                    }else {
                        activity.viewBundle.getThis().view_line.setVisibility(View.VISIBLE);
                    }
                }else {
                    activity.viewBundle.getThis().view_line.setVisibility(View.INVISIBLE);
                }
            }
            activity.viewBundle.getThis().noData.setVisibility(View.GONE);
        }else {
            listSize = activity.state.getOperationData("QUERY_OTHER_ZONE_LIST").rows().size();
            activity.viewBundle.getThis().view_line.setVisibility(View.INVISIBLE);
            // In another person's space, noData and space are shown when fewer than 10 rows came
            // back. For example, 4 rows shows both and 10 rows hides both, so a short non-empty
            // list still shows noData.
            if(listSize < 10){
                activity.viewBundle.getThis().noData.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().space.setVisibility(View.VISIBLE);
            }else {
                activity.viewBundle.getThis().noData.setVisibility(View.GONE);
                activity.viewBundle.getThis().space.setVisibility(View.GONE);
            }
        }
        // With an empty list the recycler is hidden: the user's own space shows pll_line, and
        // another person's space shows space instead.
        if(listSize !=0){
            activity.viewBundle.getThis().pll_line.setVisibility(View.GONE);
            activity.viewBundle.getThis().recycleview.setVisibility(View.VISIBLE);
        }else{
            activity.viewBundle.getThis().recycleview.setVisibility(View.GONE);
            if((Boolean)activity.state.data.get(FieldContent.isMyAcademicSpace)){
                activity.viewBundle.getThis().pll_line.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().space.setVisibility(View.GONE);
            }else {
                activity.viewBundle.getThis().pll_line.setVisibility(View.GONE);
                activity.viewBundle.getThis().space.setVisibility(View.VISIBLE);
            }
        }
        activity.state.update();
    }

    /**
     * In IM mode only pll_content reacts, sharing the tapped row to chat. Otherwise each of the
     * three ids gets its own view operator action, and any other id does nothing.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = {R.id.tv_source_content, R.id.iv_photo, R.id.pll_content})
    void clickItem(RecyclerViewAdapter adapter){
        if(isIMSendZone){
            if(adapter.clickView.getId() == R.id.pll_content){
                sendZoneMessage((AcademicSpaceListVo)adapter.vo());
            }
        }else {
            switch (adapter.clickView.getId()){
                case R.id.pll_content:
                    viewOper.enterDetailActivity(adapter);
                    break;
                case R.id.iv_photo:
                    viewOper.imagePrewiew(adapter);
                    break;
                case R.id.tv_source_content:
                    viewOper.clickSourceContent(adapter);
                    break;
                default:

            }
        }
    }

    /**
     * Unlike clickItem, this handler does not check isIMSendZone, so it opens the like-and-read
     * popup in both modes.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = {2131297465, 2131297466})
    @InjectIdentification
    void clickItemShowPrompt(RecyclerViewAdapter adapter){
        viewOper.showLikeAndReadPopupWindow(adapter);
    }

    /**
     * In IM mode a long press shares the row. Otherwise it opens AcademicSpacePopup at the last
     * touch point touchX/touchY, titled with the owner's name and given the row's position.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK,id = R.id.pll_content)
    void longClickItem(RecyclerViewAdapter<AcademicSpaceListVo> adapter){
        if(isIMSendZone){
            sendZoneMessage(adapter.vo());
        }else {
            //弹出操作框
            AcademicSpacePopup popup = new AcademicSpacePopup(adapter, getString(R.string.str_someone_academic_space,servInfoVo.getServName()),adapter.position);
            popup.showPopWindowForTouchLocation(touchX,touchY);
        }
    }

    /**
     * The back arrow finishes the activity. Either message entry first sets IS_CHANGE if the
     * message banner is visible, so that refresh reloads the list on return. It then opens
     * InteractionMessageActivity, limited to the ZONE and Z_ANSWER types.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = {R.id.rl_back_arrow,R.id.pll_icon_one,R.id.ll_news_message})
    void clickView(View view){
        switch (view.getId()){
            case R.id.rl_back_arrow:
                ContextHandler.finish();
                break;
            case R.id.pll_icon_one:
            case R.id.ll_news_message:
                if(viewBundle.getThis().ll_news_message.getVisibility() == View.VISIBLE){
                    state.data.put("IS_CHANGE",true);
                }
                List<String> list = new ArrayList<>();
                list.add("ZONE");
                list.add("Z_ANSWER");
                state.post.put(FieldContent.messageTypeArr, list);
                ContextHandler.goForward(InteractionMessageActivity.class, false, state);
                // Because the stored message is removed, push() on return finds it empty and
                // brings the send button back.
                SharedPreferenceUtil.remove("ACADEMIC_SPACE_MESSAGE_DATA_" + ServShareData.loginInfoVo().servId);
                break;
        }
    }

    /**
     * Does nothing in IM mode. The cover hint and the second head image open the background
     * picker, but only in the user's own space. The send entry opens PublishAcademicActivity with
     * a bottom-in animation. The main head opens PersonalDetailActivity, with servId and
     * sourceType 1 posted.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,
            id = {R.id.tv_change_cover_hint,R.id.pll_send_academikc_space,R.id.biv_head,R.id.iv_head_two})
    @InjectIdentification
    public void clickViewShowPrompt(View view){
        if(!isIMSendZone){
            switch (view.getId()){
                case R.id.tv_change_cover_hint:
                case R.id.iv_head_two:
                    if((Boolean)state.data.get(FieldContent.isMyAcademicSpace)){
                        ChangeAcademicBgPopupWindow changeAcademicBgPopupWindow = new ChangeAcademicBgPopupWindow();
                        changeAcademicBgPopupWindow.showPopupWindow();
                    }
                    break;
                case R.id.pll_send_academikc_space:
                    ContextHandler.goForward(PublishAcademicActivity.class, false, state);
                    // 进场动画
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,
                            R.anim.activity_nomal);
                    break;
                case R.id.biv_head:
                    state.post.put("servId",servInfoVo.servId);
                    state.post.put("sourceType","1");
                    ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Applies changes that other screens left in state.data, and removes each flag once handled so
     * it takes effect only once.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh(){
        // After a successful share in IM mode the activity finishes. finish() does not end this
        // method, so the steps below still run.
        if(state.data.containsKey(FieldContent.isSendSuccess) && isIMSendZone){
            ContextHandler.finish();
        }
        push();
        // IS_CHANGE is set by clickView. The adapter's refresh state is reset and mount runs
        // again, passing through the dispatcher once more.
        if(state.data.containsKey("IS_CHANGE") && (Boolean)state.data.get("IS_CHANGE")){
            state.data.remove("IS_CHANGE");
            ((RecyclerViewAdapter)viewBundle.getThis().recycleview.getAdapter()).setRefreshState();
            mount();
        }
        // A delete with no position reloads the whole list through mount. A delete with a position
        // removes only that row: position 2 removes the third item and notifies just that slot.
        if(state.data.containsKey(FieldContent.isDelete) && (Boolean)state.data.get(FieldContent.isDelete)){
            if(state.data.get("position") == null){
                state.data.remove(FieldContent.isDelete);
                state.data.remove("position");
                ((RecyclerViewAdapter)viewBundle.getThis().recycleview.getAdapter()).setRefreshState();
                mount();
                return;
            }
            int position = (Integer) state.data.get("position");
            RecyclerViewAdapter adapter = (RecyclerViewAdapter)viewBundle.getThis().recycleview.getAdapter();
            List<AcademicSpaceListVo> list = adapter.getList();
            list.remove(position);
            adapter.notifyItemRemoved(list, position);
            state.data.remove("position");
            state.data.remove(FieldContent.isDelete);
        }
        // A position left without a delete means a row was changed. With content, the new row
        // replaces the old one but keeps the old spread list and scholarship flags. With
        // isSendSuccess, the row gets canScholarship false, showScholarshipLogo true and canDelete
        // false.
        if(state.data.containsKey("position")){
            int position = (Integer)state.data.get("position");
            RecyclerViewAdapter adapter = (RecyclerViewAdapter)viewBundle.getThis().recycleview.getAdapter();
            List<AcademicSpaceListVo> list = adapter.getList();
            if(state.data.containsKey("content")){
                AcademicSpaceListVo academicSpaceListVo = (AcademicSpaceListVo)state.data.get("content");
                academicSpaceListVo.setSpreadArr( list.get(position).getSpreadArr());
                academicSpaceListVo.setShowScholarshipLogo(list.get(position).isShowScholarshipLogo());
                academicSpaceListVo.setCanScholarship(list.get(position).isCanScholarship());
                list.set(position,academicSpaceListVo);
                adapter.notifyItemChanged(list,position);
                state.data.remove("content");
            }else if(state.data.containsKey(FieldContent.isSendSuccess)){
                list.get(position).setCanScholarship(false);
                list.get(position).setShowScholarshipLogo(true);
                list.get(position).setCanDelete(false);
                adapter.notifyItemChanged(list,position);
                state.data.remove(FieldContent.isSendSuccess);
            }
            state.data.remove("position");
        }
        viewOper.uploadHeadBg();
    }

    /**
     * Sets the header send area from the mode and stored data. It is hidden in IM mode and in
     * other people's spaces. In the user's own space, a stored interaction message in JSON shows
     * the banner with its count and sender icon; otherwise the send button shows.
     */
    @InjectCycle(InjectCycle.CycleType.PUSH)
    public void push(){
        if(isIMSendZone){
            viewBundle.getThis().pll_send_news.setVisibility(View.GONE);
        }else {
            if((Boolean)state.data.get(FieldContent.isMyAcademicSpace)){
                viewBundle.getThis().pll_send_news.setVisibility(View.VISIBLE);
                String interactionMessage = SharedPreferenceUtil.getValue("ACADEMIC_SPACE_MESSAGE_DATA_" + ServShareData.loginInfoVo().servId);
                if(!TextUtils.isEmpty(interactionMessage)){
                    InteractionMessagePushVo pushVo = GsonUtil.gsonToBean(interactionMessage,InteractionMessagePushVo.class);
                    viewBundle.getThis().pll_send_academikc_space.setVisibility(View.GONE);
                    viewBundle.getThis().ll_news_message.setVisibility(View.VISIBLE);
                    viewBundle.getThis().view_line.setVisibility(View.INVISIBLE);
                    viewBundle.getThis().tv_new_msg.setVisibility(View.VISIBLE);
                    // getQuantityString uses getSize() both to pick the plural form and as the
                    // format argument, so a size of 3 selects the matching form with 3 filled in.
                    viewBundle.getThis().tv_news_num.setText(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_new_message,pushVo.getSize(),pushVo.getSize()));
                    ImageLoader.loadHeader(pushVo.getServIcon()).into(viewBundle.getThis().iv_news_head);
                }else {
                    viewBundle.getThis().pll_send_academikc_space.setVisibility(View.VISIBLE);
                    viewBundle.getThis().ll_news_message.setVisibility(View.GONE);
                    // The null checks cover the case where no adapter is attached yet, since
                    // constructor also calls push. view_line shows only when the adapter has at
                    // least one item.
                    if(viewBundle.getThis().recycleview != null && viewBundle.getThis().recycleview.getAdapter() != null && viewBundle.getThis().recycleview.getAdapter().getItemCount() > 0){
                        viewBundle.getThis().view_line.setVisibility(View.VISIBLE);
                    }else {
                        viewBundle.getThis().view_line.setVisibility(View.INVISIBLE);
                    }
                    viewBundle.getThis().tv_new_msg.setVisibility(View.GONE);
                }
            }else {
                viewBundle.getThis().pll_send_news.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the chat share for one row. A zone type of ANSWER maps to ZONE_QUESTION, and any
     * other value to ZONE. The card title is the owner's academic space string, and the row's
     * content and type go to the share dialog.
     */
    public void sendZoneMessage(AcademicSpaceListVo academicSpaceListVo) {
        String zoneType = "ZONE";
        if ("ANSWER".equals(academicSpaceListVo.getZoneType())) {
            zoneType = "ZONE_QUESTION";
        }
        CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo(academicSpaceListVo.getServZoneId(), zoneType, servInfoVo.getServId());
        ZoneInfoVo zoneInfoVo = new ZoneInfoVo(getString(R.string.str_someone_academic_space, servInfoVo.getServName()), servInfoVo.getServName());
        ShareAndCollectViewOper.shareToChatShowDialog(academicSpaceListVo.getContent(), academicSpaceListVo.getType(), commonOperationContentVo, zoneInfoVo);
    }

    /**
     * The exit transition is set after super.finish(), only when NEED_ANIMATION is true, the same
     * flag that gave the close icon in constructor.
     */
    @Override
    public void finish() {
        super.finish();
        if (state.data.get("NEED_ANIMATION") != null && (Boolean) state.data.get("NEED_ANIMATION")) {
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        }
    }

    /**
     * viewOper.recycleBitmap runs after super.onDestroy has completed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewOper.recycleBitmap();
    }
}
