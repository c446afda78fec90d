/*
 * Runs a rich-content editor that keeps an ordered list of TEXT and IMAGE blocks in step with the
 * children of viewBundle.contentLL, so list index i and child index i always change together.
 * Focus listeners record the active block (selectVo) and edit box (nowEditText), and insertView
 * uses them to place new blocks: it adds above or below the cursor, or splits a text block around
 * it. Typing into the empty boxes around an image moves that text into a neighbouring TEXT block.
 * Delete-key handlers move focus backwards or remove an image in two presses. All TEXT blocks
 * share a character budget, and the title bar's right button is enabled only when there is content
 * to save.
 */
package com.elrivia.ysb.service.viewoper.subjectnotice;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.NoticeImageVo;
import com.elrivia.ysb.model.vo.SubjectAfficheObjectVo;
import com.elrivia.ysb.model.vo.TextContentVo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonUpdateImageViewOper;
import com.elrivia.ysb.ui.group.adapter.ImagePreviewAdapter;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.ui.subjectnotice.bundle.EditLiveInfoViewBundle;
import com.elrivia.ysb.view.IUpdateCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * initViewOper must run before any block is built, because it sets the hint resource and stores
 * the list and container that every other method indexes into.
 */
public class EditLiveInfoViewOper {
    CommonDialogViewOper dialogViewOper;
    State state;
    /**
     * Last focused edit box. This can be a TEXT block's box or the pre/after box of an IMAGE
     * block, and insertView reads its cursor to decide where to insert.
     */
    public EditText nowEditText = null;
    Activity activity = null;
    /**
     * Index-aligned with contentLL's children, so every add or remove touches both at the same
     * position.
     */
    List<SubjectAfficheObjectVo> list = null;
    EditLiveInfoViewBundle viewBundle = null;
    /**
     * Block that owns the focused box; getPositon returns its index in list, or -1 if it has been
     * removed.
     */
    SubjectAfficheObjectVo selectVo = null;
    ObjectAnimator animator = null;
    /**
     * Set by the first delete press in an image's after-box, which dims the image. A second press
     * on the same block removes it, and any focus change clears it.
     */
    SubjectAfficheObjectVo deleteStateVo = null;//记录已经进入删除状态的组件
    /**
     * One budget for the combined length of all TEXT blocks, not a per-box limit.
     */
    private int canInputCount = 5000;//可输入文字总数
    /**
     * Values 1 and 2 pick the alternate title and hint; any other value, including the default 0,
     * uses the standard pair.
     */
    public int type = 0;//控制顶部标题
    /**
     * Hint is only shown while the list holds a single block.
     */
    @StringRes
    private int hintStrRes = 0;//提示语

    /**
     * state must already be non-null here. The "TYPE" entry is cast to int, so a value that is not
     * an Integer throws ClassCastException.
     */
    public void initViewOper(Activity activity, List<SubjectAfficheObjectVo> list, EditLiveInfoViewBundle viewBundle, CommonDialogViewOper dialogViewOper) {
        this.activity = activity;
        this.list = list;
        this.viewBundle = viewBundle;
        this.dialogViewOper = dialogViewOper;
        if (state.data.containsKey("TYPE")) {
            type = (int) state.data.get("TYPE");
        }
        // The default label comes first, but Java still routes 1 and 2 to their own cases; label
        // order has no effect.
        switch (type) {
            default:
                viewBundle.titleBar.setTitle(activity.getString(R.string.str_live_introduce_title));
                hintStrRes = R.string.str_live_input_tip;
                break;
            case 1:
                viewBundle.titleBar.setTitle(activity.getString(R.string.str_live_introduce_title_1));
                hintStrRes = R.string.str_live_input_tip_1;
                break;
            case 2:
                viewBundle.titleBar.setTitle(activity.getString(R.string.str_live_introduce_title_2));
                hintStrRes = R.string.str_live_input_tip_2;
                break;

        }

    }

    /**
     * 图片上传
     */
    @SuppressLint("CheckResult")
    public void updateImage(List<ImageItemVo> list, CommonUpdateImageViewOper viewOper) {
        List<String> list1 = new ArrayList<>();
        for (ImageItemVo vo : list) {
            list1.add(vo.path);
        }
        // path is handed to the uploader, and map lets the callback recover each image's width and
        // height from the local path it reports back. If two items share a path, the map keeps
        // only the last one.
        List<String> path = new ArrayList<>();
        Map<String, ImageItemVo> map = new HashMap<>();//key是图片路径，value是数据源对象
        for (ImageItemVo vo : list) {
            path.add(vo.path);
            map.put(vo.path, vo);
        }

        // The success callback pairs imgNames[i] with paths[i]; each paths[i] must be a key in
        // map, or itemVo is null and the width lookup throws.
        viewOper.updateImg(path, "doctor/live/image/", new IUpdateCallBack() {
            @Override
            public void updateSuccess(String[] imgNames, String[] paths) {
                //插入图片组件
                for (int i = 0; i < imgNames.length; i++) {
                    ImageItemVo itemVo = map.get(paths[i]);
                    NoticeImageVo imageVo = new NoticeImageVo(itemVo.width, itemVo.height, imgNames[i]);
                    // Records the local file length divided by 1024, in kilobytes, as a string.
                    imageVo.setImageOrigSize("" + FileUtils.getLength(paths[i]) / 1024);
                    LogUtil.testInfo("==============Key" + imgNames[i] + "----------宽高" + itemVo.width + "-" + itemVo.height);
                    SubjectAfficheObjectVo vo = new SubjectAfficheObjectVo("IMAGE", imageVo);
                    // Each uploaded image is inserted through insertView, so its position follows
                    // the current focus and cursor.
                    insertView(vo);
                    ImagePreviewAdapter.copyPhoto(paths[i], imgNames[i]);
                }
                // Removed only after a successful upload; the error path leaves PHOTO_LIST in
                // state and inserts nothing.
                state.data.remove("PHOTO_LIST");
            }

            @Override
            public void error() {
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_upload_file_error));
            }
        });
    }

    /**
     * vo.view is set before the init method runs because initTextView and initImageView look up
     * child views through it. A type other than TEXT or IMAGE returns null.
     */
    public View voToView(SubjectAfficheObjectVo vo) {
        View layout = null;
        switch (vo.type) {
            case "TEXT":
                layout = LayoutInflater.from(activity).inflate(R.layout.item_edit_live_info_text, null);
                vo.view = layout;
                initTextView(vo);
                break;
            case "IMAGE":
                layout = LayoutInflater.from(activity).inflate(R.layout.item_live_input_image, null);
                vo.view = layout;
                initImageView(vo);
                break;
        }
        return layout;
    }

    /**
     * 初始化文本组件
     */
    void initTextView(SubjectAfficheObjectVo vo) {
        // Stores the box and spacer views on vo so showSpaceView, getCanInputCount and the delete
        // handlers can reach them through the list.
        EditText editText = vo.view.findViewById(R.id.edit_text);
        View topView = vo.view.findViewById(R.id.space_top_view);
        View bottomView = vo.view.findViewById(R.id.space_bottom_view);
        //如果内容为空则给上默认值
        editText.setText(TextUtils.isEmpty(((TextContentVo) vo.content).text) ? "" : ((TextContentVo) vo.content).text);
        vo.editText = editText;
        vo.topView = topView;
        vo.bottomView = bottomView;
        //第一个组件且为文本时 是默认内容 需要施加hint
        if (list.size() == 1) {
            nowEditText = editText;
            selectVo = vo;
            editText.setHint(hintStrRes);
        } else {
            editText.setHint("");
        }
        //输入变化时保存文本并更新下一步按钮状态
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter caps this box at the budget left by the other TEXT blocks, so
                // equality means the total is full. For example, if the others hold 4,990
                // characters, the cap is 10 and typing the tenth character shows the toast.
                if (s.length() == getCanInputCount(editText)) {
                    ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_live_max_input_tip));
                }
                ((TextContentVo) vo.content).setText(s.toString());
                nextButtonState();
            }
        });

        //获取焦点改变
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //取消删除状态，获取焦点时计算最大文字数量
                changeDeleteState(false, deleteStateVo);
                if (hasFocus) {
                    LogUtil.testInfo("=======焦点" + vo.toString());
                    // The limit is recomputed on every focus because other boxes may have grown or
                    // shrunk since this box last had focus.
                    setMaxInputLength(editText);
                    selectVo = vo;
                    nowEditText = editText;
                }
            }
        });

        //删除事件
        editText.setOnKeyListener((v, keyCode, event) -> {
            boolean istrue = false;
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    //获取当前焦点的View的index
                    int positon = getPositon();
                    // At position 0 there is nothing earlier to move to, so the key is left to the
                    // EditText alone.
                    if (positon == 0) {
                        //是第一个元素不做任何操作
                        return istrue;
                    } else {
                        //当前元素不为第一个元素
                        if (editText.getText().toString().length() == 0) {
                            //判断前面是否是文本
                            if ("TEXT".equals(list.get(positon - 1).type)) {
                                //没有文字输入情况下的删除，将删除的位置放在上一个文本组件中
                                viewBundle.contentLL.removeView(list.get(positon).view);
                                showSpaceView();//展示或隐藏
                                list.remove(positon);
                                list.get(positon - 1).editText.requestFocus();//聚焦到上一个
                                //设置光标在最后
                                list.get(positon - 1).editText.setSelection(list.get(positon - 1).editText.getText().length());
                            } else {
                                //不是则直接删除
                                viewBundle.contentLL.removeView(list.get(positon).view);
                                showSpaceView();//展示或隐藏
                                list.remove(positon);
                                // When the previous block is an image, focus goes to its
                                // after-box; a further delete press there starts the two-step
                                // image removal.
                                list.get(positon - 1).beEt.requestFocus();//聚焦到上一个
                            }
                        } else {
                            //有文字输入情况下的删除，需要判断光标位置是否是0
                            //如果是0，就将光标放在上一个组件中
                            if (editText.getSelectionStart() == 0) {
                                //判断前面是否是文本
                                if ("TEXT".equals(list.get(positon - 1).type)) {
                                    list.get(positon - 1).editText.requestFocus();
                                    //设置光标在最后
                                    list.get(positon - 1).editText.setSelection(list.get(positon - 1).editText.getText().length());
                                } else {
                                    //获取焦点
                                    list.get(positon - 1).beEt.requestFocus();
                                }
                            }
                        }
                        istrue = false;
                    }
                }
            }
            return istrue;
        });

        //聚焦到当前输入框，光标在最后
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }


    /**
     * Builds the pre and after boxes first, then wires the image to open the preview screen and
     * loads it by its key.
     */
    void initImageView(SubjectAfficheObjectVo vo) {
        initOtherTypeEditText(vo);
        ImageView imageView = vo.view.findViewById(R.id.image_view);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local list shadows the field; it holds just this one image for the preview.
                List<Object> list = new ArrayList<>();
                ImageContentVo imageContentVo = new ImageContentVo();
                imageContentVo.setOssType("PERM");
                imageContentVo.setImageObjKey(((NoticeImageVo) vo.content).getImageObjkey());
                list.add(imageContentVo);
                // Writes the preview arguments into the shared state's post map, replacing any
                // earlier values under these keys, before navigating.
                state.post.put("imageList", list);
                state.post.put("position", 0);
                Map<Integer, ImageAnimDataVo> animDataVoMap = new HashMap<>();
                animDataVoMap.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), v));
                state.post.put("IMAGE_ANIM_DATA", animDataVoMap);
                ContextHandler.goForward(PreviewImageActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
            }
        });
        ImageLoader.loadPermImg(((NoticeImageVo) vo.content).getImageObjkey())
                .into(imageView);
    }

    /**
     * 初始化图片组件前后的输入框
     */
    private void initOtherTypeEditText(SubjectAfficheObjectVo vo) {
        // Both boxes only act as cursor targets around the image. Text typed into them is moved
        // into a neighbouring TEXT block and the box is cleared, so they stay empty.
        EditText beEt = vo.view.findViewById(R.id.edit_text);
        EditText preEt = vo.view.findViewById(R.id.et_pre);
        View viewPre = vo.view.findViewById(R.id.ll_pre);
        View viewLast = vo.view.findViewById(R.id.ll_last);
        vo.beEt = beEt;
        vo.preEt = preEt;
        //图片之前的点击事件
        viewPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //输入框获取焦点
                preEt.requestFocus();
            }
        });
        //图片之后的点击事件
        viewLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beEt.requestFocus();
            }
        });

        //获取图片之前输入框的输入状态
        preEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据输入的内容 进行操作
                inputTextOtherTypePer(s.toString(), preEt);
            }
        });

        //预留输入框点击删除
        preEt.setOnKeyListener((v, keyCode, event) -> {
            boolean istrue = false;
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    int positon = getPositon();
                    //如果不是第一个，聚焦到前一个
                    if (positon > 0) {
                        if ("TEXT".equals(list.get(positon - 1).type)) {
                            preEt.clearFocus();
                            list.get(positon - 1).editText.requestFocus();
                            //设置光标在最后
                            list.get(positon - 1).editText.setSelection(list.get(positon - 1).editText.getText().length());
                        } else {
                            list.get(positon - 1).beEt.requestFocus();
                        }
                    }
                }
            }
            return istrue;
        });


        //聚焦事件
        preEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeDeleteState(false, deleteStateVo);
                if (hasFocus) {
                    LogUtil.testInfo("=======preEt焦点" + vo.toString());
                    setMaxInputLength(preEt);
                    selectVo = vo;
                    nowEditText = preEt;
                }
            }
        });

        // Focusing the after-box makes this image block the selection, which the key handler below
        // relies on through getPositon.
        beEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                changeDeleteState(false, deleteStateVo);
                if (hasFocus) {
                    LogUtil.testInfo("=======beEt焦点" + vo.toString());
                    setMaxInputLength(beEt);
                    selectVo = vo;
                    nowEditText = beEt;
                }
            }
        });

        //图片之后输入框点击删除
        beEt.setOnKeyListener((v, keyCode, event) -> {
            boolean istrue = false;
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    int positon = getPositon();
                    if (positon < 0) {
                        return istrue;
                    }
                    if (deleteStateVo == null) {
                        //设置删除状态
                        if (list.get(positon).isRecordVoice) return istrue;
                        changeDeleteState(true, list.get(positon));
                        deleteStateVo = list.get(positon);
                    } else if (deleteStateVo.hashCode() == list.get(positon).hashCode()) {
                        //删除当前的组件
                        viewBundle.contentLL.removeView(deleteStateVo.view);
                        list.remove(positon);
                        showSpaceView();
                        deleteStateVo = null;
                        //聚焦到删除的上一个位置
                        if (positon > 0) {
                            setSelectPosition(positon - 1);
                            nextButtonState();
                        }
                    }

                    //判断顶部的文本类型是否是存在 如果不存在则增加一个
                    if (list.size() == 0) {
                        TextContentVo textContentVo = new TextContentVo("", "", "", "", "", "", "", "");
                        SubjectAfficheObjectVo objectVo = new SubjectAfficheObjectVo("TEXT", textContentVo);
                        list.add(0, objectVo);
                        viewBundle.contentLL.addView(voToView(objectVo), 0);
                        showSpaceView();
                    }

                    //如果当前只剩一个文本组件 则设置提示语
                    if (list.size() == 1) {
                        // editText is null when the remaining block is an image, so no hint is set
                        // then.
                        if (list.get(0).editText != null) {
                            list.get(0).editText.setHint(hintStrRes);
                        }
                    }
                }
            }
            return istrue;
        });

        //获取图片下文本输入框的输入状态
        beEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据输入的内容 进行操作
                inputTextOtherTypeLast(s.toString(), beEt);
                showSpaceView();
            }
        });
        //聚焦到当前输入框
        beEt.requestFocus();
    }


    /**
     * 当前view为图片组件，在其后的输入框输入时进行的处理
     */
    public void inputTextOtherTypeLast(String s, EditText beEt) {


        //将文本框清空
        if (s.length() > 0) {
            // Clearing first re-fires the watcher with "", which is ignored. It also leaves beEt
            // empty, so its cursor is at both 0 and the end, and insertView takes its end-of-text
            // branch and inserts below this image.
            beEt.setText("");
            // 判断当前组件在集合中的后一个是否是text  是则在该text中输入 否则新建text

            int positon = getPositon();
            //是否有下一个 还有一个判断下一个的类型
            if (!(list.size() - 1 > positon && "TEXT".equals(list.get(positon + 1).type))) {
                //插入一个新的text，并将editText值设定为s
                TextContentVo textContentVo = new TextContentVo(s, "", "", "", "", "", "", "");
                SubjectAfficheObjectVo vo = new SubjectAfficheObjectVo("TEXT", textContentVo);
                // Example: with list [TEXT "a", IMAGE] and focus in the image's after-box, typing
                // "x" finds no following TEXT block, so a new TEXT "x" is inserted at index 2.
                insertView(vo);
            } else {
                // Example: with [IMAGE, TEXT "b"], typing "x" after the image makes the next block
                // "x\nb" and puts the cursor at 1, right after the moved text.
                list.get(positon + 1).editText.setText(s + "\n" + list.get(positon + 1).editText.getText());
                //焦点转移到下一个文本
                list.get(positon + 1).editText.requestFocus();
                //设置光标在输入的文字之后
                list.get(positon + 1).editText.setSelection(s.length());
            }
        }
    }


    /**
     * 当前view为图片组件，在其前的输入框输入时进行的处理
     */
    public void inputTextOtherTypePer(String s, EditText preEt) {

        //将文本框清空
        if (s.length() > 0) {
            // Clearing re-fires the watcher with "", which the length check ignores.
            preEt.setText("");
            // 判断当前组件在集合中的前一个是否是text  是则在该text中输入 否则新建text

            int positon = getPositon();
            //是否有上一个 还有一个判断上一个的类型
            if (!(positon > 0) || !"TEXT".equals(list.get(positon - 1).type)) {
                LogUtil.testInfo("==============================增加了文本->" + s);
                //在positon的位置插入一个新的text，并将editText值设定为s
                TextContentVo textContentVo = new TextContentVo(s, "", "", "", "", "", "", "");
                SubjectAfficheObjectVo vo = new SubjectAfficheObjectVo("TEXT", textContentVo);
                // The new block goes before the image, at the image's old index, so the image
                // shifts down one. Example: with [IMAGE] and "y" typed before it, the result is
                // [TEXT "y", IMAGE].
                viewBundle.contentLL.addView(voToView(vo), positon);
                // The view is built before the list is updated, so initTextView's size check sees
                // the list without this block.
                list.add(positon, vo);
                showSpaceView();
            } else {
                //追加到上一个文本
                list.get(positon - 1).editText.setText(list.get(positon - 1).editText.getText() + "\n" + s);
                //焦点转移到上一个文本
                list.get(positon - 1).editText.requestFocus();
                //设置光标在最后
                list.get(positon - 1).editText.setSelection(list.get(positon - 1).editText.getText().length());
            }
        }
    }

    /**
     * 改变图片的删除状态
     *
     * @param isDelete 删除状态
     */
    private void changeDeleteState(boolean isDelete, SubjectAfficheObjectVo vo) {
        // A null block is ignored. Only IMAGE blocks change alpha: 0.4 while marked, 1 otherwise.
        // Clearing resets deleteStateVo, but setting it is left to the caller.
        if (vo == null) {
            return;
        }
        if ("IMAGE".equals(vo.type)) {
            vo.view.findViewById(R.id.image_view).setAlpha(isDelete ? 0.4F : 1);
        }
        if (!isDelete) {
            deleteStateVo = null;
        }
    }


    /**
     * Uses list.indexOf, so it returns -1 when selectVo is no longer in the list. selectVo must be
     * non-null, because the log line dereferences it.
     */
    public int getPositon() {
        LogUtil.testInfo("=========当前位置->" + list.indexOf(selectVo) + "-" + selectVo.toString());
        return list.indexOf(selectVo);
    }

    /**
     * 设置焦点在什么类型的组件上面  只支持text图片类型
     */
    public void setSelectPosition(int positon) {
        // A negative index is ignored. A TEXT block gets focus with the cursor at its end; an
        // image block gets focus in its after-box.
        if (positon < 0) {
            return;
        }
        if ("TEXT".equals(list.get(positon).type)) {
            list.get(positon).editText.requestFocus();
            //设置光标在最后
            list.get(positon).editText.setSelection(list.get(positon).editText.length());
        } else {
            list.get(positon).beEt.requestFocus();
        }
    }

    /**
     * 插入组件 1、文本里插入 2、文本组件 3、图片组件
     */
    public void insertView(SubjectAfficheObjectVo vo) {
        // Picks one of three cases from nowEditText's cursor. At the end, vo goes below the
        // current block, or above it when the cursor is in an image's pre-box. At the start with
        // no selection, vo goes above. Anywhere else the text is split around vo.
        int positon = getPositon();

        // An empty box matches this branch, because its cursor is at both 0 and the end; it does
        // not reach the start-of-text branch.
        if (nowEditText.getSelectionStart() == nowEditText.getText().length()) {
            //末尾 在图片之前的输入框时插入在自身的上面  否则插入在自身下面
            if (nowEditText.getId() == R.id.et_pre) {
                list.add(positon, vo);
                viewBundle.contentLL.addView(voToView(vo), positon);
            } else {
                list.add(positon + 1, vo);
                viewBundle.contentLL.addView(voToView(vo), positon + 1);
            }
            // The first block's hint is cleared only in this branch; the other two branches leave
            // it as it is.
            if (list.size() > 1) {
                if (list.get(0).editText != null) {
                    list.get(0).editText.setHint("");
                }
            }
        } else if (nowEditText.getSelectionStart() == 0 && nowEditText.getSelectionStart() == nowEditText.getSelectionEnd()) {
            //开头 自身的上一个位置上增加 仅限一个光标位置
            list.add(positon, vo);
            viewBundle.contentLL.addView(voToView(vo), positon);
        } else {
            //拆分text 中间
            TextContentVo textContentVo = new TextContentVo(nowEditText.getText().toString().substring(nowEditText.getSelectionEnd()), "", "", "", "", "", "", "");
            nowEditText.setText(nowEditText.getText().toString().substring(0, nowEditText.getSelectionStart()));
            //插入组件
            list.add(positon + 1, vo);
            viewBundle.contentLL.addView(voToView(vo), positon + 1);
            //后半段创建
            SubjectAfficheObjectVo objectVo = new SubjectAfficheObjectVo("TEXT", textContentVo);
            list.add(positon + 2, objectVo);
            viewBundle.contentLL.addView(voToView(objectVo), positon + 2);
        }
        //计算是否展示空白区域
        showSpaceView();
        //更新下一步按钮状态
        nextButtonState();
    }

    /**
     * Removes by list equality. The button state is refreshed before spacing; both read the
     * updated list.
     */
    public void removeView(SubjectAfficheObjectVo vo) {
        viewBundle.contentLL.removeView(vo.view);
        list.remove(vo);
        //更新下一步按钮状态
        nextButtonState();
        //计算是否展示空白区域
        showSpaceView();
    }

    /**
     * 下一步状态的监控
     */
    public void nextButtonState() {
        //当前组件数量大于1则为可保存
        //或者第一个组件不是文本
        //或者第一个组件是文本且有输入内容
        boolean state = (list.size() > 1)
                | !(list.get(0).content instanceof TextContentVo)
                | ((list.get(0).content instanceof TextContentVo) && !TextUtils.isEmpty(((TextContentVo) list.get(0).content).text));
        // Uses the non-short-circuit |, so every operand is evaluated and list.get(0) must exist.
        // Example: a lone empty TEXT block disables the button, and a lone TEXT "a" enables it.
        if (state) {
            viewBundle.titleBar.getRightTextView().setEnabled(true);
        } else {
            viewBundle.titleBar.getRightTextView().setEnabled(false);
        }
    }

    /**
     * 计算当前可输入的文字总长度
     */
    public int getCanInputCount(EditText editText) {
        // Sums the lengths of every TEXT block except the given box, which is skipped by hash
        // code. Pre and after boxes belong to IMAGE blocks, so they are not counted. Example:
        // others of 1,200 and 300 characters leave 5000 - 1500 = 3500.
        int alreadyInputCount = 0;
        for (SubjectAfficheObjectVo vo : list) {
            if ("TEXT".equals(vo.type) && vo.editText != null) {
                if (vo.editText.hashCode() != editText.hashCode()) {
                    alreadyInputCount += vo.editText.length();
                }
            }
        }
        return canInputCount - alreadyInputCount;
    }

    /**
     * 获取焦点时进行最大文字数量计算
     */
    private void setMaxInputLength(EditText editText) {
        int inputCount = getCanInputCount(editText);
        // Replaces any filters already on the box with this single length cap.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputCount)});
    }

    /**
     * 释放动画资源
     */
    public void clear() {
        if (null != animator) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 用来控制文本前后空白区域的展示
     */
    public void showSpaceView() {
        //遍历集合，与图片相邻的Text类型View显示空白
        for (int i = 0; i < list.size(); i++) {
            // A TEXT block shows its top spacer when it is first or follows an image, and its
            // bottom spacer when an image follows it. The last block's bottom spacer is left as it
            // was. Example: [TEXT, IMAGE, TEXT] shows both spacers on the first block and the top
            // spacer on the last. IMAGE blocks are never changed here.
            if ("TEXT".equals(list.get(i).type)) {
                //首位item不判断之前type，直接显示
                if (i == 0) {
                    list.get(i).topView.setVisibility(View.VISIBLE);
                } else if ("IMAGE".equals(list.get(i - 1).type)) {
                    list.get(i).topView.setVisibility(View.VISIBLE);
                } else {
                    list.get(i).topView.setVisibility(View.GONE);
                }
                //防止尾item越界
                if ((i + 1) < list.size()) {
                    if ("IMAGE".equals(list.get(i + 1).type)) {
                        list.get(i).bottomView.setVisibility(View.VISIBLE);
                    } else {
                        list.get(i).bottomView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

}
