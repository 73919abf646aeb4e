package com.zennerel.client.bean.NetEntity.V2_0_0;

/**
 * Reply of Bargain/createOrder: the new order, the amount to pay and the page to open. Same JSON
 * keys as {@link com.zennerel.client.bean.NetEntity.BargainCreateOrderBean}.
 */
public class Net_BargainCreateOrderEntity {
    private String order_id;
    private String price;
    private String url;

    public String getOrder_id() {
        return order_id;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }
}
