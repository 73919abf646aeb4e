package com.zennerel.baselib.utils.netstate;

/**
 * 类说明：网络状态改变观察者
 */

public interface NetChangeObserver {

    /**
     * 网络连接连接时调用
     *
     * @param type  网络连接类型
     */
    void onConnect(NetWorkUtil.NetType type);

    /**
     * 当前没有网络连接
     */
    void onDisConnect();

}
