/*
 * Browses a tree of education directories and content items in a refreshable list, with a
 * DirectoryStack whose top entry gives the current path and title. constructor reads the
 * arguments, seeds the stack and ties pull-to-refresh and load-more to the list adapter. refresh
 * resets tap guards, paging and selection, and chooses the root or child title bar by whether the
 * top path is empty. It then stores the path in state and calls getData, which reads the
 * QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST rows from state. Item taps descend, open content, or
 * toggle checks into dirArr while state holds the isSelectParttern key. back pops the stack and
 * refreshes.
 */
package com.elrivia.ysb.ui.education.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduDirectoryItemVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduDirectorItemListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.EduContentDirectoryViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceAlbumListActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.education.activity.EduContentDirectoryActivity;
import com.elrivia.ysb.ui.education.activity.EduContentDirectorySearchActivity;
import com.elrivia.ysb.ui.education.activity.EduContentDirectorySelectActivity;
import com.elrivia.ysb.ui.education.bundle.EduContentDirectoryBundle;
import com.elrivia.ysb.ui.education.utils.DirectoryStack;
import com.elrivia.ysb.ui.frameset.adapter.EduContentDirectoryAdapter;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;
import com.elrivia.ysb.view.dialog.SelectContactsErrorAlertDialog;
import com.elrivia.ysb.view.dialog.SendEduMessageTwoDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 教育内容目录列表Fragment，通过自定义的目录栈管理多级目录
 */
@MarkRefresh
@InjectLayout(R.layout.fragment_edu_content_directory)
public class EduContentDirectoryFragment extends BaseFragment {
    /**
     * Set by the component's autowired hook. getData uses it to bind the rows to the recycler
     * view.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Also set by autowired. fileOpeartion hands item-operation taps to it.
     */
    @InjectService
    EduContentDirectoryViewOper eduContentDirectoryViewOper;
    /**
     * Assigned by the component's fillViewBundle. Every view reference in this class goes through
     * viewBundle.getThis().
     */
    public ViewBundle<EduContentDirectoryBundle> viewBundle;
    /**
     * Shared store used here for data (parentDir, eduId, isSelectParttern, error keys), for
     * paging, and for post values handed to opened screens.
     */
    State state;
    public String eduId;
    public String parentDir;
    public String dirName;
    /**
     * Rows of the last getData call. It is null until getData has run, yet initRefresh and the
     * select-all handler iterate it.
     */
    public List<EduDirectoryItemVo> list;
    /**
     * Number of rows whose isCanOperation is true. refresh resets it to 0 and getData adds to it.
     * The selection title shows the deselect-all text only when dirArr.size() equals this count
     * and the count is non-zero.
     */
    public int canSelectCount=0;
    public  TextView tv_title;
    /**
     * Shared click handler, replaced by a new MyClickListener on each refresh. Until the first
     * refresh it is null, so views bound to it before then get no handler.
     */
    View.OnClickListener listener;
    /**
     * Last title text computed by the select-all toggle in tv_right's title listener.
     */
    String selectHint="";
    /**
     * Set when every operable row is checked. Cleared when a check is removed or all are cleared.
     */
    public  boolean isSelectAll=false;
    /**
     * Dir values of the checked rows, in the order they were checked. It is cleared by refresh and
     * initRefresh and is posted to the move screen.
     */
    public List<String> dirArr;
    public boolean isCanCreate;
    /**
     * Title texts for selection mode, loaded once from application resources when the fragment is
     * created.
     */
    public String selectAll= ContextHandler.getApplication().getResources().getString(R.string.str_choose_all);
    public String deSelectAll=ContextHandler.getApplication().getResources().getString(R.string.str_cancel_choose_all);
    /**
     * One-shot tap guards for search, the send dialog, move, opening an item and an item
     * operation. Each is set on the first tap and cleared by refresh or initRefresh; the item
     * operation's guard also by EduContentDirectoryViewOper, the dialog's when SendEduMessageTwoDialog
     * closes.
     */
    public boolean searchClicked=false;
    public boolean dialogClicked=false;
    public boolean moveClicked=false;
    public boolean openItemClicked=false;
    public boolean itemOperationClicked=false;
    /**
     * 目录栈：进入子目录时push一个元素，返回上一级目录时pop
     */
    DirectoryStack stack;

    /**
     * 创建Fragment实例并传入初始参数
     *
     * @param eduId       机构ID
     * @param parentDir   初始加载的目录路径
     * @param dirName     初始加载的目录名称，为空时使用默认名称
     * @param isCanCreate 是否可以创建子目录
     * @return Fragment实例
     */
    public static EduContentDirectoryFragment newInstance(String eduId, String parentDir, String dirName, boolean isCanCreate) {
        EduContentDirectoryFragment fragment = new EduContentDirectoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FieldContent.eduId, eduId);
        // A null or empty parentDir is stored as "" so that later emptiness checks on the stack
        // top treat the starting folder as the root.
        bundle.putString("parentDir", (TextUtils.isEmpty(parentDir) ? "" : parentDir));
        bundle.putString("dirName", (TextUtils.isEmpty(dirName) ? ContextHandler.getApplication().getResources().getString(R.string.str_edu_manage) : dirName));
        bundle.putBoolean("isCanCreate",isCanCreate);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 构造方法，只调用一次
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The stack is created only here. refresh does nothing while stack is null, and
        // getParentDir and getCurrentDirName dereference it.
        stack = new DirectoryStack();
        Bundle bundle = getArguments();
        this.eduId = bundle.getString(FieldContent.eduId);
        this.parentDir = bundle.getString("parentDir");
        this.dirName = bundle.getString("dirName");
        this.isCanCreate=bundle.getBoolean("isCanCreate");
        // eduId is also put into state.data, next to the parentDir that refresh writes there.
        state.data.put(FieldContent.eduId, this.eduId);
        // The starting folder becomes the stack's first entry, so the first refresh shows the
        // argument path and name.
        stack.push(new DirectoryStack.Data(this.parentDir, this.isCanCreate, this.dirName));
        dirArr=new ArrayList<>();
        viewBundle.getThis().title_bar_root.setVisibility(View.VISIBLE);
        viewBundle.getThis().refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A missing adapter or a failed cast is swallowed here, and load-more is
                // re-enabled either way.
                try {
                    RecyclerViewAdapter<EduDirectoryItemVo> adapter = (RecyclerViewAdapter<EduDirectoryItemVo>) viewBundle.getThis().rcl_rclv.getAdapter();
                    adapter.refresh(refreshLayout);
                } catch (Exception e) {
                }
                viewBundle.getThis().refresh_Layout.setEnableLoadmore(true);//是否启用上拉加载功能
            }
        });
        viewBundle.getThis().refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Unlike onRefresh, this is not wrapped in try. Each page load also turns the
                // adapter's isAnimation off.
                RecyclerViewAdapter<EduDirectoryItemVo> adapter = (RecyclerViewAdapter<EduDirectoryItemVo>) viewBundle.getThis().rcl_rclv.getAdapter();
                adapter.paging(refreshLayout);
                adapter.isAnimation=false;
            }
        });
    }

    /**
     * 刷新当前目录：重置点击和选择状态，按栈顶目录是否为根目录设置标题栏与底部栏，然后请求目录数据
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        // The guard makes refresh a no-op before constructor has created the stack.
        if (stack!=null){
            searchClicked=false;
            dialogClicked=false;
            moveClicked=false;
            openItemClicked=false;
            itemOperationClicked=false;
            // When the activity's state holds IS_CHANGE_FOR_DIRECTORY set to true, this refresh is
            // consumed. The flag is removed and the method returns after clearing only the tap
            // guards, so one set flag skips exactly one reload.
            if (FluxHandler.getState(getActivity()).data.get("IS_CHANGE_FOR_DIRECTORY") !=null && (boolean) FluxHandler.getState(getActivity()).data.get("IS_CHANGE_FOR_DIRECTORY")){
                FluxHandler.getState(getActivity()).data.remove("IS_CHANGE_FOR_DIRECTORY");
                return;
            }
            // Paging restarts at offset 0, so after a refresh the query starts from the first page
            // instead of continuing where load-more stopped.
            PagingEntity pagingEntity = state.getPaging("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST");
            if (pagingEntity != null) {
                pagingEntity.setOffset(0);
                state.fillPaging(pagingEntity);
            }
            // Cleared before getData because getData only increments it. Without this, two
            // refreshes of a folder with 3 operable rows would leave 6.
            canSelectCount=0;//默认选中数初始化为0
            // Removing the key leaves selection mode, so item taps open entries again instead of
            // toggling checks.
            state.data.remove("isSelectParttern");
            // A new listener is created on each refresh and bound to the bottom bar and title bar
            // buttons below.
            listener = new MyClickListener();
            // An empty top path means the root folder. Only the root shows the bottom bar, with
            // the move icon hidden and the default image restored.
            if(TextUtils.isEmpty(getParentDir())) {
                viewBundle.getThis().tv_cedu_name.setVisibility(View.VISIBLE);
                viewBundle.getThis().iv_move_to.setImageResource(R.drawable.img_move_to_default);
                viewBundle.getThis().iv_move_to.setVisibility(View.GONE);
                viewBundle.getThis().rl_cedu_bottom.setVisibility(View.VISIBLE);
                viewBundle.getThis().rl_cedu_bottom.setOnClickListener(listener);
            }
            else {
                viewBundle.getThis().rl_cedu_bottom.setVisibility(View.GONE);
            }
            dirArr.clear();
            // The root uses title_bar_root and child folders use title_bar_childs. Only one is
            // visible at a time, and each of its buttons is bound to the new listener.
            if(TextUtils.isEmpty(getParentDir())) {
                viewBundle.getThis().title_bar_root.setVisibility(View.VISIBLE);
                viewBundle.getThis().title_bar_childs.setVisibility(View.GONE);
                viewBundle.getThis().title_bar_root.setTitle(getCurrentDirName());
                viewBundle.getThis().title_bar_root.setTitleColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
                viewBundle.getThis().title_bar_root.findViewById(R.id.pll_icon_two).setVisibility(View.VISIBLE);
                viewBundle.getThis().title_bar_root.findViewById(R.id.pll_icon_two).setOnClickListener(listener);
                viewBundle.getThis().title_bar_root.findViewById(R.id.pll_icon_one).setOnClickListener(listener);
                viewBundle.getThis().title_bar_root.findViewById(R.id.tv_right).setOnClickListener(listener);

            }
            else {
                viewBundle.getThis().title_bar_root.setVisibility(View.GONE);
                viewBundle.getThis().title_bar_childs.setVisibility(View.VISIBLE);
                viewBundle.getThis().title_bar_childs.setTitle(getCurrentDirName());
                viewBundle.getThis().title_bar_childs.setTitleColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
                viewBundle.getThis().title_bar_childs.findViewById(R.id.pll_icon_two).setVisibility(View.VISIBLE);
                viewBundle.getThis().title_bar_childs.findViewById(R.id.pll_icon_two).setOnClickListener(listener);
                viewBundle.getThis().title_bar_childs.findViewById(R.id.pll_icon_one).setOnClickListener(listener);
                viewBundle.getThis().title_bar_childs.findViewById(R.id.tv_right).setOnClickListener(listener);
                // Only the child bar shows a back arrow, which leads to backArrowMethod(false).
                viewBundle.getThis().title_bar_childs.findViewById(R.id.rl_back_arrow).setVisibility(View.VISIBLE);
                viewBundle.getThis().title_bar_childs.findViewById(R.id.view_cut_off_rule).setVisibility(View.VISIBLE);
                viewBundle.getThis().title_bar_childs.findViewById(R.id.rl_back_arrow).setOnClickListener(listener);
            }
            // The current stack top is written to state just before getData. This overwrites
            // whatever back put under parentDir.
            state.data.put("parentDir", getParentDir());
            LogUtil.testDebug("devtag: parentDir==> " + getParentDir());
            getData();
        }
    }
    /**
     *  退出选择状态并重置标题栏、列表选中状态和底部栏，不请求服务器
     */
    public void initRefresh(){
        // Resets the same selection state and tap guards as refresh, but keeps the rows, paging
        // and canSelectCount. The title size goes back to 18 dp after tv_right's selection mode
        // set it to 16.
        state.data.remove("isSelectParttern");
        searchClicked=false;
        dialogClicked=false;
        moveClicked=false;
        openItemClicked=false;
        itemOperationClicked=false;
        if (TextUtils.isEmpty(getParentDir())){
            ((TextView) viewBundle.getThis().title_bar_root.findViewById(R.id.tv_right)).setText(ContextHandler.getApplication().getResources().getString(R.string.str_choose));
            viewBundle.getThis().title_bar_root.setTitle(getCurrentDirName());
            viewBundle.getThis().title_bar_root.setTitleColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
            viewBundle.getThis().title_bar_root.findViewById(R.id.pll_icon_two).setVisibility(View.VISIBLE);
            viewBundle.getThis().title_bar_root.setTitleSize(TypedValue.COMPLEX_UNIT_DIP,18);
        }
        else {
            viewBundle.getThis().title_bar_childs.setTitle(getCurrentDirName());
            ((TextView) viewBundle.getThis().title_bar_childs.findViewById(R.id.tv_right)).setText(ContextHandler.getApplication().getResources().getString(R.string.str_choose));

            viewBundle.getThis().title_bar_childs.setTitleColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
            viewBundle.getThis().title_bar_childs.findViewById(R.id.pll_icon_two).setVisibility(View.VISIBLE);
            viewBundle.getThis().title_bar_childs.findViewById(R.id.rl_back_arrow).setVisibility(View.VISIBLE);
            viewBundle.getThis().title_bar_childs.findViewById(R.id.view_cut_off_rule).setVisibility(View.VISIBLE);
            viewBundle.getThis().title_bar_childs.setTitleSize(TypedValue.COMPLEX_UNIT_DIP,18);
        }
        // Unchecks every row. dirArr is cleared inside the loop, so with an empty list it keeps
        // its contents.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(false);
            dirArr.clear();
        }
        // Restores the idle bottom bar: name shown, move icon hidden with its default image.
        viewBundle.getThis().tv_cedu_name.setVisibility(View.VISIBLE);
        viewBundle.getThis().iv_move_to.setImageResource(R.drawable.img_move_to_default);
        viewBundle.getThis().iv_move_to.setVisibility(View.GONE);
        // As in refresh, the bottom bar stays only at the root, bound to the current listener.
        if (TextUtils.isEmpty(getParentDir())) {
            viewBundle.getThis().rl_cedu_bottom.setVisibility(View.VISIBLE);
            viewBundle.getThis().rl_cedu_bottom.setOnClickListener(listener);
        }
        else {
            viewBundle.getThis().rl_cedu_bottom.setVisibility(View.GONE);
        }

    }

    /**
     * 请求当前目录的条目列表并显示；出错时弹出提示框，确认后返回上一级目录
     */
    @AopDispatcher(QueryEduDirectorItemListDispatcher.class)
    void getData() {
        // When state carries this sub-error code, the key is removed so the error is handled once.
        // A non-cancelable dialog gets ERROR_MESSAGE, and its button calls backArrowMethod(true).
        // This pops the failing folder and refreshes at the new stack top before dismissing.
        if ("0X00A00003".equals(state.data.get("SUB_ERROR_CODE"))) {
            state.data.remove("SUB_ERROR_CODE");
            SelectContactsErrorAlertDialog selectContactsVisibleDialog = new SelectContactsErrorAlertDialog(getActivity());
            selectContactsVisibleDialog.setErrorHint((String) state.data.get("ERROR_MESSAGE"));
            selectContactsVisibleDialog.setCancelable(false);
            selectContactsVisibleDialog.setOnClick(v -> {
                backArrowMethod(true);
                selectContactsVisibleDialog.dismiss();
            });
            // Returning here skips both the list update and the canSelectCount loop, so list keeps
            // its previous rows.
            return;
        } else {
            // Reads the rows from the operation result stored in state under the query key.
            list = state.getOperationData("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST").rows();
            // With rows, the choose button on the active title bar is enabled and the list is
            // shown. With none, the button is disabled and the empty-directory text replaces the
            // list.
            if (list.size() > 0) {
                if (TextUtils.isEmpty(getParentDir())) {
                    viewBundle.getThis().title_bar_root.findViewById(R.id.tv_right).setEnabled(true);
                    ((TextView) viewBundle.getThis().title_bar_root.findViewById(R.id.tv_right)).setText(ContextHandler.getApplication().getResources().getString(R.string.str_choose));
                }
                else {
                    viewBundle.getThis().title_bar_childs.findViewById(R.id.tv_right).setEnabled(true);
                    ((TextView) viewBundle.getThis().title_bar_childs.findViewById(R.id.tv_right)).setText(ContextHandler.getApplication().getResources().getString(R.string.str_choose));
                }
                viewBundle.getThis().refresh_Layout.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_empty_directory.setVisibility(View.GONE);
                // Binds the rows to the recycler view through EduContentDirectoryAdapter in a
                // vertical layout.
                recyclerLayoutViewOper.vertical(viewBundle.getThis().rcl_rclv, EduContentDirectoryAdapter.class, list);
                // Scrolls the outer scroll view back to the top so a newly entered folder starts
                // at its first row.
                viewBundle.getThis().scrollView.scrollTo(0, 0);

            } else {
                if (TextUtils.isEmpty(getParentDir())){
                    viewBundle.getThis().title_bar_root.findViewById(R.id.tv_right).setEnabled(false);
                    ((TextView) viewBundle.getThis().title_bar_root.findViewById(R.id.tv_right)).setText(ContextHandler.getApplication().getResources().getString(R.string.str_choose));
                }else {
                    viewBundle.getThis().title_bar_childs.findViewById(R.id.tv_right).setEnabled(false);
                    ((TextView) viewBundle.getThis().title_bar_childs.findViewById(R.id.tv_right)).setText(ContextHandler.getApplication().getResources().getString(R.string.str_choose));
                }
                viewBundle.getThis().refresh_Layout.setVisibility(View.GONE);
                // Screens other than 720×1280 get 15 dp side padding and centered text. On that
                // exact size the text keeps its layout defaults.
                if (!locateByDevice()) {
                    viewBundle.getThis().tv_empty_directory.setPadding(DensityUtil.dp2px(15), 0, DensityUtil.dp2px(15), 0);
                    viewBundle.getThis().tv_empty_directory.setGravity(Gravity.CENTER);
                }
                viewBundle.getThis().tv_empty_directory.setVisibility(View.VISIBLE);
            }

        }
        // Counts the operable rows. For example, 5 rows of which 3 have isCanOperation true give
        // canSelectCount 3 after a refresh, which resets it to 0 first.
        for (EduDirectoryItemVo item:list) {
            if (item.isCanOperation()){
                canSelectCount++;
            }
        }
    }

    /**
     * Returns true only when the application's screen height is exactly 1280 and its width exactly
     * 720.
     */
    private boolean locateByDevice() {
        int height = DeviceUtil.getScreenHeight(ContextHandler.getApplication());
        int width = DeviceUtil.getScreenWidth(ContextHandler.getApplication());
        if (height == 1280 && width == 720) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 返回上一级目录
     *
     * @return (如果无法再返回了，返回true，以给调用者提供关闭Activity等功能)
     */
    public boolean back() {
        // Uses the pop-and-use-popped-path mode, so state gets the path of the entry just removed.
        return back(false);
    }

    /**
     * 目录栈出栈并刷新
     *
     * @param isStayCurrentDirctory 为true时出栈后以新的栈顶目录作为当前目录，否则以出栈元素的路径作为parentDir
     * @return (如果无法再返回了，返回true，以给调用者提供关闭Activity等功能)
     */
    public boolean back(boolean isStayCurrentDirctory) {
        // When hasData is false nothing changes and true is returned, so the caller can close the
        // screen. Otherwise the stack is popped and refresh runs. Refresh overwrites parentDir in
        // state with the new top, so the value put here survives only when refresh returns early
        // on IS_CHANGE_FOR_DIRECTORY.
        if (stack.hasData()) {
            if (isStayCurrentDirctory) {
                stack.pop();
                // 栈为空时使用空路径
                state.data.put("parentDir", stack.peek() != null ? stack.peek().getPath() : "");
            } else {
                state.data.put("parentDir", stack.pop().getPath());
            }
            refresh();
            return false;
        } else {
            return true;
        }
    }


    /**
     * 列表条目的点击事件：
     * 1.选择状态下：切换可操作条目的勾选状态并更新标题；
     * 2.普通状态下：目录类型（"0"、"1"）进入下级目录，内容类型（"2"）按内容类型跳转到对应详情界面
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.file_item)
    void onItemClickListener(final RecyclerViewAdapter<EduDirectoryItemVo> adapter) {
        // In selection mode a tap toggles the checked state of an operable row. Outside it, the
        // tap opens the row, guarded by openItemClicked.
        EduDirectoryItemVo vo = adapter.vo();
        if ("isSelectParttern".equals(state.data.get("isSelectParttern"))){
            // Rows whose isCanOperation is false ignore taps in selection mode.
            if (vo.isCanOperation() ) {
                if (vo.isSelected()) {
                    vo.setSelected(false);
                    dirArr.remove(vo.getDir());
                    String textHint;
                    // Unchecking updates the title count. For example, going from 3 checked to 2
                    // gives selectAll+"(2)", and going to 0 gives plain selectAll.
                    if (dirArr.size()==0){
                        textHint=selectAll;
                    }else {
                        textHint=selectAll+"("+dirArr.size()+")";
                    }
                    if (TextUtils.isEmpty(getParentDir())) {
                        viewBundle.getThis().title_bar_root.setTitle(textHint);
                        viewBundle.getThis().title_bar_root.setTitleColor(ContextHandler.getApplication().getResources().getColor(R.color.color_09bb07));
                    }else {
                        viewBundle.getThis().title_bar_childs.setTitle(textHint);
                        viewBundle.getThis().title_bar_childs.setTitleColor(ContextHandler.getApplication().getResources().getColor(R.color.color_09bb07));
                    }
                    isSelectAll=false;
                }
                else {
                    vo.setSelected(true);
                    dirArr.add(vo.getDir());
                    // Checking a row shows the deselect-all text when all operable rows are now
                    // checked. For example, with canSelectCount 3 the third check gives
                    // deSelectAll+"(3)", while the second gives selectAll+"(2)".
                    String textHint=canSelectCount!=0&&dirArr.size()==canSelectCount? deSelectAll+"("+dirArr.size()+")":dirArr.size()==0?selectAll:selectAll+"("+dirArr.size()+")";
                    if (TextUtils.isEmpty(getParentDir())) {
                        viewBundle.getThis().title_bar_root.setTitle(textHint);
                        viewBundle.getThis().title_bar_root.setTitleColor(ContextHandler.getApplication().getResources().getColor(R.color.color_09bb07));
                    }else {
                        viewBundle.getThis().title_bar_childs.setTitle(textHint);
                        viewBundle.getThis().title_bar_childs.setTitleColor(ContextHandler.getApplication().getResources().getColor(R.color.color_09bb07));
                    }
                    isSelectAll=canSelectCount!=0&&dirArr.size()==canSelectCount?true:false;
                }
                // Any toggle switches the bottom bar to its move form. The move icon turns active
                // only while dirArr is non-empty.
                viewBundle.getThis().tv_cedu_name.setVisibility(View.GONE);
                if(dirArr.size()>0) {
                    viewBundle.getThis().iv_move_to.setImageResource(R.drawable.img_move_to);
                }else {
                    viewBundle.getThis().iv_move_to.setImageResource(R.drawable.img_move_to_default);
                }
                viewBundle.getThis().iv_move_to.setVisibility(View.VISIBLE);
                viewBundle.getThis().rl_cedu_bottom.setOnClickListener(listener);
                // Only the tapped row is redrawn to show its new checked state.
                viewBundle.getThis().rcl_rclv.getAdapter().notifyItemChanged(adapter.position);
            }
        }
        else {
            // Drops repeat taps until refresh or initRefresh clears the guard.
            if (openItemClicked){
                return;
            }
            openItemClicked=true;
            // dirType values other than "0", "1" and "2" do nothing but still leave openItemClicked
            // set.
            switch (vo.dirType) {
                // Directory types push the row's dir, create flag and name, then refresh. That
                // refresh clears openItemClicked, so the new folder's rows respond at once.
                case "0":
                case "1": {
                    this.stack.push(new DirectoryStack.Data(vo.dir, vo.isCanCreate(), vo.dirName));
                    refresh();
                }
                break;
                case "2": {
                    // Content rows post their eduContentId. The content type then picks the
                    // screen. The three live types open their live detail screen with fromEduHome
                    // set and a bottom-in animation. Albums open the album list, and anything else
                    // opens the continuing-education detail.
                    state.post.put(FieldContent.eduContentId, vo.getEduContentInfo().eduContentId);
                    if (("EDU_THIRD_PARTY_LIVE").equals(vo.getEduContentInfo().getType())) {
                        state.post.put("fromEduHome", true);
                        ContextHandler.goForward(LiveVideoDetailActivity.class, false, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    } else if (("EDU_VIDEO_LIVE").equals(adapter.vo().getEduContentInfo().getType())) {
                        state.post.put("fromEduHome", true);
                        ContextHandler.goForward(LiveVideoDetailActivity.class, false, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    } else if ("EDU_AUDIO_LIVE".equals(adapter.vo().getEduContentInfo().getType())) {
                        state.post.put("fromEduHome", true);
                        ContextHandler.goForward(LiveAudioDetailActivity.class,false, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    } else  if ("ACADEMIC_CONFERENCE_ALBUM".equals(vo.getEduContentInfo().type)){
                        ContextHandler.goForward(AcademicConferenceAlbumListActivity.class, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    }else {
                        ContextHandler.goForward(ContinueEduDetailActivity.class, state);
                    }
                }
                break;
            }
        }
    }
    /**
     * 条目右端操作按钮的点击事件，交由EduContentDirectoryViewOper处理
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_operation_root)
    void fileOpeartion(RecyclerViewAdapter<EduDirectoryItemVo> adapter) {
        // Accepted once per refresh; later taps are dropped until refresh or initRefresh clears
        // itemOperationClicked.
        if (itemOperationClicked){
            return;
        }
        else {
            itemOperationClicked=true;
        }
        // Passes the fragment itself along with the row and adapter, so the view oper can act back
        // on this screen.
        eduContentDirectoryViewOper.clickItem(getActivity(), adapter.vo(), adapter, this);
    }

    /**
     * 在根目录时显示底部栏及名称
     */
    public void showBottomName( String name){
        // Unlike getParentDir, this also accepts a null stack, and then shows the bar as at root.
        // Non-root folders ignore the call.
        if (stack==null ||
                stack.peek()==null || "".equals(stack.peek().getPath())){
            viewBundle.getThis().rl_cedu_bottom.setVisibility(View.VISIBLE);
            viewBundle.getThis().rl_cedu_bottom.setOnClickListener(listener);
            viewBundle.getThis().tv_cedu_name.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_cedu_name.setText(name);
        }
    }
    public void hideBottomName(){
        // Hides the bottom bar at any directory level without touching the name text.
        viewBundle.getThis().rl_cedu_bottom.setVisibility(View.GONE);
    }
    /**
     * 返回栈顶目录的路径
     *
     * @return (栈顶目录路径，栈为空时返回空串)
     */
   public String getParentDir() {
        // Requires stack to be set, so it is valid only after constructor. An empty string marks
        // the root throughout this class.
        return stack.peek() != null ? stack.peek().getPath() : "";
    }

    /**
     * 返回当前目录的名称，用于设定标题
     *
     * @return (当前目录名称，栈为空时返回空串)
     */
    public String getCurrentDirName() {
        // Feeds the title bars. It has the same precondition as getParentDir.
        return  stack.peek() != null ? stack.peek().getCurrentDirName() : "";
    }
    public void backArrowMethod(boolean isStayCurrentDirctory){
        // Inside EduContentDirectoryActivity the activity is finished once back reports nothing
        // left to pop. In other hosts the result is ignored.
        if (getActivity() instanceof EduContentDirectoryActivity){
            if (back(isStayCurrentDirctory)) {
                ContextHandler.finish();
            }
        }else {
            back(isStayCurrentDirctory);
        }
    }
    /**
     * Handles the title bar icons, back arrow, bottom bar and choose button. refresh creates a new
     * instance each time and rebinds it.
     */
    public class MyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Search opens once per refresh and receives eduId and the current path through
                // state.post.
                case R.id.pll_icon_one: {
                    if (searchClicked){
                        return;
                    }
                    else {
                        searchClicked=true;
                    }
                    state.post.put(FieldContent.eduId, eduId);
                    state.post.put("parentDir", getParentDir());
                    ContextHandler.goForward(EduContentDirectorySearchActivity.class, state);
                }
                break;
                case R.id.pll_icon_two: {
                    if (dialogClicked){
                        return;
                    }
                    else {
                        dialogClicked=true;
                    }
                    // The dialog gets the stack top's path, name and create flag. When detached or
                    // the stack is empty, nothing opens, yet dialogClicked stays set.
                    if (getActivity()!=null&&stack.peek()!=null){
                        SendEduMessageTwoDialog sendEduMessageTwoDialog = new SendEduMessageTwoDialog(EduContentDirectoryFragment.this, getActivity(), new SelectDirectoryVo(stack.peek().getPath(), stack.peek().getCurrentDirName(), stack.peek().isCanCreate()), stack.peek().getPath());
                        sendEduMessageTwoDialog.show();
                    }
                }
                break;
                // Pops to the previous entry's path via backArrowMethod(false), which may close
                // EduContentDirectoryActivity.
                case R.id.rl_back_arrow: {
                    backArrowMethod(false);
                }
                break;
                // Outside selection mode, the bar resets the screen, redraws the list and calls
                // back() on the host. That requires the host to be a ContinueEducationActivity.
                case R.id.rl_cedu_bottom:{
                    if (getActivity()!=null) {
                        if (!"isSelectParttern".equals(state.data.get("isSelectParttern"))) {
                            initRefresh();
                            if (viewBundle.getThis().rcl_rclv != null && viewBundle.getThis().rcl_rclv.getAdapter() != null) {
                                viewBundle.getThis().rcl_rclv.getAdapter().notifyDataSetChanged();
                            }
                            ((ContinueEducationActivity) getActivity()).back();
                        }
                        else {
                            // In selection mode it opens the move screen only with a non-empty
                            // selection, once per refresh because of moveClicked.
                            if (dirArr.size()>0){
                                if (moveClicked){
                                    return;
                                }
                                moveClicked=true;
                                // The checked dirs and eduId are posted for
                                // EduContentDirectorySelectActivity, which opens with a bottom-in
                                // animation.
                                state.post.put("dirArr", dirArr);
                                state.post.put(FieldContent.eduId, eduId);
                                ContextHandler.goForward(EduContentDirectorySelectActivity.class, state);
                                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                            }
                        }
                    }
                }
                break;
                // The first tap enters selection mode. It switches the title to selectAll at 16
                // dp, hides the send icon (plus the back arrow and divider on child folders) and
                // shows the inactive move icon. A second tap leaves selection mode through
                // initRefresh.
                case R.id.tv_right: {
                    if (!"isSelectParttern".equals(state.data.get("isSelectParttern"))){
                        state.data.put("isSelectParttern","isSelectParttern");
                        if (TextUtils.isEmpty(getParentDir())){
                            ((TextView) viewBundle.getThis().title_bar_root.findViewById(R.id.tv_right)).setText(ContextHandler.getApplication().getResources().getString(R.string.str_complete));
                            viewBundle.getThis().title_bar_root.setTitle(selectAll);
                            viewBundle.getThis().title_bar_root.setTitleColor(ContextHandler.getApplication().getResources().getColor(R.color.color_09bb07));
                            viewBundle.getThis().title_bar_root.setTitleSize(TypedValue.COMPLEX_UNIT_DIP,16);
                            viewBundle.getThis().title_bar_root.findViewById(R.id.pll_icon_two).setVisibility(View.GONE);
                        }else {
                            viewBundle.getThis().title_bar_childs.setTitle(selectAll);
                            ((TextView) viewBundle.getThis().title_bar_childs.findViewById(R.id.tv_right)).setText(ContextHandler.getApplication().getResources().getString(R.string.str_complete));
                            viewBundle.getThis().title_bar_childs.setTitleSize(TypedValue.COMPLEX_UNIT_DIP,16);
                            viewBundle.getThis().title_bar_childs.setTitleColor(ContextHandler.getApplication().getResources().getColor(R.color.color_09bb07));
                            viewBundle.getThis().title_bar_childs.findViewById(R.id.rl_back_arrow).setVisibility(View.GONE);
                            viewBundle.getThis().title_bar_childs.findViewById(R.id.view_cut_off_rule).setVisibility(View.GONE);
                            viewBundle.getThis().title_bar_childs.findViewById(R.id.pll_icon_two).setVisibility(View.GONE);
                        }
                        viewBundle.getThis().rl_cedu_bottom.setVisibility(View.VISIBLE);
                        viewBundle.getThis().rl_cedu_bottom.setOnClickListener(listener);
                        viewBundle.getThis().tv_cedu_name.setVisibility(View.GONE);
                        viewBundle.getThis().iv_move_to.setVisibility(View.VISIBLE);
                        viewBundle.getThis().tv_cedu_name.setVisibility(View.GONE);
                        viewBundle.getThis().iv_move_to.setImageResource(R.drawable.img_move_to_default);
                    }
                    else {
                        initRefresh();
                    }
                    // Redraws all rows so they reflect entering or leaving selection mode.
                    viewBundle.getThis().rcl_rclv.getAdapter().notifyDataSetChanged();
                    if (TextUtils.isEmpty(getParentDir())) {
                        // The title view of the visible bar gets a fresh toggle listener on every
                        // choose tap.
                        tv_title = (TextView) viewBundle.getThis().title_bar_root.findViewById(R.id.tv_title_name);
                    }else {
                        tv_title = (TextView) viewBundle.getThis().title_bar_childs.findViewById(R.id.tv_title_name);
                    }
                    // 选择状态下点击标题切换全选/取消全选
                    tv_title.setOnClickListener(v1 -> {
                        // Outside selection mode title taps do nothing.
                        if ("isSelectParttern".equals(state.data.get("isSelectParttern"))) {
                            // When every operable row is checked, all rows are unchecked and
                            // dirArr is cleared. Otherwise all rows are marked selected, but only
                            // operable ones add their dir. For example, with 4 rows of which 3 are
                            // operable, a first tap gives dirArr size 3 and the title
                            // deSelectAll+"(3)", and a second tap returns to selectAll.
                            if (canSelectCount != 0 && dirArr.size() == canSelectCount) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setSelected(false);
                                }
                                dirArr.clear();
                                isSelectAll=false;
                            }
                            else {
                                dirArr.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setSelected(true);
                                    if (list.get(i).isCanOperation()){
                                        dirArr.add(list.get(i).getDir());
                                    }
                                }
                                isSelectAll=true;
                            }
                            selectHint=canSelectCount!=0&&dirArr.size()==canSelectCount? deSelectAll+"("+dirArr.size()+")":dirArr.size()==0?selectAll:selectAll+"("+dirArr.size()+")";
                            viewBundle.getThis().rcl_rclv.getAdapter().notifyDataSetChanged();
                            if (TextUtils.isEmpty(getParentDir())){
                                viewBundle.getThis().title_bar_root.setTitle(selectHint);
                                viewBundle.getThis().title_bar_root.setTitleColor(ContextHandler.getApplication().getResources().getColor(R.color.color_09bb07));
                            }
                            else {
                                viewBundle.getThis().title_bar_childs.setTitle(selectHint);
                                viewBundle.getThis().title_bar_childs.setTitleColor(ContextHandler.getApplication().getResources().getColor(R.color.color_09bb07));
                            }
                            // The move icon image follows whether anything is checked, as in the
                            // item tap handler.
                            if(dirArr.size()>0) {
                                viewBundle.getThis().iv_move_to.setImageResource(R.drawable.img_move_to);
                            }else {
                                viewBundle.getThis().iv_move_to.setImageResource(R.drawable.img_move_to_default);
                            }
                        }
                    });
                }
                break;
            }
        }
    }

}
