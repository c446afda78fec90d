/*
 * Configures the shared ImagePicker singleton and the photo grid from a PhotoVo stored in the flux
 * state under "PHOTO_VO". The picker settings written here are read back elsewhere through
 * ImagePicker.getInstance(). The static ImagePicker.refresh flag links the scroll listener to
 * notifyDataSetChanged: dragging turns refreshing off, and every other scroll state turns it back
 * on.
 */
package com.elrivia.ysb.service.viewoper.photo;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.ui.photo.adapter.GalleryAdapter;
import com.elrivia.ysb.ui.photo.util.CommonUtil;
import com.elrivia.ysb.ui.photo.util.ImagePicker;
import com.elrivia.ysb.ui.photo.view.GlideImageLoader;
import com.elrivia.ysb.ui.photo.view.GridSpacingItemDecoration;

/**
 * 图库
 */
public class GalleryViewOper {

    /**
     * Supplies the PhotoVo, so it must be set before initData or initTitle runs.
     */
    State state;


    /**
     * 根据传入的数据初始化相册配置
     */
    public void initData(ImagePicker imagePicker){
        // The PhotoVo must be present here, because its getters are called without a null check.
        PhotoVo photoVo = (PhotoVo) state.data.get("PHOTO_VO");
        ImagePicker imagePicker1 = ImagePicker.getInstance();
        imagePicker1.setMultiMode(photoVo.isMultiMode());
        imagePicker1.setShowCamera(photoVo.isShowCamera());
        imagePicker1.setCrop(photoVo.isCrop());
        imagePicker1.setSelectLimit(photoVo.getSelectLimit());
        imagePicker1.setGreyTitle(photoVo.isGreyCropTitle());
        imagePicker1.setOrigin(true);
        imagePicker1.setIsLoadType(photoVo.getIsLoadType());
        imagePicker1.setLongVideo(photoVo.isLongVideo());
        imagePicker1.setImageLoader(new GlideImageLoader());
        // The crop focus size is given in dp and converted to pixels using the current activity's
        // density; for example, 300 dp at density 2.0 gives 600 px, and the int cast drops any
        // fraction.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, photoVo.getWidth(), ContextHandler.currentActivity().getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, photoVo.getHeight(), ContextHandler.currentActivity().getResources().getDisplayMetrics());
        imagePicker1.setFocusWidth(width);
        imagePicker1.setFocusHeight(height);
        imagePicker1.setOutPutX(photoVo.getOutPutX());
        imagePicker1.setOutPutY(photoVo.getOutPutY());
    }

    /**
     * 如果传入数据做标题栏的设置
     */
    public void initTitle(CustomTitleBar customTitleBar){
        PhotoVo photoVo = (PhotoVo) state.data.get("PHOTO_VO");
        // If there is no PhotoVo, or its title bar type is 0, the bar keeps its existing type.
        if (photoVo != null && photoVo.getTitleBarType() != 0){
            customTitleBar.setType(photoVo.getTitleBarType());
        }
    }

    /**
     * 设置照片列表的布局
     */
    public void initRecycleview(RecyclerView recyclerView){

        // The grid has three columns, matching the three-column spacing decoration, with a 1.5 dp
        // gap converted to pixels.
        GridSpacingItemDecoration itemDecoration =
                new GridSpacingItemDecoration(3, CommonUtil.dp2px(ContextHandler.currentActivity(), 1.5f), false);
        recyclerView.setLayoutManager(new GridLayoutManager(ContextHandler.currentActivity(),3));
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * 初始化显示数据
     */
    public void initRecycleViewData(RecyclerView recyclerView){
        recyclerView.setAdapter(new GalleryAdapter());
    }

    /**
     * 允许刷新时刷新列表数据
     */
    public void notifyDataSetChanged(RecyclerView recyclerView,int resultCode, int requestCode){

        // initRecycleViewData must have set the adapter first, or getAdapter() returns null here;
        // while refresh is false, the change is skipped rather than queued.
        if (ImagePicker.refresh) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 拖动列表时不刷新数据
     */
    public void onScrollListener(RecyclerView recyclerView){
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Idle and settling both count as not dragging, so refreshing resumes as soon as
                // the finger lifts, even while a fling continues.
                if (newState== RecyclerView.SCROLL_STATE_DRAGGING) {
                    ImagePicker.refresh=false;//拖动的时候禁止刷新
                }else{
                    ImagePicker.refresh=true;
                }
            }
        });

    }
}
