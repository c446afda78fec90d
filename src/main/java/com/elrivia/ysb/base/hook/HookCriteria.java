/*
 * Carries a list of click events in a single public field.
 */
package com.elrivia.ysb.base.hook;

import java.util.List;

public class HookCriteria {
    public List<EventEntity> hookDataInfoArr;
}
