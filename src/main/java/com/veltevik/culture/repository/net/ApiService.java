package com.veltevik.culture.repository.net;

import com.veltevik.culture.mvp.bean.Adv;
import com.veltevik.culture.mvp.bean.AliOrder;
import com.veltevik.culture.mvp.bean.Balance;
import com.veltevik.culture.mvp.bean.Bill;
import com.veltevik.culture.mvp.bean.CardBalance;
import com.veltevik.culture.mvp.bean.Condition;
import com.veltevik.culture.mvp.bean.GivePoints;
import com.veltevik.culture.mvp.bean.HomeData;
import com.veltevik.culture.mvp.bean.IntegralRecord;
import com.veltevik.culture.mvp.bean.MenuBean;
import com.veltevik.culture.mvp.bean.MerchantDetail;
import com.veltevik.culture.mvp.bean.Message;
import com.veltevik.culture.mvp.bean.Msg;
import com.veltevik.culture.mvp.bean.NewOrderWechatBean;
import com.veltevik.culture.mvp.bean.ShareEntity;
import com.veltevik.culture.mvp.bean.Str;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.mvp.bean.Version;
import com.veltevik.culture.mvp.bean.article.ActiveBean;
import com.veltevik.culture.mvp.bean.article.ArticleData;
import com.veltevik.culture.mvp.bean.article.ArticleDetailBean;
import com.veltevik.culture.mvp.bean.base.BaseBean;
import com.veltevik.culture.mvp.bean.base.NewBaseBean;
import com.veltevik.culture.mvp.bean.book.BookApplyBean;
import com.veltevik.culture.mvp.bean.book.BookDetails;
import com.veltevik.culture.mvp.bean.book.MerchantDetailBean;
import com.veltevik.culture.mvp.bean.book.OtherBean;
import com.veltevik.culture.mvp.bean.cinema.CinemaBean;
import com.veltevik.culture.mvp.bean.cinema.CinemaInfoBean;
import com.veltevik.culture.mvp.bean.cinema.CinemaPlayerBean;
import com.veltevik.culture.mvp.bean.cinema.CinemaShowBean;
import com.veltevik.culture.mvp.bean.cinema.MovieBean;
import com.veltevik.culture.mvp.bean.order.OrderDetailBean;
import com.veltevik.culture.mvp.bean.order.OrderInfoBean;
import com.veltevik.culture.mvp.bean.order.OrderListResponse;
import com.veltevik.culture.mvp.bean.order.SignBean;
import com.veltevik.culture.mvp.bean.score.InviteResponse;
import com.veltevik.culture.mvp.bean.score.MerchantScore;
import com.veltevik.culture.mvp.bean.seat.SeatLock;
import com.veltevik.culture.mvp.bean.seat.SeatResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @describe接口请求类
 */
public interface ApiService {

    String device = "2";
    String terminal = "app";

    /**
     * 登录
     *
     * @param body
     * @return
     */
    @POST("app/user/loginEncry")
    Observable<BaseBean<User>> netLogin(@Body RequestBody body);

    /**
     * 注册
     *
     * @param body
     * @return
     */
    @POST("app/user/register")
    Observable<BaseBean<User>> netRegister(@Body RequestBody body);

    /**
     * 获取详细信息
     *
     * @param body
     * @return
     */
    @POST("app/user/loginInformation")
    Observable<BaseBean<User>> netUserInfo(@Body RequestBody body);

    /**
     * 发送验证码
     *
     * @param body
     * @return
     */
    @POST("app/user/sendCodeByBusness")
    Observable<BaseBean<Object>> sendVerifyCode(@Body RequestBody body);


    /**
     * 修改头像
     *
     * @param body
     * @return
     */
    @POST("app/user/updateHeadPortrait")
    Observable<BaseBean<Object>> netUpdataHeadImg(@Body RequestBody body);


    /**
     * 修改昵称
     *
     * @param body
     * @return
     */
    @POST("app/user/updateNickname")
    Observable<BaseBean<Object>> netUpdateNickName(@Body RequestBody body);

    /**
     * 注册第一步
     *
     * @param body
     * @return
     */
    @POST("app/user/telcomQuery")
    Observable<BaseBean<Object>> netRegisterStep1(@Body RequestBody body);

    /**
     * 注册第二步
     *
     * @param body
     * @return
     */
    @POST("app/user/newregistwo")
    Observable<BaseBean<User>> netRegisterStep2(@Body RequestBody body);

    /**
     * 修改密码
     *
     * @param body
     * @return
     */
    @POST("app/user/updatePassword")
    Observable<BaseBean<Object>> updateLoginPwd(@Body RequestBody body);


    /**
     * 验证码验证
     *
     * @param body
     * @return
     */
    @POST("app/user/valiCodeByAcceptCode")
    Observable<BaseBean<Str>> verifyCode(@Body RequestBody body);


    /**
     * 退出登录
     *
     * @param body
     * @return
     */
    @POST("app/user/loginOut")
    Observable<NewBaseBean<Object>> netLoginOut(@Body RequestBody body);

    /**
     * 获取消息列表
     *
     * @param body
     * @return
     */
    @POST("http://push.staff-app.example:2223/getUserMessage")
    Observable<BaseBean<Msg>> getMsgList(@Body RequestBody body);

    /**
     * 热推消息列表
     *
     * @param body
     * @return
     */
    @POST("http://push.staff-app.example:2223/getUserHotMessage")
    Observable<BaseBean<List<Message>>> getHotMsgList(@Body RequestBody body);

    /**
     * 获取未读消息数量
     *
     * @param body
     * @return
     */
    @POST("http://push.staff-app.example:2223/notReadMessageNum")
    Observable<BaseBean<Integer>> getNoReadNum(@Body RequestBody body);

    /**
     * 消息操作
     *
     * @param body
     * @return
     */
    @POST("http://push.staff-app.example:2223/setMessageState")
    Observable<BaseBean<Object>> operateMsgList(@Body RequestBody body);

    /**
     * 余额查询
     *
     * @param body
     * @return
     */
    @POST("app/custom/cardBalance")
    Observable<BaseBean<CardBalance>> getBalance(@Body RequestBody body);


    /*=================================首页===============================================*/

    /**
     * 获取首页数据
     *
     * @param body
     * @return
     */
    @POST("app/custom/index")
    Observable<BaseBean<HomeData>> getHomeData(@Body RequestBody body);


    /**
     * 检查版本
     *
     * @param body
     * @return
     */
    @POST("app/user/version")
    Observable<BaseBean<Version>> checkVersion(@Body RequestBody body);


    /**
     * 轮播广告
     *
     * @param body
     * @return
     */
    @POST("app/user/bannerAdvertising")
    Observable<BaseBean<List<Adv>>> getBanner(@Body RequestBody body);


    /**
     * 登录 请求 广告图
     *
     * @param body
     * @return
     */
    @POST("app/user/loginAdvertising")
    Observable<BaseBean<Adv>> getIndexImg(@Body RequestBody body);

    /**
     * 开场广告 请求 开场广告图
     *
     * @param body
     * @return
     */
    @POST("app/user/openingadvertising")
    Observable<BaseBean<Adv>> getStartAdv(@Body RequestBody body);


    /**
     * 首页弹窗广告
     *
     * @param body
     * @return
     */
    @POST("app/user/popouAdvertising")
    Observable<BaseBean<Adv>> getHomeAd(@Body RequestBody body);


    /**
     * 获取订单状态
     *
     * @param body
     * @return
     */
    @POST("app/Pays/CinemaPrint")
    Observable<BaseBean<OrderDetailBean>> getStatus(@Body RequestBody body);


    /*==================================积分页面==================================================================*/

    /**
     * 查询积分
     *
     * @param body
     * @return
     */
    @POST("app/user/getPoints")
    Observable<BaseBean<Balance>> getIntegral(@Body RequestBody body);

    /**
     * 查询消费记录
     *
     * @param body
     * @return
     */
    @POST("app/user/getConsumptionDetail")
    Observable<BaseBean<List<IntegralRecord>>> getConsumptionDetail(@Body RequestBody body);

    /**
     * 获取有关积分的图文
     *
     * @param body
     * @return
     */
    @POST("app/user/getRegconfig")
    Observable<BaseBean<GivePoints>> getGivePoints(@Body RequestBody body);

    /**
     * 商家扫码请求单号
     *
     * @param body
     * @return
     */
    @POST("http://shop.staff-app.example/index.php/Home/culture/pay")
    Observable<BaseBean<SignBean>> businessSign(@Body RequestBody body);


    /*==================================支付模块==================================*/

    /**
     * 调起签名
     *
     * @param body
     * @return
     */
    @POST("app/Pays/Pay")
    Observable<BaseBean<SignBean>> sign(@Body RequestBody body);


    /*==============================我的邀请页面========================================================*/

    /**
     * 获取邀请信息
     *
     * @param body
     * @return
     */
    @POST("app/user/invite")
    Observable<BaseBean<InviteResponse>> getInvite(@Body RequestBody body);


    /*================================================订单页面=============================================*/

    /**
     * 未完成订单
     *
     * @param body
     * @return
     */
    @POST("app/order/GetOrder")
    Observable<BaseBean<OrderListResponse>> getOrderUndone(@Body RequestBody body);

    /**
     * 已完成订单
     *
     * @param body
     * @return
     */
    @POST("app/order/GetOrderList")
    Observable<BaseBean<OrderListResponse>> getOrderComplete(@Body RequestBody body);

    /**
     * 订单详情
     *
     * @param body
     * @return
     */
    @POST("app/order/GetOrderDetail")
    Observable<BaseBean<OrderDetailBean>> getOrderDetail(@Body RequestBody body);


    /*===================================设置模块=============================================*/

    /**
     * 修改登录密码
     *
     * @param body
     * @return
     */
    @POST("app/custom/updateLoginPasswordtwo")
    Observable<BaseBean<Object>> modifyLoginPwd(@Body RequestBody body);

    /**
     * 查询是否设置过支付密码
     *
     * @param body
     * @return
     */
    @POST("app/custom/appPays")
    Observable<BaseBean<Condition>> getPayPwdStatus(@Body RequestBody body);

    /**
     * 确认密码
     *
     * @param body
     * @return
     */
    @POST("app/custom/checkPayPassword")
    Observable<BaseBean<Object>> checkPayPassword(@Body RequestBody body);

    /**
     * 设置支付密码
     *
     * @param body
     * @return
     */
    @POST("app/custom/appPayPassword")
    Observable<BaseBean<Object>> setPayPassword(@Body RequestBody body);


    /**
     * 修改 快捷支付
     *
     * @param body
     * @return
     */
    @POST("app/custom/updatePaySwitch")
    Observable<BaseBean<Object>> updatePaySwitch(@Body RequestBody body);

    /**
     * 修改支付密码 验证原密码
     *
     * @param body
     * @return
     */
    @POST("app/custom/checkOldPayPassword")
    Observable<BaseBean<Object>> validatePayPassword(@Body RequestBody body);

    /**
     * 完成修改支付密码
     *
     * @param body
     * @return
     */
    @POST("app/custom/updatePayPassword")
    Observable<BaseBean<Object>> modifyPayPassword(@Body RequestBody body);


    /**
     * 忘记密码  找回支付密码
     *
     * @param body
     * @return
     */
    @POST("app/custom/findPayPassword")
    Observable<BaseBean<Object>> resetPayPwd(@Body RequestBody body);

    /**
     * 身份认证
     *
     * @param body
     * @return
     */
    @POST("app/custom/telecomQuery")
    Observable<BaseBean<Balance>> identityAuth(@Body RequestBody body);


    /*===========================  文章  ======================================*/


    /**
     * 文章分享列表
     *
     * @param body
     * @return
     */
    @POST("app/article/index")
    Observable<BaseBean<ArticleData>> getArticleList(@Body RequestBody body);

    /**
     * 文章点赞
     *
     * @param body
     * @return
     */
    @POST("app/article/articlePraise")
    Observable<BaseBean<Object>> articlePraise(@Body RequestBody body);

    /**
     * 文章点赞取消
     *
     * @param body
     * @return
     */
    @POST("app/article/ArticlCancel")
    Observable<BaseBean<ArticleData>> getPraiseList(@Body RequestBody body);


    /**
     * 文章删除
     *
     * @param body
     * @return
     */
    @POST("app/article/articledel")
    Observable<BaseBean<Object>> articleDel(@Body RequestBody body);


    /**
     * 文章详情
     *
     * @param body
     * @return
     */
    @POST("app/article/article")
    Observable<BaseBean<ArticleDetailBean>> getArticleDetail(@Body RequestBody body);

    /**
     * 文章详情  未登录使用
     *
     * @param body
     * @return
     */
    @POST("app/article/articleinfo")
    Observable<BaseBean<ArticleDetailBean>> getArticleDetailUnLogin(@Body RequestBody body);


    /**
     * 分享接口
     *
     * @param body
     * @return
     */
    @POST("app/custom/Share")
    Observable<BaseBean<ShareEntity>> getShareContent(@Body RequestBody body);

    /*============================ 电影 =================================================*/

    /**
     * 影院列表
     *
     * @param body
     * @return
     */
    @POST("app/Cinema/index")
    Observable<BaseBean<List<CinemaBean>>> getCinemaList(@Body RequestBody body);

    /**
     * 影院搜索
     *
     * @param body
     * @return
     */
    @POST("app/Cinema/index")
    Observable<BaseBean<List<CinemaBean>>> getSearchCinema(@Body RequestBody body);

    /**
     * 获取影院放映时间表
     *
     * @param body
     * @return
     */
    @POST("app/Cinema/CinemaShow")
    Observable<BaseBean<CinemaShowBean>> getCinmeShow(@Body RequestBody body);


    /**
     * 获取所有影片
     *
     * @param body
     * @return
     */
    @POST("app/Cinema/GetShowInfo")
    Observable<BaseBean<List<MovieBean>>> getMovieList(@Body RequestBody body);

    /**
     * 搜索影片信息
     *
     * @param body
     * @return
     */
    @POST("app/Cinema/GetShowInfo")
    Observable<BaseBean<List<MovieBean>>> getSearchMovie(@Body RequestBody body);

    /**
     * 影票购买信息
     *
     * @param body
     * @return
     */
    @POST("app/Cinema/GetCinemaShowInfo")
    Observable<BaseBean<CinemaPlayerBean>> getCinemaShowInfo(@Body RequestBody body);

    /**
     * 获取影院详情
     *
     * @param body
     * @return
     */
    @POST("app/Cinema/IndexCinema")
    Observable<BaseBean<CinemaInfoBean>> getCinemaDetail(@Body RequestBody body);

    /*=================================商家==========================================*/


    /**
     * 首页类型
     *
     * @param body
     * @return
     */
    @POST("app/Home/indexType")
    Observable<BaseBean<List<MenuBean>>> getMenu(@Body RequestBody body);

    /**
     * 商家列表
     *
     * @param body
     * @return
     */
    @POST("app/Home/indexMerchant")
    Observable<BaseBean<List<OtherBean>>> getMerchantList(@Body RequestBody body);

    /**
     * 商家搜索
     *
     * @param body
     * @return
     */
    @POST("app/Home/indexMerchant")
    Observable<BaseBean<List<OtherBean>>> getSearchMerchant(@Body RequestBody body);

    /**
     * 获取推荐商家
     *
     * @param body
     * @return
     */
    @POST("app/Home/MerchantRecom")
    Observable<BaseBean<List<CinemaBean>>> getMerchantRecom(@Body RequestBody body);

    /**
     * 获取商家详情
     *
     * @param body
     * @return
     */
    @POST("app/Home/MerchantDetails")
    Observable<BaseBean<MerchantDetailBean>> getMerchantDetails(@Body RequestBody body);


    /*================================活动=========================================================*/

    /**
     * 获取资料
     *
     * @param body
     * @return
     */
    @POST("app/OrderBook/getBook")
    Observable<BaseBean<List<BookApplyBean>>> getBook(@Body RequestBody body);

    /**
     * 提交预约
     *
     * @param body
     * @return
     */
    @POST("app/OrderBook/BookIndex")
    Observable<BaseBean<Object>> subscribeBook(@Body RequestBody body);


    /**
     * 资料预约详情
     *
     * @param body
     * @return
     */
    @POST("app/OrderBook/BookDetails")
    Observable<BaseBean<BookDetails>> subscribeDetail(@Body RequestBody body);

    /**
     * 获取活动报名内容
     *
     * @param body
     * @return
     */
    @POST("app/OrderBook/GetActivityBm")
    Observable<BaseBean<List<ActiveBean>>> active(@Body RequestBody body);

    /**
     * 活动报名
     *
     * @param body
     * @return
     */
    @POST("app/OrderBook/ActivityBm")
    Observable<BaseBean<Object>> activeApply(@Body RequestBody body);


    /**
     * 搜索预约商家
     *
     * @param body
     * @return
     */
    @POST("app/OrderBook/getBookMerchant")
    Observable<BaseBean<List<OtherBean>>> getBookSearch(@Body RequestBody body);

    /*===================================电影票 =========================================*/

    /**
     * 获取电影购票 提交订单信息
     *
     * @param body
     * @return
     */
    @POST("app/Cinema/GetOrderInfo")
    Observable<BaseBean<OrderInfoBean>> submitOrder(@Body RequestBody body);


    /**
     * 座位选择-获取可选座位
     *
     * @param body
     * @return
     */
    @POST("app/Cinema/GetShowTimeSeats")
    Observable<BaseBean<SeatResponse>> getShowTimeSeats(@Body RequestBody body);


    /**
     * 获取锁定订单
     *
     * @param body
     * @return
     */
    @POST("app/Cinema/SeatLock")
    Observable<BaseBean<SeatLock>> getSeatLock(@Body RequestBody body);

    /**
     * 取消订单
     *
     * @param body
     * @return
     */
    @POST("app/Cinema/SendSeatLock")
    Observable<BaseBean<Object>> cancleOrder(@Body RequestBody body);

    /*============================  支付 ========================================*/

    /**
     * 微信充值下单
     *
     * @param body
     * @return
     */
    @POST("app/pays/rechargeWechatApp")
    Observable<BaseBean<NewOrderWechatBean>> getWeChatOrder(@Body RequestBody body);


    /**
     * 支付宝充值下单
     *
     * @param body
     * @return
     */
    @POST("app/pays/rechargeAliApp")
    Observable<BaseBean<AliOrder>> getAliOrder(@Body RequestBody body);


    /**
     * 获取账户历史 账单获取
     *
     * @param body
     * @return
     */
    @POST("app/user/bills1")
    Observable<BaseBean<List<Bill>>> getBillList(@Body RequestBody body);

    /*========================================  商家积分  ===========================================*/


    /**
     * 获取商家详情
     *
     * @param body
     * @return
     */
    @POST("app/custom/merchantDetails")
    Observable<BaseBean<MerchantDetail>> getMerchantDetail(@Body RequestBody body);


    /**
     * 获取商家历史积分
     *
     * @param body
     * @return
     */
    @POST("app/Home/MerchantIntegral")
    Observable<BaseBean<List<MerchantScore>>> getMerchantIntegral(@Body RequestBody body);
}
