/*
 * A dialog fragment that lets the user pick add-on services to buy together with one main service
 * at bundle prices, then starts checkout. newInstance packs every input into the arguments Bundle
 * and initView reads it back, draws the main service, preselects matching add-ons and wires the
 * list and buttons. withPrice, sellingPrices and mSelectItem are kept in step: every toggle adds
 * to or removes from all three, and getAllPriceTotal recomputes the labels from the two price
 * lists. Confirm turns the selection into order rows through savePlaceOrderBean, and both confirm
 * and close clear all three lists and the item flags.
 */
package com.zennerel.client.mvp.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennerel.baselib.utils.T
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.QuickAuthorityBean
import com.zennerel.client.bean.NetEntity.ServiceDiscountBean
import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.mvp.ui.adapter.detail.DiscountGroupAdapter
import com.zennerel.client.mvp.ui.aty.login.LoginActivity
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.reservation.PurchaseActivity
import com.zennerel.client.utils.ImageHelper

import java.math.BigDecimal

/**
 * describe:搭配弹窗
 */
class DiscountCollocationDialog : BaseDialogFragment() {
    /**
     * Created in initView, so reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDiscountAdapter: DiscountGroupAdapter
    var bean:List<ServiceDiscountBean>? = null
    var bpBean:QuickAuthorityBean? = null
    var mServiceBean: ServiceProjectList? = null
    var mSerId: String = ""
    var serCoverPic: String = ""
    var serName: String = ""
    var sellingPrice: String = ""
    var withPrice = ArrayList<String>()
    var sellingPrices= ArrayList<String>()
    /**
     * Holds the same objects the adapter shows, so clearing their selectItem flags here also
     * changes what the list draws.
     */
    var mSelectItem = ArrayList<ServiceDiscountBean>()
    var mWithId :String =""
    
    /**
     * Copies each selected add-on into a ServiceProjectList row by position: market and bundle
     * prices become strings, several slots get empty strings or null, and the rest are copied
     * field by field.
     */
    private fun savePlaceOrderBean(bean:ArrayList<ServiceDiscountBean>?) {
        val list = ArrayList<ServiceProjectList>()
        var withId = ""
        bean?.forEach {
            // Every pass overwrites withId, so the last selected item's value is sent. A null
            // withId throws here before any screen opens.
            withId = it.withId!!
            list.add(ServiceProjectList(
                false, 1, 0,
                1, it.serId, it.serName,
                it.serCoverPic, it.marketPrice.toString(), it.withPrice.toString(), it.serType, "",
                it.serTypeTag, it.serSubType, "", "", it.serConsumeNum, it.purchase, it.purchasePop, it.isReserve,
                it.isMselectN, it.mMumber, it.nNumber, it.isMselectNPro, it.mMumberPro, it.nNumberPro,
                it.cardCount, it.rechargePrice, it.obtainPrice,
                it.saleNum, it.serExpiry, it.saleNumType, "", it.serTag, it.subServiceList, it.salProductList,
                null, it.giftList, null
            ))
        }
        // A logged-in user goes to checkout with the main service id as a one-element list plus
        // the converted rows. Otherwise only the login screen opens and the selection is dropped.
        if (UserInfoManager.getInstance().isLogin) {
            PurchaseActivity.start(context, bpBean,mServiceBean, 6, arrayListOf(mSerId), list,withId)
        } else {
            LoginActivity.start(context)
        }
    }


    /**
     * Example with sellingPrice "100" and add-ons (bundle 30, selling 40) and (bundle 20, selling
     * 25): withPriceTotal 50 and sellingTotal 65 give a saving of 15.00, a total of 150.00 and a
     * count of 3.
     */
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    fun getAllPriceTotal(withPrice: ArrayList<String>?, sellingPrices: ArrayList<String>?){
        var withPriceTotal = 0.00
        var sellingTotal = 0.00
        // Adds one because the main service is counted with the add-ons. Both lists must be
        // non-null or the !! throws.
        val withPriceSize = withPrice!!.size +1
        withPrice.forEach {
            withPriceTotal += it.toDouble()
        }
        sellingPrices!!.forEach {
            sellingTotal += it.toDouble()
        }
        // BigDecimal(double) keeps the exact binary value, so each sum is rounded half-up to two
        // places before subtracting to avoid long decimal tails.
        val differenceTotal = BigDecimal(sellingTotal).setScale(2,BigDecimal.ROUND_HALF_UP).subtract(BigDecimal(withPriceTotal).setScale(2,BigDecimal.ROUND_HALF_UP)).setScale(2,BigDecimal.ROUND_HALF_UP)
        // Parses sellingPrice from its string form, so an empty or non-numeric value throws
        // NumberFormatException.
        val priceTotal = BigDecimal(sellingPrice).setScale(2,BigDecimal.ROUND_HALF_UP).add(BigDecimal(withPriceTotal).setScale(2,BigDecimal.ROUND_HALF_UP))
        requireView().findViewById<TextView>(R.id.tv_match_sale_number)?.text = "已搭配%s件".format(withPriceSize.toString())
        requireView().findViewById<TextView>(R.id.tv_compose_price_total)?.text = priceTotal.toString()
        requireView().findViewById<TextView>(R.id.tv_preferential_price)?.text = "已优惠%s元".format(differenceTotal.toString())
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        // Arguments are read under the keys written by newInstance. A missing string falls back to
        // "", and a null withId becomes "".
        bean = arguments?.getParcelableArrayList(DISCOUNT_CONTENT_BEAN)
        bpBean = arguments?.getParcelable(DISCOUNT_BPSTORE_BEAN)
        mServiceBean = arguments?.getParcelable(DISCOUNT_SERVICE_BEAN)
        mSerId = arguments?.getString(DISCOUNT_SER_ID) ?: ""
        serCoverPic = arguments?.getString(DISCOUNT_SERCOVERPIC) ?: ""
        serName = arguments?.getString(DISCOUNT_SER_NAME) ?: ""
        sellingPrice = arguments?.getString(DISCOUNT_SELLING_PRICE) ?: ""
        mWithId = arguments?.getString(DISCOUNT_WITH_ID) ?: ""
        ImageHelper.displayDef(requireView().findViewById<SelectableRoundedImageView>(R.id.iv_pic), serCoverPic, R.drawable.list_store)
        requireView().findViewById<TextView>(R.id.tv_project_name)?.text = serName
        // Until something is selected, the labels show the main service alone: its price, a count
        // of one and no saving.
        requireView().findViewById<TextView>(R.id.tv_compose_price_total)?.text =sellingPrice
        requireView().findViewById<TextView>(R.id.tv_match_sale_number)?.text = "已搭配1件"
        requireView().findViewById<TextView>(R.id.tv_preferential_price)?.text = "已优惠0元"
        mDiscountAdapter = DiscountGroupAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView_coupon)?.adapter = mDiscountAdapter
        // Preselects every add-on whose withId equals the passed mWithId. Totals are recomputed
        // after each match, so the labels end up cumulative. With no match, the initial labels
        // stay.
        bean?.forEach {
            if (mWithId == it.withId){
                it.selectItem = true
                if (it.selectItem) {
                    mSelectItem.add(it)
                    withPrice.add(it.withPrice.toString())
                    // The sellingPrices list is filled from each item's sellingPrice, not its
                    // marketPrice, so the discount is measured against selling prices.
                    sellingPrices.add(it.sellingPrice.toString())
                    getAllPriceTotal(withPrice,sellingPrices)
                }
            }
        }
        // The list is set after the preselection loop so the adapter draws the flags already set.
        mDiscountAdapter.setList(bean)
        mDiscountAdapter.addChildClickViewIds(R.id.rl_layout_project_list)
        // Toggles the tapped item and keeps the three lists in step.
        mDiscountAdapter.setOnItemClickListener { _, _, position ->
            val item = mDiscountAdapter.getItem(position)
            item.selectItem = !item.selectItem
            if (item.selectItem) {
                withPrice.add(item.withPrice.toString())
                sellingPrices.add(item.sellingPrice.toString())
                mSelectItem.add(item)
            } else {
                // remove drops the first equal string, so two items with the same price share
                // interchangeable entries while the sums still fall by the right amount.
                withPrice.remove(item.withPrice.toString())
                sellingPrices.remove(item.sellingPrice.toString())
                mSelectItem.remove(item)
            }
            getAllPriceTotal(withPrice,sellingPrices)
            // A full refresh is used because only the flag on the tapped item changed and the
            // adapter redraws from those flags.
            mDiscountAdapter.notifyDataSetChanged()
        }
        requireView().findViewById<ImageButton>(R.id.ib_close)?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                this@DiscountCollocationDialog.dismiss()
                // Unsets the flags and empties the lists so a later showing of the same objects
                // does not start with old selections.
                mSelectItem.forEach {
                    if (it.selectItem){
                        it.selectItem = false
                    }
                }
                withPrice.clear()
                sellingPrices.clear()
                mSelectItem.clear()
            }
        })
        requireView().findViewById<TextView>(R.id.tv_comfig_pay)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Checkout needs at least one add-on. Otherwise a toast asks the user to choose
                // one first.
                if (mSelectItem.size>0){
                    // Runs before the reset below, because the reset empties the list that
                    // savePlaceOrderBean reads.
                    savePlaceOrderBean(mSelectItem)
                    mSelectItem.forEach {
                        if (it.selectItem){
                            it.selectItem = false
                        }
                    }
                    withPrice.clear()
                    sellingPrices.clear()
                    mSelectItem.clear()
                    mDiscountAdapter.notifyDataSetChanged()
                    this@DiscountCollocationDialog.dismiss()
                }else{
                    T.s("选择搭配项目后再购买")
                }

            }
        })
    }

    /**
     * Supplies the layout whose view ids initView looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.service_detail_project_match_dialog
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Bundle keys shared by newInstance, which writes them, and initView, which reads them.
     */
    companion object {
        const val DISCOUNT_CONTENT_BEAN = "DISCOUNT_CONTENT_BEAN"
        const val DISCOUNT_BPSTORE_BEAN = "DISCOUNT_BPSTORE_BEAN"
        const val DISCOUNT_SERVICE_BEAN = "DISCOUNT_SERVICE_BEAN"
        const val DISCOUNT_SER_ID = "DISCOUNT_SER_ID"
        const val DISCOUNT_SERCOVERPIC = "DISCOUNT_SERCOVERPIC"
        const val DISCOUNT_SER_NAME = "DISCOUNT_SER_NAME"
        const val DISCOUNT_SELLING_PRICE = "DISCOUNT_SELLING_PRICE"
        const val DISCOUNT_WITH_ID = "DISCOUNT_WITH_ID"
        /**
         * bean must be non-null because it is copied into an ArrayList for the Parcelable list.
         * The other values may be null and are read back as null or "".
         */
        fun newInstance(
            bean: List<ServiceDiscountBean>?,
            serviceBean: ServiceProjectList?,
            bpBean: QuickAuthorityBean?,
            serId:String,
            serCoverPic:String,
            serName:String,
            sellingPrice:String,
            withId:String?
        ): DiscountCollocationDialog {
            val fragment = DiscountCollocationDialog()
            fragment.arguments = Bundle()
            fragment.arguments?.putString(DISCOUNT_SER_ID,serId)
            fragment.arguments?.putString(DISCOUNT_SERCOVERPIC,serCoverPic)
            fragment.arguments?.putString(DISCOUNT_SER_NAME,serName)
            fragment.arguments?.putString(DISCOUNT_SELLING_PRICE,sellingPrice)
            fragment.arguments?.putParcelableArrayList(DISCOUNT_CONTENT_BEAN, ArrayList(bean!!))
            fragment.arguments?.putParcelable(DISCOUNT_SERVICE_BEAN, serviceBean)
            fragment.arguments?.putParcelable(DISCOUNT_BPSTORE_BEAN, bpBean)
            fragment.arguments?.putString(DISCOUNT_WITH_ID, withId)
            return fragment
        }
    }
}
