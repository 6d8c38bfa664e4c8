package com.veltevik.culture.mvp.bean.order;

import java.util.List;

/**
 * One page of the user's ticket orders.
 */
public class OrderListResponse {
    private List<OrderListBean> orderList;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }
}
