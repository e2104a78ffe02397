// Stand-in for BRV's BindingAdapter (com.drake.brv; no registry serves BRV): binds models to rows by registered layout types.
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemPosition

@Suppress("UNCHECKED_CAST")
class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout of a model by its exact class; the block gets the model and its position and returns a layout id. */
    val typePool = HashMap<Class<*>, Any.(Int) -> Int>()

    @PublishedApi
    internal val interfacePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private val clickHandlers = HashMap<Int, Pair<BindingViewHolder.(viewId: Int) -> Unit, Boolean>>()
    private val longClickHandlers = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    var _data: ArrayList<Any?>? = null
        private set

    var models: List<Any?>?
        get() = _data
        set(value) {
            // Models are kept as given, so an expanded ItemExpand model's sublist never becomes
            // rows here, unlike BRV, which flattens the sublists of expanded groups into the list
            // when models are set.
            _data = value as? ArrayList<Any?> ?: value?.let { ArrayList(it) }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    val checkedPosition = ArrayList<Int>()
    val checkedCount get() = checkedPosition.size

    @get:JvmName("checkedModelList")
    val checkedModels: List<Any?> get() = checkedPosition.map { _data!![it] }

    var singleMode = false

    var toggleMode = false
        private set

    inline fun <reified M> addType(@LayoutRes layout: Int) = addType<M> { layout }

    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        val type = M::class.java
        if (type.isInterface) interfacePool[type] = block as Any.(Int) -> Int else typePool[type] = block as Any.(Int) -> Int
    }

    fun addInterfaceType(type: Class<*>, block: Any.(position: Int) -> Int) {
        interfacePool[type] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        // Taps registered here are never throttled in this stub. In BRV it is the reverse: onClick
        // ignores repeated taps within its click throttle interval, while onFastClick does not
        // throttle.
        for (viewId in id) clickHandlers[viewId] = block to false
    }

    /** Like [onClick], but a second tap on the same row within 500 ms is ignored. */
    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (viewId in id) clickHandlers[viewId] = block to true
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (viewId in id) longClickHandlers[viewId] = block
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    fun <M> getModel(position: Int): M = _data!![position] as M

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val data = _data
        if (data == null) {
            this.models = models
        } else {
            val start = data.size
            data.addAll(models)
            notifyItemRangeInserted(start, models.size)
        }
    }

    /** Checks or unchecks a row and reports it to [onChecked]; in [singleMode] checking one unchecks the others. */
    fun setChecked(position: Int, checked: Boolean) {
        if (checked == checkedPosition.contains(position)) return
        if (checked && singleMode) checkedPosition.toList().forEach { setChecked(it, false) }
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, checkedCount == itemCount)
    }

    fun checkedSwitch(position: Int) = setChecked(position, !checkedPosition.contains(position))

    fun <M> getCheckedModels(): List<M> = checkedModels as List<M>

    /** Flips [toggleMode] and reports every row to [onToggle]. */
    fun toggle() {
        toggleMode = !toggleMode
        for (position in 0 until itemCount) onToggle?.invoke(position, toggleMode, position == itemCount - 1)
    }

    override fun getItemCount() = _data?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = _data!![position] ?: throw IllegalStateException("model at $position is null")
        val block = typePool[model.javaClass]
            ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("no type added for ${model.javaClass.name}")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = _data!![position]
        holder.model = model
        (model as? ItemPosition)?.itemPosition = position
        for (id in clickHandlers.keys) holder.itemView.findViewById<View>(id)?.setOnClickListener(holder.clickListener)
        for (id in longClickHandlers.keys) holder.itemView.findViewById<View>(id)?.setOnLongClickListener(holder.longClickListener)
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        internal var model: Any? = null
        private var lastClickTime = 0L

        @PublishedApi
        internal var viewBinding: ViewBinding? = null

        val modelPosition get() = layoutPosition

        internal val clickListener = View.OnClickListener { view ->
            val (block, fast) = clickHandlers[view.id] ?: return@OnClickListener
            if (fast) {
                val now = SystemClock.elapsedRealtime()
                if (lastClickTime != 0L && now - lastClickTime < 500) return@OnClickListener
                lastClickTime = now
            }
            block(view.id)
        }

        internal val longClickListener = View.OnLongClickListener { view ->
            val block = longClickHandlers[view.id] ?: return@OnLongClickListener false
            block(view.id)
            true
        }

        fun <M> getModel(): M = model as M

        /** The row's binding, made once through the binding class's static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            val binding = viewBinding
            if (binding is B) return binding
            return (B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B).also { viewBinding = it }
        }

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!
    }
}
