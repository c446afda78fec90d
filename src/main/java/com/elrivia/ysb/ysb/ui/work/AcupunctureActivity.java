/*
 * Lets the user build an ordered list of acupoints, grouped by `jingluoId`, and returns it to the
 * calling screen. On mount the point list is loaded through a dispatcher-backed query. Points are
 * grouped into `data`, one header item per group is added to `leftMenu`, and the first group is
 * shown. Points are toggled from the group grid or from a text search. Each toggle updates
 * `selectOrder` and the parallel `selectAcupointIds` and redraws the selected grid. Submit posts
 * `selectOrder` back under "acupoint_data". The picture entry forwards the current selection to
 * `CaseAcupuncturePicActivity`, and `refresh` reloads what that screen sends back.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.elrivia.ysb.ui.frameset.bundle.AddAcupunctureViewBundle;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryAcupPointDispatcher;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.ui.work.adapter.AcupPointCategoryAdapter;
import com.elrivia.ysb.ysb.ui.work.adapter.AcupPointNameAdapter;
import com.elrivia.ysb.ysb.ui.work.adapter.AcupPointPicAdapter;
import com.elrivia.ysb.ysb.ui.work.adapter.AcupPointSearchAdapter;
import com.elrivia.ysb.ysb.ui.work.adapter.AcupPointSelectAdapter;
import com.elrivia.ysb.ysb.vo.AcupointVo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@InjectLayout(value = R.layout.activity_acupuncture)
public class AcupunctureActivity extends BaseActivity {

    /**
     * Created by the companion component's `autowired`, not by this class.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Assigned in `fillViewBundle` before `constructor` runs; `getThis()` gives the typed view
     * holder.
     */
    ViewBundle<AddAcupunctureViewBundle> viewBundle;

    /**
     * Points per `jingluoId`, filled in `queryAcupuncturePoint`. Every key of `leftMenu` has a
     * list here, and the search and reset loops depend on that.
     */
    Map<String, List<AcupointVo>> data = new HashMap<>();
    /**
     * Synthetic header items that carry only `jingluoId`, `jingluoName` and `categorySelect`. They
     * are sorted numerically after loading.
     */
    List<AcupointVo> leftMenu = new ArrayList<>();
    /**
     * Selected points in the order they were picked. It is kept index-for-index with
     * `selectAcupointIds`, and every removal takes the same index from both lists.
     */
    List<AcupointVo> selectOrder = new ArrayList<>();
    List<String> selectAcupointIds = new ArrayList<>();
    /**
     * The list shown in the name grid. It is the same list object held in `data`, so `select`
     * flags changed elsewhere show up on the next redraw.
     */
    List<AcupointVo> currentRightData = new ArrayList<>();
    /**
     * Shown in the horizontal strip in the search panel. The three paths match the images opened
     * by the three picture buttons in `clickEvent`.
     */
    List<String> acupointPicPaths = new ArrayList<>();
    State state;
    SearchEditText editTextSearch;

    /**
     * Stays true until the user toggles a point on this screen. It is forwarded to the picture
     * screen under the key "acupointJumpForEmpty".
     */
    boolean acupointSelfSelEmpty = true;
    /**
     * Overwritten from the incoming state when present. It decides on submit whether the habit
     * preference is written.
     */
    boolean acupointJumpForEmpty = true;
    /**
     * Set only when leaving for the picture screen, so `refresh` reloads the selection only after
     * that trip.
     */
    boolean needRefresh = false;
    /**
     * True when the stored habit flag is true, and then the result is sent with a count of 2.
     */
    boolean needPopTwoActivity = false;

    /**
     * Booleans are stored here keyed by the "mobile" value read in `constructor`.
     */
    private static SharedPreferences getAcupointUseHabitPrefs(){
        return ContextHandler.getApplication().getSharedPreferences("CaseAcupointUseHabit", Context.MODE_PRIVATE);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        this.acupointPicPaths.add("static/zhengmian.jpg");
        this.acupointPicPaths.add("static/cemian.jpg");
        this.acupointPicPaths.add("static/beimian.jpg");

        AcupunctureActivity target = AcupunctureActivity.this;
        // Closes through `ContextHandler.finish` rather than `response`, so no selection is posted
        // back.
        viewBundle.getThis().titleBar.findViewById(R.id.rl_back_arrow).setOnClickListener(v -> ContextHandler.finish());

        // Clearing the text fires `afterTextChanged` with empty input, which resets the search
        // grid before the panel is hidden.
        viewBundle.getThis().titleBar.findViewById(R.id.iv_title_delete).setOnClickListener(v -> {
            target.editTextSearch.setText(null);
            target.viewBundle.getThis().lt_sarch.setVisibility(View.GONE);
        });
        editTextSearch = viewBundle.getThis().titleBar.findViewById(R.id.et_search);
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty trimmed text resets the search grid with a null list. Other text scans
                // every group in `leftMenu` order and keeps unselected points whose name or
                // keyword contains the text (case-sensitive `String.contains`). For example, three
                // matches where one is already selected gives a count of 2 in the label.
                String text = target.editTextSearch.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    //隐藏
                    target.viewBundle.getThis().tv_search_data.setText("搜索0数据，请检查搜索关键词");
                    //显示适配器
                    target.recyclerLayoutViewOper.grid(viewBundle.getThis().recycle_zj_search, AcupPointSearchAdapter.class,null, 3);

                } else {
                    // The picture strip is rebound on every non-empty keystroke.
                    target.recyclerLayoutViewOper.horizontal(target.viewBundle.getThis().recyclerView_photo_xw, AcupPointPicAdapter.class, target.acupointPicPaths);
                    target.viewBundle.getThis().lt_sarch.setVisibility(View.VISIBLE);
                    //过滤
                    List<AcupointVo> searchVos = new ArrayList<>();
                    for (AcupointVo acupointVo : target.leftMenu) {
                        for (AcupointVo vo : target.data.get(acupointVo.jingluoId)) {
                            if (vo.acupointName.contains(text) || vo.keyword.contains(text)) {
                                // Already selected points are skipped, so search results can only
                                // add points.
                                if (!vo.select) {
                                    searchVos.add(vo);
                                }
                            }
                        }
                    }
                    // With no matches the grid is hidden and only the label is updated.
                    if(searchVos.size()>0){
                        target.viewBundle.getThis().tv_search_data.setText("搜索(" + searchVos.size() + ")条穴位数据");
                        target.viewBundle.getThis().recycle_zj_search.setVisibility(View.VISIBLE);
                        //显示适配器
                        target.recyclerLayoutViewOper.grid(viewBundle.getThis().recycle_zj_search, AcupPointSearchAdapter.class, searchVos, 3);
                    }else{
                        target.viewBundle.getThis().tv_search_data.setText("搜索0数据，请检查搜索关键词");
                        target.viewBundle.getThis().recycle_zj_search.setVisibility(View.GONE);
                    }
                }

            }
        });

        // Read once and used as the preference key for both the read below and the write on
        // submit.
        String mobile =SharedPreferenceUtil.getValue("mobile");

        TextView submit = viewBundle.getThis().titleBar.findViewById(R.id.iv_close);
        submit.setOnClickListener(v -> {
            // An empty selection blocks submit and shows a toast instead.
            if (target.selectOrder.size() == 0) {
                ToastUtil.showToast("请添加针灸穴位");
            } else {

                // The flag is written only when the caller passed `acupointJumpForEmpty` true and
                // the user then picked points here.
                if(acupointJumpForEmpty && !acupointSelfSelEmpty){
                    //首次进入，点击为空，后选择穴位，需要记住用户习惯。
                    SharedPreferences sharedPreferences = getAcupointUseHabitPrefs();
                    sharedPreferences.edit().putBoolean(mobile,false).apply();
                }

                // Uses the same key that is read from the incoming state, so the caller gets back
                // the list it passed in, as edited here.
                target.state.post.put("acupoint_data", target.selectOrder);
                if(needPopTwoActivity){
                    // `needPopTwoActivity` is set only when the stored habit flag is true, so the
                    // two-level response happens in exactly that case.
                    ContextHandler.response(target.state, 2);
                }else{
                    ContextHandler.response(target.state);
                }
            }
        });

        // Preloads the caller's selection. These objects are replaced by the loaded instances with
        // the same `acupointId` in `queryAcupuncturePoint`.
        if (state.data.containsKey("acupoint_data")) {
            List<AcupointVo> acupoints = (List<AcupointVo>) state.data.get("acupoint_data");
            for (AcupointVo acupoint : acupoints) {
                target.selectOrder.add(acupoint);
                target.selectAcupointIds.add(acupoint.acupointId);
            }
        }

        if(state.data.containsKey("acupointJumpForEmpty")){
            acupointJumpForEmpty = (Boolean) state.data.get("acupointJumpForEmpty");
        }

        //按用户习惯决定是否显示穴位图入口
        SharedPreferences sharedPreferences = getAcupointUseHabitPrefs();
        // A missing key reads as false, so the picture entry is shown unless true has been stored
        // for this mobile value.
        boolean acupointUseHistory = sharedPreferences.getBoolean(mobile,false);
        if(acupointUseHistory){
            needPopTwoActivity = true;
            viewBundle.getThis().relativeLayoutPicEgBg.setVisibility(View.GONE);
        }else{
            //配置shape
            float r = getBaseContext().getResources().getDisplayMetrics().density;
            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setCornerRadius(20f * r);//dp2pix 20dp
            bgDrawable.setColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_1a50b56a,null));//给shape的区域添加背景色
            viewBundle.getThis().relativeLayoutPicEgBg.setBackground(bgDrawable);
            // Sets `needRefresh` so `refresh` reloads the selection on return. It passes the
            // current selection, and passes `acupointSelfSelEmpty` under "acupointJumpForEmpty" so
            // the picture screen can send it back.
            viewBundle.getThis().relativeLayoutPicEgBg.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    target.needRefresh = true;
                    target.state.post.put("acupoint_data", target.selectOrder);
                    target.state.post.put("acupointJumpForEmpty", target.acupointSelfSelEmpty);
                    //传递数据并跳转
                    ContextHandler.goForward(CaseAcupuncturePicActivity.class,target.state);
                    return false;
                }
            });
        }

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_cancle, R.id.tv_repeat_add,
            R.id.iv_zm, R.id.iv_cm, R.id.iv_bm,R.id.lt_closeiv})
    void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                viewBundle.getThis().lt_sarch.setVisibility(View.GONE);
                break;
            case R.id.tv_repeat_add:
                // Reset clears both selection lists and the `select` flag of every point in every
                // group. It then redraws the current group's grid and the now empty selected grid.
                selectOrder.clear();
                selectAcupointIds.clear();
                for (AcupointVo vo1 : leftMenu) {
                    List<AcupointVo> rightMenuList = data.get(vo1.jingluoId);
                    for (AcupointVo vo2 : rightMenuList) {
                        vo2.select = false;
                    }
                }
                recyclerLayoutViewOper.grid(viewBundle.getThis().recycle_zj_category_xwname, AcupPointNameAdapter.class,
                        currentRightData, 3);
                // This static flag on the adapter class is set to true before every redraw of the
                // selected grid in this class.
                AcupPointSelectAdapter.canDel = true;
                recyclerLayoutViewOper.grid(viewBundle.getThis().recycle_zj_select, AcupPointSelectAdapter.class,
                        selectOrder, 3);
                break;
            // Each of the three picture buttons shows the overlay and its close control with the
            // matching static image. `lt_closeiv` hides both again with INVISIBLE.
            case R.id.iv_zm:
                viewBundle.getThis().lt_closeiv.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_photo_view.setVisibility(View.VISIBLE);
                ImageLoader.loadHeaderNotSize("static/zhengmian.jpg").into(viewBundle.getThis().photo_view);
                break;
            case R.id.iv_cm:
                viewBundle.getThis().lt_closeiv.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_photo_view.setVisibility(View.VISIBLE);
                ImageLoader.loadHeaderNotSize("static/cemian.jpg").into(viewBundle.getThis().photo_view);
                break;
            case R.id.iv_bm:
                viewBundle.getThis().lt_closeiv.setVisibility(View.VISIBLE);
                viewBundle.getThis().lt_photo_view.setVisibility(View.VISIBLE);
                ImageLoader.loadHeaderNotSize("static/beimian.jpg").into(viewBundle.getThis().photo_view);
                break;
            case R.id.lt_closeiv:
                viewBundle.getThis().lt_photo_view.setVisibility(View.INVISIBLE);
                viewBundle.getThis().lt_closeiv.setVisibility(View.INVISIBLE);
                break;
        }

    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Put into the state before the query runs, so it is present when the dispatcher-annotated
        // method is called.
        state.data.put("duplicationFlag", "N");
        queryAcupuncturePoint();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        // Runs only after a trip to the picture screen that set `needRefresh` and only when
        // "acupoint_data" exists. A null or empty list leaves the selection empty and the grid is
        // redrawn empty.
        if(this.needRefresh && state.data.containsKey("acupoint_data")){
            List<AcupointVo> acupoints = (List<AcupointVo>) state.data.get("acupoint_data");
            this.selectOrder.clear();
            this.selectAcupointIds.clear();

            if(acupoints!=null&&acupoints.size()>0){
                for (AcupointVo acupoint : acupoints) {
                    this.selectOrder.add(acupoint);
                    this.selectAcupointIds.add(acupoint.acupointId);
                }

                // Each returned object is swapped for the loaded point with the same id and marked
                // selected, so later toggles and redraws act on one shared instance. Scanning
                // stops once every selected id is found. For example, with 2 selected both found
                // in the first group, the outer loop breaks before the second group.
                int totalSelectedCount = this.selectOrder.size();
                int foundSelectedCount = 0;

                for (List<AcupointVo> rightMenuList : this.data.values()) {
                    if(foundSelectedCount==totalSelectedCount)
                        break;

                    for (AcupointVo vo2 : rightMenuList) {
                        if(foundSelectedCount==totalSelectedCount)
                            break;
                        if (this.selectAcupointIds.contains(vo2.acupointId)) {
                            vo2.select = true;
                            for (int i = 0; i < totalSelectedCount; i++) {
                                AcupointVo vo3 = this.selectOrder.get(i);
                                if(vo3.acupointId.equals(vo2.acupointId)){
                                    //用本函数循环中取到的对象（vo2）替换原本的数据（vo3）
                                    this.selectOrder.set(i,vo2);
                                    foundSelectedCount++;
                                    break;
                                }
                            }
                        }
                    }
                }

                AcupPointSelectAdapter.canDel = true;
            }

            recyclerLayoutViewOper.grid(viewBundle.getThis().recycle_zj_select, AcupPointSelectAdapter.class,
                    selectOrder, 3);
            if(this.selectOrder.size()>0){
                // Scrolls so the most recently added point is visible.
                viewBundle.getThis().recycle_zj_select.scrollToPosition(this.selectOrder.size() - 1);
            }

        }
    }

    /**
     * The body reads the result stored under "G30_ACUPOINT_LIST" in the state and builds the lists
     * on the UI thread because it binds views.
     */
    @AopDispatcher(QueryAcupPointDispatcher.class)
    void queryAcupuncturePoint() {

        AcupunctureActivity target = AcupunctureActivity.this;
        target.runOnUiThread(new Runnable() {
            public void run() {
                BaseVo<AcupointVo> resultPivot = (BaseVo<AcupointVo>) target.state.getOperationData("G30_ACUPOINT_LIST");
                // When `operFlag` is false nothing is built or shown.
                if (resultPivot.operFlag) {
                    for (AcupointVo acupointVo : resultPivot.result) {
                        // The first point of a group creates its list and a header item, and later
                        // points are appended. For example, groups "3", "1", "3" give data
                        // {3:[a,c], 1:[b]} and headers 3 then 1, which are sorted to 1 then 3.
                        if (!target.data.containsKey(acupointVo.jingluoId)) {
                            List<AcupointVo> acupointVos = new ArrayList<>();
                            acupointVos.add(acupointVo);
                            AcupointVo acupointVo1 = new AcupointVo();
                            acupointVo1.jingluoId = acupointVo.jingluoId;
                            acupointVo1.jingluoName = acupointVo.jingluoName;
                            acupointVo1.categorySelect = false;
                            target.leftMenu.add(acupointVo1);
                            target.data.put(acupointVo.jingluoId, acupointVos);
                        } else {
                            List<AcupointVo> acupointVos = target.data.get(acupointVo.jingluoId);
                            acupointVos.add(acupointVo);
                        }

                        // Preloaded selected entries are replaced by the loaded instance, so
                        // toggling that point in the grid affects the same object shown in the
                        // selected list.
                        if (target.selectAcupointIds.contains(acupointVo.acupointId)) {
                            acupointVo.select = true;
                            for (int i = 0, size = target.selectOrder.size(); i < size; i++) {
                                AcupointVo itemVo = target.selectOrder.get(i);
                                if(itemVo.acupointId.equals(acupointVo.acupointId)){
                                    target.selectOrder.set(i,acupointVo);
                                }
                            }
                        }
                    }

                    // Every `jingluoId` must parse as an int; `Integer.parseInt` throws
                    // `NumberFormatException` otherwise.
                    target.leftMenu.sort(new Comparator<AcupointVo>() {
                        @Override
                        public int compare(AcupointVo o1, AcupointVo o2) {
                            return Integer.parseInt(o1.jingluoId) - Integer.parseInt(o2.jingluoId);
                        }
                    });

                    // The first group after sorting is marked and shown. The selected grid is
                    // drawn here only if a selection was preloaded.
                    if (target.data.size() > 0) {
                        List<AcupointVo> acupointVos = target.data.get(target.leftMenu.get(0).jingluoId);
                        target.leftMenu.get(0).categorySelect = true;
                        target.currentRightData = acupointVos;

                        target.recyclerLayoutViewOper.vertical(target.viewBundle.getThis().recycle_zj_category, AcupPointCategoryAdapter.class, target.leftMenu);
                        target.recyclerLayoutViewOper.grid(target.viewBundle.getThis().recycle_zj_category_xwname, AcupPointNameAdapter.class, target.data.get(target.leftMenu.get(0).jingluoId), 3);

                        if (target.selectOrder.size() > 0) {
                            //显示适配器
                            AcupPointSelectAdapter.canDel = true;
                            target.recyclerLayoutViewOper.grid(target.viewBundle.getThis().recycle_zj_select,
                                    AcupPointSelectAdapter.class, target.selectOrder, 3);
                            target.viewBundle.getThis().recycle_zj_select.scrollToPosition(target.selectOrder.size() - 1);
                        }
                    }
                }
            }
        });


    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rottview_category)
    void clickCategory(RecyclerViewAdapter<AcupointVo> adapter) {
        // Hides the soft keyboard, using the clicked view as the anchor.
        KeyBoardUtils.hideSoftInput(AcupunctureActivity.this, adapter.clickView);

        AcupointVo acupointVo = adapter.vo();
        // Marks the clicked group, shows its points, then clears the flag on every other header by
        // case-insensitive id before redrawing the category list.
        acupointVo.categorySelect = true;
        currentRightData = data.get(adapter.vo().jingluoId);

        recyclerLayoutViewOper.grid(viewBundle.getThis().recycle_zj_category_xwname, AcupPointNameAdapter.class,
                currentRightData, 3);

        for (AcupointVo vo : adapter.getList()) {
            if (!vo.jingluoId.equalsIgnoreCase(adapter.vo().jingluoId)) {
                vo.categorySelect = false;
            }
        }
        adapter.notifyDataChange();

    }

    /**
     * Toggles the clicked point. Adding appends it. Removing deletes every entry with an equal id
     * (case-insensitive) from both lists at the same index, and `i--` rechecks the slot that
     * shifted down. For example, [A,B,A] with A removed ends as [B].
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131298286)
    void clickCategoryXWName(RecyclerViewAdapter<AcupointVo> adapter) {

        adapter.vo().select = !adapter.vo().select;
        adapter.notifyDataChange();
        if (adapter.vo().select) {
            selectOrder.add(adapter.vo());
            selectAcupointIds.add(adapter.vo().acupointId);
        } else {
            for (int i = 0; i < selectOrder.size(); i++) {
                if (selectOrder.get(i).acupointId.equalsIgnoreCase(adapter.vo().acupointId)) {
                    selectOrder.remove(i);
                    selectAcupointIds.remove(i);
                    i--;
                }
            }
        }
        // Records that the user picked points on this screen; submit reads this.
        acupointSelfSelEmpty = false;
        AcupPointSelectAdapter.canDel = true;

        recyclerLayoutViewOper.grid(viewBundle.getThis().recycle_zj_select, AcupPointSelectAdapter.class,
                selectOrder, 3);
        // Scrolls only on add, to the new last item.
        if (adapter.vo().select) {
            viewBundle.getThis().recycle_zj_select.scrollToPosition(selectOrder.size() - 1);
        }

    }


    /**
     * Same toggle as the name grid, but the clicked item is then removed from the search results
     * list (not from `data`). Since results hold only unselected points, a click here normally
     * adds. The panel closes when the last result is taken.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131299261)
    void searchCategoryXWName(RecyclerViewAdapter<AcupointVo> adapter) {
        adapter.vo().select = !adapter.vo().select;
        if (adapter.vo().select) {
            selectOrder.add(adapter.vo());
            selectAcupointIds.add(adapter.vo().acupointId);
        } else {
            for (int i = 0; i < selectOrder.size(); i++) {
                if (selectOrder.get(i).acupointId.equalsIgnoreCase(adapter.vo().acupointId)) {
                    selectOrder.remove(i);
                    selectAcupointIds.remove(i);
                    i--;
                }
            }
        }

        acupointSelfSelEmpty = false;

        AcupPointSelectAdapter.canDel = true;
        recyclerLayoutViewOper.grid(viewBundle.getThis().recycle_zj_select, AcupPointSelectAdapter.class,
                selectOrder, 3);
        if (adapter.vo().select) {
            viewBundle.getThis().recycle_zj_select.scrollToPosition(selectOrder.size() - 1);
        }

        adapter.getList().remove(adapter.vo());
        adapter.notifyDataChange();

        if (adapter.getList().size() == 0) {
            viewBundle.getThis().lt_sarch.setVisibility(View.GONE);
        }

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131296730)
    void delSelectAcupoint(RecyclerViewAdapter<AcupointVo> adapter) {

        // Deletion happens only after the dialog is confirmed, and removes the entry at the
        // adapter position from both lists.
        CommonCenterDialog commonCenterDialog = new CommonCenterDialog("取消", "确定", "确定删除穴位\"" + adapter.vo().acupointName + "\"?", AcupunctureActivity.this);
        commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                AcupointVo data = adapter.vo();
                LogUtil.testDebug("删除以选中的穴位=="+data.toString());

                selectOrder.remove(adapter.position);
                selectAcupointIds.remove(adapter.position);
                // The `select` flag is cleared only when no other entry with the same id remains
                // selected.
                if (!selectAcupointIds.contains(data.acupointId)) {
                    data.select = false;
                }
                adapter.notifyDataChange();

                // The name grid is redrawn only when the deleted point's group equals the group of
                // the first item currently shown.
                AcupointVo acupointVo = currentRightData.get(0);
                if(data.jingluoId.equals(acupointVo.jingluoId)){
                    ((RecyclerViewAdapter) viewBundle.getThis().recycle_zj_category_xwname.getAdapter()).notifyDataChange();
                }

                //判断是否有显示在搜索穴位中
                if (viewBundle.getThis().recycle_zj_search.getVisibility() == View.VISIBLE) {
                    // The search grid is redrawn only if visible and it has an adapter, so the
                    // point's state is shown there.
                    RecyclerViewAdapter searchAdapter = (RecyclerViewAdapter) viewBundle.getThis().recycle_zj_search.getAdapter();
                    if(searchAdapter!=null){
                        searchAdapter.notifyDataChange();
                    }
                }

            }
        });
    }

    public interface ItemMoveCallback {
        void onItemMove(RecyclerViewAdapter<AcupointVo> adapter, int fromPosition, int toPosition);
    }

    public interface ItemHolderMoveCallback {
        void onItemHolderMoveStart();

        void onItemHolderMoveEnd();
    }

    /**
     * On the first press the method returns false before `Activity.onKeyDown` can track the key,
     * so the default back navigation does not run. Only the title bar arrow leaves the screen.
     * Repeated key events still go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
