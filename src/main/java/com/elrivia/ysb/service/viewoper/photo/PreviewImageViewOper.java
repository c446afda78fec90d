package com.elrivia.ysb.service.viewoper.photo;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.ui.photo.adapter.PreviewImagePagerAdapter;
import com.elrivia.ysb.ui.photo.bundle.PreviewImageViewBundle;
import com.elrivia.ysb.view.dialog.BottomMenuDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 图片预览viewOper: shows the pictures the opening screen posts (imageList, from position; local
 * files when localPic), saves the one shown to the phone, offers the original picture when there
 * is one, and takes back a picture edited on the doodle screen.
 */
public class PreviewImageViewOper {

    State state;
    public PreviewImagePagerAdapter adapter;
    /** Set by the screen when it is being left, so no page reacts any more. */
    public boolean back = false;
    /** The page shown. */
    public int position;
    PreviewImageViewBundle bundle;
    List<ImageContentVo> imageList;

    public void init(PreviewImageViewBundle bundle) {
        this.bundle = bundle;
        Object list = state.data.get("imageList");
        imageList = list instanceof List ? (List<ImageContentVo>) list : new ArrayList<>();
        Object at = state.data.get("position");
        position = at instanceof Integer ? (Integer) at : 0;
        if (position < 0 || position >= imageList.size()) {
            position = 0;
        }
        boolean local = Boolean.TRUE.equals(state.data.get(FieldContent.localPic));
        adapter = new PreviewImagePagerAdapter(ContextHandler.currentActivity(), imageList, local, page -> showMenu());
        bundle.viewpager.setAdapter(adapter);
        bundle.viewpager.setCurrentItem(position, false);
        bundle.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = page;
                showOriginalButton();
            }
        });
        showOriginalButton();
    }

    /** "查看原图" shows while the page has an original picture not yet shown. */
    private void showOriginalButton() {
        ImageContentVo vo = adapter.getItem(position);
        boolean hasOriginal = vo != null && !adapter.isLocal(vo) && !TextUtils.isEmpty(vo.orginImageUrl);
        bundle.originalTv.setVisibility(hasOriginal ? View.VISIBLE : View.GONE);
        if (hasOriginal) {
            String size = TextUtils.isEmpty(vo.imageOrigSize) ? "" : vo.imageOrigSize;
            bundle.originalTv.setText(ContextHandler.getApplication().getString(R.string.str_photo_original, size));
        }
    }

    public void back() {
        back = true;
        ContextHandler.finish();
    }

    public void clear() {
        if (adapter != null && adapter.dialog != null && adapter.dialog.isShowing()) {
            adapter.dialog.dismiss();
        }
    }

    /** 查看原图 */
    public void clickBigImage(TextView originalTv) {
        adapter.showOriginal(position);
        originalTv.setVisibility(View.GONE);
    }

    /** The menu of the page shown (also on a long press). */
    public void clickDocMore(View view) {
        showMenu();
    }

    private void showMenu() {
        if (back || ContextHandler.currentActivity() == null) {
            return;
        }
        BottomMenuDialog dialog = new BottomMenuDialog(ContextHandler.currentActivity());
        dialog.setItemData(Collections.singletonList(ContextHandler.getApplication().getString(R.string.str_save_to_phone)));
        dialog.setOnItemClickListener(item -> downloadPic());
        adapter.dialog = dialog;
        dialog.show();
    }

    /** 保存到手机: a local picture is copied into the gallery, an uploaded one downloaded into it. */
    public void downloadPic() {
        ImageContentVo vo = adapter.getItem(position);
        if (vo == null) {
            return;
        }
        if (adapter.isLocal(vo)) {
            Bitmap bitmap = BitmapFactory.decodeFile(vo.imagePath);
            if (bitmap != null) {
                CommonDownloadPictureViewOper.savePicture(bitmap);
            }
        } else if (!TextUtils.isEmpty(vo.imageObjKey)) {
            new CommonDownloadPictureViewOper().savePicture("PERM", vo.imageObjKey);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            bundle.viewpager.setCurrentItem(position, false);
        }
    }

    /**
     * After the doodle screen: the picture at src (the page shown when src is null) is shown from
     * des from now on; nothing changes while des is empty.
     */
    public void refresh(String src, String des) {
        if (TextUtils.isEmpty(des) || imageList == null) {
            return;
        }
        for (ImageContentVo vo : imageList) {
            // Without a source the page shown is the one edited.
            if (src == null ? vo == adapter.getItem(position) : (src.equals(vo.imagePath) || src.equals(vo.imageObjKey))) {
                vo.imagePath = des;
                vo.imageObjKey = null;
            }
        }
        state.data.remove("KEY_IMAGE_PATH_DES");
        state.data.remove("KEY_IMAGE_PATH_SRC");
        adapter.notifyDataSetChanged();
    }
}
