/*
 * Shows locally picked images as square thumbnails, sized so three fit across the screen. Each
 * thumbnail can be deleted, and tapping one opens a full-screen preview. The adapter keeps the
 * caller's imageItemVos list by reference, so deleting an item changes the caller's list too.
 * Before ContextHandler.goForward, the preview hand-off writes the image list, the tapped position
 * and per-row view data into state.post, and the preview screen receives them through that State
 * object.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddImagePrestationAdapter extends RecyclerView.Adapter {
    public  List<ImageItemVo> imageItemVos;
    public State state;
    public Context context;
    public RecyclerView recyclerView;
    /**
     * recyclerView must be the view that shows this adapter. Its layout manager is queried for
     * on-screen rows, and the view itself is hidden when the list becomes empty.
     */
    public AddImagePrestationAdapter(Context context,List<ImageItemVo> imageItemVos, RecyclerView recyclerView, State state) {
        this.state  = state;
        this.imageItemVos = imageItemVos;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_image_prestation, viewGroup, false);
        return new ImagePrestationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        final ImageItemVo item = imageItemVos.get(i);
        final ImagePrestationViewHolder imagePrestationViewHolder = (ImagePrestationViewHolder) holder;
       ImageLoader.loadLocalImg(item.getPath()).into( imagePrestationViewHolder. ivHead);
        // The listener captures the row's item, not its index, so remove(Object) drops that
        // element even if positions have shifted. notifyDataSetChanged then rebinds every row.
        // When the last image is removed the RecyclerView is set GONE, and this adapter never
        // makes it visible again.
        imagePrestationViewHolder.  iv_photo_delete.setOnClickListener(view -> {
            imageItemVos.remove(item);
            notifyDataSetChanged();
            if (this.getItemCount() == 0) {
                recyclerView.setVisibility(View.GONE);
            }
        });
        // The position i is captured at bind time. Because every deletion triggers
        // notifyDataSetChanged, each visible row is rebound and its captured position stays
        // current.
        imagePrestationViewHolder.itemView.setOnClickListener(v -> {
            List<Object> list = new ArrayList<>();
            for (int j = 0; j < imageItemVos.size(); j++) {
                ImageContentVo img = new ImageContentVo();
                // An entry with an empty path still adds an ImageContentVo, just without a path,
                // so indexes in the preview list stay aligned with adapter positions.
                if (!TextUtils.isEmpty(imageItemVos.get(j).getPath())) {
                    img.setImagePath(imageItemVos.get(j).getPath());
                }
                list.add(img);
            }
            Map<Integer, ImageAnimDataVo> map = new HashMap<>();
            state.post.put("imageList", list);
            //定位当前图片位置
            state.post.put("position", i);
            // Only rows that are currently laid out return a view. Positions off screen are left
            // out of the map. For example, with 9 images where only positions 0–5 are visible, the
            // map holds keys 0–5.
            for (int j = 0; j < imageItemVos.size(); j++) {
                if (recyclerView.getLayoutManager().findViewByPosition(j)!=null){
                    View view = recyclerView.getLayoutManager().findViewByPosition(j);
                    ImageAnimDataVo data = new ImageAnimDataVo(ContextHandler.currentActivity(), view);
                    //定位当前图片位置
                    map.put(j, data);
                }

            }
            state.post.put("IMAGE_ANIM_DATA", map);
            ContextHandler.goForward(PreviewImageActivity.class, state);
            // The same animation resource is used for both enter and exit, and it is applied right
            // after the preview is started.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
        });
    }
    @Override
    public int getItemCount() {
        return imageItemVos == null ? 0 : imageItemVos.size();
    }
    class ImagePrestationViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        SpecialShapeImageView iv_photo_delete;
        public ImagePrestationViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            iv_photo_delete = itemView.findViewById(R.id.iv_photo_picture_delete);
            // This cast requires iv_head's parent in item_add_image_prestation to be a
            // RelativeLayout.
            RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) ivHead.getLayoutParams();
            Point deviceSize = CommonUtil.getDeviceSize(ContextHandler.currentActivity());
            // Each side is the screen width minus 50dp, divided by 3. For example, if the width is
            // 1080 px and Dp2Px(50) returns 150, each side is (1080 − 150) / 3 = 310 px.
            int Px = (deviceSize.x - CommonUtil.Dp2Px(context, 50)) / 3;
            ll.width = Px;
            ll.rightMargin=8;
            ll.bottomMargin=8;
            ll.height = Px;
            // The same params object, with margins of 8 raw pixels rather than dp, is also set on
            // the item view.
            itemView.setLayoutParams(ll);
        }
    }
}
