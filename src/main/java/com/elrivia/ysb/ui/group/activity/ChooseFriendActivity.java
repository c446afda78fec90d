/*
 * Shows the user's friends in an alphabetical list and lets them search it or pick one to send as
 * a card in chat. The constructor loads friends from FriendShareData, blanks repeated initials and
 * binds them to the main recycler. Validated search text reaches findData, which fills
 * searchResultVos by substring match, and render then shows either the results or an empty view.
 * Clicking an item stores its servId and calls getServInfo, which the dispatcher aspect routes
 * through a closure to getServInfo_aroundBody0. That method builds the card message, writes it and
 * the forward settings into the shared state.data, and opens a ForwardDialog.
 */
package com.elrivia.ysb.ui.group.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.document.DocumentCatalog;
import com.elrivia.document.DocumentDescribe;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.MessageDetailsCardVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryServInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.adapter.ChooseFriendContentAdapter;
import com.elrivia.ysb.ui.group.adapter.ChooseFriendContentSearchAdapter;
import com.elrivia.ysb.ui.group.bundle.ChooseFriendViewBundle;
import com.elrivia.ysb.view.dialog.ForwardDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@DocumentCatalog("M02_02_03")
@DocumentDescribe("\u6c9f\u901a\u804a\u5929\u5e95\u90e8\u201c+\u201d\u52a0\u53f7\u9009\u62e9\u8054\u7cfb\u4eba\u9875\u9762,\u9009\u4e2d\u8054\u7cfb\u4eba\u76f4\u63a5\u53d1\u9001\u5230\u804a\u5929\u9875\u9762\u5c55\u793a,\u53ea\u6709\u6c9f\u901a\u4e2d\u7528\u5230...")
@InjectLayout(R.layout.activity_choose_friend)
public  class ChooseFriendActivity extends BaseActivity implements IValidateCallback {
    /**
     * This describes the execution of getServInfo. It is built once in the static initialiser and
     * reused to create each join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    ViewBundle<ChooseFriendViewBundle> viewBundle;
    List<FriendVo> list;
    /**
     * It starts empty so that render's size check works before any search, and findData clears and
     * refills the same list on each search.
     */
    List<FriendVo> searchResultVos = new ArrayList<>();
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory=new Factory("ChooseFriendActivity.java", ChooseFriendActivity.class);
        ajc$tjp_0=factory.makeSJP("method-execution",
                factory.makeMethodSig("0","getServInfo","com.elrivia.ysb.ui.group.activity.ChooseFriendActivity",
                        "com.elrivia.ysb.model.vo.FriendVo","friendVo","","void"),161);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);

        list= FriendShareData.findAll();
        //only the first friend of each initial keeps it, so the letter is shown once per group
        String lastInit="";
        // This relies on findAll returning friends sorted by initial: initials A, A, B, B become
        // A, "", B, "", but A, B, A would keep all three.
        for (FriendVo friendVo:list){
            if(friendVo.initial.equals(lastInit)){
                friendVo.initial="";
            }else{
                lastInit=friendVo.initial;
            }
        }
        // Gaining focus shows the search overlay and losing it hides it. Both cases hide the
        // results and empty view, and the tip line's selected state mirrors the overlay's
        // visibility.
        viewBundle.getThis().editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean focus) {
                viewBundle.getThis().searchView.setVisibility(focus?View.VISIBLE:View.GONE);
                viewBundle.getThis().searchContentView.setVisibility(View.GONE);
                viewBundle.getThis().searchTipLine.setSelected(viewBundle.getThis().searchView.getVisibility()== View.VISIBLE);
                viewBundle.getThis().emptyView.setVisibility(View.GONE);
            }
        });
        // The main recycler shows the full list, with initials already blanked so each letter
        // heads its group only once.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView,ChooseFriendContentAdapter.class,list);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){
        // The overlay starts hidden until the search field gains focus.
        viewBundle.getThis().searchView.setVisibility(View.GONE);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render(){
        LogUtil.testInfo("==============================searchResultVos=>"+searchResultVos.size());
        // With results, the result list is shown. With none, the empty view echoes the typed text,
        // so searching "zz" with no match shows "zz".
        if(searchResultVos.size()>0){
            viewBundle.getThis().searchContentView.setVisibility(View.VISIBLE);
            viewBundle.getThis().emptyView.setVisibility(View.GONE);
            recyclerLayoutViewOper.vertical(viewBundle.getThis().searchRecycleView,ChooseFriendContentSearchAdapter.class,searchResultVos);
        }else {
            viewBundle.getThis().searchContentView.setVisibility(View.GONE);
            viewBundle.getThis().emptyView.setVisibility(View.VISIBLE);
            viewBundle.getThis().emptyTv.setText(viewBundle.getThis().editText.getText());
        }
    }

    @Override
    public void validateCallBack(ValidateResult result) {
        // On success, the results container is shown first, and findData's call to render then
        // settles whether the results or the empty view remain visible.
        viewBundle.getThis().searchContentView.setVisibility(result.isSuccess? View.VISIBLE:View.GONE);
        viewBundle.getThis().searchTipLine.setSelected(result.isSuccess);
        if(result.isSuccess){
            findData(result.value);
        }else {
            viewBundle.getThis().searchContentView.setVisibility(View.GONE);
            viewBundle.getThis().emptyView.setVisibility(View.GONE);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.search_view)
    void clickSearchView(View view){
        // Clearing focus triggers the focus listener with false, which hides the search overlay.
        viewBundle.getThis().editText.clearFocus();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = {R.id.ll_search_contacts_root,R.id.ll_search_root})
    void clickItem(RecyclerViewAdapter<FriendVo> adapter){
        // The same handler serves rows from both the main and the search adapters, and the clicked
        // friend is stored under "servId" before the dispatched call.
        FriendVo friendVo=adapter.vo();
        state.data.put("servId",friendVo.servId);
        getServInfo(friendVo);
    }

    static final void getServInfo_aroundBody0(ChooseFriendActivity activity, FriendVo friendVo, JoinPoint point){
        // This expects state to hold a QueryServInfoVo under "QUERY_SERV_INFO" when the body runs,
        // and its mainDesc becomes the card description.
        QueryServInfoVo servInfoVo=(QueryServInfoVo) activity.state.getOperationData("QUERY_SERV_INFO").object();
        IMMessageContentVo contentVo=new IMMessageContentVo();
        MessageDetailsCardVo cardVo=new MessageDetailsCardVo();
        CommonOperationContentVo operationVo=new CommonOperationContentVo();
        // The operation carries the friend's servId and the type "CARD", and the card shows the
        // friend's name and icon.
        operationVo.setOperationId(friendVo.servId);
        operationVo.setOperationType("CARD");
        cardVo.cardServName=friendVo.servName;
        cardVo.cardPicUrl=friendVo.servIcon;
        cardVo.cardDesc=servInfoVo.mainDesc;
        contentVo.custom=cardVo;
        contentVo.operationInfo=operationVo;
        // The card, forward type, target id, title text and finish flag go into state.data under
        // fixed keys before the dialog is shown.
        activity.state.data.put("CHAT_CONTACTS_TITLE","SELECT_CONTACTS");
        activity.state.data.put("FORWARD_TYPE_CARD_VO",cardVo);
        activity.state.data.put("FORWARD_TYPE","CARD");
        activity.state.data.put("FORWARD_ID",friendVo.servId);
        // The title is the localized card prefix followed by the friend's servName.
        activity.state.data.put("FORWARD_CHAT_CONTENT_TITLE",
                ContextHandler.currentActivity().getString(R.string.str_item_content_card)+friendVo.servName);
        activity.state.data.put("IM_FORWARD_TYPE","CARD");
        activity.state.data.put(FieldContent.IMMessageContentVo,contentVo);
        activity.state.data.put("FINISH_ACTIVITY",true);
        new ForwardDialog(ContextHandler.currentActivity()).show();
    }

    @AopDispatcher(QueryServInfoDispatcher.class)
    void getServInfo(FriendVo friendVo){
        // The join point records this activity as both this and target, with friendVo as the
        // argument. The closure receives the same three values in the order its run method
        // expects, and the weave decides when the body executes.
        JoinPoint point=Factory.makeJP(ajc$tjp_0,this,this,friendVo);
        DispatcherAspectWeave weave=DispatcherAspectWeave.aspectOf();
        Object[] args={this,friendVo,point};
        weave.aopMethodInvoke(new ChooseFriendActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void finish() {
        super.finish();
        // The bottom slide-out animation replaces the default exit transition.
        overridePendingTransition(R.anim.activity_nomal,R.anim.activity_bottom_out);
    }

    void findData(String value){
        // Clearing first keeps results from an earlier search from piling up.
        searchResultVos.clear();
        if(TextUtils.isEmpty(value)){
        }
        // The match is a case-sensitive substring test on servName, so "Li" matches "Lily" but not
        // "lily". An empty value matches every friend, because contains("") is always true.
        for (FriendVo friendVo:list){
            if(friendVo.servName.contains(value)){
                searchResultVos.add(friendVo);
            }
        }
        // render then shows or hides the result list according to the new matches.
        render();
    }
}
