/*
 * Holds the registration success screen's four widgets, each field bound through @InjectView to a
 * layout id that the companion component looks up.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class RegisterSuccessViewBundle {
	@InjectView(id = R.id.ll_friends)
	public View friendsLL;
	@InjectView(id = R.id.recyclerView)
	public RecyclerView recyclerView;
	@InjectView(id = R.id.tv_name)
	public TextView nameTv;
	@InjectView(id = R.id.btn_next)
	public Button btnNext;
}
