/*
 * Lets the user walk a folder tree and pick the destination for moving education content folders.
 * A stack of SelectDirectoryVo holds the path from the root. Entering a folder, either by tapping
 * an item or by creating one, pushes onto the stack, and back pops from it. Each change runs
 * refreshUI, which updates the title bar and the create icon, writes the current folder's dir into
 * state.data as parentDir, and calls mount again to reload the list. mount and
 * moveToCurrentDirectory pass their bodies to DispatcherAspectWeave as closures.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.service.dispatcher.data.education.MoveEduContentDirectoryDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduContentSelectDirectoryListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.EduContentDirectorySelectAdapter;
import com.elrivia.ysb.ui.education.bundle.EduContentDirectorySelectViewBundle;
import com.elrivia.ysb.view.dialog.CreateOrModifFolderDialog;

import java.util.List;
import java.util.Stack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.Nullable;

/**
 * @描述 文件夹选择页面
 */
@InjectLayout(R.layout.activity_edu_content_directory_select)
public class EduContentDirectorySelectActivity extends BaseActivity {

    /**
     * Built once in the static initializer below; mount uses the first and moveToCurrentDirectory
     * the second when making their join points.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    ViewBundle<EduContentDirectorySelectViewBundle> viewBundle;

    /**
     * Path from the root to the folder being shown; empty means the root. Entering A and then B
     * gives [A, B], with B on top as the current folder.
     */
    private Stack<SelectDirectoryVo> directoryStack = new Stack<>();

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduContentDirectorySelectActivity.java", EduContentDirectorySelectActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                "com.elrivia.ysb.ui.education.activity.EduContentDirectorySelectActivity", "", "", "", "void"), 106);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "moveToCurrentDirectory",
                "com.elrivia.ysb.ui.education.activity.EduContentDirectorySelectActivity", "", "", "", "void"), 230);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        viewBundle.getThis().titleBar.setBackArrowClick(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View v) {
                // The back arrow goes up one level through back, so it closes the page only when
                // already at the root.
                EduContentDirectorySelectActivity.this.back();
            }
        });
        viewBundle.getThis().titleBar.getRightTextView().setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View v) {
                // The right text closes the page at once, whatever the depth of the stack.
                ContextHandler.finish();
            }
        });
        // With dirArr holding 3 folders, str_move is formatted with 3. A missing or null dirArr
        // leaves both the label and excludeDirArr unset.
        if (state.data.containsKey("dirArr") && state.data.get("dirArr") != null) {
            String moveNote = getString(R.string.str_move, ((List) state.data.get("dirArr")).size());
            viewBundle.getThis().tvMove.setText(moveNote);
            //要移动的文件夹同时作为排除列表
            state.data.put("excludeDirArr", state.data.get("dirArr"));
        }
        EduContentDirectorySelectActivity activity = this;
        // The adapter is looked up inside the listener on each load-more, not here, because it is
        // only attached to the recycler view when render calls vertical.
        viewBundle.getThis().smartRefreshLayout.setOnLoadmoreListener((refreshLayout) -> {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) activity.viewBundle.getThis().recyclerView.getAdapter();
            adapter.paging(refreshLayout);
            adapter.isAnimation = false;
        });
        // An empty parentDir stands for the root, matching what getTargetDir returns for an empty
        // stack.
        state.data.put("parentDir", "");
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView,
                EduContentDirectorySelectAdapter.class, null);
    }

    static final void mount_aroundBody0(EduContentDirectorySelectActivity activity, JoinPoint point) {
        // Zero rows from the directory query shows the empty layout, and one or more hides it;
        // state.update runs in both cases.
        if (activity.state.getOperationData("QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST").rows().size() > 0) {
            activity.viewBundle.getThis().emptyFL.setVisibility(View.GONE);
        } else {
            activity.viewBundle.getThis().emptyFL.setVisibility(View.VISIBLE);
        }
        activity.state.update();
    }

    @AopDispatcher(
            value = QueryEduContentSelectDirectoryListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The body is not run here: it is wrapped with this activity and the join point in
        // AjcClosure1 and handed to DispatcherAspectWeave.aopMethodInvoke, which decides when
        // mount_aroundBody0 runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EduContentDirectorySelectActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // At depth 2, back pops to the parent folder and reloads it; at the root it closes the
        // page instead.
        if (!directoryStack.empty()) {
            goBackFolder();
        } else {
            ContextHandler.finish();
        }
    }

    @InjectDispatcher(
            event = InjectDispatcher.EventType.CLICK,
            id = R.id.ivCreateDirectory
    )
    void onClickCreateFolder(View view) {
        // Creation is allowed at the root, and elsewhere only where the current folder's
        // isCanCreate is true. parentDir is set first so the dialog gets the current folder, and
        // the created folder is then entered through goNextFolder.
        if (getIsCanCreate()) {
            state.data.put("parentDir", getTargetDir());
            new CreateOrModifFolderDialog(ContextHandler.currentActivity(), state, "CREATE_FOLDER", (vo) -> {
                goNextFolder(vo);
            }).show();
        }
    }

    @InjectDispatcher(
            event = InjectDispatcher.EventType.CLICK,
            id = R.id.tv_move
    )
    void onClickMove(View view) {
        //传入目标文件夹路径
        state.data.put("targetDir", getTargetDir());
        moveToCurrentDirectory();
    }

    @InjectDispatcher(
            event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = R.id.item_folder
    )
    void onItemClickListener(RecyclerViewAdapter<SelectDirectoryVo> adapter) {
        // The tapped item stays disabled while goNextFolder pushes the folder and reloads, then is
        // enabled again.
        adapter.clickView.setEnabled(false);
        goNextFolder(adapter.vo());
        adapter.clickView.setEnabled(true);
    }

    private void goNextFolder(SelectDirectoryVo vo) {
        directoryStack.push(vo);
        refreshUI();
    }

    private void goBackFolder() {
        directoryStack.pop();
        refreshUI();
    }

    private void refreshUI() {
        viewBundle.getThis().titleBar.setTitle(getDirName());
        // At the root the left icon is the close image, the right text is blank and the title bar
        // is disabled; inside a folder the bar shows the back arrow and a cancel text.
        if (directoryStack.isEmpty()) {
            viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
            viewBundle.getThis().titleBar.setRightText("");
            viewBundle.getThis().titleBar.setEnabled(false);

        } else {
            viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_arrow_black);
            viewBundle.getThis().titleBar.setRightText(getString(R.string.str_cancel));
            viewBundle.getThis().titleBar.setEnabled(true);
        }
        if (getIsCanCreate()) {
            viewBundle.getThis().ivCreateDirectory.setImageResource(R.drawable.img_create_directory);
        } else {
            viewBundle.getThis().ivCreateDirectory.setImageResource(R.drawable.img_create_directory_gray);
        }
        ((RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter()).setRefreshState();
        state.data.put("parentDir", getTargetDir());
        mount();
    }

    static final void moveToCurrentDirectory_aroundBody2(EduContentDirectorySelectActivity activity, JoinPoint point) {
        ContextHandler.finish();
    }

    @AopDispatcher(
            value = MoveEduContentDirectoryDispatcher.class)
    void moveToCurrentDirectory() {
        // Same closure hand-off as mount, using the second join point and AjcClosure3, so
        // finishing the page goes through DispatcherAspectWeave.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EduContentDirectorySelectActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    private String getTargetDir() {
        // An empty stack gives "" for the root, otherwise the top folder's dir; getDirName and
        // getIsCanCreate follow the same rule for the title and the create flag.
        return directoryStack != null && directoryStack.isEmpty() ? "" : directoryStack.peek().dir;
    }

    private String getDirName() {
        return directoryStack != null && directoryStack.isEmpty() ? getResources().getString(R.string.str_select_folder) : directoryStack.peek().dirName;
    }

    private boolean getIsCanCreate() {
        return directoryStack != null && directoryStack.isEmpty() ? true : directoryStack.peek().isCanCreate;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs right after super.finish, so closing uses activity_nomal and activity_bottom_out as
        // the transition.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
