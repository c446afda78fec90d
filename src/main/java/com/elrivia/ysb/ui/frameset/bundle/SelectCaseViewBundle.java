/*
 * Holds the views of a case selection screen with search, result counts and filters for age range,
 * medicine type, source, sex and date range. Every field is public and annotated with the id the
 * matching component uses, and the component assigns these fields directly instead of through the
 * annotations.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.elrivia.ysb.ysb.view.DoubleSlideSeekBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectCaseViewBundle {
    /**
     * Root layout of the screen; the component searches inside it for et_search, so it must be
     * assigned before that field.
     */
    @InjectView(id = R.id.lt_root)
    public LinearLayout lt_root;

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;
    /**
     * Its type is the app's SearchEditText, and the component casts to that class, so a plain
     * EditText in the layout fails the cast.
     */
    @InjectView(id = R.id.et_search)
    public SearchEditText et_search;
    @InjectView(id = R.id.tv_search_results)
    public TextView tv_search_results;//搜索结果
    @InjectView(id = R.id.tvTotal)
    public TextView tvTotal;//搜索结果 总数据
    @InjectView(id = R.id.tv_age_range)
    public TextView tv_age_range;//年龄范围
    @InjectView(id = R.id.tv_chinese_medicine_value)
    public TextView tv_chinese_medicine_value;//中药病历支持
    @InjectView(id = R.id.tv_west)
    public TextView tv_west;//西药病历支持
    @InjectView(id = R.id.tv_source)
    public TextView tv_source;//个人自录
    @InjectView(id = R.id.lt_allsex)
    public LinearLayout lt_allsex;//全部
    /**
     * The id is tv_all, not tv_sexall.
     */
    @InjectView(id = R.id.tv_all)
    public TextView tv_sexall;
    @InjectView(id = R.id.lt_male)
    public LinearLayout lt_male;//男性
    @InjectView(id = R.id.lt_female)
    public LinearLayout lt_female;//女性
    @InjectView(id = R.id.tv_male)
    public TextView tv_male;
    /**
     * The male and female choices each have a container, a label and an icon, filled from six
     * separate ids.
     */
    @InjectView(id = R.id.iv_male)
    public ImageView iv_male;
    @InjectView(id = R.id.iv_female)
    public ImageView iv_female;
    @InjectView(id = R.id.tv_female)
    public TextView tv_female;
    @InjectView(id = R.id.tv_startdate)
    public TextView tv_startdate;//开始时间
    @InjectView(id = R.id.tv_enddate)
    public TextView tv_enddate;//结束时间
    @InjectView(id = R.id.tv_share)
    public TextView tv_share;//共享处方
    /**
     * The id keeps the spelling age_seerkbar.
     */
    @InjectView(id = R.id.age_seerkbar)
    public DoubleSlideSeekBar doubleSlideSeekBar;//据滑动条
    @InjectView(id = R.id.refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(id = R.id.ll_date)
    public LinearLayout ll_date;//日期布局
}
