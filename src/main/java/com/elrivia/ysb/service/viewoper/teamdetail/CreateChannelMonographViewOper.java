/*
 * Puts the question icon into the first icon slot of the given bundle's title bar, and sets
 * nothing else.
 */
package com.elrivia.ysb.service.viewoper.teamdetail;

import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.teamdetail.bundle.CreateChannelMonographViewBundle;

public class CreateChannelMonographViewOper {
    public void init(CreateChannelMonographViewBundle viewBundle){
        viewBundle.title_bar.setIconOne(R.drawable.btn_question);
    }
}
