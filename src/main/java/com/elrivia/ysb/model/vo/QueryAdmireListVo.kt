/*
 * Mutable record for one entry of a list result. Every field except isHaveQuestion is a public
 * Java field, and every string, count included, stays null until set.
 */
package com.elrivia.ysb.model.vo

import com.elrivia.framework.annotation.test.TestEntity

@TestEntity(result = """
    {

    }
""")
class QueryAdmireListVo {

    @JvmField var servId: String? = null
    @JvmField var servIcon: String? = null
    @JvmField var servName: String? = null
    @JvmField var createDatetime: String? = null
    var isHaveQuestion: Boolean = false
    @JvmField var count: String? = null
    @JvmField var relationType: String? = null
    @JvmField var interactionInfo: InteractionInfo? = null
    @JvmField var mobile: String? = null
    @JvmField var isShowZone: Boolean = false
    @JvmField var isNew: Boolean = false
    @JvmField var sourceTypeDesc: String? = null
    @JvmField var content: String? = null

}
