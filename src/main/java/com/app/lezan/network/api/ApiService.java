/*
 * Declares the HTTP endpoints the app calls, for Retrofit to turn into a working client. Each
 * abstract method maps to one request path relative to the base URL. Its annotations decide the
 * verb, where the arguments go (form fields, JSON body, path segments or query string) and which
 * type the response is decoded into. Every response is wrapped in BaseResult, with PageResult
 * inside for paged lists. All methods except refreshToken return an RxJava 3 Observable, so
 * nothing is sent until subscription and each new subscription sends the request again;
 * refreshToken returns a Retrofit Call, which the caller runs itself with execute or enqueue. The
 * interface holds no state of its own.
 */
package com.app.lezan.network.api;

import com.app.lezan.bean.AddressListBean;
import com.app.lezan.bean.AliPayBean;
import com.app.lezan.bean.BannerBean;
import com.app.lezan.bean.BaseResult;
import com.app.lezan.bean.BillBean;
import com.app.lezan.bean.BillStatisticsBean;
import com.app.lezan.bean.BuyInfoBean;
import com.app.lezan.bean.CategoryFirstBean;
import com.app.lezan.bean.CategoryListBean;
import com.app.lezan.bean.CategorySecondBean;
import com.app.lezan.bean.CertifyConfigBean;
import com.app.lezan.bean.CertifySuccessBean;
import com.app.lezan.bean.CityBean;
import com.app.lezan.bean.CityNodeInfo;
import com.app.lezan.bean.CoinData;
import com.app.lezan.bean.CoinInfo;
import com.app.lezan.bean.CollectionAccountBean;
import com.app.lezan.bean.ConfirmOrderBean;
import com.app.lezan.bean.ConsumeInfoBean;
import com.app.lezan.bean.CosmicBean;
import com.app.lezan.bean.DefaultAddressBean;
import com.app.lezan.bean.FansListBean;
import com.app.lezan.bean.FarmLandInfo;
import com.app.lezan.bean.FeedbackConfigBean;
import com.app.lezan.bean.FreezeMoneyBean;
import com.app.lezan.bean.FriendInfo;
import com.app.lezan.bean.GoodsBannerBean;
import com.app.lezan.bean.GoodsBean;
import com.app.lezan.bean.GoodsDetailBean;
import com.app.lezan.bean.GoodsSpecBean;
import com.app.lezan.bean.GoogleSecretInfo;
import com.app.lezan.bean.HomePageNewsBean;
import com.app.lezan.bean.HostInfoBean;
import com.app.lezan.bean.InviteConfigBean;
import com.app.lezan.bean.LandDetailBean;
import com.app.lezan.bean.LevelInfoBean;
import com.app.lezan.bean.LoginInfoBean;
import com.app.lezan.bean.LogisticsBean;
import com.app.lezan.bean.MassifBean;
import com.app.lezan.bean.MemberLevelBean;
import com.app.lezan.bean.MessageBean;
import com.app.lezan.bean.MonitorCenterBean;
import com.app.lezan.bean.MyFarmBean;
import com.app.lezan.bean.MyPushBean;
import com.app.lezan.bean.MyQuanYiBean;
import com.app.lezan.bean.MyTeamBean;
import com.app.lezan.bean.OrderBean;
import com.app.lezan.bean.PageResult;
import com.app.lezan.bean.PostSaleBean;
import com.app.lezan.bean.QNTokenBean;
import com.app.lezan.bean.QuanYiBean;
import com.app.lezan.bean.RefundInfoBean;
import com.app.lezan.bean.TaskCenterBean;
import com.app.lezan.bean.TencentFaceBean;
import com.app.lezan.bean.TownsListBean;
import com.app.lezan.bean.TransferInfo;
import com.app.lezan.bean.UserUsableBoxListBean;
import com.app.lezan.bean.UserWithdrawBen;
import com.app.lezan.bean.VersionBoxBean;
import com.app.lezan.bean.WithdrawConfigBean;
import com.app.lezan.bean.WithdrawRecordBean;
import com.app.lezan.bean.WithdrawTypeBean;
import com.app.lezan.bean.WxPayBoxBean;
import com.app.lezan.storage.table.DBUserInfo;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit appends each one to the base URL's path instead of
 * replacing that path. Building the implementation needs a converter that can read the bean types
 * and JsonObject bodies, plus an RxJava 3 call adapter for the Observable returns. Retrofit checks
 * a method's annotations when that method is first used, so a bad combination fails at that call
 * rather than at startup.
 */
public interface ApiService {

    @POST("oauth/login")
    @FormUrlEncoded
    Observable<BaseResult<LoginInfoBean>> loginWithPassword(
            @Field("username") String account,
            @Field("password") String password,
            @Field("type") String loginType,
            @Field("client_id") String clientId
    );

    /**
     * This is the only method that returns a Call, so it can run synchronously with execute() on
     * the calling thread, unlike the Observable methods. It is one of five methods that add the
     * header ignoreLogin with value 1 to their request.
     */
    @POST("oauth/refresh_token")
    @Headers({"ignoreLogin:1"})
    @FormUrlEncoded
    Call<BaseResult<LoginInfoBean>> refreshToken(@Field("refresh_token") String token, @Field("client_id") String clientId);

    @POST("oauth/2/login")
    Observable<BaseResult<LoginInfoBean>> loginOauth2(@Body JsonObject body);

    @POST("oauth/2/bind_login")
    Observable<BaseResult<LoginInfoBean>> bindOauth2Login(@Body JsonObject body);

    /**
     * Returns BaseResult<Object>, so any data in the response is decoded into generic structures
     * and callers are left with little more than the wrapper's own fields.
     */
    @POST("oauth/2/bind")
    Observable<BaseResult<Object>> bindOauth(@Body JsonObject body);

    @POST("user/register")
    Observable<BaseResult<Object>> registerUser(@Body JsonObject body);

    /**
     * The list arrives directly inside BaseResult with no PageResult, so the whole set comes in
     * one response with no paging parameters.
     */
    @GET("rights/configs")
    Observable<BaseResult<List<QuanYiBean>>> listRightsConfigs();

    @GET("rights/team_data")
    Observable<BaseResult<MyTeamBean>> getRightsTeam();

    @GET("partner/poundage_config")
    Observable<BaseResult<MemberLevelBean>> getPoundageConfig();

    @POST("sms/send_code")
    Observable<BaseResult<Object>> sendSmsCode(@Body JsonObject body);

    @POST("sms/verify")
    Observable<BaseResult<Object>> verifySmsCode(@Body JsonObject body);

    /**
     * The phone number becomes a path segment. Retrofit URL-encodes it, so "138 0000" is sent as
     * 138%200000, and it throws if the value is null.
     */
    @GET("user/check_phone/{mobile}")
    @Headers({"ignoreLogin:1"})
    Observable<BaseResult<Object>> checkPhone(@Path("mobile") String phone);

    @POST("user/reset_password")
    Observable<BaseResult<Object>> resetPassword(@Body JsonObject body);

    @POST("agent/apply")
    Observable<BaseResult<Object>> applyAgent(@Body JsonObject body);

    @POST("user/cancellation")
    Observable<BaseResult<Object>> cancelAccount(@Body JsonObject body);

    @GET("user/invite_config")
    Observable<BaseResult<InviteConfigBean>> getInviteConfig();

    @POST("user/modify_pay_password")
    Observable<BaseResult<Object>> modifyPayPassword(@Body JsonObject body);

    /**
     * Decoded into UserWithdrawBen, the type used for the balance shown before a withdrawal.
     */
    @GET("user/withdraw/user_balance")
    Observable<BaseResult<UserWithdrawBen>> getWithdrawBalance();

    @GET("user/account/info")
    Observable<BaseResult<CollectionAccountBean>> getAccountInfo();

    @POST("user/account/update")
    Observable<BaseResult<Object>> updateAccount(@Body JsonObject body);

    @GET("user/address/list")
    Observable<BaseResult<AddressListBean>> listAddresses();

    @GET("user/address/default")
    Observable<BaseResult<DefaultAddressBean>> getDefaultAddress();

    @POST("user/address/create")
    Observable<BaseResult<Object>> createAddress(@Body JsonObject body);

    @POST("user/address/update")
    Observable<BaseResult<Object>> updateAddress(@Body JsonObject body);

    /**
     * Deleting is a POST with the id in the path, so deleteAddress(42) requests
     * user/address/delete/42. No body is given, so Retrofit sends an empty one.
     */
    @POST("user/address/delete/{id}")
    Observable<BaseResult<Object>> deleteAddress(@Path("id") int id);

    @POST("user/update_info")
    Observable<BaseResult<Object>> updateUserInfo(@Body JsonObject body);

    /**
     * A null key drops searchKey from the URL entirely instead of sending an empty search.
     */
    @GET("user/search_user")
    Observable<BaseResult<List<FriendInfo>>> searchUsers(@Query("searchKey") String key);

    /**
     * Carries the ignoreLogin:1 header, as do getAppVersion and getDownloadUrl below.
     */
    @GET("oss/token")
    @Headers({"ignoreLogin:1"})
    Observable<BaseResult<QNTokenBean>> getOssToken();

    @GET("app/1/version")
    @Headers({"ignoreLogin:1"})
    Observable<BaseResult<VersionBoxBean>> getAppVersion();

    /**
     * The payload is a bare String inside BaseResult, so the converter must find a JSON string in
     * the data field.
     */
    @GET("app/1/downloadUrl")
    @Headers({"ignoreLogin:1"})
    Observable<BaseResult<String>> getDownloadUrl();

    /**
     * Each map entry becomes a query parameter through its toString value. A null map, key or
     * value makes Retrofit throw IllegalArgumentException, so absent filters must be left out of
     * the map. For example, {pageNum=1, pageSize=20} requests
     * user/withdraw/list?pageNum=1&pageSize=20.
     */
    @GET("user/withdraw/list")
    Observable<BaseResult<PageResult<WithdrawRecordBean>>> listWithdrawRecords(@QueryMap Map<String, Object> params);

    @GET("agent/home_data")
    Observable<BaseResult<CityNodeInfo>> getAgentHomeData();

    /**
     * pageIndex is sent under the name pageNum, so listNotices(2, 10) requests
     * notice/message/list?pageNum=2&pageSize=10.
     */
    @GET("notice/message/list")
    Observable<BaseResult<PageResult<MessageBean>>> listNotices(@Query("pageNum") int pageIndex, @Query("pageSize") int pageSize);

    @GET("goods/category/main")
    Observable<BaseResult<List<CategoryFirstBean>>> listMainCategories();

    @GET("goods/category/detail/{id}")
    Observable<BaseResult<CategorySecondBean>> getCategoryDetail(@Path("id") int id);

    @GET("goods/detail/{id}")
    Observable<BaseResult<GoodsDetailBean>> getGoodsDetail(@Path("id") int id);

    /**
     * Takes the goods id in the path, the same id space that getGoodsDetail uses.
     */
    @GET("goods/spec/{id}")
    Observable<BaseResult<GoodsSpecBean>> getGoodsSpec(@Path("id") int goodsId);

    /**
     * submitOrder, getOrderPaymentInfo, buyHosting, buyBlindBox, createFarmLand and
     * getCertifyPaymentInfo all decode into BuyInfoBean, so one payment screen model can serve
     * each of these flows.
     */
    @POST("goods/order/submit")
    Observable<BaseResult<BuyInfoBean>> submitOrder(@Body JsonObject body);

    @POST("goods/order/confirm")
    Observable<BaseResult<ConfirmOrderBean>> confirmOrder(@Body JsonObject body);

    @GET("goods/order/payment_info/{id}")
    Observable<BaseResult<BuyInfoBean>> getOrderPaymentInfo(@Path("id") int orderId);

    @GET("goods/order/list")
    Observable<BaseResult<PageResult<OrderBean>>> listOrders(@QueryMap Map<String, Object> params);

    @GET("notice/message/popup_window")
    Observable<BaseResult<List<MessageBean>>> listPopupMessages();

    @GET("goods/order/detail/{id}")
    Observable<BaseResult<OrderBean>> getOrderDetail(@Path("id") int orderId);

    /**
     * The order number goes into the path as a String and is URL-encoded, unlike the int ids used
     * by the neighbouring order calls.
     */
    @POST("goods/postsaleDelete/{orderNo}")
    Observable<BaseResult<Object>> deletePostSale(@Path("orderNo") String orderNo);

    @POST("goods/order/complete/{id}")
    Observable<BaseResult<Object>> completeOrder(@Path("id") int orderId);

    @POST("goods/order/payment")
    Observable<BaseResult<Object>> payOrder(@Body JsonObject body);

    /**
     * The id is a String here, while the other order calls take an int, so callers pass its text
     * form.
     */
    @GET("goods/order/shipping/{id}")
    Observable<BaseResult<LogisticsBean>> getOrderShipping(@Path("id") String id);

    @POST("goods/order/cancel/{id}")
    Observable<BaseResult<Object>> cancelOrder(@Path("id") int orderId);

    /**
     * This list query travels in a POST JSON body rather than in query parameters, so paging and
     * filter keys are set inside the JsonObject. The same applies to the other goods list
     * endpoints that follow.
     */
    @POST("goods/specialList")
    Observable<BaseResult<PageResult<GoodsBean>>> listSpecialGoods(@Body JsonObject body);

    @POST("goods/specialBannerList")
    Observable<BaseResult<List<GoodsBannerBean>>> listGoodsBanners(@Body JsonObject body);

    @POST("goods/countryGoodsList")
    Observable<BaseResult<PageResult<TownsListBean>>> listCountryGoods(@Body JsonObject body);

    @POST("goods/fashionList")
    Observable<BaseResult<PageResult<GoodsBean>>> listFashionGoods(@Body JsonObject body);

    @GET("goods/order/after_sales_type")
    Observable<BaseResult<List<PostSaleBean>>> listAfterSalesTypes();

    @POST("goods/order/after_sales_apply")
    Observable<BaseResult<Object>> applyAfterSales(@Body JsonObject body);

    @GET("farm/user_land/info_list")
    Observable<BaseResult<PageResult<LandDetailBean>>> listLandDetails(@QueryMap Map<String, Object> params);

    /**
     * The land id is a long, matching getFarmLandInfo, whereas the goods and order ids are ints.
     */
    @GET("farm/user_land/hosting_info/{id}")
    Observable<BaseResult<HostInfoBean>> getHostingInfo(@Path("id") long landId);

    @POST("farm/user_land/hosting_buy")
    Observable<BaseResult<BuyInfoBean>> buyHosting(@Body JsonObject body);

    @POST("goods/list")
    Observable<BaseResult<PageResult<GoodsBean>>> listGoods(@Body JsonObject body);

    @GET("farm/home_data")
    Observable<BaseResult<CosmicBean>> getFarmHomeData();

    @GET("farm/commission_list")
    Observable<BaseResult<PageResult<FreezeMoneyBean>>> listFarmCommissions(@QueryMap Map<String, Object> params);

    @GET("farm/fans_list")
    Observable<BaseResult<PageResult<MyPushBean>>> listFarmFans(@QueryMap Map<String, Object> params);

    @GET("farm/team_data")
    Observable<BaseResult<MyTeamBean>> getFarmTeam();

    @GET("partner/info")
    Observable<BaseResult<LevelInfoBean>> getPartnerInfo();

    /**
     * Paging uses two explicit ints, so unlike the QueryMap methods no null values can reach the
     * query.
     */
    @GET("partner/fans_list")
    Observable<BaseResult<PageResult<FansListBean>>> listPartnerFans(@Query("pageNum") int pageIndex, @Query("pageSize") int pageSize);

    @GET("partner/quest/home_data")
    Observable<BaseResult<TaskCenterBean>> getTaskCenter();

    /**
     * Sends type, pageNum and pageSize in that order, so listReceivedQuests(1, 1, 20) requests
     * partner/quest/receive_list?type=1&pageNum=1&pageSize=20.
     */
    @GET("partner/quest/receive_list")
    Observable<BaseResult<PageResult<MassifBean>>> listReceivedQuests(@Query("type") int type, @Query("pageNum") int pageIndex, @Query("pageSize") int pageSize);

    @GET("partner/quest/configs")
    Observable<BaseResult<List<MassifBean>>> listQuestConfigs();

    @POST("partner/quest/receive")
    Observable<BaseResult<Object>> receiveQuest(@Body JsonObject body);

    @POST("partner/quest/progress")
    Observable<BaseResult<Object>> updateQuestProgress(@Body JsonObject body);

    /**
     * The coin name fills the {id} slot, so getCoinInfo("abc") requests coin/info/abc.
     */
    @GET("coin/info/{id}")
    Observable<BaseResult<CoinInfo>> getCoinInfo(@Path("id") String coinName);

    @GET("coin/list")
    Observable<BaseResult<CoinData>> listCoins();

    @POST("swap/apply")
    Observable<BaseResult<Object>> applySwap(@Body JsonObject body);

    /**
     * The coin name is sent as the currency query parameter; passing null drops it from the URL.
     */
    @GET("swap/config_info")
    Observable<BaseResult<TransferInfo>> getSwapConfig(@Query("currency") String coinName);

    @GET("swap/list")
    Observable<BaseResult<PageResult<BillBean>>> listSwaps(@QueryMap Map<String, Object> params);

    @POST("coin/internal_transfer")
    Observable<BaseResult<Object>> transferInternal(@Body JsonObject body);

    @POST("coin/network_transfer")
    Observable<BaseResult<Object>> transferNetwork(@Body JsonObject body);

    /**
     * Uses the same currency parameter as getSwapConfig, plus an int type that is always sent.
     */
    @GET("transfer/config_info")
    Observable<BaseResult<TransferInfo>> getTransferConfig(@Query("currency") String coinName, @Query("type") int type);

    @POST("transfer/apply")
    Observable<BaseResult<Object>> applyTransfer(@Body JsonObject body);

    @GET("user/withdraw/type_list")
    Observable<BaseResult<List<WithdrawTypeBean>>> listWithdrawTypes();

    @GET("user/withdraw/config")
    Observable<BaseResult<WithdrawConfigBean>> getWithdrawConfig(@Query("type") int type);

    @POST("user/withdraw/apply")
    Observable<BaseResult<Object>> applyWithdraw(@Body JsonObject body);

    @GET("coin/log")
    Observable<BaseResult<PageResult<BillBean>>> listCoinLogs(@QueryMap Map<String, Object> params);

    @GET("bill/list")
    Observable<BaseResult<PageResult<BillBean>>> listBills(@QueryMap Map<String, Object> params);

    /**
     * The statistics type is a path segment, so getBillStatistics(3) requests bill/statistics/3.
     */
    @GET("bill/statistics/{type}")
    Observable<BaseResult<BillStatisticsBean>> getBillStatistics(@Path("type") int type);

    @GET("user/fans/list")
    Observable<BaseResult<PageResult<FansListBean>>> listUserFans(@QueryMap Map<String, Object> params);

    @GET("notice/message/last_list")
    Observable<BaseResult<List<MessageBean>>> listLatestMessages();

    @POST("user/update_location")
    Observable<BaseResult<Object>> updateLocation(@Body JsonObject body);

    @GET("goods/favorite/list")
    Observable<BaseResult<PageResult<GoodsBean>>> listFavoriteGoods(@Query("pageNum") int pageIndex, @Query("pageSize") int pageSize);

    @POST("goods/favorite/operate")
    Observable<BaseResult<Object>> operateFavorite(@Body JsonObject body);

    @POST("user/report_log")
    Observable<BaseResult<Object>> reportLog(@Body JsonObject body);

    /**
     * superCode is sent as parentCode. The result is a plain list for one level of the region
     * tree, so each deeper level needs another call with the chosen code.
     */
    @GET("region/list")
    Observable<BaseResult<List<CityBean>>> listRegions(@Query("parentCode") int superCode);

    @POST("blindbox/buy")
    Observable<BaseResult<BuyInfoBean>> buyBlindBox(@Body JsonObject body);

    /**
     * The banner type is placed in the path. The same BannerBean list type is reused by
     * bannerList.
     */
    @GET("special_image/{type}")
    Observable<BaseResult<List<BannerBean>>> listBanners(@Path("type") int type);

    @GET("farm/user_land")
    Observable<BaseResult<List<MyFarmBean>>> myFarmList();

    @GET("farm/land/info/{id}")
    Observable<BaseResult<FarmLandInfo>> getFarmLandInfo(@Path("id") long landID);

    /**
     * Returns the pull address as a bare String inside BaseResult.
     */
    @POST("farm_live/pull_url")
    Observable<BaseResult<String>> farmLivePullUrl(@Body JsonObject body);

    @POST("farm/land/create")
    Observable<BaseResult<BuyInfoBean>> createFarmLand(@Body JsonObject body);

    @GET("user/certify/home")
    Observable<BaseResult<CertifyConfigBean>> getCertifyConfig();

    @GET("user/certify/payment_info")
    Observable<BaseResult<BuyInfoBean>> getCertifyPaymentInfo();

    @POST("user/certify/third_commit")
    Observable<BaseResult<TencentFaceBean>> certifyThirdCommit(@Body JsonObject body);

    @POST("user/certify/commit")
    Observable<BaseResult<CertifySuccessBean>> certifyCommit(@Body JsonObject body);

    @POST("user/advise/add")
    Observable<BaseResult<Object>> addAdvise(@Body JsonObject body);

    @GET("user/advise/config")
    Observable<BaseResult<List<FeedbackConfigBean>>> getAdvise();

    @GET("user/google_secret_info")
    Observable<BaseResult<GoogleSecretInfo>> getGoogleSecretInfo();

    /**
     * The switch state travels in the JSON body, so one endpoint handles both turning it on and
     * turning it off.
     */
    @POST("user/google_secret_bind")
    Observable<BaseResult<Object>> setSecretSwitch(@Body JsonObject body);

    @POST("transform/duola/buy")
    Observable<BaseResult<Object>> buyDuolaNum(@Body JsonObject body);

    @POST("goods/order/remove/{id}")
    Observable<BaseResult<Object>> deleteOrder(@Path("id") int orderId);

    @POST("blindbox/payByDuolaBond")
    Observable<BaseResult<Object>> payByDuolaBond(@Body JsonObject body);

    @POST("blindbox/awardGoodsPick")
    Observable<BaseResult<Object>> pickGoods(@Body JsonObject body);

    @GET("video/list")
    Observable<BaseResult<PageResult<HomePageNewsBean>>> videoList(@QueryMap Map<String, Object> params);

    @GET("main_banner")
    Observable<BaseResult<List<BannerBean>>> bannerList();

    /**
     * aliPayRecharge, createAliPayRecharge and wxPayRecharge all POST to recharge/create. They
     * differ only in the declared result type, so the caller's choice of method decides whether
     * the response is read into AliPayBean or WxPayBoxBean.
     */
    @POST("recharge/create")
    Observable<BaseResult<AliPayBean>> aliPayRecharge(@Body JsonObject body);

    @POST("recharge/create")
    Observable<BaseResult<AliPayBean>> createAliPayRecharge(@Body JsonObject body);

    /**
     * A POST with no parameters; Retrofit sends an empty request body.
     */
    @POST("goods/refundType")
    Observable<BaseResult<List<PostSaleBean>>> refundType();

    @GET("goods/order/after_sales_info/{orderId}")
    Observable<BaseResult<RefundInfoBean>> afterSalesInfo(@Path("orderId") int orderId);

    /**
     * Same path as the Alipay methods above, but the response is decoded into WxPayBoxBean, so its
     * fields must fit that type's layout.
     */
    @POST("recharge/create")
    Observable<BaseResult<WxPayBoxBean>> wxPayRecharge(@Body JsonObject body);

    @GET("farm_live/main")
    Observable<BaseResult<CategoryListBean>> getAnchorMain();

    @GET("farm_live/list")
    Observable<BaseResult<PageResult<MonitorCenterBean>>> getAnchorList(@QueryMap Map<String, Object> params);

    /**
     * Decoded straight into DBUserInfo, the storage table class, so the response's field names map
     * onto that class's fields.
     */
    @GET("user/detail")
    Observable<BaseResult<DBUserInfo>> getUserDetail();

    /**
     * Another POST with no parameters, sent with an empty body.
     */
    @POST("blindbox/usableList")
    Observable<BaseResult<List<UserUsableBoxListBean>>> usableList();

    @GET("rights/home_data")
    Observable<BaseResult<ConsumeInfoBean>> rightsData();

    /**
     * Takes its filters as a QueryMap, so the same no-null rule for keys and values applies as for
     * listWithdrawRecords.
     */
    @GET("rights/exchange_list")
    Observable<BaseResult<PageResult<MyQuanYiBean>>> rightsList(@QueryMap Map<String, Object> params);

    @POST("rights/exchange")
    Observable<BaseResult<Object>> rightsExchange(@Body JsonObject body);

    @GET("rights/fans_list")
    Observable<BaseResult<PageResult<MyPushBean>>> pushList(@QueryMap Map<String, Object> params);

    /**
     * Sends pageIndex as pageNum, in the same way as listNotices, and returns refund records as a
     * page.
     */
    @GET("goods/order/after_sales_list")
    Observable<BaseResult<PageResult<RefundInfoBean>>> goodsOrderAfterSalesList(@Query("pageNum") int pageIndex, @Query("pageSize") int pageSize);
}
