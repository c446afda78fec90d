/*
 * Holds a flux State and four lifecycle hooks that PhotoListActivity$project$component calls. None
 * of the hooks has a body.
 */
package com.elrivia.ysb.ui.photo.activity;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.flux.State;

/**
 * 图片列表
 */
public class PhotoListActivity {

    State state;


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    public void render() {
    }
}
