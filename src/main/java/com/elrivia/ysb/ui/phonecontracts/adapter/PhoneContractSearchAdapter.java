/*
 * Binds one row of a phone contact list: the bottom divider, an alphabet header, and an action
 * button whose text, look and clickability follow the row's status. The static letterMap maps each
 * initial to the first list index that carries it. Every bindView rebuilds it from the whole list,
 * and getPosition reads it, returning -2 for an initial with no entry.
 */
package com.elrivia.ysb.ui.phonecontracts.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.QueryTelMobileListVo;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

import java.util.HashMap;
import java.util.Map;

@InjectLayout(R.layout.item_address_book)
public class PhoneContractSearchAdapter {
    /**
     * Shared by all rows and with getPosition, so it reflects the list most recently bound.
     */
    public static Map<String,Integer> letterMap=new HashMap<>();//封装首字母的位置

    @InjectView(attr = "servIcon",id = R.id.biv_icon)
    BundleImageView bivIcon;
    @InjectView(attr = "bookName",id = R.id.btv_name)
    BundleTextView btvName;
    @InjectAdapterClick
    @InjectView(id = R.id.btv_desc)
    TextView btvDesc;
    @InjectView(id = R.id.pll_letter)
    PercentLinearLayout pllLetter;
    @InjectView(id = R.id.tv_letter)
    TextView tvLetter;
    @InjectView(id = R.id.tv_extra_mobile)
    TextView tvExMobile;
    @InjectView(id = R.id.pll_view)
    PercentLinearLayout percentLinearLayout;
    @InjectView(id = R.id.v_line_l)
    View vLineL;
    @InjectView(id = R.id.v_line_s)
    View vLineS;
    @InjectAdapterClick
    @InjectView(id = R.id.pll_item)
    PercentLinearLayout pllItem;
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryTelMobileListVo> adapter) {
        // Only the last row shows the long divider; every other row shows the short one.
        if(adapter.position==adapter.getList().size()-1){
            vLineL.setVisibility(View.VISIBLE);
            vLineS.setVisibility(View.GONE);
        }else {
            vLineL.setVisibility(View.GONE);
            vLineS.setVisibility(View.VISIBLE);
        }
        String name = adapter.vo().bookName;
        String initial = adapter.vo().initial;
        //清除map记录
        letterMap.clear();
        // Rebuilding scans the whole list on every bind, so binding all n rows costs n squared
        // steps. Example: initials A, A, B, 1, 2 map A to 0 and B to 2. Because 1 and 2 are looked
        // up by their own keys but stored under #, each reaches uploadLetterMap and # ends at 4.
        for(int i=0;i<adapter.getList().size();i++){
            if(letterMap.get(adapter.getList().get(i).initial)==null){
                uploadLetterMap(adapter.getList().get(i).initial, i);
            }
        }
        // first is null for empty initials and for any initial outside A to Z, since those are
        // stored only under #, so such rows always show the header; in the example, row 1 hides it
        // and row 3 shows it.
        Integer first = letterMap.get(initial);
        // The first row in the list with an initial shows the letter header, whatever order rows
        // are bound in; later rows with the same initial hide it.
        if (first==null||first==adapter.position){
            pllLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(initial);
        }else {
            pllLetter.setVisibility(View.GONE);
        }
        // A null status throws NullPointerException; any status other than 1 to 5 leaves the row's
        // previous texts and button state unchanged. Only status 2 shows the mobile number, and
        // statuses 1 and 4 make the button non-clickable.
        switch (adapter.vo().status){
            case "1":
                tvExMobile.setText(ContextHandler.currentActivity().getText(R.string.str_medchat_head)+adapter.vo().servName);
                btvDesc.setText(R.string.str_has_added);
                btvDesc.setBackgroundResource(R.color.color_ffffff);
                btvDesc.setTextColor(Color.parseColor("#1aad19"));
                btvDesc.setClickable(false);
                break;
            case "2":
                tvExMobile.setText(ContextHandler.currentActivity().getText(R.string.str_mobile_head)+adapter.vo().mobile);
                btvDesc.setText(R.string.str_invite);
                btvDesc.setBackgroundResource(R.drawable.shape_radius_f8f8f8);
                btvDesc.setTextColor(Color.parseColor("#333333"));
                btvDesc.setClickable(true);
                break;
            case "3":
                tvExMobile.setText(ContextHandler.currentActivity().getText(R.string.str_medchat_head)+adapter.vo().servName);
                btvDesc.setText(R.string.str_apply);
                btvDesc.setBackgroundResource(R.drawable.shape_bg_radius_46c01b);
                btvDesc.setTextColor(Color.parseColor("#ffffff"));
                btvDesc.setClickable(true);
                break;

            case "4":
                tvExMobile.setText(ContextHandler.currentActivity().getText(R.string.str_medchat_head)+adapter.vo().servName);
                btvDesc.setText(R.string.str_wait_verify);
                btvDesc.setBackgroundResource(R.color.color_ffffff);
                btvDesc.setTextColor(Color.parseColor("#1aad19"));
                btvDesc.setClickable(false);
                break;

            case "5":
                btvDesc.setText(R.string.str_agree);
                tvExMobile.setText(ContextHandler.currentActivity().getText(R.string.str_medchat_head)+adapter.vo().servName);
                btvDesc.setBackgroundResource(R.drawable.shape_bg_radius_46c01b);
                btvDesc.setTextColor(Color.parseColor("#ffffff"));
                btvDesc.setClickable(true);
                break;

            default:break;
        }
    }

    private void uploadLetterMap(String name, int position) {
        if(TextUtils.isEmpty(name)){
            return;
        }
        // matches needs the whole string to be one capital letter, so a or AB goes under #.
        if(name.matches("[A-Z]")) {
            letterMap.put(name.toUpperCase(), position);
        }else{
            letterMap.put("#",position);
        }
    }

    State state;
    public static int getPosition(String name){
        if(letterMap.containsKey(name)){
            return letterMap.get(name);
        }else{
            return -2;
        }
    }


}
