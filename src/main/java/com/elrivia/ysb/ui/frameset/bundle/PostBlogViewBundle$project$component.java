/*
 * Binds the blog post editor's widgets into a PostBlogViewBundle. fillView casts the target to
 * that bundle, names it v, and fills every field through findViewById on the root view with a cast
 * to the field's declared class. The fields cover the close and send controls, the text input, the
 * image, video and file pickers, the video and file previews, the tag label and the location row.
 * Each id matches the bundle's @InjectView annotation field for field.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class PostBlogViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object parenView, Object object, View view) {
        PostBlogViewBundle v = (PostBlogViewBundle) object;
        v.iCloseImg = (ImageView) view.findViewById(R.id.iCloseImg);
        v.iSendBtn = (TextView) view.findViewById(R.id.iSendBtn);
        v.inputET = (EditText) view.findViewById(R.id.inputET);
        v.chooseImgItem = (ImageView) view.findViewById(R.id.chooseImgItem);
        v.chooseVideoItem = (ImageView) view.findViewById(R.id.chooseVideoItem);
        v.chooseFileItem = (ImageView) view.findViewById(R.id.chooseFileItem);
        v.imgRecyclerView = (RecyclerView) view.findViewById(R.id.imgRecyclerView);
        v.locationLabel = (TextView) view.findViewById(R.id.locationLabel);
        v.createTagEt = (TextView) view.findViewById(R.id.createTagEt);
        v.rootView = (LinearLayout) view.findViewById(R.id.rootView);
        v.bottomMenu = (LinearLayout)view.findViewById(R.id.ll_bottom_menu);
        /** 视频布局 **/
        v.videoRootView = (RelativeLayout) view.findViewById(R.id.rl_video_rootview);
        v.ivVideoPicture = (ImageView) view.findViewById(R.id.vi_video_picture);
        /** 文件展示 **/
        v.fileRootView = (RelativeLayout) view.findViewById(R.id.rl_file_rootview);
        v.ivFileType = (ImageView) view.findViewById(R.id.typeIv);
        v.fileName = (TextView) view.findViewById(R.id.fileNameTv);
        /** 标签创建及展示 **/
        v.tvCreateTag = (TextView)view.findViewById(R.id.createTagEt);

        v.ivDelAddLable = (ImageView) view.findViewById(R.id.iv_del_lable);
        /** 位置 **/
        v.ltLocation = (LinearLayout)view.findViewById(R.id.lt_location);
    }
}
