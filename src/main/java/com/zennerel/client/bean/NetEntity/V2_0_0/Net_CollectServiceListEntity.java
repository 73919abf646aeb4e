/*
 * Adapts one favourited service from the server response to IServiceListEntity for list pages. The
 * static parse converts a whole list through ListParseUtil.parseList. A few getters derive display
 * values: the tag list is joined into a comma-separated string, an empty comment count becomes
 * "0", and the numeric serType picks a label drawable. Many interface methods for which this bean
 * has no data return null or 0.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IObtainCouponEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.List;

/**
 * Tips：解析参考服务端接口返回
 * Description：用户收藏项目网络数据接收Bean
 * <pre>
 *     @see IServiceListEntity
 * </pre>
 */

public class Net_CollectServiceListEntity implements IServiceListEntity
{
	private String			marketPrice;
	private String			sellingPrice;
	private String			serCommentNum;
	private String			serCoverPic;
	private String			serId;
	private String			serName;
	private String			serReserveNum;
	private String			serType;
	private String			serTypeTag;
	private String			expiryTime;
	/**
	 * Activity tags; getActiveUI and hasActiveUI treat null and empty lists the same way.
	 */
	private List<String>	serTag;

	/**
	 * 获取<code>收藏项目列表页面数据展示接口<code/>的实现类数据列表
	 *
	 * @param oldListData <code>收藏项目小类网络数据接收集合<code/>
	 *
	 * @return <code>列表页面数据接口集合<code/>
	 */
	public static List<IServiceListEntity> parse(List<Net_CollectServiceListEntity> oldListData)
	{
		// oldListData must not be null, because size() is read first. The interface-typed array
		// sized to it is passed with the list to parseList.
		IServiceListEntity[] newListData = new IServiceListEntity[oldListData.size()];
		return ListParseUtil.parseList(newListData, oldListData);
	}

	@Override
	public String getActiveUI()
	{
		// Joins the tags with commas and no trailing separator. ["A","B"] gives "A,B", a single
		// tag gives just that tag, and a null or empty list gives null.
		if(null != serTag && serTag.size() > 0)
		{
			StringBuilder activeBuilder = new StringBuilder();
			for(int i = 0 ; i < this.serTag.size() ; i++)
			{
				activeBuilder.append(this.serTag.get(i));
				if(i != (this.serTag.size() - 1))// 不是最后一个
				{
					activeBuilder.append(",");
				}
			}
			return activeBuilder.toString();
		}
		return null;
	}

	@Override
	public String getCommentNumUI()
	{
		// Falls back to "0" when TextUtil.isEmpty reports the count as empty, so the page shows a
		// number instead of a blank.
		if(!TextUtil.isEmpty(serCommentNum))
		{
			return serCommentNum;
		}
		return "0";
	}

	@Override
	public String getMarketPrice()
	{
		return marketPrice;
	}

	@Override
	public String getSellingPrice()
	{
		return sellingPrice;
	}

	public String getSerCommentNum()
	{
		return serCommentNum;
	}

	public String getSerCoverPic()
	{
		return serCoverPic;
	}

	@Override
	public String getSerId() {
		return serId;
	}

	/**
	 * The list image is the cover picture field.
	 */
	@Override
	public String getSerImg()
	{
		return serCoverPic;
	}

	@Override
	public String getSerName()
	{
		return serName;
	}

	@Override
	public String getSerReserveNum() {
		return serReserveNum;
	}

	public List<String> getSerTag()
	{
		return serTag;
	}

	public String getSerType()
	{
		return serType;
	}

	@Override
	public String getSerTypeTag()
	{
		return serTypeTag;
	}

	@Override
	public int getTagDrawable()
	{
		// When serType is non-empty it must be an integer string, or parseInt throws
		// NumberFormatException. Types 0, 3, 4 and 5 map to their labels; for example "4" gives
		// label_item_package. "1", an empty type or any other value falls through and returns 0.
		if(!TextUtil.isEmpty(serType))
		{
			switch(Integer.parseInt(serType))
			{
				case 0: // 普通项目
					return R.drawable.label_item_service;
				case 3: // 直购项目
					return R.drawable.label_item_buy;
				case 4: // 套餐项目
					return R.drawable.label_item_package;
				case 5: // 课程项目
					return R.drawable.label_item_course;
				default:
					break;
			}
		}
		return 0;
	}

	@Override
	public String getValidTime()
	{
		// The valid time comes straight from expiryTime, with no fallback text.
		return expiryTime;
	}

	@Override
	public boolean hasActiveUI()
	{
		// Uses the same test as getActiveUI, so this is true exactly when getActiveUI returns a
		// non-null string.
		return (null != serTag && serTag.size() > 0);// 判断活动列表
	}

	@Override
	public boolean isPackage()
	{
		// Only the exact string "Y" marks a package; null, "N" or "y" give false.
		return "Y".equals(serTypeTag);// 判断服务类型
	}

	@Override
	public boolean isZhigou() {
		// A null serType gives false; direct-buy is type 3, as in getTagDrawable.
		return "3".equals(serType);
	}

	public void setMarketPrice(String marketPrice)
	{
		this.marketPrice = marketPrice;
	}

	public void setSellingPrice(String sellingPrice)
	{
		this.sellingPrice = sellingPrice;
	}

	public void setSerCommentNum(String serCommentNum)
	{
		this.serCommentNum = serCommentNum;
	}

	public void setSerCoverPic(String serCoverPic)
	{
		this.serCoverPic = serCoverPic;
	}

	public void setSerId(String serId)
	{
		this.serId = serId;
	}

	public void setSerName(String serName)
	{
		this.serName = serName;
	}

	public void setSerReserveNum(String serReserveNum)
	{
		this.serReserveNum = serReserveNum;
	}

	public void setSerTag(List<String> serTag)
	{
		this.serTag = serTag;
	}

	public void setSerType(String serType)
	{
		this.serType = serType;
	}

	public void setSerTypeTag(String serTypeTag)
	{
		this.serTypeTag = serTypeTag;
	}

	/**
	 * The interface values below are not carried by this bean. The string and list getters return
	 * null and getServiceTime returns 0, so callers must null-check the results.
	 */
	@Override
	public String getServiceConsumeNum() {
		return null;
	}

	@Override
	public int getServiceTime()
	{
		return 0;
	}

	@Override
	public String getServiceIsReserve() {
		return null;
	}

	@Override
	public String getSaleNum()
	{
		return null;
	}

	@Override
	public String getSaleNumType()
	{
		return null;
	}

	@Override
	public List<ISubServiceEntity> getSusServiceList()
	{
		return null;
	}

	@Override
	public List<IServiceIncludeProductEntity> getSubProList() {
		return null;
	}

	@Override
	public List<IGiftEntity> getGiftList() {
		return null;
	}

	@Override
	public String getServiceObtainCardList() {
		return null;
	}

	@Override
	public List<IObtainCouponEntity> getIObtainCouponList() {
		return null;
	}

	@Override
	public String getServiceObtainPrice() {
		return null;
	}

	@Override
	public String getServiceCardCount() {
		return null;
	}

	@Override
	public String getServiceSerShow() {
		return null;
	}

	@Override
	public String getServiceType() {
		return null;
	}

	@Override
	public String getServiceRechargePrice() {
		return null;
	}

	@Override
	public String getServiceGoodsType() {
		return null;
	}
}
