/*
 * Holds the details of one group-buy service item and adapts them to ICollageServiceEntity. Flag
 * strings become booleans by comparing with "1", and an empty expiry becomes the text "无限期". The
 * nested product and sub-service lists are converted to interface lists on each call through
 * ListParseUtil.parseList. Four nested static classes carry the bp data, the bt data, the product
 * rows and each product's sub-items. The bp and bt classes report that they cannot be changed, and
 * the bp class returns null for its extra fields.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IBpDataEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBtDataEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tips：解析参考服务端接口返回
 * Description：拼单项目-网络数据接收Bean
 */
public class Net_CollageServiceEntity implements ICollageServiceEntity
{
	private String		collagePersion;
	private String		collageType;
	private String		expiryTime;
	private String		isMselectN;
	private String		isMselectNPro;
	private String		marketPrice;
	/**
	 * The int counts default to 0 when never set.
	 */
	private int			mMumber;
	private int			mMumberPro;
	private int			nNumber;
	private int			nNumberPro;
	private String		sellingPrice;
	private String		serCoverPic;
	private String		serExpiry;
	private String		serId;
	private String		serName;
	private String		serType;
	private String		serTypeTag;
	private String          salProductTotal;
	/**
	 * bpDataList and btDataList each hold one object, not a list, and getBpData and getBtData
	 * return them as they are.
	 */
	private BpDataListBean  bpDataList;
	private BtDataListBean	btDataList;
	/**
	 * Raw product and sub-service rows; the interface getters below convert them into new
	 * interface lists on each call.
	 */
	private List<SalProductListBean> salProductList;
	private List<SubServiceListBean> subServiceList;

	@Override
	public boolean IsMselectN() {
		// True only when TextUtil.isEmpty reports the string as non-empty and it equals exactly
		// "1"; for example "0" or "true" give false.
		return !TextUtil.isEmpty(isMselectN) && isMselectN.equals("1");
	}

	@Override
	public boolean IsMselectNPro() {
		// Same rule as IsMselectN, applied to isMselectNPro.
		return !TextUtil.isEmpty(isMselectNPro) && isMselectNPro.equals("1");
	}

	@Override
	public IBpDataEntity getBpData() {
		return bpDataList;
	}

	@Override
	public IBtDataEntity getBtData() {
		return btDataList;
	}

	@Override
	public String getCollagePersion() {
		return collagePersion;
	}

	@Override
	public String getExpiryTime() {
		// Reads serExpiry, not expiryTime. When TextUtil.isEmpty reports serExpiry as empty, the
		// fixed text "无限期" is returned in its place.
		return TextUtil.isEmpty(serExpiry) ? "无限期" : serExpiry;
	}

	/**
	 * Raw string accessors beside the boolean IsMselectN and IsMselectNPro.
	 */
	public String getIsMselectN() {
		return isMselectN;
	}

	public String getIsMselectNPro() {
		return isMselectNPro;
	}

	@Override
	public int getMMumber() {
		return mMumber;
	}

	@Override
	public int getMMumberPro() {
		return mMumberPro;
	}

	@Override
	public String getMarketPrice() {
		return marketPrice;
	}

	@Override
	public int getNNumber() {
		return nNumber;
	}

	@Override
	public int getNNumberPro() {
		return nNumberPro;
	}

	/**
	 * Returns the raw bean list, possibly null, unlike getsalProductList, which converts it.
	 */
	public List<SalProductListBean> getSalProductList() {
		return salProductList;
	}

	public String getSalProductTotal() {
		return salProductTotal;
	}

	@Override
	public String getSellingPrice() {
		return sellingPrice;
	}

	@Override
	public String getSerCover() {
		return serCoverPic;
	}

	@Override
	public String getSerId() {
		return serId;
	}

	@Override
	public String getSerName() {
		return serName;
	}

	@Override
	public String getSerType() {
		return serType;
	}

	@Override
	public String getSerTypeTag() {
		return serTypeTag;
	}

	/**
	 * Raw sub-service beans; getSubsServiceList gives the converted interface list.
	 */
	public List<SubServiceListBean> getSubServiceList() {
		return subServiceList;
	}

	@Override
	public List<ISubServiceEntity> getSubsServiceList()
	{
		// A null list yields a new empty ArrayList. Otherwise an ISubServiceEntity array sized to
		// the list is passed to parseList with the beans, and parseList runs again on every call.
		return null == subServiceList ? new ArrayList<ISubServiceEntity>() : ListParseUtil.parseList(new ISubServiceEntity[subServiceList.size()],subServiceList);
	}

	@Override
	public List<IServiceIncludeProductEntity> getsalProductList()
	{
		// A null salProductList gives a new empty list, as getSubsServiceList does.
		if (null == salProductList)
			return new ArrayList<IServiceIncludeProductEntity>();
		// The array fixes the size and element type for parseList; for a list of three products it
		// has length 3.
		IServiceIncludeProductEntity[] newListData = new IServiceIncludeProductEntity[salProductList.size()];
		return ListParseUtil.parseList(newListData,salProductList);
	}

	public void setCollagePersion(String collagePersion) {
		this.collagePersion = collagePersion;
	}

	public void setIsMselectN(String isMselectN) {
		this.isMselectN = isMselectN;
	}

	public void setIsMselectNPro(String isMselectNPro) {
		this.isMselectNPro = isMselectNPro;
	}

	public void setMMumber(int mMumber) {
		this.mMumber = mMumber;
	}

	public void setMMumberPro(int mMumberPro) {
		this.mMumberPro = mMumberPro;
	}

	public void setMarketPrice(String marketPrice) {
		this.marketPrice = marketPrice;
	}

	public void setNNumber(int nNumber) {
		this.nNumber = nNumber;
	}

	public void setNNumberPro(int nNumberPro) {
		this.nNumberPro = nNumberPro;
	}

	public void setSalProductList(List<SalProductListBean> salProductList) {
		this.salProductList = salProductList;
	}

	public void setSalProductTotal(String salProductTotal) {
		this.salProductTotal = salProductTotal;
	}

	public void setSellingPrice(String sellingPrice) {
		this.sellingPrice = sellingPrice;
	}

	public void setSerId(String serId) {
		this.serId = serId;
	}

	public void setSerName(String serName) {
		this.serName = serName;
	}

	public void setSerType(String serType) {
		this.serType = serType;
	}

	public void setSerTypeTag(String serTypeTag) {
		this.serTypeTag = serTypeTag;
	}

	public void setSubServiceList(List<SubServiceListBean> subServiceList) {
		this.subServiceList = subServiceList;
	}

	/**
	 * A single bp record from the response. Only address, id and name are filled, and the other
	 * interface values are fixed.
	 */
	public static class BpDataListBean implements IBpDataEntity
	{
		private String	bpAddress;
		private String	bpId;
		private String	bpName;

		@Override
		public String getBpAddress()
		{
			return bpAddress;
		}

		@Override
		public String getBpId()
		{
			return bpId;
		}

		@Override
		public String getBpName()
		{
			return bpName;
		}

		public void setBpAddress(String bpAddress)
		{
			this.bpAddress = bpAddress;
		}

		public void setBpId(String bpId)
		{
			this.bpId = bpId;
		}

		public void setBpName(String bpName)
		{
			this.bpName = bpName;
		}

		/**
		 * Constant false: this bean never reports the bp as changeable.
		 */
		@Override
		public boolean canChangeBp()
		{
			return false;
		}

		/**
		 * Cover, distance and score are not carried here and come back null.
		 */
		@Override
		public String getBpCoverPic()
		{
			return null;
		}

		@Override
		public String getBpDistance()
		{
			return null;
		}

		@Override
		public String getBpScore()
		{
			return null;
		}
	}

	/**
	 * A single bt record that holds only an id and a name.
	 */
	public static class BtDataListBean implements IBtDataEntity
	{
		private String	btId;
		private String	btName;

		@Override
		public String getBtId()
		{
			return btId;
		}

		@Override
		public String getBtName()
		{
			return btName;
		}

		public void setBtId(String btId)
		{
			this.btId = btId;
		}

		public void setBtName(String btName)
		{
			this.btName = btName;
		}

		/**
		 * Constant false, as in BpDataListBean.canChangeBp.
		 */
		@Override
		public boolean canChangeBt()
		{
			return false;
		}
	}

	/**
	 * One product included in the service. Several interface getters read the same field: getId
	 * reads productId, getStandard reads productModel, and both getMealDesc and getProductDesc
	 * read productDesc.
	 */
	public static class SalProductListBean implements IServiceIncludeProductEntity
	{
		private String				productDesc;
		private String				productId;
		private String				productModel;
		private String				productName;
		private String				productNum;
		private String				productPrice;
		private String				productType;
		private String				productUnit;
		private List<SubListBean>	subList;

		@Override
		public String getId()
		{
			return productId;
		}

		@Override
		public String getMealDesc()
		{
			return productDesc;
		}

		@Override
		public String getName()
		{
			return productName;
		}

		@Override
		public String getNumber()
		{
			return productNum;
		}

		@Override
		public String getPrice()
		{
			// Appends the unit text, so productPrice "25" gives "25元/件". A null price becomes
			// "null元/件" through string concatenation.
			return productPrice + "元/件";
		}

		@Override
		public String getProductDesc()
		{
			return productDesc;
		}

		public String getProductId()
		{
			return productId;
		}

		public String getProductModel()
		{
			return productModel;
		}

		public String getProductName()
		{
			return productName;
		}

		public String getProductNum()
		{
			return productNum;
		}

		public String getProductPrice()
		{
			return productPrice;
		}

		@Override
		public String getProductType()
		{
			return productType;
		}

		@Override
		public String getProductUnit()
		{
			return productUnit;
		}

		@Override
		public String getStandard()
		{
			return productModel;
		}

		public List<SubListBean> getSubList()
		{
			return subList;
		}

		@Override
		public List<ISubListItemEntity> getSubListItemList()
		{
			// subList must be non-null here, because size() is read before the conversion.
			ISubListItemEntity[] newListData = new ISubListItemEntity[subList.size()];
			return ListParseUtil.parseList(newListData, subList);
		}

		@Override
		public boolean isAssemble()
		{
			// Type "2" marks an assembled product; any other type gives false.
			return !TextUtil.isEmpty(productType) && productType.equals("2");
		}

		@Override
		public boolean isPackage()
		{
			// Type "3" counts as a package only when the product also has at least one sub-item;
			// "3" with a null or empty subList gives false.
			return !TextUtil.isEmpty(productType) && productType.equals("3") && subList != null && !subList.isEmpty();
		}

		public void setProductDesc(String productDesc)
		{
			this.productDesc = productDesc;
		}

		public void setProductId(String productId)
		{
			this.productId = productId;
		}

		public void setProductModel(String productModel)
		{
			this.productModel = productModel;
		}

		public void setProductName(String productName)
		{
			this.productName = productName;
		}

		public void setProductNum(String productNum)
		{
			this.productNum = productNum;
		}

		public void setProductPrice(String productPrice)
		{
			this.productPrice = productPrice;
		}

		public void setProductType(String productType)
		{
			this.productType = productType;
		}

		public void setProductUnit(String productUnit)
		{
			this.productUnit = productUnit;
		}

		public void setSubList(List<SubListBean> subList)
		{
			this.subList = subList;
		}

		/**
		 * The consumption count is not carried by this bean, so this returns null.
		 */
		@Override
		public String getProductConsumeNum() {
			return null;
		}

		/**
		 * One sub-item of a package product; getAmount, getName and getStandard read subProNum,
		 * subProName and subProModel.
		 */
		public static class SubListBean implements ISubListItemEntity
		{
			private String	subProModel;
			private String	subProName;
			private String	subProNum;

			@Override
			public String getAmount()
			{
				return subProNum;
			}

			@Override
			public String getName()
			{
				return subProName;
			}

			@Override
			public String getStandard()
			{
				return subProModel;
			}

			public String getSubProModel()
			{
				return subProModel;
			}

			public String getSubProName()
			{
				return subProName;
			}

			public String getSubProNum()
			{
				return subProNum;
			}

			public void setSubProModel(String subProModel)
			{
				this.subProModel = subProModel;
			}

			public void setSubProName(String subProName)
			{
				this.subProName = subProName;
			}

			public void setSubProNum(String subProNum)
			{
				this.subProNum = subProNum;
			}
		}
	}
}
