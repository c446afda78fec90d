/*
 * Resolves a companion instance for any object and caches it; the instance's class name is the
 * object's innermost class name plus a fixed suffix, and it is created once by reflection. Both
 * getConstraint overloads share that lookup.
 */
package com.elrivia.framework.constraint

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle

@DocumentCatalog(value = "M95_01")
@DocumentDescribe(value = "主要用于操作虚拟类的约束接口调用")
object ConstraintHandler
{
    // Holds only successful instantiations, so a missing class is looked up again on every call.
    private val constraintMap:HashMap<String,Any> by lazy { HashMap() }

    @JvmStatic
    @DocumentTitle(value = "以回调方式操作某一个对象的自定义接口类型的虚拟类")
    @DocumentDescribe(value = "获得目标对象的自定义约束接口的虚拟类\n如果该对象的虚拟类包含泛型定义的约束接口，则进行回调操作")
    fun <T> getConstraint(target:Any,block:(T)->Unit)
    {
        // The block runs only when a component exists; any exception it throws, including a failed
        // cast to T, is caught and its stack trace printed.
        fillConstrainMap(target)?.let {
            try
            {
                block.invoke(it as T)
            }
            catch (e:Exception){ e.printStackTrace() }
        }
    }

    @JvmStatic
    @DocumentTitle(value = "获得某一个对象的自定义约束接口类型的虚拟类")
    @DocumentDescribe(value = "获得目标对象的自定义约束接口的虚拟类，可空，需要做非空判断")
    fun <T> getConstraint(target:Any):T?
    {
        // Unchecked cast: T is erased, so a wrong type fails only where the caller uses the
        // result.
        return fillConstrainMap(target) as T?
    }

    /**************************************************************************主要业务逻辑*************************************************************************/
    @DocumentTitle(value = "虚拟类映射填充方法")
    @DocumentDescribe(value =
            "一旦虚拟类被实例化，将该实例以当前类名为键值保存进虚拟李实例映射中\n" +
            "以后再查找该类的虚拟类时，直接从映射中查找，不再做实例化处理，减小开销")
    private fun fillConstrainMap(target:Any):Any?
    {
        var className = target.javaClass.name
        //类名中含有内部类分隔符时，切除外部类名部分，只保留包名和最内层类名
        if(target.javaClass.name.indexOf("\$",0) > 0)
        {
            // Cuts from after the last '.' through the last '$', so a.b.Outer$Inner becomes
            // a.b.Inner, and then a.b.Inner$project$component.
            className = className.replaceRange(className.lastIndexOf(".") + 1,className.lastIndexOf("\$") + 1,"")
        }
        val constructorClassName = className + "\$project\$" + "component"
        if(!constraintMap.containsKey(constructorClassName))
        {
            try
            {
                // Needs a public no-argument constructor; any failure, such as a missing class,
                // leaves the map unchanged and the result null.
                constraintMap[constructorClassName] = Class.forName(constructorClassName).newInstance()
            }
            catch (e:Exception)
            {
            }
        }
        return constraintMap[constructorClassName]
    }
}
