/*
 * Fills a CustomScholarshipFragmentViewBundle from an inflated view. fillView casts the target to
 * that bundle and assigns each field the findViewById result for the id named in its InjectView
 * annotation. Some fields share an id with another field. After the call, those fields point at
 * the same view object, so changing one changes what the other shows.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class CustomScholarshipFragmentViewBundle$project$component
        implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object source, Object target, View view){
        // Because the cast comes first, a target of the wrong type throws ClassCastException with
        // no fields set.
        CustomScholarshipFragmentViewBundle bundle = (CustomScholarshipFragmentViewBundle) target;
        // Field names do not always echo their ids. For example, customTitleBar reads
        // custom_titlebar and scholarshipItemItemAmountCny reads fragment_scholarship_amount_cny,
        // so match fields by id when editing the layout.
        bundle.customTitleBar = view.findViewById(com.elrivia.ysb.R.id.custom_titlebar);
        bundle.scholarshipAvatar = view.findViewById(com.elrivia.ysb.R.id.fragment_scholarship_avatar);
        bundle.scholarshipName = view.findViewById(com.elrivia.ysb.R.id.fragment_scholarship_name);
        bundle.scholarshipTile = view.findViewById(com.elrivia.ysb.R.id.fragment_scholarship_title);
        bundle.scholarshipAmount = view.findViewById(com.elrivia.ysb.R.id.fragment_scholarship_amount);
        bundle.scholarshipLuckIcon = view.findViewById(com.elrivia.ysb.R.id.scholarship_luck_icon);
        bundle.scholarshipLuckText = view.findViewById(com.elrivia.ysb.R.id.scholarship_luck_text);
        bundle.scholarshipDetailsItem = view.findViewById(com.elrivia.ysb.R.id.scholarship_details_item);
        bundle.scholarshipItemServIcon = view.findViewById(com.elrivia.ysb.R.id.scholarship_item_servIcon);
        bundle.scholarshipItemServName = view.findViewById(com.elrivia.ysb.R.id.scholarship_item_servname);
        bundle.scholarshipItemNoteShow = view.findViewById(com.elrivia.ysb.R.id.scholarship_item_note_show);
        bundle.scholarshipItemNote = view.findViewById(com.elrivia.ysb.R.id.scholarship_item_note);
        bundle.scholarshipItemItemAmount = view.findViewById(com.elrivia.ysb.R.id.scholarship_item_amount);
        bundle.scholarshipItemItemAmountCny = view.findViewById(com.elrivia.ysb.R.id.fragment_scholarship_amount_cny);
        bundle.scholarshipItemTime = view.findViewById(com.elrivia.ysb.R.id.scholarship_item_time);
        bundle.linearLayoutTrophyLl = view.findViewById(com.elrivia.ysb.R.id.scholarship_item_trophy_ll);
        // recycleContctaView is looked up by recycle_contacts_view, the same id the contacts
        // bundles use. This layout must define that id, or the field stays null.
        bundle.recycleContctaView = view.findViewById(com.elrivia.ysb.R.id.recycle_contacts_view);
        bundle.refreshLayout = view.findViewById(com.elrivia.ysb.R.id.refreshLayout);
        // These two lines repeat the ids used for scholarshipLuckIcon and scholarshipLuckText.
        // findViewById returns the same first match both times, so each pair of fields holds the
        // same reference.
        bundle.sholarshipLuckIcon = view.findViewById(com.elrivia.ysb.R.id.scholarship_luck_icon);
        bundle.sholarshipLuckText = view.findViewById(com.elrivia.ysb.R.id.scholarship_luck_text);
        bundle.scholarshipDetailLl = view.findViewById(com.elrivia.ysb.R.id.fragment_scholarship_amount_ll);
        bundle.scholarshipListItemRl = view.findViewById(com.elrivia.ysb.R.id.scholarship_list_item_rl);
        bundle.scholarshipOpenDetails = view.findViewById(com.elrivia.ysb.R.id.fragment_scholarship_open_details);
        bundle.scholarshipDetailsListItemLine = view.findViewById(com.elrivia.ysb.R.id.scholarship_details_list_item_line);
        // The unqualified R here is the com.elrivia.ysb.R imported above, so this id resolves the
        // same way as the fully qualified ones.
        bundle.scholarshipListItemTopLine = view.findViewById(R.id.scholarship_list_item_top_line);
    }
}
