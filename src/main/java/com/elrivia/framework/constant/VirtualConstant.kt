/*
 * Builds fully qualified class paths by joining a package and class name and appending the
 * component suffix. Each path is computed on every read.
 */
package com.elrivia.framework.constant

object VirtualConstant {

    object CommonParam {
        const val INFIX = "$"
    }

    object ComponentVirtualParam {
        /**
         * With INFIX as a literal dollar sign, this is $project$component.
         */
        const val SUFFIX = CommonParam.INFIX + "project" + CommonParam.INFIX + "component"
    }

    object TestVirtualParam {
        /**
         * Evaluates to $test.
         */
        const val SUFFIX = CommonParam.INFIX + "test"
    }

    object SQLManagerVirtualParam {
        const val CLASS_NAME = "SQLManager"
        const val PACKAGE_NAME = "com.elrivia.framework.database"
        /**
         * For example, this yields com.elrivia.framework.database.SQLManager$project$component.
         */
        val classPath: String
            get() = "$PACKAGE_NAME.$CLASS_NAME" + ComponentVirtualParam.SUFFIX
    }

    /**
     * 远程参数的功能的管理类
     */
    object RemoteParamManagerVirtualParam {
        const val CLASS_NAME = "RemoteParamManager"
        const val PACKAGE_NAME = "com.elrivia.framework.remote"
        /**
         * Yields com.elrivia.framework.remote.RemoteParamManager$project$component.
         */
        val classPath: String
            get() = "$PACKAGE_NAME.$CLASS_NAME" + ComponentVirtualParam.SUFFIX
    }

    /**
     * 测试模块管理类
     */
    object TestManagerVirtualParam {
        const val CLASS_NAME = "TestManager"
        const val PACKAGE_NAME = "com.elrivia.framework.test"
        /**
         * Yields com.elrivia.framework.test.TestManager$project$component, because it uses the
         * component suffix rather than the test one.
         */
        val classPath: String
            get() = "$PACKAGE_NAME.$CLASS_NAME" + ComponentVirtualParam.SUFFIX
    }
}
