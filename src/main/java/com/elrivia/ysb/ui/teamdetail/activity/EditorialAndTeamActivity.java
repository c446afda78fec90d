/*
 * Hosts a two-page ViewPager, team page first and editorial page second, with a tab indicator and
 * a title-bar chat icon that opens group chat. mount and syncGroupInfo do not run their logic
 * directly: each builds a join point and closure for DispatcherAspectWeave, and the real work
 * happens in mount_aroundBody0 and syncGroupInfo_aroundBody2. mount reads the team info from the
 * shared state, picks the start page, builds the fragments and tracks page changes. setChatIsShow
 * records per page whether a chat exists, and the chat icon's visibility follows the flag of
 * whichever page is showing.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.TeamBaseInfoEditorialArrVo;
import com.elrivia.ysb.model.vo.TeamBaseInfoVo;
import com.elrivia.ysb.service.dispatcher.data.group.RefreshGroupInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.TeamBaseInfoDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.teamdetail.adapter.EditorialAndTeamPagerAdapter;
import com.elrivia.ysb.ui.teamdetail.bundle.EditorialAndTeamViewBundle;
import com.elrivia.ysb.ui.teamdetail.fragment.EditorialFragment;
import com.elrivia.ysb.ui.teamdetail.fragment.TeamFragment;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * description：编辑部和团队页面
 * <p>
 */
@InjectGroup("CHAT_GROUP_CLOSE")
@InjectLayout(R.layout.activity_editorial_and_team)
public class EditorialAndTeamActivity extends BaseActivity {
    /**
     * Static join-point parts for mount and syncGroupInfo. ajc$preClinit fills them in the static
     * initializer, before any instance can call either method.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Assigned by the component's fillViewBundle; every view access in this class goes through
     * getThis().
     */
    ViewBundle<EditorialAndTeamViewBundle> viewBundle;

    /**
     * Index 0 holds the TeamFragment and index 1 the EditorialFragment; clickView casts by these
     * positions.
     */
    private List<Fragment> fragments_list = new ArrayList<>();
    public EditorialFragment editorialFragment;
    /**
     * Tab titles in page order, resolved through whatever activity ContextHandler reports as
     * current while this instance is being constructed.
     */
    private String[] myTeamAndEditorial = new String[]{ContextHandler.currentActivity().getResources().getString(R.string.str_team_two),
            ContextHandler.currentActivity().getResources().getString(R.string.str_participation)};

    //编辑部和团队的chatId
    private TeamBaseInfoVo teamBaseInfoVo;
    /**
     * Shared flux state: data holds POSITION, selectPosition, chatTeamId and IM_TEAM_INFO, and
     * post holds the chat arguments for the IM screen.
     */
    public State state;
    //查看编辑部是否创建群聊
    boolean editorialChatIsShow;
    //查看团队是否创建群聊
    boolean teamChatIsShow;

    static {
        ajc$preClinit();
    }

    // 为 mount 和 syncGroupInfo 生成切面连接点
    private static void ajc$preClinit() {
        Factory factory = new Factory("EditorialAndTeamActivity.java", EditorialAndTeamActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.teamdetail.activity.EditorialAndTeamActivity",
                "", "", "", "void"), 109);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "syncGroupInfo",
                "com.elrivia.ysb.ui.teamdetail.activity.EditorialAndTeamActivity", "int", "selectPosition", "", "void"),
                220);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void construct() {
        // POSITION defaults to page 0, and the chat icon stays hidden until a chat is recorded for
        // the visible page.
        state.data.put("POSITION", 0);
        viewBundle.getThis().customTitleBar.setIconOne(R.drawable.img_chat_title_black);
        viewBundle.getThis().customTitleBar.setRightIconVisibility(false);
    }

    //设置正在对应页面创建群聊
    public void setChatIsShow(boolean isShow,int position) {
        // Position 0 sets the team flag; any other value sets the editorial flag.
        if(position==0){
            if(isShow){
                teamChatIsShow = true;
            }else{
                teamChatIsShow = false;
            }
        }else{
            if(isShow){
                editorialChatIsShow = true;
            }else{
                editorialChatIsShow = false;
            }
        }
        // Only a change to the visible page updates the icon now; the other page's flag takes
        // effect when onPageSelected reaches it.
        if(viewBundle.getThis().vpET.getCurrentItem()==position){
            viewBundle.getThis().customTitleBar.setRightIconVisibility(isShow);
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    @AopDispatcher(TeamBaseInfoDispatcher.class)
    void mount() {
        // The closure carries this activity and the join point to the aspect, and
        // mount_aroundBody0 runs only when the aspect invokes that closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EditorialAndTeamActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Expects QUERY_TEAM_BASE_INFO operation data in state; when its object is null, nothing
     * beyond storing that null happens.
     */
    static final void mount_aroundBody0(final EditorialAndTeamActivity activity, JoinPoint point) {
        //编辑部和团队的chatId
        activity.teamBaseInfoVo = (TeamBaseInfoVo) activity.state.getOperationData("QUERY_TEAM_BASE_INFO").object();
        if(activity.teamBaseInfoVo!=null){
            activity.viewBundle.getThis().customTitleBar.setTitle(activity.teamBaseInfoVo.getServName());
            int pos;
            // An explicit selectPosition in state data wins; otherwise editorial teams open on
            // page 1 and others on page 0. For example, no selectPosition and isEditorial true
            // gives pos 1.
            if (activity.state.data.containsKey("selectPosition")){
                pos = (Integer) activity.state.data.get("selectPosition");
            } else {
                if (activity.teamBaseInfoVo.isEditorial()){
                    pos = 1;
                } else {
                    pos = 0;
                }
            }
            // chatTeamId follows the start page; page 1 reads the first editorial entry, so
            // getEditorialArr must be non-empty in that case.
            if(pos==1) {
                activity.state.data.put("chatTeamId", activity.teamBaseInfoVo.getEditorialArr().get(0).getChatTeamId());//获取编辑部的chatId
            } else {
                activity.state.data.put("chatTeamId", activity.teamBaseInfoVo.getChatTeamId());//获取团队的chatId
            }
                // The team fragment is built from the chatTeamId and chatTeamName fields, while
                // the editorial fragment receives the whole editorial list cast to ArrayList.
                activity.fragments_list.add(TeamFragment.newInstance(activity.teamBaseInfoVo.chatTeamId, activity.teamBaseInfoVo.chatTeamName));
                activity.editorialFragment = EditorialFragment.newInstance((ArrayList<TeamBaseInfoEditorialArrVo>) activity.teamBaseInfoVo.getEditorialArr());
                activity.fragments_list.add(activity.editorialFragment);

                FragmentManager fm = activity.getSupportFragmentManager();
                for (int i = 0; i < activity.fragments_list.size(); i++) {
                    if (activity.fragments_list.get(i).isAdded())
                        fm.beginTransaction().remove(activity.fragments_list.get(i));
                }
                // With only two pages, a limit of 2 keeps both fragments alive while switching
                // tabs.
                activity.viewBundle.getThis().vpET.setOffscreenPageLimit(2);
                activity.viewBundle.getThis().vpET.setAdapter(new EditorialAndTeamPagerAdapter(fm, activity.fragments_list, activity.myTeamAndEditorial));
                // The page listener is registered after this call, so the initial selection never
                // reaches onPageSelected; the indicator is set explicitly on the next line.
                activity.viewBundle.getThis().vpET.setCurrentItem(pos);
            activity.setIndicatorViewStatus(pos);
            activity.viewBundle.getThis().vpET.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    activity.setIndicatorViewStatus(position);
                    // The icon shows only if the newly selected page has a recorded chat. For
                    // example, moving to page 1 while editorialChatIsShow is false hides it.
                    if((position==0&&activity.teamChatIsShow)||(position==1&&activity.editorialChatIsShow)){
                        activity.viewBundle.getThis().customTitleBar.setRightIconVisibility(true);
                    }else{
                        activity.viewBundle.getThis().customTitleBar.setRightIconVisibility(false);
                    }
                }
            });
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_editoria, R.id.tv_team, R.id.pll_icon_one})
    public void clickView(View v) {
        // The tab labels switch page and indicator together; the icon opens chat for the visible
        // page.
        switch (v.getId()) {
            case R.id.tv_editoria:
                setIndicatorViewStatus(1);
                viewBundle.getThis().vpET.setCurrentItem(1);
                break;
            case R.id.tv_team:
                setIndicatorViewStatus(0);
                viewBundle.getThis().vpET.setCurrentItem(0);
                break;
            case R.id.pll_icon_one:
                // Chat info comes from the visible page's fragment. Chat opens only when teamInfo
                // exists and ImageLoader.isEmpty reports its chatId as non-empty; otherwise the
                // click does nothing.
                if(viewBundle.getThis().vpET.getCurrentItem()==0){
                    if(((TeamFragment) fragments_list.get(0)).servStatusForTeamVo.teamInfo!=null&&!ImageLoader.isEmpty(((TeamFragment) fragments_list.get(0)).servStatusForTeamVo.teamInfo.chatId)){
                        // IM_TEAM_INFO goes into state data first because syncGroupInfo forwards
                        // this same state object to the IM screen.
                        state.data.put("IM_TEAM_INFO",new QueryChatAllListVo(((TeamFragment) fragments_list.get(0)).servStatusForTeamVo.teamInfo));
                        syncGroupInfo(viewBundle.getThis().vpET.getCurrentItem());
                    }
                }else {
                    if(((EditorialFragment) fragments_list.get(1)).servStatusForTeamVo.teamInfo!=null&&!ImageLoader.isEmpty(((EditorialFragment) fragments_list.get(1)).servStatusForTeamVo.teamInfo.chatId)){
                        state.data.put("IM_TEAM_INFO",new QueryChatAllListVo(((EditorialFragment) fragments_list.get(1)).servStatusForTeamVo.teamInfo));
                        syncGroupInfo(viewBundle.getThis().vpET.getCurrentItem());
                    }
                }
                break;
        }
    }

    /**
     * Status 0 turns the team label and underline green and greys the editorial ones; any other
     * status does the reverse.
     */
    public void setIndicatorViewStatus(int status) {
        if (status == 0) {
            viewBundle.getThis().tv_team.setTextColor(ContextCompat.getColor(this, R.color.color_09bb07));
            viewBundle.getThis().v_team.setBackgroundColor(ContextCompat.getColor(this, R.color.color_09bb07));
            viewBundle.getThis().tv_editoria.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            viewBundle.getThis().v_editoria.setBackgroundColor(ContextCompat.getColor(this, R.color.color_d9d9d9));
        } else {
            viewBundle.getThis().tv_team.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            viewBundle.getThis().v_team.setBackgroundColor(ContextCompat.getColor(this, R.color.color_d9d9d9));
            viewBundle.getThis().tv_editoria.setTextColor(ContextCompat.getColor(this, R.color.color_09bb07));
            viewBundle.getThis().v_editoria.setBackgroundColor(ContextCompat.getColor(this, R.color.color_09bb07));
        }
    }

    @AopDispatcher(RefreshGroupInfoDispatcher.class)
    public void syncGroupInfo(int selectPosition) {
        // As with mount, the body runs through the aspect. The int is boxed for the join-point
        // arguments and closure state, and EditorialAndTeamActivity$AjcClosure3 unboxes it again.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(selectPosition));
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, Conversions.intObject(selectPosition), point};
        weave.aopMethodInvoke(new EditorialAndTeamActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    static final void syncGroupInfo_aroundBody2(EditorialAndTeamActivity activity, int selectPosition, JoinPoint point) {
        // Position 0 posts TEAM with the team chat id; any other value posts EDITOR with the first
        // editorial entry's id. teamBaseInfoVo must already have been set by mount.
        if(selectPosition==0){
            activity.state.post.put("CHAT_TYPE", "TEAM");
            activity.state.post.put("CHAT_ID", activity.teamBaseInfoVo.getChatTeamId());//获取团队的chatId
        }else{
            activity.state.post.put("CHAT_TYPE", "EDITOR");
            activity.state.post.put("CHAT_ID", activity.teamBaseInfoVo.getEditorialArr().get(0).getChatTeamId());//获取编辑部的chatId
        }
        // Passes the same state object to IMActivity, so both the post entries and the
        // IM_TEAM_INFO data entry travel with it.
        ContextHandler.goForward(IMActivity.class, false, activity.state);
    }
}
