/*
 * Shows one or two scrolling pickers, filled from BottomMenuVo lists, and reports what the user
 * picks. A setData call stores the lists and default texts, then refresh rebuilds the child views,
 * shows the needed pickers, moves each picker to its default and attaches selection callbacks.
 * When a selection ends, the two selected texts go to the text listener on the UI thread, and a
 * message goes through the handler so the selecting listener gets selected(true). The id and
 * content getters read the pickers, so they need a setData call to have run first.
 */
package com.elrivia.ysb.view.bottommenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BottomMenuVo;

import java.lang.ref.WeakReference;
import java.util.List;

public class LinkageMainPicker extends LinearLayout {
    /**
     * The only message code posted after a selection ends, and the only one CustomHandler acts on.
     */
    private static final int REFRESH_VIEW = 0x001;
    ScrollerNumberPicker leftPicker;//左
    ScrollerNumberPicker rightPicker;//右
    private OnSelectingListener onSelectingListener;
    OnSelectTextListener onSelectTextListener;
    /**
     * A Handler built with no looper argument binds to the looper of the thread that constructs
     * this view.
     */
    Handler handler = new LinkageMainPicker.CustomHandler(this);
    /**
     * Holds the last id passed to either picker's endSelect, starting at -1. Both pickers share
     * it, so the range check in a callback runs only when the id differs from the previous one.
     */
    int tempProvinceIndex = -1;

    private List<BottomMenuVo> list1;
    private List<BottomMenuVo> list2;

    /**
     * Decides in refresh whether the right picker is shown and filled.
     */
    private boolean isOne = true;//true:单个选择器 false:两个
    private String defaults1;//左边默认值
    private String defaults2;//右边默认值
    public LinkageMainPicker(Context context) {
        this(context, null);
    }

    public LinkageMainPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The constructors only call super, so leftPicker and rightPicker stay null until setData
     * triggers refresh.
     */
    public LinkageMainPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置数据
     */
    public void setData(List<BottomMenuVo> list1, List<BottomMenuVo> list2, String defaults1, String defaults2) {
        this.list1 = list1;
        this.list2 = list2;
        // Puts the view into two-picker mode, so refresh fills the right picker from list2.
        this.isOne = false;
        this.defaults1 = defaults1;
        this.defaults2 = defaults2;
        refresh();
    }


    public void setData(List<BottomMenuVo> list1, String defaults1) {
        this.list1 = list1;
        // Leaves list2 and defaults2 as they were, and refresh does not read them in this mode.
        this.isOne = true;
        this.defaults1 = defaults1;
        refresh();
    }

    /**
     * Pairs the left picker's id with its selected text, using the same lookups as getLeftId and
     * getLeftContent.
     */
    public BottomMenuVo getResultLeft() {
        return new BottomMenuVo(getLeftId(), getLeftContent());
    }

    public BottomMenuVo getResultRight() {
        return new BottomMenuVo(getRightId(), getRightContent());
    }

    private void refresh() {
        // Drops the pickers of an earlier call, then inflates with this view as the root, so the
        // new picker views are attached to it.
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.linkage_city_picker, this);
        BottomMenuUtil instance = BottomMenuUtil.getInstance();
        leftPicker = (ScrollerNumberPicker) view.findViewById(R.id.snp_left);
        rightPicker = (ScrollerNumberPicker) view.findViewById(R.id.snp_right);

        // Both pickers start hidden, so with a null or empty list1 nothing is shown and no
        // callbacks are attached.
        leftPicker.setVisibility(GONE);
        rightPicker.setVisibility(GONE);
        if (list1 != null && list1.size() > 0) {
            leftPicker.setData(instance.getBottomMenuVo(list1));
            if (isOne) {//单个选择器
                leftPicker.setVisibility(VISIBLE);
                rightPicker.setVisibility(GONE);
            } else {//两个选择器
                leftPicker.setVisibility(VISIBLE);
                rightPicker.setVisibility(VISIBLE);
                if (list2 != null) {
                    rightPicker.setData(instance.getBottomMenuVo(list2));
                }
                //设置默认值
                if (TextUtils.isEmpty(defaults2)) {
                    rightPicker.setDefault(0);
                } else if (list2 != null) {
                    // The loop does not stop at a match, so the last equal entry wins. For
                    // contents A, B, A and default A, the default is index 2. With no match,
                    // setDefault is not called.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getContent().equals(defaults2)) {
                            rightPicker.setDefault(i);
                        }
                    }
                }
                rightPicker.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
                    @Override
                    public void endSelect(int id, String text) {
                        ContextHandler.currentActivity().runOnUiThread(() -> {
                            if (onSelectTextListener != null) {
                                onSelectTextListener.selectText(getLeftContent(), getRightContent());
                            }
                        });
                        // Moves the picker to its last index when the id is past the list size.
                        // For example, with 5 items and id 7, it calls setDefault(4).
                        if (tempProvinceIndex != id) {
                            int lastDay = rightPicker.getListSize();
                            if (id > lastDay) {
                                rightPicker.setDefault(lastDay - 1);
                            }
                        }
                        tempProvinceIndex = id;

                        // The message goes through the handler, so the selecting listener runs on
                        // the handler's looper rather than inside the picker callback.
                        Message message = new Message();
                        message.what = REFRESH_VIEW;

                        handler.sendMessage(message);
                    }

                    @Override
                    public void selecting(int id, String text) {
                    }
                });
            }
            //设置默认值
            if (TextUtils.isEmpty(defaults1)) {
                leftPicker.setDefault(0);
            } else {
                for (int i = 0; i < list1.size(); i++) {
                    if (list1.get(i).getContent().equals(defaults1)) {
                        leftPicker.setDefault(i);
                    }
                }
            }
            leftPicker.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
                @Override
                public void endSelect(int id, String text) {
                    // This is posted before the empty-text check below, so the text listener hears
                    // about the selection even when the handler message is skipped.
                    ContextHandler.currentActivity().runOnUiThread(() -> {
                        if (onSelectTextListener != null) {
                            onSelectTextListener.selectText(getLeftContent(), getRightContent());
                        }
                    });
                    // Returns before the index bookkeeping, leaving tempProvinceIndex unchanged,
                    // and before the message, so the selecting listener is not told.
                    if (text == null || text.equals(""))
                        return;
                    if (tempProvinceIndex != id) {
                        int lastDay = leftPicker.getListSize();
                        if (id > lastDay) {
                            leftPicker.setDefault(lastDay - 1);
                        }
                    }
                    tempProvinceIndex = id;

                    Message message = new Message();
                    message.what = REFRESH_VIEW;

                    handler.sendMessage(message);
                }

                @Override
                public void selecting(int id, String text) {
                }
            });
            // Attached in both modes. It reports both texts on each selecting call while the right
            // picker moves, directly on the callback's thread.
            rightPicker.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
                @Override
                public void selecting(int id, String text) {
                    if (onSelectTextListener != null) {
                        onSelectTextListener.selectText(getLeftContent(), getRightContent());
                    }
                }

                @Override
                public void endSelect(int id, String text) {
                }
            });
        }
    }

    public void setOnSelectingListener(LinkageMainPicker.OnSelectingListener onSelectingListener) {
        this.onSelectingListener = onSelectingListener;
    }

    public void setOnSelectTextListener(LinkageMainPicker.OnSelectTextListener onSelectTextListener) {
        this.onSelectTextListener = onSelectTextListener;
    }

    public String getLeftId() {
        int pos = leftPicker.getSelected();
        // Returns an empty string when the picker's position is outside list1. It needs setData to
        // have run, because leftPicker and list1 are set only there.
        return (pos >= 0 && pos < list1.size()) ? list1.get(pos).getId() : "";
    }

    public String getLeftContent() {
        return leftPicker.getSelectedText();
    }

    public String getRightId() {
        int pos = rightPicker.getSelected();
        // Returns an empty string when there is no list2 or the picker's position falls outside it.
        return (pos >= 0 && list2 != null && pos < list2.size()) ? list2.get(pos).getId() : "";
    }

    public String getRightContent() {
        return rightPicker.getSelectedText();
    }

    /**
     * Holds the view through a weak reference, so a queued message does not keep the view alive.
     */
    private static class CustomHandler extends Handler {
        private WeakReference<LinkageMainPicker> viewWeakReference;

        CustomHandler(LinkageMainPicker city_picker_content) {
            viewWeakReference = new WeakReference<LinkageMainPicker>(city_picker_content);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the view has already been collected, the message is dropped.
            LinkageMainPicker city_picker_content = viewWeakReference.get();
            if (city_picker_content != null) {
                switch (msg.what) {
                    case LinkageMainPicker.REFRESH_VIEW:
                        // Always passes true. The selecting listener learns only that a selection
                        // ended, and reads the values through the getters.
                        if (city_picker_content.onSelectingListener != null)
                            city_picker_content.onSelectingListener.selected(true);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Called through the handler after each completed selection that reaches the message step.
     */
    public interface OnSelectingListener {
        void selected(boolean selected);
    }

    /**
     * Gets the left and right selected texts. In single mode the right text comes from the hidden
     * right picker.
     */
    public interface OnSelectTextListener {
        void selectText(String option1Content, String option2Content);
    }
}
