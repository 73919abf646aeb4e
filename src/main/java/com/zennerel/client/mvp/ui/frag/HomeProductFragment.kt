/*
 * Shows one column's products as a paged two-column staggered grid and opens a project detail
 * screen when an item is tapped. newInstance stores the column id in the arguments. loadData reads
 * it back, adds the city, page number and page size, and hands the request's result to the base
 * list fragment's callback. GridLayoutItemDeco spaces the cells so outer edges and inner gaps come
 * out equal.
 */
package com.zennerel.client.mvp.ui.frag

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.BannerHotGood
import com.zennerel.client.mvp.ui.aty.base.BaseListFragment
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.order.OrderServiceDetailActivity
import com.zennerel.client.mvp.ui.aty.search.adapter.HomeProductAdapter
import com.zennerel.client.netwrok.HttpUtilV2

class HomeProductFragment : BaseListFragment<BannerHotGood>() {
    override fun initAdapter() {
        mAdapter = HomeProductAdapter()
    }

    override fun initView() {
        super.initView()

        // view!! throws if initView runs before the fragment's view exists.
        view!!.findViewById<RecyclerView?>(R.id.recyclerView)?.layoutManager =
            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        view!!.findViewById<RecyclerView?>(R.id.recyclerView)
            ?.addItemDecoration(GridLayoutItemDeco())
    }

    override fun loadMore(): Boolean {
        return true
    }

    override fun loadData() {
        // Falls back to "0" when there are no arguments or no FRAGMENT_ID entry, for example when
        // the fragment was built without newInstance.
        var fragmentID = arguments?.getString(FRAGMENT_ID) ?: "0"
        var params = LinkedHashMap<String, Any>()
        params["column_id"] = fragmentID
        params["city_name"] = UserInfoManager.getInstance().cityName
        // pageNum and pageSize come from the base list fragment, so each call asks for whatever
        // page the base class is on.
        params["pages"] = pageNum
        params["nums"] = pageSize

        HttpUtilV2.getColumnProList(params).subscribe(httpCallBack())
    }

    override fun clickItemView(position: Int) {
        // The position must be within the adapter's range, and the tapped item's serId is what the
        // detail screen receives.
        DetailProjectActivity.start(mCxt, mAdapter.getItem(position).serId)
    }

    companion object {
        const val FRAGMENT_ID = "FRAGMENT_ID"
        fun newInstance(fragmentID: String): HomeProductFragment {
            val fragment = HomeProductFragment()
            fragment.setArguments(Bundle())
            val bundle = fragment.getArguments()
            if (bundle != null) {
                bundle.putString(FRAGMENT_ID, fragmentID)
            }
            return fragment
        }
    }

    /**
     * Spacing is given in dp with a default of 15 and converted once to whole pixels using the dp
     * extension from OrderServiceDetailActivity's companion.
     */
    class GridLayoutItemDeco(marginDp: Float = 15f) : RecyclerView.ItemDecoration() {
        private val margin: Int
        private var spanIndex = -1

        init {
            margin = with(OrderServiceDetailActivity) { (marginDp).dp }.toInt()
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // spanIndex must be stored before super runs, because RecyclerView.ItemDecoration's
            // default four-argument version forwards to the three-argument overload below, which
            // reads it. Views without staggered layout params store -1.
            spanIndex = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: -1
            super.getItemOffsets(outRect, view, parent, state)
        }

        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            // Column comes from the item's span index, or position parity when that is unknown.
            // With margin m px: column 0 gets left m and right m/2, column 1 gets left m/2 and
            // right m. The middle gap is m/2 + m/2 = m, equal to the outer edges. The first row gets top m. Later rows get top m/2, and with bottom
            // m/2 this makes m between rows.
            val column = if (spanIndex >= 0) spanIndex else itemPosition % 2
            // Halving uses integer division, so an odd margin loses a pixel. With a 45 px margin,
            // each inner side gets 22, giving a 44 px middle gap against 45 px outer edges.
            outRect.left = if (column != 0) margin / 2 else margin
            outRect.top = if (itemPosition < 2) margin else margin / 2
            outRect.right = if (column == 0) margin / 2 else margin
            outRect.bottom = margin / 2
        }
    }
}
