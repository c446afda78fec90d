/*
 * Binds one cell of the photo grid, either a thumbnail with a selection checkbox or a camera tile.
 * pictrue looks up the row's views into fields and sizes the row, then bind attaches click
 * handlers, restores the checked state and loads the thumbnail. The checkbox handler enforces the
 * video size caps, the photo-or-video rule and the selection limit against the ImagePicker
 * singleton. Thumbnail taps go to an optional OnImageItemClickListener.
 */
package com.elrivia.ysb.service.viewoper.photo;

import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.photo.loader.ImageLoader;
import com.elrivia.ysb.ui.photo.util.CommonUtil;
import com.elrivia.ysb.ui.photo.util.ImagePicker;
import com.elrivia.ysb.ui.photo.view.SuperCheckBoxView;

import java.util.ArrayList;

public class GrideItemViewOper {

    /**
     * The item width in pixels is used both as the row height and as the requested thumbnail size.
     */
    private int imageSize;
    private FrameLayout picCheckView;
    private ImageView   picThumb;
    private View        picMask;
    private SuperCheckBoxView picCkeckBox;
    private ImagePicker imagePicker;
    private OnImageItemClickListener listener;
    private ArrayList<ImageItemVo> mSelectedImages;

    public GrideItemViewOper(){
        imageSize = CommonUtil.getImageItemWidth(ContextHandler.currentActivity());
        imagePicker = ImagePicker.getInstance();
        imagePicker.isShowCamera();
        mSelectedImages = imagePicker.getSelectedImages();
    }

    /**
     * 设置点击事件
     */
    public void setOnImageItemClickListener(OnImageItemClickListener listener) {
        this.listener = listener;
    }

    public View pictrue(View root, int position, ImageItemVo imageItemVo){
        this.picThumb = root.findViewById(R.id.iv_photo_picture_thumb);
        this.picMask = root.findViewById(R.id.view_photo_picture_mask);
        this.picCheckView = root.findViewById(R.id.fl_photo_picture_checkView);
        this.picCkeckBox = root.findViewById(R.id.cb_photo_picture_check);
        root.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, imageSize));
        bind(root, position, imageItemVo);
        return root;
    }

    void bind(final View mRootView, final int position, final ImageItemVo itemVo) {
        // These local copies tie the click handler to this row's checkbox and mask; the fields are
        // overwritten each time another row is bound.
        final SuperCheckBoxView picCkeckBox = this.picCkeckBox;
        final View picMask = this.picMask;
        picThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onImageItemClick(mRootView, itemVo, position);
            }
        });
        picCheckView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is toggled first and every rejection below undoes it, so from here on
                // isChecked() is the state the user is asking for.
                picCkeckBox.setChecked(!picCkeckBox.isChecked());
                // The limit is read before the one-type branch may change it, so a changed limit
                // only applies from the next click.
                int selectLimit = imagePicker.getSelectLimit();
                if (ImageGrideViewOper.isShowLongVideo) {
                    // Only items with a video path are checked, and the comparison is strict, so a
                    // size of exactly 209715200 (200 × 1024 × 1024) passes.
                    if (!TextUtils.isEmpty(itemVo.videoPath) && itemVo.size > 209715200L) {//如果选中的视频，超过200M
                        new CommonDialogViewOper().showTip(R.string.str_video_500m_tip,R.string.str_confirm,R.string.str_cancel);
                        picCkeckBox.setChecked(false);
                        picMask.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    if (!TextUtils.isEmpty(itemVo.videoPath) && itemVo.size > 31457280L) {//如果选中的视频，超过30M
                        new CommonDialogViewOper().showTip(R.string.str_video_20m_tip,R.string.str_confirm,R.string.str_cancel);
                        picCkeckBox.setChecked(false);
                        picMask.setVisibility(View.GONE);
                        return;
                    }
                }

                ArrayList<ImageItemVo> selectedImages = imagePicker.getSelectedImages();
                // The first selected item decides the kind: if it has no video path, a video is
                // refused, and if it has one, a photo is refused; with nothing selected, either
                // kind is accepted.
                if (ImageGrideViewOper.onlySelectOneType && ((selectedImages.size() > 0 && TextUtils.isEmpty(selectedImages.get(0).videoPath) && !TextUtils.isEmpty(itemVo.videoPath)) ||
                        (selectedImages.size() > 0 && !TextUtils.isEmpty(selectedImages.get(0).videoPath) && TextUtils.isEmpty(itemVo.videoPath)))) {//已选择视频，不能选择图片，已选择图片，不能选择视频
                    Toast.makeText(ContextHandler.currentActivity().getApplicationContext(), ContextHandler.currentActivity().getString(R.string.str_photo_select_limit_error), Toast.LENGTH_SHORT).show();
                    picCkeckBox.setChecked(false);
                    picMask.setVisibility(View.GONE);
                    return;
                }
                if (ImageGrideViewOper.onlySelectOneType && !TextUtils.isEmpty(itemVo.videoPath) && picCkeckBox.isChecked()) {
                    // When one type is enforced, checking a video sets the limit to 1 and
                    // unchecking one sets it to 9; photos leave the limit unchanged.
                    imagePicker.setSelectLimit(1);//选中视频后将可选择个数置为1
                } else if (ImageGrideViewOper.onlySelectOneType && !TextUtils.isEmpty(itemVo.videoPath) && !picCkeckBox.isChecked()) {
                    imagePicker.setSelectLimit(9);
                }
                // Only a new check is tested; with a limit of 9 and 9 items already selected, the
                // tenth tap shows the toast and is undone, while an uncheck always reaches the
                // else branch.
                if (picCkeckBox.isChecked() && mSelectedImages.size() >= selectLimit) {
                    Toast.makeText(ContextHandler.currentActivity().getApplicationContext(), ContextHandler.currentActivity().getString(R.string.str_photo_select_limit, selectLimit), Toast.LENGTH_SHORT).show();
                    picCkeckBox.setChecked(false);
                    picMask.setVisibility(View.GONE);

                } else {
                    // The new checked state is passed, so the same call serves both checking and
                    // unchecking.
                    imagePicker.addSelectedImageItem(position, itemVo, picCkeckBox.isChecked() );
                    picMask.setVisibility(picCkeckBox.isChecked() ? View.VISIBLE : View.GONE);
                }
            }
        });

        // In single mode the checkbox is hidden and the mask is not reset.
        if (imagePicker.isMultiMode()) {
            picCkeckBox.setVisibility(View.VISIBLE);
            if (mSelectedImages.contains(itemVo)) {
                picMask.setVisibility(View.VISIBLE);
                picCkeckBox.setChecked(true);
            } else {
                picMask.setVisibility(View.GONE);
                picCkeckBox.setChecked(false);
            }
        } else {
            picCkeckBox.setVisibility(View.GONE);
        }
        ImageLoader imageLoader = imagePicker.getImageLoader();
        imageLoader.displayImage(ContextHandler.currentActivity(), itemVo.path, picThumb, imageSize, imageSize);//显示图片
    }

    //---------------------------------------相机操作-------------------------

    public View camera(View root , int i, ImageItemVo imageItemVo){
        bindCamera(root);
        return root;
    }

    void bindCamera(View mRootView){
        mRootView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, imageSize));
        mRootView.setTag(null);

        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //没有相机权限时先申请权限，否则直接拍照
                if(!CommonUtil.checkPermission("android.permission.CAMERA")) {
                    ActivityCompat.requestPermissions(ContextHandler.currentActivity(), new String[]{"android.permission.CAMERA"}, 2);
                } else {
                    imagePicker.takePicture(ContextHandler.currentActivity(), 1001);
                }
            }
        });
    }

    /**
     * This receives only thumbnail taps; bind handles checkbox taps itself.
     */
    public interface OnImageItemClickListener {
        void onImageItemClick(View view, ImageItemVo imageItemVo, int position);
    }
}
