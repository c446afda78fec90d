/*
 * Two-list region picker, with provinces on the left and the cities of the selected province on
 * the right. Each row's type flag marks the selection. The chosen city's code and name are kept in
 * state.post, and the title bar's right button sends state back through ContextHandler.response.
 * Mount either restores the city whose code arrived in state.data or selects the first province
 * and its first city. Both paths load data through the share-data lookups, swap in new lists and
 * call state.update().
 */
package com.elrivia.ysb.ui.commonselect.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.CityShareData;
import com.elrivia.ysb.base.sharedata.ProvinceShareData;
import com.elrivia.ysb.model.vo.CityListVo;
import com.elrivia.ysb.model.vo.ProvinceListVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.adapter.SelectCityRightAdapter;
import com.elrivia.ysb.ui.commonselect.adapter.SelectProviceLeftAdapter;
import com.elrivia.ysb.ui.commonselect.bundle.SelectDepartmentBundle;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_select_department)
public class SelectCityActivity extends BaseActivity {

    State state;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    ViewBundle<SelectDepartmentBundle> viewBundle;

    /**
     * Backing lists for the two recycler views. The lookup callbacks replace them with new list
     * objects rather than filling these ones.
     */
    List<CityListVo> rightVos = new ArrayList<>();
    List<ProvinceListVo> leftVos = new ArrayList<>();


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setTitle(getResources().getString(R.string.str_live_region));
        viewBundle.getThis().title_bar.setRightText(getResources().getString(R.string.str_complete));
        viewBundle.getThis().title_bar.setOnRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextHandler.response(state);
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // String.valueOf turns a missing or null value into the text "null", which is why the
        // second check is needed.
        String cityCode = String.valueOf(state.data.get("cityCode"));
        if (!TextUtils.isEmpty(cityCode) && !cityCode.equals("null")) {
            CityShareData.findCityList(cityList -> {
                // Each city with the given code triggers setSelectCity. When none matches, nothing
                // is selected and both lists stay empty.
                for (CityListVo vo : cityList) {
                    if (cityCode.equals(vo.cityCode)) {
                        setSelectCity(vo.provinceCode, cityCode);
                    }
                }
            });
        } else {
            ProvinceShareData.findProvinceList(provinceList -> {
                // Needs at least one province, because the first one is flagged and its cities are
                // loaded.
                provinceList.get(0).type = true;
                leftVos = provinceList;
                getShowCity(leftVos.get(0).provinceCode);
            });
        }
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectProviceLeftAdapter.class, leftVos);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerInnerView, SelectCityRightAdapter.class, rightVos);
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131300354)
    void clickItemLeft(RecyclerViewAdapter<ProvinceListVo> adapter) {
        // Clears every flag so that exactly one province stays selected. Loading that province's
        // cities also resets the right-hand selection and state.post to its first city.
        for (ProvinceListVo vo : leftVos) {
            vo.type = false;
        }
        leftVos.get(adapter.position).type = true;
        getShowCity(adapter.vo().provinceCode);
        adapter.load(leftVos);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131298858)
    void clickItemRight(RecyclerViewAdapter<CityListVo> adapter) {
        // Only one city stays flagged, and each click overwrites the posted code and name.
        for (CityListVo vo : rightVos) {
            vo.type = false;
        }
        rightVos.get(adapter.position).type = true;
        adapter.load(rightVos);
        state.post.put("cityCode", adapter.vo().cityCode);
        state.post.put("cityName", adapter.vo().cityName);
    }

    /**
     * Example: for a province with cities A and B, the right list becomes [A, B] with A flagged,
     * and state.post gets A's code and name. The province must have at least one city, because the
     * first one is always selected.
     */
    private void getShowCity(String provinceCode) {
        List<CityListVo> cities = new ArrayList<>();
        CityShareData.findCityList(cityList -> {
            for (CityListVo vo : cityList) {
                if (provinceCode.equals(vo.provinceCode)) {
                    vo.type = false;
                    cities.add(vo);
                }
            }
            cities.get(0).type = true;
            state.post.put("cityCode", cities.get(0).cityCode);
            state.post.put("cityName", cities.get(0).cityName);
            rightVos = cities;
            state.update();
        });
    }

    private void setSelectCity(String provinceCode, String cityCode) {
        List<CityListVo> cities = new ArrayList<>();
        ProvinceShareData.findProvinceList(provinceList -> {
            for (ProvinceListVo vo : provinceList) {
                // The flag is set to the result of the comparison, so any earlier selection is
                // also cleared.
                vo.type = provinceCode.equals(vo.provinceCode);
            }
            CityShareData.findCityList(cityList -> {
                for (CityListVo vo : cityList) {
                    if (provinceCode.equals(vo.provinceCode)) {
                        vo.type = cityCode.equals(vo.cityCode);
                        cities.add(vo);
                    }
                }
                // Both lists are swapped only after the city lookup finishes, followed by a single
                // state.update().
                leftVos = provinceList;
                rightVos = cities;
                state.update();
            });
        });
    }
}
