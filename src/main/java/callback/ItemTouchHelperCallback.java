/*
 * Turns ItemTouchHelper callbacks into calls on an ItemDragAndSwipeHelper: drag goes in all four
 * directions, swipe only toward the end edge, moves are accepted only between items of one view
 * type, and each gesture's start and end reach the helper. The last non-idle state is kept from
 * onSelectedChanged to clearView so an ending gesture is known as a drag or a swipe.
 */
package callback;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import adapter.drag.ItemDragAndSwipeHelper;

/**
 * Hands the ItemTouchHelper's drag and swipe events to an ItemDragAndSwipeHelper.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemDragAndSwipeHelper helper;
    /**
     * clearView gets no state, so the drag or swipe being ended is read from here;
     * onSelectedChanged never stores idle, and only clearView resets it.
     */
    private int actionState = ItemTouchHelper.ACTION_STATE_IDLE;

    public ItemTouchHelperCallback(ItemDragAndSwipeHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press drag is off when items have a drag handle, so a drag then has to be started
        // another way.
        return helper.getDragEnabled() && helper.isLongPressDragEnabled() && !helper.hasDragHandle();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return helper.getSwipeEnabled();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Drag flags cover all four directions; the swipe flag is END only, so items cannot be
        // swiped toward the start edge.
        return makeMovementFlags(drag, ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning false refuses the move, so items of different view types never swap and
        // onMoved is not called.
        return source.getItemViewType() == target.getItemViewType();
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, int fromPos,
                        @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y);
        helper.onItemMove(source, target);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int state) {
        if (state == ItemTouchHelper.ACTION_STATE_DRAG) {
            helper.onDragStart(viewHolder);
        } else if (state == ItemTouchHelper.ACTION_STATE_SWIPE) {
            helper.onSwipeStart(viewHolder);
        }
        if (state != ItemTouchHelper.ACTION_STATE_IDLE) {
            actionState = state;
        }
        super.onSelectedChanged(viewHolder, state);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            helper.onDragEnd(viewHolder);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            helper.onSwipeEnd(viewHolder);
        }
        actionState = ItemTouchHelper.ACTION_STATE_IDLE;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        helper.onSwiped(viewHolder);
    }

    @Override
    public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY, int state,
                                boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, state, isCurrentlyActive);
        if (state == ItemTouchHelper.ACTION_STATE_SWIPE) {
            helper.onChildDraw(c, viewHolder, dX, dY, isCurrentlyActive);
        }
    }
}
