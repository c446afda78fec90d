/*
 * Shows one of three body pictures (front, side, back) in a zoomable image view and lets the user
 * pick acupoints by tapping inside circles defined in image source coordinates by each AcupointVo.
 * Picks collect in selectAcupoints and are shown in a list whose height follows the count. The
 * close button hands them back to the caller through state.post. The constructor seeds the
 * selection from state.data, and mount starts the point query, whose result swaps seeded entries
 * for the loaded objects. Refresh re-resolves a selection coming back from AcupunctureActivity,
 * and a per-mobile SharedPreferences flag decides whether the search entry shows and how many
 * screens the close button passes to response.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.subsampleimage.ImageSource;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryAcupPointDispatcher;
import com.elrivia.ysb.ysb.ViewBundle.CaseAcupuncturePicViewBundle;
import com.elrivia.ysb.ysb.ui.work.adapter.AcupPointNameAdapter;
import com.elrivia.ysb.ysb.ui.work.adapter.AcupointSelectListAdapter;
import com.elrivia.ysb.ysb.vo.AcupointVo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
@InjectLayout(R.layout.activity_case_acupuncture_pic)
public class CaseAcupuncturePicActivity extends BaseActivity {

    /**
     * ------------------------service区------------------------
     */

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * ------------------------viewBundle区------------------------
     */
    ViewBundle<CaseAcupuncturePicViewBundle> viewBundle;

    /**
     * ------------------------state区------------------------
     */

    State state;
    /**
     * ------------------------属性区------------------------
     */

    //当前针灸图片显示类型
    CaseAcupuncturePicType acupuncturePicType = CaseAcupuncturePicType.TypeNone;

    //三张针灸图对应的站位数据
    List<AcupointVo> frontAcupoints = new ArrayList<>();
    /**
     * Together with frontAcupoints, these lists are filled by queryAcupuncturePoint on picId: "1"
     * goes to front, "2" to side, any other value to back; imageTapAtPoint searches only the list
     * of the picture on screen.
     */
    List<AcupointVo> sideAcupoints = new ArrayList<>();
    List<AcupointVo> backAcupoints = new ArrayList<>();

    //选中的针灸点
    List<AcupointVo> selectAcupoints = new ArrayList<>();
    /**
     * Kept index-aligned with selectAcupoints only where both are filled together (constructor and
     * refresh); queryAcupuncturePoint overwrites matched ids with "" so each is replaced once.
     */
    List<String> selectAcupointIds = new ArrayList<>();

    //点中区域相交的多个其他站位
    List<AcupointVo> hitAcupoints = new ArrayList<>();

    //是否尚未在本页自行选择穴位
    boolean acupointSelfSelEmpty = true;

    //针灸跳转标识
    boolean acupointJumpForEmpty = true;

    //刷新页面标识
    boolean needRefresh = false;

    //是否需要移除2个activity
    boolean needPopTwoActivity = false;

    //手势监听器
    GestureDetector gestureDetector = new GestureDetector(getBaseContext(), new GestureDetector.SimpleOnGestureListener() {

        // Raw screen coordinates minus the view's screen position give view-local coordinates,
        // which viewToSourceCoord maps into the image's own pixel space, the same space as
        // xcenter, ycenter and radius.
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            final float touchX = e.getRawX();
            final float touchY = e.getRawY();
            int[] location = new int[2];
            viewBundle.getThis().scaleImageView.getLocationOnScreen(location);

            PointF point = viewBundle.getThis().scaleImageView.viewToSourceCoord(touchX - location[0], touchY - location[1]);
            imageTapAtPoint(point.x, point.y);
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // The touch listener ignores the detector's results and always returns false.
            return false;
        }
    });

    /**
     * ------------------------初始化区------------------------
     */

    @SuppressLint("ClickableViewAccessibility")
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {

        // acupuncturePicType starts as TypeNone, so this switch always passes its guard and loads
        // the front picture.
        switchToFrontAcupuncturePic();
        viewBundle.getThis().leftSwitchButton.setOnClickListener((btn) -> switchToFrontAcupuncturePic());
        viewBundle.getThis().middleSwitchButton.setOnClickListener((btn) -> switchToSideAcupuncturePic());
        viewBundle.getThis().rightSwitchButton.setOnClickListener((btn) -> switchToBackAcupuncturePic());

        // Every event is fed to the detector, but returning false lets the image view still run
        // its own pan and zoom handling.
        viewBundle.getThis().scaleImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });

        // backView is the overlay shown with the hit chooser; any touch on it hides it and
        // consumes the event.
        viewBundle.getThis().backView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewBundle.getThis().backView.setVisibility(View.GONE);
                return true;
            }
        });

        // The incoming objects are kept as-is until queryAcupuncturePoint finds loaded objects
        // with the same acupointId and replaces them.
        if (state.data.containsKey("acupoint_data")) {
            List<AcupointVo> source = (List<AcupointVo>) state.data.get("acupoint_data");
            for (AcupointVo vo : source) {
                selectAcupoints.add(vo);
                selectAcupointIds.add(vo.acupointId);
            }
        }

        if (state.data.containsKey("acupointJumpForEmpty")) {
            acupointJumpForEmpty = (Boolean) state.data.get("acupointJumpForEmpty");
        }


        //按手机号记录的使用习惯决定是否显示搜索入口
        String mobile = SharedPreferenceUtil.getValue("mobile");
        // The flag is stored under the mobile value as key; when it is false or was never written,
        // the search entry is hidden and closing passes 2 to ContextHandler.response.
        if (!shp().getBoolean(mobile, false)) {
            needPopTwoActivity = true;
            viewBundle.getThis().searchBgView.setVisibility(View.GONE);
        } else {
            // Rounded background of 20dp; at density 3 that is a 60px corner radius.
            GradientDrawable drawable = new GradientDrawable();
            float density = getBaseContext().getResources().getDisplayMetrics().density;
            drawable.setCornerRadius(20 * density);
            drawable.setColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_efeff4,null));
            viewBundle.getThis().searchBgView.setBackground(drawable);
            viewBundle.getThis().searchBgView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // needRefresh makes refresh re-read acupoint_data when this page is shown
                    // again; acupointSelfSelEmpty is passed on as the next page's
                    // acupointJumpForEmpty.
                    needRefresh = true;
                    state.post.put("acupoint_data", selectAcupoints);
                    state.post.put("acupointJumpForEmpty", acupointSelfSelEmpty);
                    ContextHandler.goForward(AcupunctureActivity.class, state);
                }
            });
        }

        Button closeBtn = viewBundle.getThis().titleBar.findViewById(R.id.button_close);
        closeBtn.setOnClickListener(view -> {
            // With an empty selection only a toast appears and the page stays open.
            if (selectAcupoints.size() == 0) {
                ToastUtil.showToast("请添加针灸穴位");
            } else {
                // The flag is written true only when the page was opened with acupointJumpForEmpty
                // true and the user picked a point here themselves; after that, this mobile sees
                // the search entry.
                if (acupointJumpForEmpty && !acupointSelfSelEmpty) {
                    shp().edit().putBoolean(mobile, true).apply();
                }
                state.post.put("acupoint_data", selectAcupoints);
                if (needPopTwoActivity) {
                    ContextHandler.response(state, 2);
                } else {
                    ContextHandler.response(state);
                }
            }
        });

    }

    /**
     * 刷新选中列表
     */
    void updateSelRecyclerView() {
        // A new adapter is built on every call, so the delete listener is registered again each
        // time; deleting clears select, removes the object and rebuilds the list.
        int count = selectAcupoints.size();
        if (count > 0) {
            viewBundle.getThis().selAcupointBg.setVisibility(View.VISIBLE);
            AcupointSelectListAdapter adapter = new AcupointSelectListAdapter();
            recyclerLayoutViewOper.vertical(viewBundle.getThis().selRecyclerView, adapter, selectAcupoints);
            //删除需要重新注册监听
            adapter.setAcupointSelectAdapterLinstener((AcupointSelectListAdapter.AcupointSelectAdapterLinstener) vo -> {
                AcupointVo acupointVo = (AcupointVo) vo;
                acupointVo.select = false;
                selectAcupoints.remove(acupointVo);
                updateSelRecyclerView();
            });

            float density = getBaseContext().getResources().getDisplayMetrics().density;
            float recyclerViewHeight = 160 * density;
            // Height is 32dp per row up to five rows and capped at 160dp; at density 2, three rows
            // give 192px and eight rows give 320px.
            if (count <= 5) {
                recyclerViewHeight = count * 32 * density;
            }
            ViewGroup.LayoutParams layoutParams = viewBundle.getThis().selRecyclerView.getLayoutParams();
            layoutParams.height = (int) recyclerViewHeight;
            viewBundle.getThis().selRecyclerView.setLayoutParams(layoutParams);
            // Scrolls so the most recently added point is visible.
            viewBundle.getThis().selRecyclerView.smoothScrollToPosition(count - 1);

        } else {
            viewBundle.getThis().selAcupointBg.setVisibility(View.GONE);
        }

    }

    /**
     * Private preferences file shared by every instance, holding one boolean per mobile key.
     */
    private static SharedPreferences shp() {
        return ContextHandler.getApplication().getSharedPreferences("CaseAcupointUseHabit", Context.MODE_PRIVATE);
    }

    /**
     * ------------------------实现区------------------------
     */

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        //设置复用标志
        state.data.put("duplicationFlag", "Y");
        //查询针灸数据进行页面赋值
        queryAcupuncturePoint();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        // needRefresh is set only by the search entry click, so returns from other screens leave
        // the selection untouched.
        if (needRefresh) {
            if (state.data.containsKey("acupoint_data")) {
                List<AcupointVo> selectedAcupoints = (List<AcupointVo>) state.data.get("acupoint_data");
                selectAcupoints.clear();
                selectAcupointIds.clear();

                // Each returned entry is swapped for the loaded object with the same acupointId,
                // looked up in front, then side, then back; ids found in none of the three lists
                // are dropped.
                if (selectedAcupoints != null && selectedAcupoints.size() > 0) {
                    for (int i = 0, count = selectedAcupoints.size(); i < count; i++) {
                        AcupointVo vo = selectedAcupoints.get(i);
                        AcupointVo source = getAcupointModelFromList(vo.acupointId, frontAcupoints);
                        if (source != null) {
                            selectAcupoints.add(source);
                            selectAcupointIds.add(source.acupointId);
                        } else {
                            source = getAcupointModelFromList(vo.acupointId, sideAcupoints);
                            if (source != null) {
                                selectAcupoints.add(source);
                                selectAcupointIds.add(source.acupointId);
                            } else {
                                source = getAcupointModelFromList(vo.acupointId, backAcupoints);
                                if (source != null) {
                                    selectAcupoints.add(source);
                                    selectAcupointIds.add(source.acupointId);
                                }
                            }
                        }
                    }
                }

                updateSelRecyclerView();
            }
        }
    }

    /**
     * Linear scan returning the first entry whose acupointId matches, or null when none does.
     */
    AcupointVo getAcupointModelFromList(String acupointId, List<AcupointVo> acupointList) {
        for (AcupointVo vo : acupointList) {
            if (vo.acupointId.equals(acupointId)) {
                return vo;
            }
        }
        return null;
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.lt_xuewei_popup_view)
    void clickHitAcupointName(RecyclerViewAdapter<AcupointVo> adapter) {
        // Toggles the tapped chooser item and redraws the chooser before syncing the selection.
        adapter.vo().select = !adapter.vo().select;
        adapter.notifyDataChange();

        if (adapter.vo().select) {
            acupointSelfSelEmpty = false;
            // contains relies on AcupointVo equality, so the same object is never added twice.
            if (!selectAcupoints.contains(adapter.vo())) {
                selectAcupoints.add(adapter.vo());
            }
        } else {
            // Deselecting removes every entry whose acupointKeyId matches ignoring case; i-- keeps
            // the index on the element that shifted into the removed slot.
            for (int i = 0; i < selectAcupoints.size(); i++) {
                if (selectAcupoints.get(i).acupointKeyId().equalsIgnoreCase(adapter.vo().acupointKeyId())) {
                    selectAcupoints.remove(i);
                    i--;
                }
            }

        }
        updateSelRecyclerView();
    }


    void imageTapAtPoint(float pointX, float pointY) {
        hitAcupoints.clear();
        boolean isHit = false;
        // Any type other than Front or Side, including TypeNone, searches the back list.
        List<AcupointVo> shuAcupoints = frontAcupoints;
        if (acupuncturePicType == CaseAcupuncturePicType.TypeFront) {
            shuAcupoints = frontAcupoints;
        } else if (acupuncturePicType == CaseAcupuncturePicType.TypeSide) {
            shuAcupoints = sideAcupoints;
        } else {
            shuAcupoints = backAcupoints;
        }

        // A point is hit when the Euclidean distance from the tap is strictly less than its
        // radius. Radii above 50 are collected for the chooser; a radius of 50 or less selects the
        // point at once, discards earlier large hits and stops the scan. Example: centre
        // (100,200), tap (103,204) gives distance 5, so radius 8 selects it directly and radius 60
        // adds it to the chooser.
        for (AcupointVo vo : shuAcupoints) {
            float xcenterFloat = Float.parseFloat(vo.xcenter);
            float ycenterFloat = Float.parseFloat(vo.ycenter);
            float distanceX = Math.abs(xcenterFloat - pointX);
            float distanceY = Math.abs(ycenterFloat - pointY);
            double distance = Math.sqrt(Math.pow(distanceX, 2) + Math.pow(distanceY, 2));
            float radiusFloat = Float.parseFloat(vo.radius);
            if (distance < radiusFloat) {
                isHit = true;
                if (radiusFloat > 50) {
                    hitAcupoints.add(vo);
                } else {
                    acupointSelfSelEmpty = false;
                    hitAcupoints.clear();
                    if (!selectAcupoints.contains(vo)) {
                        selectAcupoints.add(vo);
                    }
                    ToastUtil.showToast("穴位：" + vo.acupointName);
                    break;
                }
            }
        }

        // Large-radius hits are offered in a three-column grid on the overlay.
        if (hitAcupoints.size() > 0) {
            recyclerLayoutViewOper.grid(viewBundle.getThis().hitRecyclerView, AcupPointNameAdapter.class, hitAcupoints, 3);
            viewBundle.getThis().backView.setVisibility(View.VISIBLE);
        }
        // Zoom targets 1.3 after a hit and 2 after a miss, centred on the tap; it is applied only
        // when the current scale is lower, so a tap never zooms out.
        float zoom = 1.3f;
        if (!isHit) {
            zoom = 2f;
        }
        if (viewBundle.getThis().scaleImageView.getScale() < zoom) {
            viewBundle.getThis().scaleImageView.setScaleAndCenter(zoom, new PointF(pointX, pointY));
        }
        updateSelRecyclerView();
    }

    /**
     * ------------------------桥接区------------------------
     */

    @AopDispatcher(QueryAcupPointDispatcher.class)
    void queryAcupuncturePoint() {
        // The result is read and the lists filled on the UI thread; when operFlag is false nothing
        // changes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseVo<AcupointVo> acs = (BaseVo<AcupointVo>) state.getOperationData("G30_ACUPOINT_LIST");
                if (acs.operFlag) {
                    for (AcupointVo vo : acs.result) {
                        if (vo.picId.equals("1")) {
                            frontAcupoints.add(vo);
                        } else if (vo.picId.equals("2")) {
                            sideAcupoints.add(vo);
                        } else {
                            backAcupoints.add(vo);
                        }

                        // Each incoming selection entry with this id is replaced by the loaded
                        // object and its id blanked so indexOf moves on; ids ["A","B","A"] with a
                        // loaded A become ["","B",""].
                        if (selectAcupointIds.contains(vo.acupointId)) {
                            while (selectAcupointIds.indexOf(vo.acupointId) >= 0) {
                                int index = selectAcupointIds.indexOf(vo.acupointId);
                                selectAcupoints.set(index, vo);
                                selectAcupointIds.set(index, "");
                            }
                        }
                    }
                    // The list is drawn only once the whole result has been split and matched.
                    updateSelRecyclerView();
                }
            }
        });
    }


    /**
     * ------------------------内部使用区------------------------
     */
    private void switchToFrontAcupuncturePic() {
        // Each switch skips when that picture is already shown, so the image is not reloaded.
        if (acupuncturePicType != CaseAcupuncturePicType.TypeFront) {
            setAcupuncturePicType(CaseAcupuncturePicType.TypeFront);
        }
    }

    private void switchToSideAcupuncturePic() {
        if (acupuncturePicType != CaseAcupuncturePicType.TypeSide) {
            setAcupuncturePicType(CaseAcupuncturePicType.TypeSide);
        }
    }

    private void switchToBackAcupuncturePic() {
        if (acupuncturePicType != CaseAcupuncturePicType.TypeBack) {
            setAcupuncturePicType(CaseAcupuncturePicType.TypeBack);
        }
    }

    /**
     * 三种类型的针灸图
     */
    private enum CaseAcupuncturePicType {
        /**
         * TypeNone is only the starting value before the first switch.
         */
        TypeNone,
        TypeFront,
        TypeSide,
        TypeBack;
    }

    /**
     * Loads the matching drawable and marks the active button with color_F2F2F2 and the other two
     * with color_ffffff; any type besides Front and Side shows the back picture.
     */
    public void setAcupuncturePicType(CaseAcupuncturePicType type) {
        this.acupuncturePicType = type;
        if (type == CaseAcupuncturePicType.TypeFront) {
            viewBundle.getThis().scaleImageView.setImage(ImageSource.resource(R.drawable.acupuncture_pic_front));

            viewBundle.getThis().leftSwitchButton.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2, null));
            viewBundle.getThis().middleSwitchButton.setBackgroundColor(getResources().getColor(R.color.color_ffffff, null));
            viewBundle.getThis().rightSwitchButton.setBackgroundColor(getResources().getColor(R.color.color_ffffff, null));
        } else if (type == CaseAcupuncturePicType.TypeSide) {
            viewBundle.getThis().scaleImageView.setImage(ImageSource.resource(R.drawable.acupuncture_pic_side));

            viewBundle.getThis().leftSwitchButton.setBackgroundColor(getResources().getColor(R.color.color_ffffff, null));
            viewBundle.getThis().middleSwitchButton.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2, null));
            viewBundle.getThis().rightSwitchButton.setBackgroundColor(getResources().getColor(R.color.color_ffffff, null));
        } else {
            viewBundle.getThis().scaleImageView.setImage(ImageSource.resource(R.drawable.acupuncture_pic_back));

            viewBundle.getThis().leftSwitchButton.setBackgroundColor(getResources().getColor(R.color.color_ffffff, null));
            viewBundle.getThis().middleSwitchButton.setBackgroundColor(getResources().getColor(R.color.color_ffffff, null));
            viewBundle.getThis().rightSwitchButton.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2, null));
        }
    }
}
