/*
 * Sets spacing around each grid RecyclerView item from its adapter position and its column,
 * position modulo spanCount. Position 0 gets nothing added. Positions 2 to 5 always use the edge
 * layout with halved inner gaps, and other items follow includeEdge.
 */
package cn.zenmerio.wbcloud.modules.main.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HomeGridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (position == 0) return
        // Positions 2 to 5 always use edge spacing, with half spacing on their inner side
        val edge =
            if (position == 2 || position == 3 || position == 4 || position == 5) true else includeEdge
        if (edge) {
            if (position == 3 || position == 5) {
                // Example with spanCount 2 and spacing 20: position 3 is column 1, so left = 10 -
                // 1*10/2 = 5 and right = 2*20/2 = 20, while position 2 is column 0 with left 20
                // and right 5.
                outRect.left = spacing / 2 - column * (spacing / 2) / spanCount
            } else {
                outRect.left = spacing - column * spacing / spanCount
            }
            if (position == 2 || position == 4) {
                outRect.right = (column + 1) * (spacing / 2) / spanCount
            } else {
                outRect.right = (column + 1) * spacing / spanCount
            }
            if (position < spanCount) {
                outRect.top = spacing / 2
            }
            outRect.bottom = spacing / 2
        } else {
            // Without edges the columns share the gap: with spanCount 2 and spacing 20, column 0
            // gets left 0 and right 10, and column 1 gets left 10 and right 0.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
