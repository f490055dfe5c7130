/*
 * A mutable row model that holds a key label, an optional value, display flags, an optional click
 * listener and an itemType drawn from the companion TYPE_ constants. Each constructor sets key
 * plus a subset of fields and leaves the rest at their declared defaults. Fields that no
 * constructor takes, such as hint, unit, the date fields, valueTextColor and isHtmlValue, must be
 * assigned after construction. @JvmField exposes most fields to Java as plain fields.
 */
package cn.zenmerio.wbcloud.multitype

import android.view.View
import java.util.Calendar

class KeyValueItem {
   /**
    * key has no default, so every constructor assigns it.
    */
   @JvmField
   var key: String
   @JvmField
   var value: String? = null
   @JvmField
   var isShowLine = true

   @JvmField
   var isRequired = false
    @JvmField
    var isShowTop = false
    @JvmField
    var isShowBottom = false
   @JvmField
   var valueDrawable = 0

    @JvmField
    var valueColor = 0
    @JvmField
    var listener: View.OnClickListener? = null
   @ItemType
   @JvmField
   var itemType = TYPE_DETAIL
    @JvmField
    var isVertical = false
    @JvmField
    var hint: String? = null
    var unit: String? = null
    /**
     * The default is 0 rather than null, so a null check alone does not show whether a time was
     * ever set.
     */
    @JvmField
    var dateTime: Long? = 0
   @JvmField
    var datePattern = ""
    @JvmField
    var valueTextColor = 0
    /**
     * Java sees this as isEnable() and setEnable().
     */
    var isEnable = true
   @JvmField
   var dateStart: Calendar? = null
   @JvmField
   var dateEnd: Calendar? = null
    @JvmField
    var isHtmlValue = false

    /**
     * value may be null here, while the all-defaults constructor below uses "" when value is
     * omitted.
     */
    constructor(key: String, value: String?) {
        this.key = key
        this.value = value
    }

    constructor(key: String, value: String?, isShowLine: Boolean) {
        this.key = key
        this.value = value
        this.isShowLine = isShowLine
    }

    /**
     * The parameters run top then bottom, even though the body assigns bottom first.
     */
    constructor(key: String, value: String?, isShowLine: Boolean, isShowTop: Boolean, isShowBottom: Boolean) {
        this.key = key
        this.value = value
        this.isShowLine = isShowLine
        this.isShowBottom = isShowBottom
        this.isShowTop = isShowTop
    }

    constructor(key: String, value: String?, isShowLine: Boolean, listener: View.OnClickListener?, valueDrawable: Int) {
        this.key = key
        this.value = value
        this.isShowLine = isShowLine
        this.listener = listener
        this.valueDrawable = valueDrawable
    }

    constructor(key: String, value: String?, listener: View.OnClickListener?, valueDrawable: Int) {
        this.key = key
        this.value = value
        this.listener = listener
        this.valueDrawable = valueDrawable
    }

    constructor(key: String, value: String?, listener: View.OnClickListener?) {
        this.key = key
        this.value = value
        this.listener = listener
    }

    constructor(key: String, value: String?, @ItemType itemType: Int) {
        this.key = key
        this.value = value
        this.itemType = itemType
    }

    constructor(key: String, value: String?, itemType: Int, valueDrawable: Int, listener: View.OnClickListener?, valueColor: Int) {
        this.key = key
        this.value = value
        this.listener = listener
        this.valueDrawable = valueDrawable
        this.itemType = itemType
        this.valueColor = valueColor
    }

    constructor(key: String, value: String?, @ItemType itemType: Int, isRequired: Boolean) {
        this.key = key
        this.value = value
        this.itemType = itemType
        this.isRequired = isRequired
    }

    /**
     * Kotlin tells this apart from the four-argument overloads without value by the type of the
     * second argument, String? or Int.
     */
    constructor(
        key: String,
        value: String?,
        @ItemType itemType: Int,
        isRequired: Boolean,
        isShowLine: Boolean
    ) {
        this.key = key
        this.value = value
        this.isShowLine = isShowLine
        this.itemType = itemType
        this.isRequired = isRequired
    }

    /**
     * Constructors that take no value leave value null.
     */
    constructor(key: String, @ItemType itemType: Int, isRequired: Boolean) {
        this.key = key
        this.isRequired = isRequired
        this.itemType = itemType
    }

    constructor(key: String, @ItemType itemType: Int, isRequired: Boolean, listener: View.OnClickListener?) {
        this.key = key
        this.isRequired = isRequired
        this.itemType = itemType
        this.listener = listener
    }

    constructor(
        key: String,
        @ItemType itemType: Int,
        isRequired: Boolean,
        isShowLine: Boolean
    ) {
        this.key = key
        this.isShowLine = isShowLine
        this.itemType = itemType
        this.isRequired = isRequired
    }

    constructor(key: String, @ItemType itemType: Int, listener: View.OnClickListener?) {
        this.key = key
        this.listener = listener
        this.itemType = itemType
    }

    constructor(
        key: String,
        @ItemType itemType: Int = TYPE_DETAIL,
        value: String? = "",
        isRequired: Boolean = false,
        isShowLine: Boolean = true,
        isShowTop: Boolean = false,
        isShowBottom: Boolean = false,
        valueDrawable: Int = 0,
        isVertical: Boolean = false,
        listener: View.OnClickListener? = null
    ) {
        this.key = key
        this.value = value
        this.itemType = itemType
        this.isRequired = isRequired
        this.isShowLine = isShowLine
        this.isShowTop = isShowTop
        this.isShowBottom = isShowBottom
        this.listener = listener
        this.valueDrawable = valueDrawable
        this.isVertical = isVertical
    }

    constructor(key: String, @ItemType itemType: Int) {
        this.key = key
        this.itemType = itemType
    }

    /**
     * The annotation has no members, so it places no check on which Int is passed.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemType

    /**
     * The codes run from 1 to 10 and are all distinct. TYPE_DETAIL is the itemType of every
     * constructor that does not take one.
     */
    companion object {
        const val TYPE_DETAIL = 1
        const val TYPE_EDIT = 2
        const val TYPE_SELECT = 3
        const val TYPE_DATE = 4
        const val TYPE_EDIT_PHONE = 5
        const val TYPE_EDIT_NUMBER = 6
        const val TYPE_EDIT_MULTI_LINE = 7
        const val TYPE_EDIT_NUMBER_DECIMAL = 8
        const val TYPE_DATE_TIME = 9
        const val TYPE_EDIT_PASSWORD = 10
    }
}
