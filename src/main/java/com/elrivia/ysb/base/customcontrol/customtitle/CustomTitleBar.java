/*
 * Builds an app title bar as a LinearLayout that inflates one of many XML layouts into itself,
 * chosen by a titleType number read from XML attributes or later passed to setType. After
 * inflation, initLayout wires shared behavior to whichever standard ids the chosen layout
 * contains: the title text, a back control that calls ContextHandler.finish, the clear icon of the
 * search box, and a status bar spacer sized to the device status bar. The public setters and
 * getters look up those same ids on demand. Many do nothing when the id is absent, while others
 * require it to exist. Click listeners go through noDoubleClick, which filters repeated taps using
 * timing state that every instance shares statically.
 */
package com.elrivia.ysb.base.customcontrol.customtitle;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.githang.statusbar.StatusBarCompat;

import java.util.Calendar;

/**
 * @描述: 自定义标题view
 */

public class CustomTitleBar extends LinearLayout {
    /**
     * Kept from the constructor. It is used to inflate each layout and to resolve color resources
     * in setRightTextColor.
     */
    private Context context;
    /**
     * 主布局
     */
    private View contentView;
    /**
     * title类型
     */
    private int titleType;
    /**
     * 标题名称
     */
    private String titleName;
    private boolean systemBar;
    /**
     * 是否有箭头 默认有
     */
    private boolean leftArrow;

    /**
     * 快速点击判断
     */
    private static final int MIN_CLICK_DELAY_TIME = 300;
    /**
     * Static, so every CustomTitleBar in the process shares one last-click record. Only the last
     * accepted view is remembered, so taps alternating between views A, B and A within 300 ms all
     * pass.
     */
    private static long lastClickTime;
    /**
     * Holds View.hashCode of the last accepted view. A different hash lets the next tap through
     * whatever the elapsed time, and the initial 0 lets the first tap through.
     */
    private static int lastClickViewHashCode;

    /**
     * Code-only constructor. With no attributes the defaults apply: the arrow is on, the type is 0
     * and there is no title text.
     */
    public CustomTitleBar(Context context) {
        this(context, null);
    }

    /**
     * Constructor used when inflating from XML. Style 0 means only the attribute set and the theme
     * supply values.
     */
    public CustomTitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Values are read by position in R.styleable.CustomTitleBar rather than through generated
        // index constants. The attribute order declared for that styleable must therefore match
        // the indices used below.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomTitleBar, 0, 0);
        // 属性下标: 0 标题名称, 1 是否有箭头, 2 title类型
        leftArrow = a.getBoolean(1, true);
        // Defaults to 0 when unset. In the switch that selects the plain title layout, either with
        // or without the arrow.
        titleType = a.getInteger(2, 0);
        // May be null when the attribute is missing. initLayout passes it straight to
        // TextView.setText, which then shows empty text.
        titleName = a.getString(0);
        // Must run last, after titleType, leftArrow and titleName are assigned, because initLayout
        // reads all three.
        initLayout();
    }

    /**
     * 设置屏幕状态栏颜色
     */
    @TargetApi(19)
    public void systemBarColor() {
        // Tints the status bar of the activity that ContextHandler reports as current, which is
        // not necessarily the one hosting this view. It uses the color_f2f2f2 resource, resolved
        // against that same activity.
        StatusBarCompat.setStatusBarColor(ContextHandler.currentActivity(), ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_f2f2f2));
    }

    /**
     * 初始化布局
     */
    private void initLayout() {
        // Only types 0, 1 and 40 also consult leftArrow. Each inflate attaches to this bar. With
        // attachToRoot true, LayoutInflater returns the root, so contentView is this
        // CustomTitleBar itself and later lookups search its whole tree. A value with no case
        // leaves contentView unset, so titleType must be one of 0 to 60.
        switch (titleType) {
            case 0:
                contentView = LayoutInflater.from(context).inflate(leftArrow ? R.layout.layout_custom_titlebar_arrow : R.layout.layout_custom_titlebar, this, true);
                break;
            case 1:
                contentView = LayoutInflater.from(context).inflate(leftArrow ? R.layout.layout_custom_titlebar_right_icon_arrow : R.layout.layout_custom_titlebar_right_icon, this, true);
                break;
            case 2:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_search_add, this, true);
                break;
            case 3:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_search_add_arrow, this, true);
                break;
            case 4:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_search_content, this, true);
                break;
            case 5:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_right_text, this, true);
                break;
            case 6:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_right_btn, this, true);
                break;
            case 7:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_common, this, true);
                break;
            case 8:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_common_display_web, this, true);
                break;
            case 9:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_artical_detail, this, true);
                break;
            case 10:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_search_content_and_title, this, true);
                break;
            case 11:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_right_point, this, true);
                break;
            case 12:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_im, this, true);
                break;
            case 13:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_continue_education, this, true);
                break;
            case 14:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_white_bg, this, true);
                break;
            case 15:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_white_bg_right_text, this, true);
                break;
            case 16:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_gray_bg, this, true);
                break;
            case 17:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_search_local_content, this, true);
                break;
            case 18:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_drawable, this, true);
                break;
            case 19:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_grey_bg_right_icon, this, true);
                break;
            case 20:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_gray_bg_right_btn, this, true);
                break;
            case 21:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_learning_manager, this, true);
                break;
            case 22:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_white_bg_search, this, true);
                break;
            case 23:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_white_bg_right_icon, this, true);
                break;
            case 24:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_white_bg_only_close, this, true);
                break;
            case 25:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_two_title, this, true);
                break;
            case 26:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_center_title, this, true);
                break;
            case 27:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_white_bg_and_text, this, true);
                break;
            case 28:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_scholarship, this, true);
                break;
            case 29:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_grey_bg_right_text, this, true);
                break;
            case 30:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_ad_detail, this, true);
                break;
            case 31:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_white_search, this, true);
                break;
            case 32:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_gray_bg_right_text, this, true);
                break;
            case 33:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_arrow_black, this, true);
                break;
            case 34:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_reference, this, true);
                break;
            case 35:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_photo_image, this, true);
                break;
            case 36:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_black_bg_right_icon, this, true);
                break;
            case 37:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_right_btn_black, this, true);
                break;
            case 38:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_questionaire_detail, this, true);
                break;
            case 39:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_39, this, true);
                break;
            case 40:
                contentView = LayoutInflater.from(context).inflate(leftArrow ? R.layout.layout_custom_titlebar_gray_bg_right_text_and_icons : R.layout.layout_custom_titlebar_gray_bg_right_text_and_icons_root, this, true);
                break;
            case 41:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_gray_bg_only_back, this, true);
                break;
            case 42:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_transparent, this, true);
                break;
            case 43:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_transparent_bg_right_text, this, true);
                break;
            case 44:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_transparent_bg_right_icon, this, true);
                break;
            case 45:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_photo_image_transparency, this, true);
                break;
            case 46:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_login, this, true);
                break;
            case 47:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_arrow_right_textview, this, true);
                break;
            case 48:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_workstation, this, true);
                break;
            case 49:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_null, this, true);
                break;
            case 50:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_white_bg_left_colose_right_icon, this, true);
                break;
            case 51:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_meeting_details, this, true);
                break;
            case 52:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_meeting, this, true);
                break;
            case 53:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_statesbar, this, true);
                break;
            case 54:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar_select_team_member, this, true);
                break;
            case 55:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_share, this, true);
                break;
            case 56:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_visit_room_top, this, true);
                break;
            case 57:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_doctor_rights, this, true);
                break;
            case 58:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_combile_case, this, true);
                break;
            // Case order does not matter in a switch. Placing 60 before 59 behaves the same as
            // numeric order.
            case 60:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_add_acupuncture_pic_title, this, true);
                break;
            case 59:
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_add_acupuncture, this, true);
                break;
        }
        // In the layout editor the chosen layout still renders, but wiring stops here. The steps
        // below call into ContextHandler and DeviceUtil against a running activity.
        if (isInEditMode()){
            return;
        }

        //统一处理TextView
        if (contentView.findViewById(R.id.tv_title_name) != null) {
            ((TextView) contentView.findViewById(R.id.tv_title_name)).setText(titleName);
        }
        //统一处理返回按钮
        if (contentView.findViewById(R.id.rl_back_arrow) != null) {
            // Default back behavior, routed through the shared tap filter. A later
            // setBackArrowClick call replaces it, since a view holds only one click listener.
            setBackArrowClick(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContextHandler.finish();
                }
            });
        }
        //统一把搜索框的监听写在这。
        if (contentView.findViewById(R.id.et_search) != null) {
            // Adds the clear-icon behavior. Any layout that has et_search must therefore also
            // contain iv_title_delete.
            setEditListener();
        }

        //处理状态栏,有就把高度设为状态栏高度
        View view = contentView.findViewById(R.id.status_bar);
        // The cast to LinearLayout.LayoutParams requires the parent of status_bar to be a
        // LinearLayout, because the params type follows the parent. The height becomes whatever
        // DeviceUtil.getStatusBarHeight2 reports for the current activity.
        if (view != null) {
            int statusBarHeight2 = DeviceUtil.getStatusBarHeight2(ContextHandler.currentActivity());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = statusBarHeight2;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置文本
     */
    public void setTitle(String titleName) {
        // Also stores the text in the field, so a later setType re-inflation shows it again. On
        // layouts without tv_title_name, only the field changes.
        this.titleName = titleName;
        if (contentView.findViewById(R.id.tv_title_name) != null) {
            ((TextView) contentView.findViewById(R.id.tv_title_name)).setText(this.titleName);
        }
    }

    /**
     * 设置标题字号
     */
    public void setTitleSize(int sp, int size) {
        // The unit comes first and the amount second, as TextView.setTextSize expects. For
        // example, (TypedValue.COMPLEX_UNIT_SP, 18) gives 18sp.
        if (contentView.findViewById(R.id.tv_title_name) != null) {
            ((TextView) contentView.findViewById(R.id.tv_title_name)).setTextSize(sp, size);
        }
    }

    /**
     * 设置文本颜色
     */
    public void setTitleColor(int color) {
        // Takes a resolved color int, unlike setRightTextColor, which takes a color resource id.
        if (contentView.findViewById(R.id.tv_title_name) != null) {
            ((TextView) contentView.findViewById(R.id.tv_title_name)).setTextColor(color);
        }
    }

    /**
     * 获取标题的文本
     */
    public String getTitle() {
        // Returns the text currently shown in tv_title_name, not the titleName field. The return
        // line needs that view to exist in the current layout.
        if (contentView.findViewById(R.id.tv_title_name) != null) {
            ((TextView) contentView.findViewById(R.id.tv_title_name)).getText();
        }
        return ((TextView) contentView.findViewById(R.id.tv_title_name)).getText().toString();
    }

    /**
     * 设置statusBar背景颜色
     */
    public void setStatusBarBackgroundColor(int resid) {
        // The argument is used as a color int, not a resource id. It applies only on API 23 and
        // above; on older versions the call does nothing. status_bar must exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contentView.findViewById(R.id.status_bar).setBackgroundColor(resid);
        }
    }

    /**
     * No null check, so status_bar must exist in the current layout.
     */
    public Drawable getStatusBarBackgroundDrawable() {
        return contentView.findViewById(R.id.status_bar).getBackground();
    }

    /**
     * 设置状态栏显示隐藏
     */
    public void setStatusBarVisibility(int visable) {
        // Same effect as setStatusBarViewShow. GONE removes the spacer's height from the layout,
        // while INVISIBLE keeps the space and leaves it blank.
        contentView.findViewById(R.id.status_bar).setVisibility(visable);
    }


    /**
     * 显示状态栏是否占位置
     */
    public void setStatusBarViewShow(int visable) {
        // Performs exactly the same call as setStatusBarVisibility.
        contentView.findViewById(R.id.status_bar).setVisibility(visable);
    }

    /**
     * 设置背景颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Overrides View.setBackgroundColor to color the pll_title child rather than the bar
        // itself. The current layout must contain pll_title.
        contentView.findViewById(R.id.pll_title).setBackgroundColor(color);
    }


    /**
     * Reads the background of pll_title, matching setBackgroundColor, rather than the bar's own
     * background.
     */
    public Drawable getBackgroundDrawable() {
        return contentView.findViewById(R.id.pll_title).getBackground();
    }

    /**
     * 设置右侧文本
     */
    public void setRightText(String text) {
        // Silently ignored on layouts without tv_right.
        if (contentView.findViewById(R.id.tv_right) != null) {
            ((TextView) contentView.findViewById(R.id.tv_right)).setText(text);
        }
    }

    /**
     * 设置右侧可见性
     */
    public void setRightTextVisibility(boolean show) {
        // Uses GONE rather than INVISIBLE, so a hidden right text gives up its space.
        if (contentView.findViewById(R.id.tv_right) != null) {
            contentView.findViewById(R.id.tv_right).setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * 设置右侧文本不可点
     */
    public void setRightTextEnabled(boolean enabled) {
        // A disabled view does not deliver taps to its click listener, including one set through
        // setOnRightClick.
        if (contentView.findViewById(R.id.tv_right) != null) {
            contentView.findViewById(R.id.tv_right).setEnabled(enabled);
        }
    }

    /**
     * The argument is a color resource id, resolved through ContextCompat with the stored context.
     * Passing an already resolved ARGB value here would be treated as an id.
     */
    public void setRightTextColor(int color) {
        if (contentView.findViewById(R.id.tv_right) != null) {
            ((TextView) contentView.findViewById(R.id.tv_right)).setTextColor(ContextCompat.getColor(context, color));
        }
    }

    /**
     * 设置右侧Btn名
     */
    public void setRightBtnText(String text) {
        if (contentView.findViewById(R.id.btn_title_right) != null) {
            ((Button) contentView.findViewById(R.id.btn_title_right)).setText(text);
        }
    }

    /**
     * 设置右侧Btn点击
     */
    public void setRightBtnEnable(boolean click) {
        // A disabled button does not deliver taps to its listener.
        if (contentView.findViewById(R.id.btn_title_right) != null) {
            contentView.findViewById(R.id.btn_title_right).setEnabled(click);
        }
    }

    /**
     * 设置右侧Btn可见
     */
    public void setRightBtnVisable(boolean visable) {
        if (contentView.findViewById(R.id.btn_title_right) != null) {
            // Uses GONE, so the button's space collapses when hidden.
            contentView.findViewById(R.id.btn_title_right).setVisibility(visable ? VISIBLE : GONE);
        }
    }

    /**
     * 设置iconOne是否显示
     */
    public void setRightIconVisibility(boolean show) {
        if (contentView.findViewById(R.id.iv_one) != null) {
            contentView.findViewById(R.id.iv_one).setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * 获取默认提供的右侧Btn
     */
    public Button getRightButton() {
        // Returns null when the current layout has no btn_title_right, so callers must check the
        // result.
        if (contentView.findViewById(R.id.btn_title_right) != null) {
            return (Button) contentView.findViewById(R.id.btn_title_right);
        } else {
            return null;
        }
    }

    /**
     * 获取默认提供的右侧ImageView
     */
    public ImageView getRightImageView() {
        // Returns null on layouts without iv_one. This is the same view whose image setIconOne
        // changes.
        if (contentView.findViewById(R.id.iv_one) != null) {
            return (ImageView) contentView.findViewById(R.id.iv_one);
        } else {
            return null;
        }
    }

    /**
     * 设置右侧icon1
     */
    public void setIconOne(int resid) {
        ((ImageView) contentView.findViewById(R.id.iv_one)).setImageResource(resid);
    }


    /**
     * 设置右侧icon2
     */
    public void setIconTwo(int resid) {
        ((ImageView) contentView.findViewById(R.id.iv_two)).setImageResource(resid);
    }

    /**
     * 设置返回按钮IconLeft
     */
    public void setIconLeft(int resid) {
        ((ImageView) contentView.findViewById(R.id.iv_back_icon)).setImageResource(resid);
    }

    /**
     * 设置中间下划线可见性
     */
    public void setLineVisibility(int visable) {
        // No null check, so view_cut_off_rule must exist in the current layout.
        contentView.findViewById(R.id.view_cut_off_rule).setVisibility(visable);
    }

    /**
     * 设置中间下划线颜色
     */
    public void setLineColor(int color) {
        // Takes a color int and also requires view_cut_off_rule.
        contentView.findViewById(R.id.view_cut_off_rule).setBackgroundColor(color);
    }

    /**
     * 设置右侧下划线可见性
     */
    public void setLineRightVisibility(int visable) {
        // No null check, so view_right_line must exist in the current layout.
        contentView.findViewById(R.id.view_right_line).setVisibility(visable);
    }

    /**
     * 跟换标题样式
     */
    public void setType(int titleType) {
        // Replaces the whole layout. titleName and leftArrow carry over, but listeners, texts and
        // visibility set on the old views are discarded and must be set again. removeAllViews must
        // come first, or the new layout would sit beside the old one and id lookups could still
        // find the old views.
        this.titleType = titleType;
        removeAllViews();
        initLayout();
    }

    /**
     * 点击左侧Btn
     */
    public void setBackArrowClick(OnClickListener click) {
        // The back listener shares the static tap filter with every other filtered control.
        // rl_back_arrow must exist.
        noDoubleClick(R.id.rl_back_arrow, click);
    }

    /**
     * 设置返回Btn显隐
     */
    public void setBackArrowVisibility(int visable) {
        // Uses this bar's findViewById, which searches the same tree as contentView because the
        // two are one object. rl_back_arrow must exist.
        findViewById(R.id.rl_back_arrow).setVisibility(visable);
    }

    /**
     * 设置返回Btn点击状态
     */
    public void setBackArrowEnabled(boolean enabled) {
        // A disabled back control stops delivering taps to the listener installed by
        // setBackArrowClick.
        findViewById(R.id.rl_back_arrow).setEnabled(enabled);
    }

    /**
     * Called from initLayout whenever et_search exists. Calling it again adds a second watcher and
     * resets the same delete listener.
     */
    public void setEditListener() {
        final EditText editText = (EditText) contentView.findViewById(R.id.et_search);
        final ImageView iv_title_delete = (ImageView) contentView.findViewById(R.id.iv_title_delete);
        // Clearing the field fires onTextChanged with empty text, so the icon hides itself without
        // extra code here.
        iv_title_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Visibility follows length alone: any character, even a single space, shows the
                // icon, and zero characters hide it. Until the first edit, the visibility set in
                // the layout XML stays.
                if (charSequence.toString().length() > 0) {
                    iv_title_delete.setVisibility(VISIBLE);
                } else {
                    iv_title_delete.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * 搜索
     */
    public void setOnSearchListener(SearchEditText.OnSearchListener searchListener) {
        // The cast requires et_search to be a SearchEditText in the current layout, since
        // setOnSearchListener belongs to that class.
        if (contentView.findViewById(R.id.et_search) != null) {
            ((SearchEditText) contentView.findViewById(R.id.et_search)).setOnSearchListener(searchListener);
        }
    }

    public RelativeLayout getRightRelativeLayout() {
        // Returns null for layouts without rl_titlebar_right, so callers must check the result.
        if (findViewById(R.id.rl_titlebar_right) == null) {
            return null;
        } else {
            return (RelativeLayout) findViewById(R.id.rl_titlebar_right);
        }
    }

    /**
     * EditText监听
     */
    public void setOnSearchTextChangeListener(TextWatcher textChangeListener) {
        // Adds rather than replaces. Each call stacks another watcher beside the clear-icon one,
        // so registering twice runs the callback twice per edit. The cast also requires a
        // SearchEditText.
        if (contentView.findViewById(R.id.et_search) != null) {
            ((SearchEditText) contentView.findViewById(R.id.et_search)).addTextChangedListener(textChangeListener);
        }
    }

    /**
     * 软键盘搜索事件监听
     */
    public void setOnEditorActionListener(TextView.OnEditorActionListener searchListener) {
        // Replaces any previous editor action listener on et_search. Nothing happens on layouts
        // without et_search.
        if (contentView.findViewById(R.id.et_search) != null) {
            ((SearchEditText) contentView.findViewById(R.id.et_search)).setOnEditorActionListener(searchListener);
        }
    }

    /**
     * 设置EditText文本并将光标移到末尾
     */
    public void setEditTextContent(String text) {
        // The cursor goes after the last character, so "abc" puts it at 3. The isEmpty check also
        // skips setSelection for null, which has no length.
        EditText editTextContent = (EditText) contentView.findViewById(R.id.et_search);
        if (editTextContent != null) {
            editTextContent.setText(text);
            if (!TextUtils.isEmpty(text)) {
                editTextContent.setSelection(text.length());
            }
        }
    }

    /**
     * 获取搜索内容
     */
    public String getEditTextContent() {
        // Trims before returning, so "  ab " gives "ab". With no search box the result is ""
        // rather than null.
        EditText editTextContent = (EditText) contentView.findViewById(R.id.et_search);
        if (editTextContent != null) {
            return editTextContent.getText().toString().trim();
        }
        return "";
    }

    public EditText getEditText() {
        // Unlike the other search helpers, this returns null on layouts without et_search.
        return (EditText) contentView.findViewById(R.id.et_search);
    }

    /**
     * 设置搜索提示
     */
    public void setEditTextHint(String hint) {
        // Silently ignored on layouts without et_search.
        EditText editTextContent = (EditText) contentView.findViewById(R.id.et_search);
        if (editTextContent != null) {
            editTextContent.setHint(hint);
        }
    }

    /**
     * 右侧文字监听
     */
    public void setOnRightClick(OnClickListener rightListener) {
        // tv_right must exist. Taps pass through the shared noDoubleClick filter.
        noDoubleClick(R.id.tv_right, rightListener);
    }

    public TextView getRightTextView() {
        return (TextView) contentView.findViewById(R.id.tv_right);
    }

    /**
     * 右侧第一个icon监听
     */
    public void setOnRightIconClick(OnClickListener iconOneClick) {
        // The listener goes on the pll_icon_one view, not on iv_one, which setIconOne and
        // getRightImageView use. pll_icon_one must exist.
        noDoubleClick(R.id.pll_icon_one, iconOneClick);
    }

    /**
     * 右侧第二个icon监听
     */
    public void setOnTwoRightIconClick(OnClickListener iconOneClick) {
        // Registers on pll_icon_two, which must exist. The parameter name notwithstanding, this is
        // the second icon.
        noDoubleClick(R.id.pll_icon_two, iconOneClick);
    }

    public void setOnTwoRightIconVisbility(int iconOneVisbility) {
        // Takes a View visibility constant and acts on the pll_icon_two view, not on iv_two.
        if (contentView.findViewById(R.id.pll_icon_two) != null) {
            contentView.findViewById(R.id.pll_icon_two).setVisibility(iconOneVisbility);
        }
    }

    /**
     * Reflects the last value passed to setType, or the XML attribute if setType was never called.
     */
    public int getTitleType() {
        return titleType;
    }

    public void showReadRound() {
        // No null check, so tv_new_msg must exist. goneReadRound reverses this.
        contentView.findViewById(R.id.tv_new_msg).setVisibility(VISIBLE);
    }

    public void goneReadRound() {
        // Uses GONE, so the marker's space collapses. tv_new_msg must exist.
        contentView.findViewById(R.id.tv_new_msg).setVisibility(GONE);
    }

    public void setSearchTypeDes(String string) {
        // Silently ignored on layouts without tv_search_type.
        if (contentView.findViewById(R.id.tv_search_type) != null) {
            ((TextView) contentView.findViewById(R.id.tv_search_type)).setText(string);
        }
    }

    /**
     * Only shows the view; nothing in this class hides tv_search_type again.
     */
    public void setSearchTypeDesShow() {
        if (contentView.findViewById(R.id.tv_search_type) != null) {
            contentView.findViewById(R.id.tv_search_type).setVisibility(VISIBLE);
        }
    }

    /**
     * Returns this bar itself, since every inflate call attaches to it.
     */
    public View getContentView() {
        return contentView;
    }


    /***
     * 防止重复点击的方法
     */
    private void noDoubleClick(int viewId, OnClickListener listener) {
        // Wraps the listener in a tap filter that uses the static fields, then sets it as the
        // view's only click listener. viewId must exist in the current layout.
        contentView.findViewById(viewId).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wall-clock time from Calendar. The stored time starts at 0, so the first tap in
                // the process passes.
                long currentClickTime = Calendar.getInstance().getTimeInMillis();
                long clickTimeDistance = currentClickTime - lastClickTime;
                // The single | and & evaluate both sides but give the same result as || and &&. A
                // tap passes if its view differs from the last accepted one, or if it is the same
                // view and more than 300 ms have passed. For example, after acceptance at 1000 ms,
                // a tap at 1200 is dropped (200) and one at 1301 passes (301).
                if (lastClickViewHashCode != v.hashCode() | (lastClickViewHashCode == v.hashCode() & clickTimeDistance > MIN_CLICK_DELAY_TIME)) {
                    // Only accepted taps update the record. A dropped tap does not restart the 300
                    // ms window.
                    lastClickTime = currentClickTime;
                    lastClickViewHashCode = v.hashCode();
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * INVISIBLE hides the view but keeps its layout space. The id must exist in the current
     * layout.
     */
    public void setInVisible(int id) {
        contentView.findViewById(id).setVisibility(View.INVISIBLE);
    }

    public void setVisible(int id) {
        // Shows a view of the title layout that starts hidden. The id must exist in the current layout.
        contentView.findViewById(id).setVisibility(View.VISIBLE);
    }

    /**
     * viewId must name a TextView or a subclass such as Button, or the cast fails.
     */
    public void setText(int viewId, String text) {
        ((TextView)contentView.findViewById(viewId)).setText(text);
    }
}
