/*
 * Backs a RecyclerView form for creating or editing a questionnaire. It shows one header row with
 * title and description fields, one row per entry of imageList, one row per string of optionList,
 * and a final row with type, option rule, deadline, anonymity and the publish button. Edits are
 * written straight into editVo and optionList, and each change sets viewOper.isEditContent. Image
 * rows are reordered by dragging through the ItemTouchHelper, which calls onItemMove, and
 * deleteQuestionnairePic removes the row recorded in adapterPosition. setPublishBtnEnabled reads
 * the same lists to gate publishing, and publishing drops an empty trailing image entry before
 * handing images and editVo to viewOper.uploadImage.
 */
package com.elrivia.ysb.ui.questionnaire.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.GlideUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BottomMenuVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.QuestionnaireEditVo;
import com.elrivia.ysb.model.vo.QuestionnaireRuleVo;
import com.elrivia.ysb.service.viewoper.questionnaire.PublishQuestionnaireViewOper;
import com.elrivia.ysb.ui.addchannel.utils.OnItemMoveListener;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.SwipeMenuLayout;
import com.elrivia.ysb.view.dialog.CommonDialog;
import com.elrivia.ysb.view.dialog.QuestionnaireSelectorDialog;
import com.elrivia.ysb.view.pickview.TimePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishQuestionnaireAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>implements OnItemMoveListener {
    private LayoutInflater mInflater;
    /**
     * Row kinds; getItemViewType derives them from the position alone, so no per-item type is
     * stored.
     */
    public static final int TYPE_PUBLISH_CONTENT = 0;
    public static final int TYPE_PUBLISH_IMAGE = 1;
    public static final int TYPE_PUBLISH_OPTIONS = 2;
    public static final int TYPE_PUBLISH_TYPE = 3;
    /**
     * Shared by all three length-limit watchers, so at most one over-length toast appears per 3000
     * ms across every field.
     */
    private long lastToastTime;
    PublishQuestionnaireViewOper viewOper;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Assigned when the type row is bound and null before that, which turns setPublishBtnEnabled
     * into a no-op until the last row has been shown.
     */
    public TextView tv_publish;
    /**
     * Captured on the latest bind of the header row; hideSoftInput uses them to dismiss the
     * keyboard.
     */
    public EditText et_title, et_content;
    State state;
    public QuestionnaireEditVo editVo;
    public QuestionnaireRuleVo ruleVo;
    public List<ImageItemVo> imageList;
    public List<String> optionList;
    private final Activity context;
    /**
     * Holds one EditText per entry of optionList, kept index-aligned with it through add and
     * delete. Entries start as unattached placeholders and are swapped for the bound row's field
     * in onBindViewHolder, so deleting an option can move focus to a neighbor.
     */
    private List<EditText> optionEditList;
    /**
     * Adapter position, not list index, of the option row that should take focus on bind; 0 means
     * no option, since position 0 is always the header.
     */
    private int selectOptionPosition;
    private int screenWidth;
    /**
     * Adapter position of the image row last pressed or last dragged to; deleteQuestionnairePic
     * removes list index adapterPosition - 1.
     */
    private int adapterPosition;
    /**
     * Time of ACTION_DOWN on an image; a move more than SPACE_TIME ms after it starts a drag.
     */
    private long startTime;
    private static final long SPACE_TIME = 100;
    private SwipeMenuLayout expandMenuLayout;//需要展开的SwipeMenuLayout，同一时间段需要保证只能展开一个

    public PublishQuestionnaireAdapter(final Activity context, final State state,
                                       ItemTouchHelper mItemTouchHelper,
                                       QuestionnaireEditVo editVo,
                                       final QuestionnaireRuleVo ruleVo,
                                       List<ImageItemVo> imageList,
                                       PublishQuestionnaireViewOper viewOper) {
        this.context = context;
        // Cached once and used to size image cells as a fraction of the screen width.
        screenWidth = DeviceUtil.getScreenWidth(context);
        this.viewOper = viewOper;
        this.state = state;
        this.mInflater = LayoutInflater.from(context);
        this.mItemTouchHelper = mItemTouchHelper;
        this.editVo = editVo;
        this.ruleVo = ruleVo;
        this.imageList = imageList;
        // Option rows and the option watchers read and write this list; publishing stores it back
        // into editVo with setQuestionnaireOptionContentArr.
        optionList = editVo.getQuestionnaireOptionContentArr();
        optionEditList = new ArrayList<>();
        for (int i = 0; i < optionList.size(); i++) {//创建一组EditText View对象，但是其EditText对象没有任何参数配置
            optionEditList.add(new EditText(context));
        }
    }


    /**
     * Replaces the state and image list, for example after photos are picked, then rebinds every
     * row and marks the form as edited.
     */
    public void refreshData(State state, List<ImageItemVo> imageList) {
        this.state = state;
        this.imageList = imageList;
        notifyDataSetChanged();
        viewOper.isEditContent = true;
    }

    public QuestionnaireEditVo getQuestionnaireEditVo() {
        return editVo;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout example with 3 image entries and 2 options: position 0 is the header, 1..3 are
        // images, 4..5 are options and 6 is the type row, matching getItemCount = 3 + 2 + 2.
        if (position == 0) {
            return TYPE_PUBLISH_CONTENT;
        } else if (position > 0 && position < getImageSize() + 1) {
            return TYPE_PUBLISH_IMAGE;
        } else if (position >= getImageSize() + 1 && position < getImageSize() + optionList.size() + 1) {
            return TYPE_PUBLISH_OPTIONS;
        } else {
            return TYPE_PUBLISH_TYPE;
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the four type constants come from getItemViewType, so the switch always assigns a
        // holder.
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;
        switch (viewType) {
            case TYPE_PUBLISH_CONTENT:
                itemView = mInflater.inflate(R.layout.item_publish_questionnaire_content, parent, false);
                viewHolder = new PublishContentViewHolder(itemView);
                break;
            case TYPE_PUBLISH_IMAGE:
                itemView = mInflater.inflate(R.layout.item_publish_questionnaire_image, parent, false);
                viewHolder = new PublishImageViewHolder(itemView);
                break;
            case TYPE_PUBLISH_OPTIONS:
                itemView = mInflater.inflate(R.layout.item_publish_questionnaire_option, parent, false);
                viewHolder = new PublishOptionViewHolder(itemView);
                break;
            case TYPE_PUBLISH_TYPE:
                itemView = mInflater.inflate(R.layout.item_publish_questionnaire_type, parent, false);
                viewHolder = new PublishOptionTypeViewHolder(itemView);
                break;
        }
        return viewHolder;
    }

    @SuppressLint({"ClickableViewAccessibility", "RecyclerView"})
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int bindPosition) {
        // Listeners below read holder.getAdapterPosition() when the event fires rather than using
        // bindPosition, so they still find the right list index after rows are inserted, removed
        // or moved.
        if (holder instanceof PublishContentViewHolder) {
            final PublishContentViewHolder contentViewHolder = (PublishContentViewHolder) holder;
            et_title = contentViewHolder.et_title;
            et_content = contentViewHolder.et_content;
            et_title.setText(editVo.getQuestionnaireTitle());
            et_content.setText(editVo.getQuestionnaireContent());
            // Once the questionnaire has participants, title and content become read-only and no
            // text watchers are attached.
            if (editVo.isHaveParticipant()) {//填写完后禁止修改
                et_title.setFocusable(false);
                et_title.setFocusableInTouchMode(false);
                et_title.setCursorVisible(false);
                et_content.setFocusable(false);
                et_content.setFocusableInTouchMode(false);
                et_content.setCursorVisible(false);
            } else {
                contentViewHolder.et_title.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // The trimmed text is stored in editVo on every keystroke, so the model
                        // always holds the current title without a separate save step.
                        String editContent = charSequence.toString().trim();
                        editVo.setQuestionnaireTitle(editContent);
                        // Over-length text is cut back with setText, which fires this watcher
                        // again with the shorter text and stores the trimmed title a second time.
                        if (editContent.length() > 200) {
                            if (System.currentTimeMillis() - lastToastTime > 3000) {
                                lastToastTime = System.currentTimeMillis();
                                ToastUtil.showCenterToast(R.string.str_Exceed_the_maximum_length_limit);
                            }
                            // Keeps the trimmed-away characters plus 200. For example, 203
                            // characters with no surrounding spaces give selection 203 - 203 + 200
                            // = 200, so the first 200 characters stay and the cursor goes to the
                            // end.
                            int selection = charSequence.toString().length() - editContent.length() + 200;
                            contentViewHolder.et_title.setText(charSequence.toString().substring(0, selection));
                            contentViewHolder.et_title.setSelection(selection);
                        }
                        // Only the title among the header fields takes part in
                        // setPublishBtnEnabled, so the content watcher below does not call it.
                        viewOper.isEditContent = true;
                        setPublishBtnEnabled();
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                contentViewHolder.et_content.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        String editContent = charSequence.toString().trim();
                        editVo.setQuestionnaireContent(editContent);
                        // Same truncation scheme as the title, with a 500-character limit; a
                        // 510-character entry with no spaces is cut to 500.
                        if (editContent.length() > 500) {
                            if (System.currentTimeMillis() - lastToastTime > 3000) {
                                lastToastTime = System.currentTimeMillis();
                                ToastUtil.showCenterToast(R.string.str_Exceed_the_maximum_length_limit);
                            }
                            int selection = charSequence.toString().length() - editContent.length() + 500;
                            contentViewHolder.et_content.setText(charSequence.toString().substring(0, selection));
                            contentViewHolder.et_content.setSelection(selection);
                        }
                        viewOper.isEditContent = true;
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
            }


        } else if (holder instanceof PublishImageViewHolder) {
            final PublishImageViewHolder imageViewHolder = (PublishImageViewHolder) holder;

            ViewGroup.LayoutParams layoutParams = imageViewHolder.iv_normal.getLayoutParams();
            // Square cell one quarter of the screen width; for example, 1080 px gives 1080 * 180 /
            // 720 = 270 px per side.
            layoutParams.width = (screenWidth * 180) / 720;
            layoutParams.height = (screenWidth * 180) / 720;
            imageViewHolder.iv_normal.setLayoutParams(layoutParams);
            boolean isAddItem = false;
            // The last image row is the add button only when its entry has neither a local path
            // nor a coverObjkey; list index is adapter position minus 1 because of the header row.
            if (holder.getAdapterPosition() == getImageSize() && TextUtils.isEmpty(imageList.get(holder.getAdapterPosition() - 1).path) && TextUtils.isEmpty(imageList.get(holder.getAdapterPosition() - 1).coverObjkey)) {
                isAddItem = true;
            }
            if (isAddItem) {
                GlideUtil.displayLocalImg(imageList.get(holder.getAdapterPosition() - 1).path, imageViewHolder.iv_normal, 0, R.drawable.img_add_academic, null);
            } else {

                // A local path takes priority; otherwise the image is loaded by coverObjkey, with
                // def_head shown on error.
                if (!TextUtils.isEmpty(imageList.get(holder.getAdapterPosition() - 1).path)) {
                    GlideUtil.displayLocalImg(imageList.get(holder.getAdapterPosition() - 1).path, imageViewHolder.iv_normal, 0, R.drawable.def_head, null);
                } else {

                    ImageLoader.loadPermImg(imageList.get(holder.getAdapterPosition() - 1).coverObjkey)
                            .error(R.drawable.def_head).into(imageViewHolder.iv_normal);
                }
                // The bound ImageView is kept on the entry so the preview screen can animate from
                // it.
                imageList.get(holder.getAdapterPosition() - 1).setImageView(imageViewHolder.iv_normal);
            }

            final boolean finalIsAddItem = isAddItem;
            // Any tap first closes an open swipe menu. It then either opens the picker (add
            // button) or the preview (real image).
            imageViewHolder.iv_normal.setOnClickListener(view -> {
                setSmoothLayoutClose();
                if (finalIsAddItem) {
                    // The image list still contains the add placeholder, so 9 - size + 1 is the
                    // number of free slots. For example, 3 photos plus the placeholder give 9 - 4
                    // + 1 = 6, allowing a total of 9.
                    int selectLimit = 9 - getImageSize() + 1;
                    PhotoVo vo = new PhotoVo();
                    vo.setCrop(false);
                    vo.setMultiMode(true);
                    vo.setShowCamera(true);
                    vo.setSelectLimit(selectLimit);
                    state.post.put("PHOTO_VO", vo);
                    state.post.put("PHOTO_SHOW_LONG_VIDEO", false);
                    state.post.put("PHOTO_ONLY_SELECT_ONE_TYPES", true);
                    ContextHandler.goForward(PhotoActivity.class, state);
                } else {
                    // Builds the preview list from entries with a path or coverObjkey, which
                    // leaves out the empty add placeholder. Animation data is keyed by list index
                    // for entries whose ImageView was recorded at bind.
                    List<ImageContentVo> mImgVoList = new ArrayList<>();
                    Map<Integer, ImageAnimDataVo> imgAnimMap = new HashMap<>();
                    for (int i = 0; i < getImageSize(); i++) {
                        if (!TextUtils.isEmpty(imageList.get(i).getPath())) {
                            mImgVoList.add(new ImageContentVo(imageList.get(i)));
                        } else if (!TextUtils.isEmpty(imageList.get(i).getCoverObjkey())) {
                            mImgVoList.add(new ImageContentVo(imageList.get(i).getCoverObjkey()));
                        }
                        if (imageList.get(i).getImageView() != null) {
                            imgAnimMap.put(i, new ImageAnimDataVo(ContextHandler.currentActivity(), imageList.get(i).getImageView()));
                        }
                    }
                    state.post.put("imageList", mImgVoList);
                    state.post.put("IMAGE_ANIM_DATA", imgAnimMap);
                    // The tapped row's list index tells the preview which image to open first.
                    state.post.put("position", holder.getAdapterPosition() - 1);
                    state.post.put("HINT_BOTTOM_MENU", "HINT_BOTTOM_MENU");
                    ContextHandler.goForward(PreviewImageActivity.class, false, state);
                    ContextHandler.currentActivity().overridePendingTransition((R.anim.activity_nomal), (R.anim.activity_nomal));
                }
            });
            if (!editVo.isHaveParticipant()) {//填写完后禁止修改
                // Long press on a real image hides the keyboard, shows the delete view and starts
                // a drag; returning true consumes the press. The add button ignores it.
                imageViewHolder.iv_normal.setOnLongClickListener(v -> {
                    if (!finalIsAddItem) {
                        hideSoftInput();
                        viewOper.showDeleteView(true);
                        mItemTouchHelper.startDrag(imageViewHolder);
                    }
                    return true;
                });
                // Returning false leaves the event to the click and long-click listeners. The
                // listener also records the pressed row for deletion and starts a drag when the
                // finger moves more than SPACE_TIME ms after touching down.
                imageViewHolder.iv_normal.setOnTouchListener((view, event) -> {
                    if (!finalIsAddItem) {
                        hideSoftInput();
                        switch (MotionEventCompat.getActionMasked(event)) {
                            case MotionEvent.ACTION_DOWN:
                                adapterPosition = imageViewHolder.getAdapterPosition();
                                startTime = System.currentTimeMillis();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (System.currentTimeMillis() - startTime > SPACE_TIME) {
                                    mItemTouchHelper.startDrag(imageViewHolder);
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                startTime = 0;
                                break;
                            case MotionEvent.ACTION_CANCEL:
                                startTime = 0;
                                break;
                        }
                    }

                    return false;
                });
            }

        } else if (holder instanceof PublishOptionViewHolder) {
            final PublishOptionViewHolder optionViewHolder = (PublishOptionViewHolder) holder;
            // Maps adapter position to option index. With 2 images, position 3 is option 0, and
            // that slot in optionEditList now points at the bound field.
            optionEditList.set(holder.getAdapterPosition() - getImageSize() - 1, optionViewHolder.et_option_content);
            // Only the first option row shows the top divider line.
            if (holder.getAdapterPosition() == getImageSize() + 1) {
                optionViewHolder.view_first_line.setVisibility(View.VISIBLE);
            } else {
                optionViewHolder.view_first_line.setVisibility(View.GONE);
            }
            if (holder.getAdapterPosition() - getImageSize() - 1 >= 0 && holder.getAdapterPosition() - getImageSize() - 1 < optionList.size()) {
                optionViewHolder.et_option_content.setText(optionList.get(holder.getAdapterPosition() - getImageSize() - 1));
                // Restores focus and puts the cursor at the end for the row marked by
                // selectOptionPosition, such as a newly added option.
                if (holder.getAdapterPosition() == selectOptionPosition) {
                    optionViewHolder.et_option_content.requestFocus();
                    optionViewHolder.et_option_content.setSelection(optionList.get(holder.getAdapterPosition() - getImageSize() - 1).length());
                }
            }
            if (editVo.isHaveParticipant()) {//填写完后禁止修改
                optionViewHolder.et_option_content.setFocusable(false);
                optionViewHolder.et_option_content.setFocusableInTouchMode(false);
                optionViewHolder.et_option_content.setCursorVisible(false);
                optionViewHolder.iv_delete.setImageResource(R.drawable.img_delete_gray);
                // A locked questionnaire shows a gray delete icon and disables swiping, so options
                // cannot be deleted or edited.
                optionViewHolder.swipe_menu_layout.setSwipeEnable(false);
            } else {
                // 设置监听
                optionViewHolder.swipe_menu_layout.setSmoothExpandOrCloseListener(new SwipeMenuLayout.SmoothExpandOrCloseListener() {
                    @Override
                    public void expandOrClose(SwipeMenuLayout swipeMenuLayout, boolean isExpand) {
                        if (isExpand) {
                            expandMenuLayout = swipeMenuLayout;
                        } else {
                            expandMenuLayout = null;
                        }
                    }
                });
                optionViewHolder.iv_delete.setOnClickListener(view -> {
                    optionViewHolder.swipe_menu_layout.smoothExpand();
                });

                // Removes the option at the same index from both optionList and optionEditList to
                // keep them aligned, then adjusts the focused position.
                optionViewHolder.tv_delete.setOnClickListener(view -> {//删除某一个选项
                    int position = holder.getAdapterPosition();
                    optionList.remove(position - getImageSize() - 1);
                    optionEditList.remove(position - getImageSize() - 1);
                    //更改选择框的位置
                    if (selectOptionPosition == position) {
                        // The deleted row held focus. If options remain, focus moves to the row
                        // that now sits at that position, or to the new last row when the last row
                        // was deleted.
                        if (optionEditList.size() > 0) {
                            // Example with 2 images and 3 options at positions 3..5: deleting
                            // position 5 leaves 2 options, 5 equals 2 + 2 + 1, so focus goes to
                            // position 4, which is the last EditText.
                            if (position == getImageSize() + optionList.size() + 1) {//删除最后一个选项
                                selectOptionPosition = getImageSize() + optionList.size();
                                EditText editText = optionEditList.get(optionEditList.size() - 1);
                                editText.requestFocus();
                                editText.setSelection(editText.getText().length());
                            } else {
                                // When a middle row is deleted, the next option slides into the
                                // same position. For example, deleting position 4 gives focus to
                                // optionEditList index 1, which was index 2 before.
                                selectOptionPosition = position;
                                EditText editText = optionEditList.get(position - getImageSize() - 1);
                                editText.requestFocus();
                                editText.setSelection(editText.getText().length());
                            }
                        } else {
                            // No options are left, so 0 marks that nothing is focused.
                            selectOptionPosition = 0;
                        }
                    } else {
                        // A focused row below the deleted one moves up by one position.
                        if (selectOptionPosition > position) {
                            selectOptionPosition = selectOptionPosition - 1;
                        }
                    }
                    optionViewHolder.swipe_menu_layout.quickClose();
                    notifyItemRemoved(position);
                    // Rebinds the type row, now at position images + options + 1, when the list
                    // became empty (to show the dashed border) or fell one below the rule maximum
                    // (to turn the add icon green again).
                    if (optionList.size() == 0 || optionList.size() == ruleVo.getOptionMaxCount() - 1) {
                        notifyItemChanged(getImageSize() + optionList.size() + 1);
                    }
                    LogUtil.testInfo("luanxu    pos=" + position + "     pos2=" + (getImageSize() + 1));
                    // When the first option is deleted, the row that replaces it must be rebound
                    // to show the top divider.
                    if (position == getImageSize() + 1) {
                        //刷新横线的显示与隐藏
                        notifyItemChanged(getImageSize() + 1);
                    }

                    viewOper.isEditContent = true;
                    setPublishBtnEnabled();
                });
                optionViewHolder.et_option_content.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String editContent = s.toString().trim();
                        // The bounds check skips events from a row that has been removed, whose
                        // adapter position is stale or -1. Options are stored trimmed, and the
                        // 200-character limit works as it does for the title.
                        if (holder.getAdapterPosition() - getImageSize() - 1 >= 0 && holder.getAdapterPosition() - getImageSize() - 1 < optionList.size()) {
                            optionList.set(holder.getAdapterPosition() - getImageSize() - 1, editContent);
                            if (editContent.length() > 200) {
                                if (System.currentTimeMillis() - lastToastTime > 3000) {
                                    lastToastTime = System.currentTimeMillis();
                                    ToastUtil.showCenterToast(R.string.str_Exceed_the_maximum_length_limit);
                                }
                                int selection = s.toString().length() - editContent.length() + 200;
                                optionViewHolder.et_option_content.setText(s.toString().substring(0, selection));
                                optionViewHolder.et_option_content.setSelection(selection);
                            }
                            viewOper.isEditContent = true;
                            setPublishBtnEnabled();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                // Focusing an option by tap records its adapter position so a later rebind can
                // restore focus to it.
                optionViewHolder.et_option_content.setOnFocusChangeListener((view, hasFocus) -> {
                    if (hasFocus) {
                        selectOptionPosition = holder.getAdapterPosition();
                    }
                });
            }


        } else if (holder instanceof PublishOptionTypeViewHolder) {
            final PublishOptionTypeViewHolder typeViewHolder = (PublishOptionTypeViewHolder) holder;
            // With no options, a dashed border and placeholder are shown in place of the option
            // list.
            if (optionList.size() == 0) {//如果没有数据，显示虚线边框
                typeViewHolder.view_no_data_line.setVisibility(View.VISIBLE);
                typeViewHolder.view_no_data.setVisibility(View.VISIBLE);
            } else {
                typeViewHolder.view_no_data_line.setVisibility(View.GONE);
                typeViewHolder.view_no_data.setVisibility(View.GONE);
            }
            typeViewHolder.tv_questionnaire_type.setText(editVo.getQuestionnaireTypeDesc());
            typeViewHolder.tv_option_type.setText(editVo.getOptionRuleDesc());
            if (TextUtils.isEmpty(editVo.getEndDateTime())) {
                // A missing deadline defaults to 24 hours from now in the storage format
                // yyyy-MM-dd HH:mm:ss; the label then reformats it for display.
                editVo.setEndDateTime(DateUtil.formatDate2String(new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000), "yyyy-MM-dd HH:mm:ss"));
            }
            //截止时间由yyyy-MM-dd HH:mm:ss转换为yyyy/MM/dd HH:mm显示
            typeViewHolder.tv_end_date.setText(DateUtil.getNewFormatDateString(editVo.getEndDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm", false));
            // Reflects the stored flag; the click listener below writes it back on each toggle.
            typeViewHolder.tb_anonymous.setChecked(editVo.isAnonymous());
            if (editVo.isUpdate()) {
                // Editing an existing questionnaire shows a confirm label, and a new one shows
                // complete-and-publish.
                typeViewHolder.tv_publish.setText(R.string.str_confirm);
            } else {
                typeViewHolder.tv_publish.setText(R.string.str_complete_and_publish);
            }
            if (editVo.isHaveParticipant()) {//填写完后禁止修改
                typeViewHolder.iv_add_option.setImageResource(R.drawable.img_add_gray);
                typeViewHolder.tv_questionnaire_type.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                typeViewHolder.tv_option_type.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            } else {
                // The add icon is green while more options fit under the rule maximum and gray
                // once the maximum is reached.
                if (optionList.size() < ruleVo.getOptionMaxCount()) {
                    typeViewHolder.iv_add_option.setImageResource(R.drawable.img_add_green);
                } else {
                    typeViewHolder.iv_add_option.setImageResource(R.drawable.img_add_gray);
                }

                typeViewHolder.tv_questionnaire_type.setTextColor(ContextCompat.getColor(context, R.color.color_191919));
                typeViewHolder.tv_option_type.setTextColor(ContextCompat.getColor(context, R.color.color_191919));
                typeViewHolder.pll_add_option.setOnClickListener(view -> {
                    // Appends an empty option and a placeholder EditText. The new row is at
                    // adapter position images + size, which is also set as the focus target. For
                    // example, 2 images and 0 options give a new row at position 3, and the type
                    // row moves to 4.
                    if (optionList.size() < ruleVo.getOptionMaxCount()) {
                        optionList.add("");
                        optionEditList.add(new EditText(context));
                        selectOptionPosition = getImageSize() + optionList.size();
                        notifyItemInserted(optionList.size() + getImageSize());
                        // The first option added hides the empty-state border directly on this
                        // holder instead of rebinding it.
                        if (optionList.size() == 1) {
                            typeViewHolder.view_no_data_line.setVisibility(View.GONE);
                            typeViewHolder.view_no_data.setVisibility(View.GONE);
                        }
                        setPublishBtnEnabled();
                        if (optionList.size() >= ruleVo.getOptionMaxCount()) {
                            typeViewHolder.iv_add_option.setImageResource(R.drawable.img_add_gray);
                        }
                        viewOper.isEditContent = true;
                    }
                    setSmoothLayoutClose();
                });
                typeViewHolder.ll_questionnaire_type.setOnClickListener(view -> {
                    List<BottomMenuVo> list = new ArrayList<>();
                    // Each questionnaire type becomes a menu item keyed by its type id; the
                    // current type is passed as the preselected id.
                    for (int i = 0; i < ruleVo.getQuestionnaireTypeArr().size(); i++) {
                        list.add(new BottomMenuVo(ruleVo.getQuestionnaireTypeArr().get(i).getQuestionnaireType(), ruleVo.getQuestionnaireTypeArr().get(i).getQuestionnaireTypeDesc()));
                    }
                    QuestionnaireSelectorDialog dialog = new QuestionnaireSelectorDialog(ContextHandler.currentActivity());
                    dialog.setDatas(list, editVo.getQuestionnaireType());
                    dialog.setOnCheckChangeListener(vo -> {//选择问卷类型
                        editVo.setQuestionnaireType(vo.getId());
                        editVo.setQuestionnaireTypeDesc(vo.getContent());
                        // Rebinding the type row shows the new type description.
                        notifyItemChanged(holder.getAdapterPosition());
                        viewOper.isEditContent = true;
                    });
                    dialog.show();
                    setSmoothLayoutClose();
                });
                typeViewHolder.ll_option_type.setOnClickListener(view -> {
                    List<BottomMenuVo> list = new ArrayList<>();
                    // Option rules are keyed by their list index as a string. The current rule is
                    // found by matching optionRuleId, and index 0 is preselected when none
                    // matches.
                    String optionStirngId = "0";
                    for (int i = 0; i < ruleVo.getOptionRuleArr().size(); i++) {
                        list.add(new BottomMenuVo("" + i, ruleVo.getOptionRuleArr().get(i).getOptionRuleDesc()));
                        if (ruleVo.getOptionRuleArr().get(i).getOptionRuleId().equals(editVo.getOptionRuleId())) {
                            optionStirngId = "" + i;
                        }
                    }

                    QuestionnaireSelectorDialog dialog = new QuestionnaireSelectorDialog(ContextHandler.currentActivity());
                    dialog.setDatas(list, optionStirngId);
                    dialog.setOnCheckChangeListener(new QuestionnaireSelectorDialog.OnCheckChangeListener() {
                        @Override
                        public void onCheck(BottomMenuVo vo) {//选择选项规则
                            // Turns the index string back into a list position and copies id,
                            // type, description and max count from that rule into editVo.
                            // setPublishBtnEnabled runs again because the required option count
                            // may have changed.
                            int position = Integer.parseInt(vo.getId());
                            editVo.setOptionRuleId(ruleVo.getOptionRuleArr().get(position).getOptionRuleId());
                            editVo.setOptionRuleType(ruleVo.getOptionRuleArr().get(position).getOptionRuleType());
                            editVo.setOptionRuleDesc(ruleVo.getOptionRuleArr().get(position).getOptionRuleDesc());
                            editVo.setOptionMaxCount(ruleVo.getOptionRuleArr().get(position).getOptionMaxCount());
                            notifyItemChanged(holder.getAdapterPosition());
                            setPublishBtnEnabled();
                            viewOper.isEditContent = true;
                        }
                    });
                    dialog.show();
                    setSmoothLayoutClose();
                });
            }
            // The deadline picker stays available even after the questionnaire has participants;
            // the selected string replaces editVo's end time and the row is rebound to show it.
            typeViewHolder.ll_end_date.setOnClickListener(view -> {
                TimePickerDialog dialog = new TimePickerDialog(ContextHandler.currentActivity());
                dialog.setDefault(editVo.getEndDateTime());
                dialog.setOnTimeSelectListener(s -> {//选择截止时间
                    editVo.setEndDateTime(s);
                    notifyItemChanged(holder.getAdapterPosition());
                    viewOper.isEditContent = true;
                });
                dialog.show();
                setSmoothLayoutClose();
            });
            // Reads the toggle's state after the click and stores it in editVo.
            typeViewHolder.tb_anonymous.setOnClickListener(view -> {
                if (typeViewHolder.tb_anonymous.isChecked()) {
                    editVo.setAnonymous(true);
                } else {
                    editVo.setAnonymous(false);
                }
                viewOper.isEditContent = true;
                setSmoothLayoutClose();
            });
            // Exposes this row's button to setPublishBtnEnabled.
            tv_publish = typeViewHolder.tv_publish;
            typeViewHolder.tv_publish.setOnClickListener(view -> {//发布
                // Checks run in order: duplicate options first, then a deadline that is not after
                // the current time. Either one shows a toast and stops publishing.
                if (optionIsDuplicate()) {
                    ToastUtil.showToast(R.string.str_duplicate_option_data);
                } else if (DateUtil.formatString2Date(editVo.getEndDateTime(), "yyyy-MM-dd HH:mm:ss").getTime() <= System.currentTimeMillis()) {
                    //截止时间不能早于当前时间
                    ToastUtil.showToast(R.string.str_deadline_cannot_be_earlier_than_current_time);
                } else {
                    // Writes the edited options back into editVo before confirmation, so the model
                    // holds them even if the user cancels.
                    editVo.setQuestionnaireOptionContentArr(optionList);
                    String moreStr = editVo.isUpdate() ? context.getString(R.string.str_confirm_to_submit) : context.getString(R.string.str_send_questionnaire_hint);
                    new CommonDialog(context, moreStr, new CommonDialog.DialogClickListener() {
                        @Override
                        public void confirmClick() {
                            // Works on a copy so the adapter keeps the add placeholder while the
                            // uploaded list drops it.
                            List<ImageItemVo> imgVoList = new ArrayList<>(imageList);
                            if (imgVoList.size() > 0 && TextUtils.isEmpty(imgVoList.get(imgVoList.size() - 1).path) && TextUtils.isEmpty(imgVoList.get(imgVoList.size() - 1).coverObjkey)) {
                                imgVoList.remove(imgVoList.size() - 1);
                            }
                            viewOper.uploadImage(imgVoList, editVo);
                        }

                        @Override
                        public void cancelClick() {
                        }
                    }).show();
                }
                setSmoothLayoutClose();
            });
            // Runs on every bind of the type row, because tv_publish was only just assigned.
            setPublishBtnEnabled();
        }
    }

    /**
     * Enables publishing only when the option count is at least editVo's option max count and the
     * rule's min count, every option is non-empty, and the title is non-empty. For example, with
     * both counts equal to 2, the options "A" and "" keep the button disabled.
     */
    public void setPublishBtnEnabled() {
        boolean haveEditNull = false;
        if (optionList.size() >= editVo.getOptionMaxCount() && optionList.size() >= ruleVo.getOptionMinCount()) {
            haveEditNull = true;
            for (int i = 0; i < optionList.size(); i++) {
                if (TextUtils.isEmpty(optionList.get(i))) {
                    haveEditNull = false;
                }
            }
        }
        // Nothing happens until the type row has been bound.
        if (tv_publish != null) {
            if (haveEditNull && !TextUtils.isEmpty(editVo.getQuestionnaireTitle())) {
                tv_publish.setEnabled(true);
            } else {
                tv_publish.setEnabled(false);
            }
        }
    }


    @Override
    public int getItemCount() {
        // The 2 extra rows are the header and the type row.
        return getImageSize() + optionList.size() + 2;
    }

    public int getImageSize() {
        return imageList.size();
    }

    @Override
    public void onItemMove(int start, int target) {
        // Accepts targets from 1 to imageSize - 1 only, so nothing can be dropped onto the last
        // image row, where the add placeholder sits. For example, with 3 photos plus the
        // placeholder (4 entries), moving 1 to 3 is accepted and moving 1 to 4 is ignored.
        if (target > 0 && target < getImageSize()) {
            // Adapter positions are shifted by one for the header to get list indices; the entry
            // is removed and reinserted so the ones between slide over.
            ImageItemVo publishImage = imageList.get(start - 1);
            imageList.remove(start - 1);
            imageList.add(target - 1, publishImage);
            notifyItemMoved(start, target);
            // Records the dropped position so a delete that follows the drag removes the moved
            // image.
            adapterPosition = target;
        }
    }

    /**
     * 删除问卷图片
     */
    public void deleteQuestionnairePic() {
        // Removes the entry at the last touched or moved row, so it depends on the touch listener
        // or onItemMove having set adapterPosition first.
        imageList.remove(adapterPosition - 1);

        // Eight entries left with a real image (path or key) at index 7 means the list was full at
        // 9 with no placeholder, so one is appended again.
        if (getImageSize() == 8 && (!TextUtils.isEmpty(imageList.get(7).path) || !TextUtils.isEmpty(imageList.get(7).coverObjkey))) {//最多9张图片
            imageList.add(8, new ImageItemVo());
        }
        // A full rebind is used because positions of all later rows shift and the placeholder may
        // have been re-added.
        notifyDataSetChanged();
    }

    public List<ImageItemVo> getImageVos() {
        // Copies the list so the adapter's list keeps its add placeholder.
        List<ImageItemVo> imgVoList = new ArrayList<>(imageList);
        // Drops the trailing entry only when it has neither path nor coverObjkey.
        if (imgVoList.size() > 0 && TextUtils.isEmpty(imgVoList.get(imgVoList.size() - 1).path) && TextUtils.isEmpty(imgVoList.get(imgVoList.size() - 1).coverObjkey)) {//去掉最后一个添加按钮
            imgVoList.remove(imgVoList.size() - 1);
        }
        return imgVoList;
    }

    /**
     * Uses the header fields captured at bind time; nothing happens if the header has not been
     * bound yet.
     */
    public void hideSoftInput() {
        if (this.et_title != null) {
            KeyBoardUtils.hideSoftInput(context, this.et_title);
        }
        if (this.et_content != null) {
            KeyBoardUtils.hideSoftInput(context, this.et_content);
        }
    }

    /**
     * Holds the title and content fields of the header row.
     */
    class PublishContentViewHolder extends RecyclerView.ViewHolder {
        private EditText et_title, et_content;

        public PublishContentViewHolder(View itemView) {
            super(itemView);
            et_title = (EditText) itemView.findViewById(R.id.et_title);
            et_content = (EditText) itemView.findViewById(R.id.et_content);
        }
    }

    /**
     * Holds the single image view of an image row.
     */
    class PublishImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_normal;

        public PublishImageViewHolder(View itemView) {
            super(itemView);
            iv_normal = (ImageView) itemView.findViewById(R.id.iv_normal);
        }
    }

    /**
     * Holds the swipe layout, divider lines, text field and delete controls of one option row.
     */
    class PublishOptionViewHolder extends RecyclerView.ViewHolder {
        private View view_first_line, view_line;
        private SwipeMenuLayout swipe_menu_layout;
        private LinearLayout pll_item;
        private ImageView iv_delete;
        private EditText et_option_content;
        private TextView tv_delete;

        public PublishOptionViewHolder(View itemView) {
            super(itemView);
            view_first_line = itemView.findViewById(R.id.view_first_line);
            view_line = itemView.findViewById(R.id.view_line);
            swipe_menu_layout = (SwipeMenuLayout) itemView.findViewById(R.id.swipe_menu_layout);
            pll_item = (LinearLayout) itemView.findViewById(R.id.pll_item);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            et_option_content = (EditText) itemView.findViewById(R.id.et_option_content);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }

    /**
     * Holds every control of the closing row: type and rule pickers, deadline, anonymity toggle,
     * add-option button and publish button.
     */
    class PublishOptionTypeViewHolder extends RecyclerView.ViewHolder {
        private View view_no_data, view_no_data_line;
        private LinearLayout pll_add_option, ll_questionnaire_type, ll_option_type, ll_end_date;
        private ImageView iv_add_option;
        private TextView tv_questionnaire_type, tv_option_type, tv_end_date, tv_publish;
        private ToggleButton tb_anonymous;

        public PublishOptionTypeViewHolder(View itemView) {
            super(itemView);
            view_no_data = itemView.findViewById(R.id.view_no_data);
            view_no_data_line = itemView.findViewById(R.id.view_no_data_line);
            pll_add_option = (LinearLayout) itemView.findViewById(R.id.pll_add_option);
            iv_add_option = (ImageView) itemView.findViewById(R.id.iv_add_option);
            ll_questionnaire_type = (LinearLayout) itemView.findViewById(R.id.ll_questionnaire_type);
            tv_questionnaire_type = (TextView) itemView.findViewById(R.id.tv_questionnaire_type);
            ll_option_type = (LinearLayout) itemView.findViewById(R.id.ll_option_type);
            tv_option_type = (TextView) itemView.findViewById(R.id.tv_option_type);
            ll_end_date = (LinearLayout) itemView.findViewById(R.id.ll_end_date);
            tv_end_date = (TextView) itemView.findViewById(R.id.tv_end_date);
            tb_anonymous = (ToggleButton) itemView.findViewById(R.id.tb_anonymous);
            tv_publish = (TextView) itemView.findViewById(R.id.tv_publish);
        }
    }

    /**
     * 用户是否输入了相同的选项
     */
    public boolean optionIsDuplicate() {
        // Compares options with equals, which makes the check case-sensitive. Options are stored
        // trimmed, so "A" and " A " count as duplicates, and two empty options also count as
        // duplicates.
        List<String> tempList = new ArrayList<>();
        for (int i = 0; i < optionList.size(); i++) {
            if (tempList.contains(optionList.get(i))) {//问卷选项中有重复项
                return true;
            } else {
                tempList.add(optionList.get(i));
            }
        }
        return false;
    }

    /**
     * Closes the single expanded swipe menu, if any; row actions call it so that a menu does not
     * stay open.
     */
    public void setSmoothLayoutClose() {
        if (expandMenuLayout != null) {
            expandMenuLayout.smoothClose();
        }
    }

}
