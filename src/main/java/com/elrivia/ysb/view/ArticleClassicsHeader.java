package com.elrivia.ysb.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Pull-down header of the article lists: a line saying what pulling or releasing does (with a
 * spinner while refreshing) and, under it, a tip about the channel (setTipText). Every state change
 * of the refresh layout is also told to the {@link StateChangedListener}.
 */
public class ArticleClassicsHeader extends LinearLayout implements RefreshHeader {

    /**
     * Told each state change of the refresh layout, old and new.
     */
    public interface StateChangedListener {
        void stateChanged(RefreshState oldState, RefreshState newState);
    }

    protected final TextView titleText;
    protected final TextView tipText;
    protected final ProgressBar progressBar;
    private StateChangedListener stateChangedListener;

    public ArticleClassicsHeader(Context context) {
        this(context, null);
    }

    public ArticleClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * density));

        LinearLayout line = new LinearLayout(context);
        line.setOrientation(HORIZONTAL);
        line.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        int size = (int) (16 * density);
        LayoutParams barParams = new LayoutParams(size, size);
        barParams.rightMargin = (int) (8 * density);
        progressBar.setVisibility(View.GONE);
        line.addView(progressBar, barParams);
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleText.setTextColor(Color.parseColor("#666666"));
        titleText.setText("下拉刷新");
        line.addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(line, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tipText = new TextView(context);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tipText.setTextColor(Color.parseColor("#999999"));
        tipText.setVisibility(View.GONE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tipParams.topMargin = (int) (4 * density);
        addView(tipText, tipParams);
    }

    /**
     * The tip under the state line; null or empty hides it.
     */
    public void setTipText(String tip) {
        tipText.setText(tip);
        tipText.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
    }

    public void setTipText(int tipResId) {
        setTipText(getResources().getString(tipResId));
    }

    public CharSequence getTipText() {
        return tipText.getText();
    }

    public void setStateChangedListener(StateChangedListener stateChangedListener) {
        this.stateChangedListener = stateChangedListener;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors == null || colors.length == 0) {
            return;
        }
        setBackgroundColor(colors[0]);
        if (colors.length > 1) {
            titleText.setTextColor(colors[1]);
            tipText.setTextColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                progressBar.setVisibility(View.GONE);
                titleText.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                titleText.setText("释放立即刷新");
                break;
            case Refreshing:
                progressBar.setVisibility(View.VISIBLE);
                titleText.setText("正在刷新...");
                break;
            case RefreshFinish:
                progressBar.setVisibility(View.GONE);
                titleText.setText("刷新完成");
                break;
            default:
                break;
        }
        if (stateChangedListener != null) {
            stateChangedListener.stateChanged(oldState, newState);
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        progressBar.setVisibility(View.GONE);
        titleText.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }
}
