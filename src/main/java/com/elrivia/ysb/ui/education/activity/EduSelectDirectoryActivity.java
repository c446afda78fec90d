/*
 * Directory picker that browses education content directories one level at a time and returns the
 * chosen one to the caller. parentDirectoryVo holds the directory on screen, and a null vo or
 * empty parent dir means root. state.data "parentDir" holds the directory the next list request
 * loads. Each navigation sets that key, calls setRefreshState on the adapter, then calls getData
 * with a mode. The Body methods, run through the dispatcher weave's closures, read results from
 * state and update the title, list and empty view. Back walks up via queryParentDirectory and
 * closes only at root.
 */
package com.elrivia.ysb.ui.education.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SmartRefreshLayoutUtils;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduParentDirectoryVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduContentSelectDirectoryListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduParentDirectoryDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.EduSelectDirectoryAdapter;
import com.elrivia.ysb.ui.education.bundle.EduSelectDirectoryViewBundle;
import com.elrivia.ysb.view.dialog.SelectContactsErrorAlertDialog;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_edu_select_directory)
public class EduSelectDirectoryActivity extends BaseActivity {
    /**
     * Modes for getData that getDataBody reads: REFRESH reloads without touching the title bar,
     * NEXT enters a child directory, and BACK moves to a parent or to root. The mode also picks
     * the recovery path when the directory is missing.
     */
    private static final String REFRESH_TYPE ="REFRESH_TYPE";
    private static final String NEXT_TYPE ="NEXT_TYPE";
    private static final String BACK_TYPE ="BACK_TYPE";
    /**
     * Static join-point descriptions for getData and queryParentDirectory, filled once by the
     * static initializer before any instance can call either method.
     */
    private static JoinPoint.StaticPart getDataPart = null;
    private static JoinPoint.StaticPart queryParentPart = null;
    public ViewBundle<EduSelectDirectoryViewBundle> viewBundle;
    State state;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Directory on screen; it changes only when a NEXT or BACK load succeeds, so after a failure
     * it still names the directory the user came from.
     */
    private EduParentDirectoryVo parentDirectoryVo;

    static {
        initJoinPoints();
    }

    //切面连接点的静态描述
    private static void initJoinPoints() {
        Factory factory = new Factory("EduSelectDirectoryActivity.java", EduSelectDirectoryActivity.class);
        getDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getData", "com.elrivia.ysb.ui.education.activity.EduSelectDirectoryActivity",
                "java.lang.String:com.elrivia.ysb.model.vo.EduParentDirectoryVo", "type:directoryVo", "", "void"), 78);
        queryParentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryParentDirectory",
                "com.elrivia.ysb.ui.education.activity.EduSelectDirectoryActivity", "", "", "", "void"), 184);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        SmartRefreshLayoutUtils.setRefreshAndLoadListenerTwo(viewBundle.getThis().smart_refresh_Layout, viewBundle.getThis().recycleView);
        viewBundle.getThis().tv_empty_content.setText(R.string.str_post_here);
        viewBundle.getThis().ctb_title_bar.setRightText(getString(R.string.str_confirm));
        // An empty parentDir requests the root directory; mount's first getData call relies on
        // this value already being set.
        state.data.put("parentDir", "");//根目录
        viewBundle.getThis().ctb_title_bar.setRightTextEnabled(true);
        // The title-bar back arrow goes through back(), the same path as the system back callback,
        // so both walk up a level before closing.
        viewBundle.getThis().ctb_title_bar.setBackArrowClick(view -> EduSelectDirectoryActivity.this.back());
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){
        // parentDirectoryVo is still null at this point, and REFRESH_TYPE leaves the title bar
        // unchanged, so the first screen keeps its initial title.
        getData(REFRESH_TYPE,parentDirectoryVo);
    }

    //切面分发请求后执行的方法体
    static final void getDataBody(EduSelectDirectoryActivity activity, String type, EduParentDirectoryVo eduParentVo, JoinPoint point){
        // The list request's outcome is read as a BaseVo from state.data: operFlag marks success,
        // while subErrcode and message describe a failure.
        BaseVo vo=(BaseVo)activity.state.data.get("QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST");
        if (vo !=null && vo.operFlag){//请求成功
            if(BACK_TYPE.equals(type)) {
                activity.parentDirectoryVo = eduParentVo;
                // Arriving at root restores the root title and the close icon; any other directory
                // shows its name with a back arrow, since back will then go up a level.
                if(activity.parentDirectoryVo == null || TextUtils.isEmpty(activity.parentDirectoryVo.getParentDir())){//已经是根目录
                    activity.viewBundle.getThis().ctb_title_bar.setTitle(activity.getString(R.string.str_rostrum_content_two));
                    activity.viewBundle.getThis().ctb_title_bar.setIconLeft(R.drawable.img_why_close);
                }else {
                    activity.viewBundle.getThis().ctb_title_bar.setTitle(activity.parentDirectoryVo.getParentDirName());
                    activity.viewBundle.getThis().ctb_title_bar.setIconLeft(R.drawable.img_arrow_black);
                }
            }else if(NEXT_TYPE.equals(type)){
                // The only NEXT caller, onItemClickListener, always builds eduParentVo from the
                // clicked item, so its name can become the title directly.
                activity.parentDirectoryVo = eduParentVo;
                activity.viewBundle.getThis().ctb_title_bar.setIconLeft(R.drawable.img_arrow_black);
                activity.viewBundle.getThis().ctb_title_bar.setTitle(activity.parentDirectoryVo.getParentDirName());
            }
            List vos = activity.state.getOperationData("QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST").rows();
            // The helper receives null rather than vos; vos is used below only to choose between
            // the list and the empty placeholder.
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycleView, EduSelectDirectoryAdapter.class, null);//数据全局刷新
            // A null or empty row list hides the refresh layout and shows the empty placeholder; a
            // non-empty list does the reverse.
            if (vos != null && vos.size() > 0) {//有数据
                activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().pll_empty_content.setVisibility(View.GONE);
            }else {//没有数据
                activity.viewBundle.getThis().smart_refresh_Layout.setVisibility(View.GONE);
                activity.viewBundle.getThis().pll_empty_content.setVisibility(View.VISIBLE);
            }
        }else if(vo !=null &&  "0X00A00003".equals(vo.subErrcode)){//内容目录不存在
            SelectContactsErrorAlertDialog selectContactsErrorAlertDialog = new SelectContactsErrorAlertDialog(activity);
            selectContactsErrorAlertDialog.setErrorHint(vo.message);
            selectContactsErrorAlertDialog.setOnClick((view)->{
                // A missing directory on refresh or back sends the user to root through
                // backRootDir.
                if(REFRESH_TYPE.equals(type) || BACK_TYPE.equals(type)){
                    activity.backRootDir();
                }else if(NEXT_TYPE.equals(type)){
                    // Example: in directory A the user taps child B; parentDir becomes B but the
                    // load fails, so parentDirectoryVo still holds A. The dialog button then
                    // resets parentDir to A and reloads it with REFRESH_TYPE, leaving A's title in
                    // place.
                    if(activity.parentDirectoryVo == null || TextUtils.isEmpty(activity.parentDirectoryVo.getParentDir())){//已经是根目录
                        activity.state.data.put("parentDir","");
                    }else {
                        activity.state.data.put("parentDir",activity.parentDirectoryVo.getParentDir());
                    }
                    ((RecyclerViewAdapter)activity.viewBundle.getThis().recycleView.getAdapter()).setRefreshState();
                    activity.getData(REFRESH_TYPE, activity.parentDirectoryVo);
                }
                selectContactsErrorAlertDialog.dismiss();
            });
            selectContactsErrorAlertDialog.show();

        }
    }

    @AopDispatcher(QueryEduContentSelectDirectoryListDispatcher.class)
    public void getData(String type, EduParentDirectoryVo eduParentVo){
        // The array order this, type, eduParentVo, point must match the casts in
        // EduSelectDirectoryActivity$AjcClosure1.run; getDataBody runs only when the weave invokes
        // that closure.
        JoinPoint point = Factory.makeJP(getDataPart, this, this, type, eduParentVo);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, type, eduParentVo, point};
        weave.aopMethodInvoke(new EduSelectDirectoryActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * desc:内容目录不存在时，返回到根目录
     */
    public void backRootDir(){
        // Same sequence used before every load: set the requested directory, call setRefreshState
        // on the adapter, then request. BACK_TYPE with a null vo makes getDataBody show the root
        // title and close icon.
        state.data.put("parentDir","");
        ((RecyclerViewAdapter)viewBundle.getThis().recycleView.getAdapter()).setRefreshState();
        getData(BACK_TYPE,null);
    }

    /**
     * desc:关闭页面
     */
    @ InjectDispatcher (event = InjectDispatcher.EventType.CLICK, id = 2131300615)
    void onClickListener(View view) {
        // At root nothing is selected, so dirData is posted as null; otherwise the current
        // directory's id and name are wrapped in a SelectDirectoryVo and returned to the caller
        // through ContextHandler.response.
        if(parentDirectoryVo == null || TextUtils.isEmpty(parentDirectoryVo.getParentDir())){//已经是根目录
            state.post.put("dirData", null);
        }else {
            SelectDirectoryVo selectDirectoryVo = new SelectDirectoryVo(parentDirectoryVo.getParentDir(),parentDirectoryVo.getParentDirName());
            state.post.put("dirData", selectDirectoryVo);
        }
        ContextHandler.response(state);
        // Slide-out animation applied right after the response, matching the exit that back uses
        // at root.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }



    /**
     * desc:点击内容目录进入下级目录
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.file_item)
    void onItemClickListener(RecyclerViewAdapter<SelectDirectoryVo> adapter){
        // The clicked directory becomes the request parameter; the new EduParentDirectoryVo
        // becomes parentDirectoryVo only if the load succeeds.
        state.data.put("parentDir", adapter.vo().getDir());
        ((RecyclerViewAdapter)viewBundle.getThis().recycleView.getAdapter()).setRefreshState();
        getData(NEXT_TYPE,new EduParentDirectoryVo(adapter.vo().getDir(),adapter.vo().getDirName()));
    }

    /**
     * desc:点击返回：退出或返回上层
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    public void back(){
        // At root, back closes the page; elsewhere the current directory is stored under "dir" for
        // the parent query, and queryParentDirectoryBody then loads the parent.
        if(parentDirectoryVo == null || TextUtils.isEmpty(parentDirectoryVo.getParentDir())){//已经是根目录
            ContextHandler.finish();
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        }else {
            state.data.put("dir",parentDirectoryVo.getParentDir());
            queryParentDirectory();
        }
    }

    //切面分发请求后执行的方法体
    static final void queryParentDirectoryBody(EduSelectDirectoryActivity activity, JoinPoint point){
        // Reads the parent-query outcome as getDataBody does: a BaseVo in state.data for success
        // and error code, and the typed result from getOperationData.
        BaseVo vo=(BaseVo)activity.state.data.get("QUERY_EDU_PARENT_DIRECTORY");
        if (vo !=null  && vo.operFlag){//请求成功
            EduParentDirectoryVo parentDirectoryVo = (EduParentDirectoryVo) activity.state.getOperationData("QUERY_EDU_PARENT_DIRECTORY").object();
            // A null result or empty parent dir means the parent is root, so root is loaded with a
            // null vo. Otherwise the result's parent dir becomes the request parameter, and the
            // result is passed with BACK_TYPE so that it becomes parentDirectoryVo and supplies
            // the title.
            if(parentDirectoryVo == null || TextUtils.isEmpty(parentDirectoryVo.getParentDir())){//已经是根目录
                activity.state.data.put("parentDir","");
                ((RecyclerViewAdapter)activity.viewBundle.getThis().recycleView.getAdapter()).setRefreshState();
                activity.getData(BACK_TYPE,null);
            }else {
                activity.state.data.put("parentDir",parentDirectoryVo.getParentDir());
                ((RecyclerViewAdapter)activity.viewBundle.getThis().recycleView.getAdapter()).setRefreshState();
                activity.getData(BACK_TYPE,parentDirectoryVo);
            }
        }else if(vo !=null &&  "0X00A00003".equals(vo.subErrcode)){//内容目录不存在
            activity.state.data.put("parentDir","");
            ((RecyclerViewAdapter)activity.viewBundle.getThis().recycleView.getAdapter()).setRefreshState();
            activity.getData(BACK_TYPE, null);
        }
    }

    @AopDispatcher(QueryEduParentDirectoryDispatcher.class)
    public void queryParentDirectory(){
        // Slots this and point must line up with the casts in
        // EduSelectDirectoryActivity$AjcClosure3.run.
        JoinPoint point = Factory.makeJP(queryParentPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EduSelectDirectoryActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

}
