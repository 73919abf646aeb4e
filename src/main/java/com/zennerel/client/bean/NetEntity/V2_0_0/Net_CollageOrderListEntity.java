/*
 * Carries one row of the group-buy (拼单) order list as strings and exposes it through
 * ICollageOrderListEntity for the list page. The static parse converts a whole list of these into
 * interface-typed entries through ListParseUtil.parseList. Most getters return a field unchanged,
 * while getRemainTime picks which deadline field to show from the state code.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageOrderListEntity;

import java.util.List;

/**
 * Tips：解析参考服务端接口返回
 * Description：拼单订单列表网络数据接收Bean
 * <pre>
 *     @see ICollageOrderListEntity
 * </pre>
 */

public class Net_CollageOrderListEntity implements ICollageOrderListEntity
{
	/**
	 * All values are kept as strings, counts and times included, so no conversion or validation
	 * happens in this class.
	 */
	private String	collageActId;
	private String	collageEndtime;
	private String	collageId;
	private String	collageType;
	private String	drawExpire;
	private String	lackPersonNum;
	private String	orderExpire;
	private String	orderId;
	private String	state;
	private String	stateName;
	private String sellingPrice;
	private String serCoverPic;

	private String serName;

	/**
	 * 获取<code>拼单订单列表UI页面数据展示接口<code/>的实现类数据列表
	 *
	 * @param oldListData <code>拼单订单网络数据接收集合<code/>
	 *
	 * @return <code>拼单订单列表UI页面数据接口集合<code/>
	 */
	public static List<ICollageOrderListEntity> parse(List<Net_CollageOrderListEntity> oldListData)
	{
		// oldListData must not be null, since size() is read first. The empty array, sized to the
		// input and typed as ICollageOrderListEntity, is handed to parseList together with the
		// source list.
		ICollageOrderListEntity[] newListData = new ICollageOrderListEntity[oldListData.size()];
		return ListParseUtil.parseList(newListData, oldListData);
	}

	@Override
	public String getCollageActId()
	{
		return collageActId;
	}

	@Override
	public String getCollageEndtime()
	{
		return collageEndtime;
	}

	@Override
	public String getCollageId()
	{
		return collageId;
	}

	@Override
	public String getCollageType()
	{
		return collageType;
	}

	@Override
	public String getDrawExpire()
	{
		return drawExpire;
	}

	@Override
	public String getLackPersonNum()
	{
		return lackPersonNum;
	}

	@Override
	public String getOrderExpire()
	{
		return orderExpire;
	}

	@Override
	public String getOrderId()
	{
		return orderId;
	}

	@Override
	public String getRemainTime()
	{
		// Picks the deadline by state: "1" gives collageEndtime, "2" gives orderExpire and "3"
		// gives drawExpire. Any other code gives "0"; for example state "4" returns "0". equals is
		// called on the literal, so a null state does not throw and also gives "0".
		if("1".equals(state))
		{
			return collageEndtime; //拼单中
		}else if ("2".equals(state))
		{
			return orderExpire; //拼单成功-待付款
		}else if ("3".equals(state))
		{
			return drawExpire; //待提货
		}else
		{
			return "0";
		}
	}

	/**
	 * The reserve price shown on the list is the sellingPrice field.
	 */
	@Override
	public String getReservePrice() {
		return sellingPrice;
	}

	@Override
	public String getServiceCover() {
		return serCoverPic;
	}

	@Override
	public String getServiceName() {
		return serName;
	}

	@Override
	public String getState()
	{
		return state;
	}

	@Override
	public String getStateName() {
		return stateName;
	}

	public void setCollageActId(String collageActId)
	{
		this.collageActId = collageActId;
	}

	public void setCollageEndtime(String collageEndtime)
	{
		this.collageEndtime = collageEndtime;
	}

	public void setCollageId(String collageId)
	{
		this.collageId = collageId;
	}

	public void setCollageType(String collageType)
	{
		this.collageType = collageType;
	}

	public void setDrawExpire(String drawExpire)
	{
		this.drawExpire = drawExpire;
	}

	public void setLackPersonNum(String lackPersonNum)
	{
		this.lackPersonNum = lackPersonNum;
	}

	public void setOrderExpire(String orderExpire)
	{
		this.orderExpire = orderExpire;
	}

	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public void setStateName(String stateName)
	{
		this.stateName = stateName;
	}
}
