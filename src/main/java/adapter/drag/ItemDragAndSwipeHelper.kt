/*
 * Connects a BaseQuickAdapter to an ItemTouchHelper so list items can be dragged to reorder and
 * swiped to remove, keeping the adapter's data list in step with the rows shown. Construction
 * builds the ItemTouchHelperCallback, which receives this helper, and the ItemTouchHelper around
 * it. attachToRecyclerView then hooks them to a list, and bindDragHandle must run for each holder
 * to wire the view that starts a drag. The flags dragEnabled, swipeEnabled, dragHandleId and
 * isLongPressDragEnabled are read when handles are bound and when drag or swipe events arrive. The
 * on* methods turn adapter positions into data indexes before moving or removing items and calling
 * the optional listeners.
 */
package adapter.drag

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.View.OnLongClickListener
import android.view.View.OnTouchListener
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import callback.ItemTouchHelperCallback
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.DraggableListenerImp
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.listener.OnItemSwipeListener
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Collections

open class ItemDragAndSwipeHelper(
    private val baseQuickAdapter: BaseQuickAdapter<*, *>
) : DraggableListenerImp {
    /**
     * Layout id of the handle view inside each item; while it equals NONE, bindDragHandle binds
     * nothing.
     */
    var dragHandleId = NONE
    var dragEnabled = false
    var swipeEnabled = false
    var dragListener: OnItemDragListener? = null
    var swipeListener: OnItemSwipeListener? = null
    lateinit var itemTouchHelperCallback: ItemTouchHelperCallback
    lateinit var itemTouchHelper: ItemTouchHelper
    var dragTouchListener: OnTouchListener? = null
    var longClickListener: OnLongClickListener? = null

    /**
     * set the long press drag function enabled or not, default is enabled.
     */
    open var isLongPressDragEnabled = true
        set(value) {
            // Each assignment swaps which listener exists: true builds a long-click listener and
            // drops the touch listener, and false does the reverse. bindDragHandle then attaches
            // only the one for the current mode, and handles already bound keep the listener they
            // were given.
            field = value
            if (value) {
                dragTouchListener = null
                longClickListener = OnLongClickListener { v: View ->
                    if (dragEnabled) {
                        // The holder comes from the tag that bindDragHandle put on the handle
                        // view. The listener returns true even when drag is off, so the long click
                        // is always consumed.
                        itemTouchHelper.startDrag(
                            v.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder
                        )
                    }
                    true
                }
            } else {
                longClickListener = null
                dragTouchListener = OnTouchListener { v: View, event: MotionEvent ->
                    val flag = (event.action == MotionEvent.ACTION_DOWN) && !isLongPressDragEnabled
                    if (flag) {
                        if (dragEnabled) {
                            itemTouchHelper.startDrag(
                                v.getTag(
                                    R.id.BaseQuickAdapter_viewholder_support
                                ) as RecyclerView.ViewHolder
                            )
                        }
                    }
                    flag
                }
            }
        }

    override fun setOnItemDragListener(listener: OnItemDragListener?) {
        dragListener = listener
    }

    override fun setOnItemSwipeListener(listener: OnItemSwipeListener?) {
        swipeListener = listener
    }

    init {
        initItemTouchHelper()
        // Property initializers do not run the setter, so assigning the property to itself here is
        // what first creates longClickListener.
        isLongPressDragEnabled = isLongPressDragEnabled
    }

    /**
     * attach to RecyclerView.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * get the position of the ViewHolder in the adapter's data list
     */
    fun getViewHolderPosition(viewHolder: RecyclerView.ViewHolder): Int {
        // Subtracts the adapter's headerLayoutCount offset to turn an adapter position into a data index.
        // For example, adapterPosition 3 with an offset of 1 gives 2. The result can fall outside
        // data, so callers check isValidPosition.
        return viewHolder.adapterPosition - baseQuickAdapter.headerLayoutCount
    }

    open fun hasDragHandle(): Boolean {
        return dragHandleId != NONE
    }

    fun initItemTouchHelper() {
        itemTouchHelperCallback = ItemTouchHelperCallback(this)
        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
    }

    fun isValidPosition(position: Int): Boolean {
        return (position >= 0) && (position < baseQuickAdapter.data.size)
    }

    /**
     * Does nothing when drag is off, when no handle id is set, or when the item layout lacks that
     * id.
     */
    fun bindDragHandle(holder: BaseViewHolder) {
        if (!dragEnabled) {
            return
        }
        if (hasDragHandle()) {
            val dragView = holder.itemView.findViewById<View>(dragHandleId)
            if (dragView != null) {
                dragView.setTag(R.id.BaseQuickAdapter_viewholder_support, holder)
                if (isLongPressDragEnabled) {
                    dragView.setOnLongClickListener(longClickListener)
                } else {
                    dragView.setOnTouchListener(dragTouchListener)
                }
            }
        }
    }

    open fun onItemMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val sourcePosition = getViewHolderPosition(source)
        val targetPosition = getViewHolderPosition(target)
        if (isValidPosition(sourcePosition) && isValidPosition(targetPosition)) {
            // Moves the item one slot at a time with adjacent swaps so the other items keep their
            // order. For source 1 and target 3 it swaps (1,2) then (2,3), which puts the item at
            // index 3 and shifts the old items at 2 and 3 up to 1 and 2. Moving down mirrors this.
            if (sourcePosition < targetPosition) {
                for (i in sourcePosition until targetPosition) {
                    Collections.swap(baseQuickAdapter.data, i, i + 1)
                }
            } else {
                for (i in sourcePosition downTo targetPosition + 1) {
                    Collections.swap(baseQuickAdapter.data, i, i - 1)
                }
            }
            // The notify uses raw adapter positions, which include the header offset, while the
            // swaps used data indexes.
            baseQuickAdapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
        }
        // The listener hears of the move even when either index was invalid and no data changed.
        if (dragListener != null) {
            dragListener!!.onItemDragMoving(source, sourcePosition, target, targetPosition)
        }
    }

    open fun onDragStart(viewHolder: RecyclerView.ViewHolder) {
        if (dragListener != null) {
            dragListener!!.onItemDragStart(viewHolder, getViewHolderPosition(viewHolder))
        }
    }

    open fun onSwipeStart(viewHolder: RecyclerView.ViewHolder) {
        // Swipe callbacks return early while swipeEnabled is false, unlike the drag callbacks,
        // which do not check dragEnabled.
        if (!swipeEnabled) return
        if (swipeListener != null) swipeListener!!.onItemSwipeStart(
            viewHolder,
            getViewHolderPosition(viewHolder)
        )
    }

    open fun onDragEnd(viewHolder: RecyclerView.ViewHolder) {
        if (dragListener != null) {
            dragListener!!.onItemDragEnd(viewHolder, getViewHolderPosition(viewHolder))
        }
    }

    open fun onSwipeEnd(viewHolder: RecyclerView.ViewHolder) {
        if (!swipeEnabled) {
            return
        }
        if (swipeListener != null) {
            swipeListener!!.clearView(viewHolder, getViewHolderPosition(viewHolder))
        }
    }

    open fun onChildDraw(
        canvas: Canvas?,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        if (!swipeEnabled) {
            return
        }
        if (swipeListener != null) {
            swipeListener!!.onItemSwipeMoving(canvas, viewHolder, dX, dY, isCurrentlyActive)
        }
    }

    open fun onSwiped(viewHolder: RecyclerView.ViewHolder) {
        val pos = getViewHolderPosition(viewHolder)
        if (isValidPosition(pos)) {
            // The item is removed whether or not swipeEnabled is set, and that flag only gates the
            // listener call. A position outside data, such as a header row, changes nothing.
            baseQuickAdapter.data.removeAt(pos)
            // Uses the adapter position rather than pos, so the header offset is kept when telling
            // RecyclerView which row left.
            baseQuickAdapter.notifyItemRemoved(viewHolder.adapterPosition)
            if (swipeEnabled && swipeListener != null) {
                swipeListener!!.onItemSwiped(viewHolder, pos)
            }
        }
    }

    companion object {
        /**
         * Value of dragHandleId meaning no handle view is set; hasDragHandle compares against it.
         */
        const val NONE: Int = 0
    }
}
