/*
 * Directory picker for education content. It shows one level of the directory tree, lets the user
 * walk down into subdirectories and back up, opens content items in their detail screens, and
 * returns the chosen directory to the caller. Every navigation step writes the target path to
 * state.data under "parentDir", resets the adapter with setRefreshState, then calls getData with
 * REFRESH_TYPE, NEXT_TYPE or BACK_TYPE. getData hands its work to the dispatcher aspect, and
 * getDataBody then reads the response stored under "QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST" to
 * update the title bar and the list. Going up first calls queryParentDirectory, whose body reads
 * "QUERY_EDU_PARENT_DIRECTORY" and then calls getData with BACK_TYPE.
 */
package com.elrivia.ysb.ui.education.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SmartRefreshLayoutUtils;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduDirectoryItemVo;
import com.elrivia.ysb.model.vo.EduParentDirectoryVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduDirectorItemListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduParentDirectoryDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.EduContentDirectorySearchAdapter;
import com.elrivia.ysb.ui.education.bundle.EduPlatformContentSelectViewBundle;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;
import com.elrivia.ysb.view.dialog.SelectContactsErrorAlertDialog;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup("EDU_PLATFORM_CONTENT_SELECT")
@InjectLayout(value = R.layout.activity_edu_platform_content_select)
public class EduPlatformContentSelectActivity extends BaseActivity {


    /**
     * These types decide how getDataBody updates the title bar and what the error dialog does.
     * REFRESH_TYPE keeps parentDirectoryVo as it is, while NEXT_TYPE and BACK_TYPE replace it with
     * the directory that was passed in.
     */
    private static final String REFRESH_TYPE = "REFRESH_TYPE";         //刷新
    private static final String NEXT_TYPE = "NEXT_TYPE";     //向下级目录进发
    private static final String BACK_TYPE = "BACK_TYPE";     //返回上一层目录

    // woven join point descriptors for the dispatcher aspect
    private static JoinPoint.StaticPart getDataStaticPart;
    /**
     * Both descriptors are built once in the static block and are reused by every getData and
     * queryParentDirectory call.
     */
    private static JoinPoint.StaticPart queryParentDirectoryStaticPart;

    /**
     * The directory currently shown, where null means the root. The confirm button returns it, and
     * back() walks up from its getParentDir.
     */
    private EduParentDirectoryVo parentDirectoryVo;
    /**
     * Stays null unless the caller passes "closeDir". When back() finds the current path equal to
     * it, the activity finishes instead of going further up.
     */
    private String closeDir;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * data carries query inputs such as "parentDir" and "dir" along with the dispatcher responses.
     * post carries values handed to the next screen or back to the caller.
     */
    State state;
    public ViewBundle<EduPlatformContentSelectViewBundle> viewBundle;

    static {
        initStaticParts();
    }

    /**
     * The method names and parameter type strings must match getData(String, EduParentDirectoryVo)
     * and queryParentDirectory(), or the join points would describe the wrong methods.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("EduPlatformContentSelectActivity.java", EduPlatformContentSelectActivity.class);
        getDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getData",
                        "com.elrivia.ysb.ui.education.activity.EduPlatformContentSelectActivity",
                        "java.lang.String:com.elrivia.ysb.model.vo.EduParentDirectoryVo", "types:directoryVo", "", "void"), 100);
        queryParentDirectoryStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryParentDirectory",
                        "com.elrivia.ysb.ui.education.activity.EduPlatformContentSelectActivity", "", "", "", "void"), 257);
    }

    /**
     * Opens either inside a directory the caller passed as "dirData" or at the root. For example,
     * dirData with parentDir "a/b" and name "B" stores "a/b" as "parentDir", shows the back-arrow
     * icon and the title "B". With no dirData it stores "" and shows the close icon with the root
     * title.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        if (state.data.containsKey("dirData") && null != state.data.get("dirData")) {
            parentDirectoryVo = (EduParentDirectoryVo) state.data.get("dirData");
            state.data.put("parentDir", parentDirectoryVo.getParentDir());    //目录路径
            viewBundle.getThis().ctb_title_bar.setIconLeft(R.drawable.img_arrow_black);
            viewBundle.getThis().ctb_title_bar.setTitle(parentDirectoryVo.getParentDirName());  //目录
        } else {
            parentDirectoryVo = null;
            state.data.put("parentDir", "");
            viewBundle.getThis().ctb_title_bar.setIconLeft(R.drawable.img_why_close);
            viewBundle.getThis().ctb_title_bar.setTitle(getString(R.string.str_rostrum_content_two));
        }
        if (state.data.containsKey("closeDir") && null != state.data.get("closeDir")) {
            closeDir = (String) state.data.get("closeDir");
        }
        //空vo定制
        viewBundle.getThis().tv_empty_content.setText(R.string.str_edu_manage_no_content);

        state.data.put("ONLY_SEARCH", true);  //执行只查询目录

        // Connects pull-to-refresh and load-more on the refresh layout to the recycler view.
        SmartRefreshLayoutUtils.setRefreshAndLoadListenerTwo(viewBundle.getThis().smart_refresh_Layout, viewBundle.getThis().recycleView);

        viewBundle.getThis().ctb_title_bar.setRightText(getString(R.string.str_confirm));
        viewBundle.getThis().ctb_title_bar.setOnTwoRightIconVisbility(View.GONE);
        // Tapping the title-bar arrow follows the same path as the BACK lifecycle stage.
        viewBundle.getThis().ctb_title_bar.setBackArrowClick(view -> back());
    }

    /**
     * The first load uses REFRESH_TYPE, so getDataBody leaves the title and icon that
     * constructor() already set.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        getData(EduPlatformContentSelectActivity.REFRESH_TYPE, parentDirectoryVo);
    }

    /**
     * Its caller continues without the list; the aspect decides when getDataBody runs, and the
     * result only appears in state.
     */
    @AopDispatcher(value = QueryEduDirectorItemListDispatcher.class)
    public void getData(String types, EduParentDirectoryVo directoryVo) {
        JoinPoint joinPoint = Factory.makeJP(getDataStaticPart, this, this, types, directoryVo);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new EduPlatformContentSelectActivity$GetDataClosure(new Object[]{this, types, directoryVo, joinPoint})
                        .linkClosureAndJoinPoint(69648));
    }

    /**
     * Runs only if the list response is present and either succeeded or carries subErrcode
     * "0X00A00003". Any other failure leaves the screen and parentDirectoryVo unchanged.
     */
    static final void getDataBody(EduPlatformContentSelectActivity activity, String types, EduParentDirectoryVo directoryVo, JoinPoint joinPoint) {
        BaseVo rspBaseVo = (BaseVo) activity.state.data.get("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST");
        if (null != rspBaseVo && rspBaseVo.operFlag) {
            // parentDirectoryVo is updated only inside this success branch. If the query fails, it
            // still points at the directory that was shown before.
            if (BACK_TYPE.equals(types)) {
                //返回上一级目录
                activity.parentDirectoryVo = directoryVo;
                // A null directory or an empty path means the user has reached the root, so the
                // root title and close icon from constructor() are restored.
                if (null == activity.parentDirectoryVo || TextUtils.isEmpty(activity.parentDirectoryVo.getParentDir())) {
                    activity.viewBundle.getThis().ctb_title_bar.setTitle(activity.getString(R.string.str_rostrum_content_two));
                    activity.viewBundle.getThis().ctb_title_bar.setIconLeft(R.drawable.img_why_close);
                } else {
                    activity.viewBundle.getThis().ctb_title_bar.setTitle(activity.parentDirectoryVo.getParentDirName());
                    activity.viewBundle.getThis().ctb_title_bar.setIconLeft(R.drawable.img_arrow_black);
                }
            } else if (NEXT_TYPE.equals(types)) {
                // getParentDirName is read without a null check, so NEXT_TYPE needs a non-null
                // directoryVo; onItemClickListener always builds one.
                activity.parentDirectoryVo = directoryVo;
                activity.viewBundle.getThis().ctb_title_bar.setIconLeft(R.drawable.img_arrow_black);
                activity.viewBundle.getThis().ctb_title_bar.setTitle(activity.parentDirectoryVo.getParentDirName());
            }

            // The list is rebuilt from the response rows. Null or zero rows hide the refresh
            // layout and show the empty-content panel; one or more rows do the reverse.
            List rows = activity.state.getOperationData("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST").rows();
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycleView, EduContentDirectorySearchAdapter.class, rows);
            if (null != rows && rows.size() > 0) {
                activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().pll_empty_content.setVisibility(View.GONE);
            } else {
                activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
                activity.viewBundle.getThis().pll_empty_content.setVisibility(View.VISIBLE);
            }
        } else if (null != rspBaseVo && "0X00A00003".equals(rspBaseVo.subErrcode)) {
            SelectContactsErrorAlertDialog selectContactsErrorAlertDialog = new SelectContactsErrorAlertDialog(activity);
            selectContactsErrorAlertDialog.setErrorHint(rspBaseVo.message);
            selectContactsErrorAlertDialog.setOnClick(view -> {
                if (REFRESH_TYPE.equals(types) || BACK_TYPE.equals(types)) {
                    activity.backRootDir();
                } else if (NEXT_TYPE.equals(types)) {
                    if (null != activity.parentDirectoryVo && !TextUtils.isEmpty(activity.parentDirectoryVo.getParentDir())) {
                        activity.state.data.put("parentDir", activity.parentDirectoryVo.getParentDir());    //目录路径
                    } else {
                        activity.state.data.put("parentDir", "");
                    }
                    ((RecyclerViewAdapter) activity.viewBundle.getThis().recycleView.getAdapter()).setRefreshState();
                    activity.getData(EduPlatformContentSelectActivity.REFRESH_TYPE, activity.parentDirectoryVo);
                }
                selectContactsErrorAlertDialog.dismiss();
            });
            selectContactsErrorAlertDialog.show();
        }
    }

    //返回根目录
    public void backRootDir() {
        state.data.put("parentDir", "");  //目录路径
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter();
        if (null != adapter) {
            adapter.setRefreshState();
        }
        getData(EduPlatformContentSelectActivity.BACK_TYPE, null);
    }


    @InjectDispatcher(id = {R.id.pll_icon_one, R.id.tv_right}, event = InjectDispatcher.EventType.CLICK)
    void onClickListener(View view) {
        // Both cases only act while this activity is the one in front.
        switch (view.getId()) {
            case R.id.pll_icon_one:
                if (!ContextHandler.currentActivity().getClass().equals(EduPlatformContentSelectActivity.class)) { //防止重复跳转页面
                    return;
                }
                // Hands the search screen the current path, with "" at the root, plus the eduId
                // from the incoming data.
                if (null != parentDirectoryVo && !TextUtils.isEmpty(parentDirectoryVo.getParentDir())) {
                    state.post.put("parentDir", parentDirectoryVo.getParentDir());
                } else {
                    state.post.put("parentDir", "");
                }

                state.post.put("ONLY_SEARCH", true);  //执行只查询目录
                state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
                ContextHandler.goForward(EduContentDirectorySearchActivity.class, state);
                break;
            // Returns parentDirectoryVo under "selectDirData", which is null when the root is
            // chosen, to whoever opened the "EDU_PLATFORM_CONTENT_SELECT" group.
            case R.id.tv_right:
                //关闭当前页面
                state.post.put("selectDirData", parentDirectoryVo);  //所选目录
                ContextHandler.response("EDU_PLATFORM_CONTENT_SELECT", state);
                overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
                break;
        }
    }


    /**
     * Items with dirType "2" carry content info and open a detail screen. Every other dirType is
     * treated as a directory and loaded in place.
     */
    @InjectDispatcher(id = {R.id.file_item}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void onItemClickListener(RecyclerViewAdapter<EduDirectoryItemVo> adapter) {
        if (!ContextHandler.currentActivity().getClass().equals(EduPlatformContentSelectActivity.class)) { //防止重复跳转页面
            return;
        }
        if ("2".equals(adapter.vo().getDirType())) {   //点击项是内容
            // Each content route passes the content id and "fromEduHome" through state.post.
            state.post.put(FieldContent.eduContentId, adapter.vo().getEduContentInfo().getEduContentId());
            state.post.put("fromEduHome", true);
            if ("EDU_THIRD_PARTY_LIVE".equals(adapter.vo().getEduContentInfo().getType())) {  //web直播
                ContextHandler.goForward(LiveVideoDetailActivity.class, false, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            } else if ("EDU_VIDEO_LIVE".equals(adapter.vo().getEduContentInfo().getType())) {   //视频直播
                ContextHandler.goForward(LiveVideoDetailActivity.class, false, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            } else if ("EDU_AUDIO_LIVE".equals(adapter.vo().getEduContentInfo().getType())) {  //语音直播
                ContextHandler.goForward(LiveAudioDetailActivity.class, false, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            } else if ("ACADEMIC_CONFERENCE_ALBUM".equals(adapter.vo().getEduContentInfo().getType())) {  //图文会议
                ContextHandler.goForward(AcademicConferenceAlbumListActivity.class, false, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            } else {
                ContextHandler.goForward(ContinueEduDetailActivity.class, false, state);
            }
        } else {  //点击项是目录
            //向下级目录进发
            state.data.put("parentDir", adapter.vo().getDir());    //  目录路径
            ((RecyclerViewAdapter) viewBundle.getThis().recycleView.getAdapter()).setRefreshState();
            // Passes the item's dir and dirName as the next directory so that NEXT_TYPE can set
            // the title from it.
            getData(EduPlatformContentSelectActivity.NEXT_TYPE, new EduParentDirectoryVo(adapter.vo().getDir(), adapter.vo().getDirName()));
        }
    }


    /**
     * Three outcomes, for example with closeDir "x": a current path of "x" finishes this activity;
     * "x/y" stores "x/y" as "dir" and asks for its parent; no path, meaning the root, closes the
     * whole group with the bottom-out animation.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    public void back() {
        //向上一级目录退
        if (null != parentDirectoryVo && !TextUtils.isEmpty(parentDirectoryVo.getParentDir())) {
            if (!TextUtils.isEmpty(closeDir) && closeDir.equals(parentDirectoryVo.getParentDir())) {
                ContextHandler.finish();
            } else {
                state.data.put("dir", parentDirectoryVo.getParentDir());   //目录
                queryParentDirectory();
            }
        } else {
            ContextHandler.finishGroup("EDU_PLATFORM_CONTENT_SELECT");
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        }
    }


    /**
     * The dispatcher is expected to read "dir", which back() sets before calling this.
     */
    @AopDispatcher(value = QueryEduParentDirectoryDispatcher.class)
    public void queryParentDirectory() {
        JoinPoint joinPoint = Factory.makeJP(queryParentDirectoryStaticPart, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new EduPlatformContentSelectActivity$QueryParentDirectoryClosure(new Object[]{this, joinPoint})
                        .linkClosureAndJoinPoint(69648));
    }

    /**
     * Success with a non-empty parent loads that parent with BACK_TYPE. Success with no parent, or
     * subErrcode "0X00A00003", falls back to the root with "" and null. Any other failure leaves
     * the user where they are.
     */
    static final void queryParentDirectoryBody(EduPlatformContentSelectActivity activity, JoinPoint joinPoint) {
        BaseVo rspBaseVo = (BaseVo) activity.state.data.get("QUERY_EDU_PARENT_DIRECTORY");
        if (null != rspBaseVo && rspBaseVo.operFlag) {
            EduParentDirectoryVo eduParentDirectoryVo = (EduParentDirectoryVo) activity.state.getOperationData("QUERY_EDU_PARENT_DIRECTORY").object();
            if (null != eduParentDirectoryVo && !TextUtils.isEmpty(eduParentDirectoryVo.getParentDir())) {
                activity.state.data.put("parentDir", eduParentDirectoryVo.getParentDir());    //目录路径
                ((RecyclerViewAdapter) activity.viewBundle.getThis().recycleView.getAdapter()).setRefreshState();
                activity.getData(EduPlatformContentSelectActivity.BACK_TYPE, eduParentDirectoryVo);
            } else {
                activity.state.data.put("parentDir", "");
                ((RecyclerViewAdapter) activity.viewBundle.getThis().recycleView.getAdapter()).setRefreshState();
                activity.getData(EduPlatformContentSelectActivity.BACK_TYPE, null);
            }
        } else if (null != rspBaseVo && "0X00A00003".equals(rspBaseVo.subErrcode)) {
            activity.state.data.put("parentDir", "");
            ((RecyclerViewAdapter) activity.viewBundle.getThis().recycleView.getAdapter()).setRefreshState();
            activity.getData(EduPlatformContentSelectActivity.BACK_TYPE, null);
        }
    }
}
