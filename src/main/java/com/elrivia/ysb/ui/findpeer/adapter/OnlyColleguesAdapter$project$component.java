/*
 * Returns the row layout id and binds the view fields of OnlyColleguesAdapter by hand. The layout
 * id and view ids are the same ones named in that class's @InjectLayout and @InjectView
 * annotations. fillView finds each view in contentView, casts it, and stores it in the adapter's
 * field. Each of the four Bundle views also gets the state copied into it and is tied to a row
 * attribute key. There are no nested bundles and no events, and every paging lookup yields null.
 */
package com.elrivia.ysb.ui.findpeer.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class OnlyColleguesAdapter$project$component implements InjectLayoutConstraint<OnlyColleguesAdapter,View>,InjectViewConstraint<View>,InjectPagingConstraint {
    
    @Override
    public  int getLayoutResId() {
        // Must match the @InjectLayout value on OnlyColleguesAdapter; otherwise the ids looked up
        // in fillView may not exist in the inflated view.
        return R.layout.item_my_peer;
    }
    
    @Override
    public  List fillViewBundle(OnlyColleguesAdapter viewBundle) {
        // Returns an empty list, so no nested view bundles are filled for a row.
        return new ArrayList<InjectViewConstraint>();
    }

    @Override
    public  void fillView(Object state,Object viewBundle, View contentView) {
        ((OnlyColleguesAdapter)viewBundle).bivIcon=(BundleImageView)contentView.findViewById(R.id.biv_icon);
        // Each Bundle view goes through three steps: it is looked up, FluxHandler.stateCopy gives
        // it the state, and then it is tied to its attribute key with an empty validate type. The
        // image binds servIcon.
        FluxHandler.stateCopy(state,((OnlyColleguesAdapter)viewBundle).bivIcon);
        ((OnlyColleguesAdapter)viewBundle).bivIcon.fillAttr("servIcon");
        ((OnlyColleguesAdapter)viewBundle).bivIcon.fillValidateType("");
        ((OnlyColleguesAdapter)viewBundle).btvName=(BundleTextView)contentView.findViewById(R.id.btv_name);
        // The key servName matches the attr on btvName's @InjectView.
        FluxHandler.stateCopy(state,((OnlyColleguesAdapter)viewBundle).btvName);
        ((OnlyColleguesAdapter)viewBundle).btvName.fillAttr("servName");
        ((OnlyColleguesAdapter)viewBundle).btvName.fillValidateType("");
        ((OnlyColleguesAdapter)viewBundle).btvRelationShip=(BundleTextView)contentView.findViewById(R.id.btv_relation_ship);
        // The key relationshipTypeDesc matches the attr on btvRelationShip's @InjectView.
        FluxHandler.stateCopy(state,((OnlyColleguesAdapter)viewBundle).btvRelationShip);
        ((OnlyColleguesAdapter)viewBundle).btvRelationShip.fillAttr("relationshipTypeDesc");
        ((OnlyColleguesAdapter)viewBundle).btvRelationShip.fillValidateType("");
        ((OnlyColleguesAdapter)viewBundle).btvUnit=(BundleTextView)contentView.findViewById(R.id.btv_unit);
        // mainDesc is the last attribute-bound view. The views after it are only looked up and
        // cast, with no state copy and no attribute. A missing id leaves its field null.
        FluxHandler.stateCopy(state,((OnlyColleguesAdapter)viewBundle).btvUnit);
        ((OnlyColleguesAdapter)viewBundle).btvUnit.fillAttr("mainDesc");
        ((OnlyColleguesAdapter)viewBundle).btvUnit.fillValidateType("");
        ((OnlyColleguesAdapter)viewBundle).vLineS=contentView.findViewById(R.id.v_line_s);
        ((OnlyColleguesAdapter)viewBundle).vLineL=contentView.findViewById(R.id.v_line_l);
        ((OnlyColleguesAdapter)viewBundle).VRedPoint=contentView.findViewById(R.id.v_red_point);
        ((OnlyColleguesAdapter)viewBundle).tvFriendCount=(TextView)contentView.findViewById(R.id.btv_friend_count);
        ((OnlyColleguesAdapter)viewBundle).tvTxt2=(TextView)contentView.findViewById(R.id.tv_txt2);
        ((OnlyColleguesAdapter)viewBundle).pllItem=(PercentLinearLayout)contentView.findViewById(R.id.pll_item);
        ((OnlyColleguesAdapter)viewBundle).pllGrayDesc=(PercentLinearLayout)contentView.findViewById(R.id.pll_gray_desc);
        ((OnlyColleguesAdapter)viewBundle).pfl_hint=(PercentFrameLayout)contentView.findViewById(R.id.pfl_hint);
        ((OnlyColleguesAdapter)viewBundle).tvHintLeft=(TextView)contentView.findViewById(R.id.tv_top_hint_left);
        ((OnlyColleguesAdapter)viewBundle).tvHintRight=(TextView)contentView.findViewById(R.id.tv_top_hint_right);
    }
    
    /**
     * Binds no listeners for the row.
     */
    @Override
    public  void fillViewEvent(OnlyColleguesAdapter viewBundle, View contentView) {
    }
    
    @Override
    public  PagingEntity getPagingEntity(String name) {
        // The switch has only a default, so every name, including "QUERY_COLLEAGUE_SERV_LIST",
        // returns null.
        switch(name){
            default:
                return null;
        }
    }
}
