/*
 * Holds the title, text, cover image and link used to share a group-buy activity, and exposes them
 * through ICollageShareEntity with plain getters and setters. No value is checked or transformed.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.ICollageShareEntity;

/**
 * Tips：解析参考服务端接口返回
 * Description：拼单分享数据Bean
 */
public class Net_CollageShareEntity implements ICollageShareEntity
{
	private String collageActName;
	private String collageContnet;
	private String serviceCover;
	/**
	 * url is returned as it is, with no validation or encoding.
	 */
	private String url;

	@Override
	public String getCollageActName()
	{
		return collageActName;
	}

	@Override
	public String getCollageContnet() {
		return collageContnet;
	}

	@Override
	public String getServiceCover() {
		return serviceCover;
	}

	@Override
	public String getUrl()
	{
		return url;
	}

	public void setCollageActName(String collageActName)
	{
		this.collageActName = collageActName;
	}

	public void setCollageContnet(String collageContnet)
	{
		this.collageContnet = collageContnet;
	}

	public void setServiceCover(String serviceCover)
	{
		this.serviceCover = serviceCover;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}
}
