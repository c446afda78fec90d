/*
 * Shows details of a person record passed in state.data under "TYPE". Construction sets
 * relation-dependent visibility, chat group count, source and district from that QueryServInfoVo.
 * mount fetches card images through the dispatcher aspect only when ServShareData.isAuth() is
 * true. refresh rewrites the chat count from a RESULT value in state data. Tapping the chat row
 * opens CommonChatActivity with servId, and tapping a card opens PreviewImageActivity with that
 * single image; clickCard reads cardList, which only the card-list body sets.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.CardListVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.CardListDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.bundle.PersonDetailMoreBundle;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_person_detail_more)
public class PersonDetailMoreActivity extends BaseActivity {
    /**
     * Static description of getCardList()'s execution, built once at class initialization and
     * reused for every call's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    ViewBundle<PersonDetailMoreBundle> viewBundle;
    /**
     * Set only in constructor; when it is null, no field below is filled and clickCommonChat does
     * nothing.
     */
    private QueryServInfoVo vo;
    private List<CardListVo> cardList;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonDetailMoreActivity.java", PersonDetailMoreActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCardList",
                "com.elrivia.ysb.ui.personalhomepage.activity.PersonDetailMoreActivity", "", "", "", "void"), 108);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // A value of another type under "TYPE" makes this cast throw.
        vo = (QueryServInfoVo) state.data.get("TYPE");
        //关系
        if (vo != null) {
            state.data.put("servId", vo.servId);
            if (!TextUtils.isEmpty(vo.relationType)) {
                if (!TextUtils.isEmpty(vo.relationType)) {
                    // relationType "4" hides the chat and source rows plus their divider lines and
                    // relabels the card title with str_my_card. "0" hides the same four views
                    // without relabeling. Any other value leaves the layout as it is.
                    switch (vo.relationType) {
                        case "4":
                            viewBundle.getThis().pllChat.setVisibility(View.GONE);
                            viewBundle.getThis().viewChatLine.setVisibility(View.GONE);
                            viewBundle.getThis().pllSource.setVisibility(View.GONE);
                            viewBundle.getThis().viewSourceLine.setVisibility(View.GONE);
                            viewBundle.getThis().tvCard.setText(getString(R.string.str_my_card));
                            break;
                        case "0":
                            viewBundle.getThis().pllChat.setVisibility(View.GONE);
                            viewBundle.getThis().viewChatLine.setVisibility(View.GONE);
                            viewBundle.getThis().pllSource.setVisibility(View.GONE);
                            viewBundle.getThis().viewSourceLine.setVisibility(View.GONE);
                            break;
                    }
                }
            }

            //聊天群数
            if (!TextUtils.isEmpty(vo.chatTeamCount)) {
                // The raw count text is followed by str_count, for example "3" plus the suffix.
                viewBundle.getThis().tvChatCount.setText(vo.chatTeamCount + getString(R.string.str_count));
            }

            //来源
            if (!TextUtils.isEmpty(vo.sourceTypeDesc)) {
                // Empty source and district values fall back to str_discover and str_china.
                viewBundle.getThis().tvSource.setText(vo.sourceTypeDesc);
            } else {
                viewBundle.getThis().tvSource.setText(getString(R.string.str_discover));
            }

            //地区
            if (!TextUtils.isEmpty(vo.locationDesc)) {
                viewBundle.getThis().tvDistrict.setText(vo.locationDesc);
            } else {
                viewBundle.getThis().tvDistrict.setText(getString(R.string.str_china));
            }
        }
    }


    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // When isAuth() is false, cardList stays null and pllCard keeps its layout visibility.
        if (ServShareData.isAuth()) {
            getCardList();
        }
    }

    // Body of getCardList(), run by the dispatcher aspect once the card list has been queried
    static final void getCardList_aroundBody0(PersonDetailMoreActivity activity, JoinPoint point) {
        // The rows are kept in the field for clickCard to use; an empty list leaves the card
        // section untouched.
        activity.cardList = activity.state.getOperationData("QUERY_SERV_CARD_LIST").rows();
        if (!activity.cardList.isEmpty()) {
            activity.viewBundle.getThis().pllCard.setVisibility(View.VISIBLE);
            // One row fills only ivCardOne. Two or more rows fill both images from the first two
            // rows, and any further rows are not shown.
            if (activity.cardList.size() == 1) {
                activity.viewBundle.getThis().ivCardOne.setVisibility(View.VISIBLE);
                ImageLoader.loadPermImg(activity.cardList.get(0).servCardImg).into(activity.viewBundle.getThis().ivCardOne);
            } else {
                activity.viewBundle.getThis().ivCardOne.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().ivCardTwo.setVisibility(View.VISIBLE);
                ImageLoader.loadPermImg(activity.cardList.get(0).servCardImg).into(activity.viewBundle.getThis().ivCardOne);
                ImageLoader.loadPermImg(activity.cardList.get(1).servCardImg).into(activity.viewBundle.getThis().ivCardTwo);
            }
        }
    }

    @AopDispatcher(CardListDispatcher.class)
    public void getCardList() {
        // The closure carries {this, point} to the aspect, and getCardList_aroundBody0 runs only
        // when the aspect invokes its run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PersonDetailMoreActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // RESULT gets the same str_count suffix as chatTeamCount in constructor; without RESULT,
        // the earlier text stays.
        if (state.data.get("RESULT") != null) {
            //聊天群数
            viewBundle.getThis().tvChatCount.setText(state.data.get("RESULT") + getString(R.string.str_count));
        }
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_common_chat)
    void clickCommonChat(View view) {
        // No navigation happens without a record, without a count, or with count "0", so a
        // chatTeamCount of "0" makes the tap a no-op.
        if (vo == null || TextUtils.isEmpty(vo.chatTeamCount) || vo.chatTeamCount.equals("0")) {
            return;
        }
        state.post.put("servId", vo.servId);
        ContextHandler.goForward(CommonChatActivity.class, state,false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_card_one, R.id.iv_card_two})
    void clickCard(View view) {
        // The preview list holds exactly one image: the first card for iv_card_one, and the second
        // card for any other id, which here is only iv_card_two. It is tagged "PERM", matching the
        // loadPermImg calls.
        List<ImageContentVo> mList = new ArrayList<>();
        if (view.getId() == R.id.iv_card_one) {
            mList.add(new ImageContentVo(cardList.get(0).servCardImg, "PERM"));
        } else {
            mList.add(new ImageContentVo(cardList.get(1).servCardImg, "PERM"));
        }
        // position 0 selects that single image, and the transition map keys the same index 0 to
        // the tapped view.
        state.post.put("position", 0);
        state.post.put("imageList", mList);
        Map<Integer, ImageAnimDataVo> transitionMap = new HashMap<>();
        transitionMap.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), view));
        state.post.put("IMAGE_ANIM_DATA", transitionMap);
        ContextHandler.goForward(PreviewImageActivity.class, state);
        // Called after goForward, so the transition applied is activity_nomal for both enter and
        // exit.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }
}
