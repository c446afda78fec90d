/*
 * Forwards an image, a video or a freshly uploaded screenshot to chat contacts. Each path wraps
 * the media in a message-detail object inside an IMMessageContentVo, writes the same forward keys
 * into state.post, and opens SelectStrengthenContactsActivity with a custom transition. sendFriend
 * acts only for authenticated users. It picks video when a video object key exists and image
 * otherwise, and it loads images of unknown size first to measure them. sendScreenshotToFriend
 * uploads the file to OSS as "TEMP", then loads the uploaded object to get its size before
 * forwarding. state must be set through the one-argument constructor or the public field.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.AuthHandler;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @className: CommonSendFriendViewOper
 * @description: 发送给朋友
 */
public class CommonSendFriendViewOper {

    public State state;
    public CommonSendFriendViewOper() {
    }

    public CommonSendFriendViewOper(State state) {
        this.state = state;
    }

    public void sendFriend(final ImageContentVo imageContentVo) {
        // When the user is not authenticated the method does nothing and shows no message.
        if (AuthHandler.isAuth()) {
            IMMessageContentVo content = new IMMessageContentVo();
            //保存信息
            if (!TextUtils.isEmpty(imageContentVo.videoObjkey)) {
                MessageDetailsVideoVo videoVo = new MessageDetailsVideoVo();
                videoVo.setOssType(imageContentVo.getOssType());
                videoVo.setVideoObjkey(imageContentVo.videoObjkey);
                videoVo.setCoverObjkey(imageContentVo.imageObjKey);
                videoVo.setImagePath(imageContentVo.imagePath);
                // Both the image path and the path of the video object come from the same
                // imagePath.
                videoVo.setPath(imageContentVo.imagePath);
                // The duration is turned into a string by concatenation, for example 15 becomes
                // "15".
                videoVo.setDuration(imageContentVo.getDuration() + "");
                videoVo.setWidth(imageContentVo.getWidth());
                videoVo.setHeight(imageContentVo.getHeight());
                content.custom = videoVo;
                state.post.put("FORWARD_TYPE", "VIDEO");
                // In every branch FORWARD_CHAT_CONTENT_TITLE holds the image or cover object key,
                // not a display title.
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", imageContentVo.imageObjKey);
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", videoVo);
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put(FieldContent.IMMessageContentVo, content);
                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                // Applies the activity_bottom_in and activity_nomal animations to the activity
                // switch just started by goForward.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            } else {
                // The stored size is used directly only when both dimensions are non-zero. With
                // width 800 and height 0, the image is loaded to read its real size.
                if (imageContentVo.width != 0 && imageContentVo.height != 0) {
                    MessageDetailsImageVo detailsVo = new MessageDetailsImageVo(imageContentVo.imagePath, imageContentVo.imageObjKey, imageContentVo.width, imageContentVo.height,
                            imageContentVo.getOssType());
                    detailsVo.imageOrigSize = imageContentVo.imageOrigSize;
                    content.custom = detailsVo;
                    state.post.put("FORWARD_TYPE", "IMAGE");
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", imageContentVo.imageObjKey);
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", detailsVo);
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    state.post.put(FieldContent.IMMessageContentVo, content);
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else {
                    // Forwarding happens inside the bitmap callback, so on this path sendFriend
                    // returns before navigation takes place.
                    ImageLoader.loadObjectKeyImg(imageContentVo.imageObjKey).ossType(imageContentVo.getOssType()).getBitmap(bitmap -> {
                        final MessageDetailsImageVo detailsVo = new MessageDetailsImageVo(imageContentVo.imagePath, imageContentVo.imageObjKey, bitmap.getWidth(), bitmap.getHeight(),
                                imageContentVo.getOssType());
                        detailsVo.imageOrigSize = imageContentVo.imageOrigSize;
                        content.custom = detailsVo;
                        state.post.put("FORWARD_TYPE", "IMAGE");
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE", imageContentVo.imageObjKey);
                        state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", detailsVo);
                        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                        state.post.put(FieldContent.IMMessageContentVo, content);
                        ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);

                    });
                }
            }
        }
    }

    public void sendScreenshotToFriend(String path) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        // Uploads the single screenshot as "TEMP" under the "doctor/chat/image/" prefix; the
        // result arrives later through the callback.
        OssHandler.uploadOss("TEMP", "doctor/chat/image/", paths, new OssCallback() {
            @Override
            public void success(String[] objectKey) {
                super.success(objectKey);
                // Only one file was uploaded, so only objectKey[0] is used. The work is posted to
                // the current activity's UI thread before the image is loaded and the contacts
                // screen is opened.
                ContextHandler.currentActivity().runOnUiThread(() -> ImageLoader.loadObjectKeyImg(objectKey[0]).ossType("TEMP").getBitmap(bitmap -> {
                    IMMessageContentVo content = new IMMessageContentVo();
                    // The local path is passed as an empty string; the message refers to the
                    // uploaded object key with the measured bitmap size.
                    MessageDetailsImageVo detailsVo = new MessageDetailsImageVo("", objectKey[0], bitmap.getWidth(), bitmap.getHeight(),
                            "TEMP");
                    content.custom = detailsVo;
                    state.post.put("FORWARD_TYPE", "IMAGE");
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", objectKey[0]);
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", detailsVo);
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    state.post.put(FieldContent.IMMessageContentVo, content);
                    // Unlike sendFriend, this call uses the two-argument goForward.
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                }));
            }

            @Override
            public void error() {
                super.error();
                // An upload failure only shows a toast; state is left untouched and no screen
                // opens.
                ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_upload_file_error));
            }
        });

    }

}
