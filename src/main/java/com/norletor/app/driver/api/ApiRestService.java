/*
 * Declares every backend call the app makes as one Retrofit interface, so callers get an
 * implementation from Retrofit instead of writing HTTP code. Each method binds an HTTP verb and
 * path to a request shape: most POST a request object as the body, while a few send form fields,
 * multipart parts, a path segment or query parameters. Every method returns an RxJava 3 Observable
 * of Retrofit's Response, so a non-2xx reply still arrives as a Response whose body() is null and
 * whose errorBody() holds the payload; only transport failures reach onError. Paths beginning with
 * "/" resolve against the host root of the base URL, while paths without it keep the base URL's
 * own path. Several methods share one path and differ only in the response type they parse into:
 * "pay/laiyue/requestparam" three times, "freightsource/create" twice, and "pingan/transconfirm"
 * twice. So which method a caller picks decides how the same reply is read.
 */
package com.norletor.app.driver.api;

import com.norletor.app.driver.data.bean.AllSteelFactoryBean;
import com.norletor.app.driver.data.bean.ApplyForCooperationDetailBean;
import com.norletor.app.driver.data.bean.DailyListBean;
import com.norletor.app.driver.data.bean.DataDataFirstBean;
import com.norletor.app.driver.data.bean.DataDataSecondBean;
import com.norletor.app.driver.data.bean.DataDeductResponse;
import com.norletor.app.driver.data.bean.DataPayBackResponse;
import com.norletor.app.driver.data.bean.DataPaymentFlowResponse;
import com.norletor.app.driver.data.bean.DataPenaltyResponse;
import com.norletor.app.driver.data.bean.DataSupplyGoodsResponse;
import com.norletor.app.driver.data.bean.EnterpriseInfoResponse;
import com.norletor.app.driver.data.bean.HomeMaterialListBean;
import com.norletor.app.driver.data.bean.HomeMyLogisticBean;
import com.norletor.app.driver.data.bean.HomeMyPurchaseListBean;
import com.norletor.app.driver.data.bean.HomeSteelPriceComparisonBean;
import com.norletor.app.driver.data.bean.HomeSteelPriceComparisonDetailBean;
import com.norletor.app.driver.data.bean.HomeSupplierBean;
import com.norletor.app.driver.data.bean.HomeSupplierDetailBean;
import com.norletor.app.driver.data.bean.QualityTestingInfoBean;
import com.norletor.app.driver.data.bean.RelatedSteellistPurchaseBean;
import com.norletor.app.driver.data.bean.ResourceListBean;
import com.norletor.app.driver.data.bean.SupplierSupplyRecordsBean;
import com.norletor.app.driver.data.bean.SupplyMaterialBean;
import com.norletor.app.driver.data.bean.SupplySteelDataBean;
import com.norletor.app.driver.data.bean.TypeDistributionOfStellBean;
import com.norletor.app.driver.findcar.bean.BaseBean;
import com.norletor.app.driver.findcar.bean.BillInfoBean;
import com.norletor.app.driver.findcar.bean.CargoOwnerAccountInfoBean;
import com.norletor.app.driver.findcar.bean.CargoOwnerConfirmBean;
import com.norletor.app.driver.findcar.bean.CargoOwnerSettleBean;
import com.norletor.app.driver.findcar.bean.CargoRunningBean;
import com.norletor.app.driver.findcar.bean.CreateFreightSourceResponse;
import com.norletor.app.driver.findcar.bean.DriverPayInitBean;
import com.norletor.app.driver.findcar.bean.FreightInfoBean;
import com.norletor.app.driver.findcar.bean.GoodsDetailBean;
import com.norletor.app.driver.findcar.bean.PrepayBean;
import com.norletor.app.driver.findcar.bean.SettlementBean;
import com.norletor.app.driver.findcar.bean.StatisticsBean;
import com.norletor.app.driver.findcar.bean.TrackIdBean;
import com.norletor.app.driver.findcar.bean.UnStartOderBean;
import com.norletor.app.driver.model.AreaEntity;
import com.norletor.app.driver.model.AuthResponseEntity;
import com.norletor.app.driver.model.AuthResultEntity;
import com.norletor.app.driver.model.AuthorityResponse;
import com.norletor.app.driver.model.BaiduTrackOriResponse;
import com.norletor.app.driver.model.BaiduTrackResponse;
import com.norletor.app.driver.model.BankCardEntity;
import com.norletor.app.driver.model.BankEntity;
import com.norletor.app.driver.model.BannerListResponse;
import com.norletor.app.driver.model.BannerResponse;
import com.norletor.app.driver.model.BaseImageEntity;
import com.norletor.app.driver.model.BaseResponse;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.model.CargoTypeEntity;
import com.norletor.app.driver.model.CheckRedPackResponse;
import com.norletor.app.driver.model.ContractDetailEntity;
import com.norletor.app.driver.model.ContractListEntity;
import com.norletor.app.driver.model.ContractManageEntity;
import com.norletor.app.driver.model.ContractPicDetailEntity;
import com.norletor.app.driver.model.DefaultCarManagerEntity;
import com.norletor.app.driver.model.DictInfo;
import com.norletor.app.driver.model.DriverAccountInfo;
import com.norletor.app.driver.model.EnterpriseAuthResponse;
import com.norletor.app.driver.model.ErpFormDetailResponse;
import com.norletor.app.driver.model.ErpFormMutiEntity;
import com.norletor.app.driver.model.ErpTableResponse;
import com.norletor.app.driver.model.ErpTempMenuResponse;
import com.norletor.app.driver.model.FileDetailResponse;
import com.norletor.app.driver.model.HomeCargoResponse;
import com.norletor.app.driver.model.HomeSteelResponse;
import com.norletor.app.driver.model.IMUserSigResponse;
import com.norletor.app.driver.model.InstalledTemplateListResponse;
import com.norletor.app.driver.model.LoginUserVerifiedInfoEntity;
import com.norletor.app.driver.model.LogisticManagerEntity;
import com.norletor.app.driver.model.LogisticsInfoResponse;
import com.norletor.app.driver.model.MonthlyReportResponse;
import com.norletor.app.driver.model.MySubsidyDetail;
import com.norletor.app.driver.model.MySubsidyEntity;
import com.norletor.app.driver.model.NearbyUserResponse;
import com.norletor.app.driver.model.PayCenterEntity;
import com.norletor.app.driver.model.PingAnTranInfoEntity;
import com.norletor.app.driver.model.PinganBankCardEntity;
import com.norletor.app.driver.model.PinganOpenAccountResponse;
import com.norletor.app.driver.model.QrLoginResponse;
import com.norletor.app.driver.model.QueueProcessInfo;
import com.norletor.app.driver.model.ReadRedPackResponse;
import com.norletor.app.driver.model.RobRedPackResponse;
import com.norletor.app.driver.model.SearchFormMutiEntity;
import com.norletor.app.driver.model.SearchSQResponse;
import com.norletor.app.driver.model.SearchUserResponse;
import com.norletor.app.driver.model.SendRedPackResponse;
import com.norletor.app.driver.model.SimpleStringEntity;
import com.norletor.app.driver.model.StartCaroffVariableResponse;
import com.norletor.app.driver.model.SteelAddressListResponse;
import com.norletor.app.driver.model.SteelAndSupplierResponse;
import com.norletor.app.driver.model.SteelMillPriceListResponse;
import com.norletor.app.driver.model.SteelSettleDetailResponse;
import com.norletor.app.driver.model.SteelSettleSupplierListResponse;
import com.norletor.app.driver.model.SteelSettlementListResponse;
import com.norletor.app.driver.model.SteelSettlementMoneyResponse;
import com.norletor.app.driver.model.SteemMillListEntity;
import com.norletor.app.driver.model.SubsidyDetailEntity;
import com.norletor.app.driver.model.SupplierListEntity;
import com.norletor.app.driver.model.SupplyCompanyListEntity;
import com.norletor.app.driver.model.UploadFileResponseEntity;
import com.norletor.app.driver.model.UserAgreementResponse;
import com.norletor.app.driver.model.UserInfoAuthResponse;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.model.UserPermissionEntity;
import com.norletor.app.driver.model.VerfiedStatusEntity;
import com.norletor.app.driver.model.VersionEntity;
import com.norletor.app.driver.model.WithdrawRecordEntity;
import com.norletor.app.driver.model.req.Base;
import com.norletor.app.driver.model.req.Page;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.pay.response.CreatePerfectUserInfoResponse;
import com.norletor.app.driver.pay.response.DealStatusResponse;
import com.norletor.app.driver.pay.response.LaiYuePayResponse;
import com.norletor.app.driver.pay.response.LaiyueBankResponse;
import com.norletor.app.driver.pay.response.LaiyueWithdrawResponse;
import com.norletor.app.driver.pay.response.PayCodeResponse;
import com.norletor.app.driver.pay.response.PinganPayResponse;
import com.norletor.app.driver.pay.response.RecentIncomeResponse;
import com.norletor.app.driver.pay.response.RechargeResponse;
import com.norletor.app.driver.pay.response.RecommendFriendResponse;
import com.norletor.app.driver.pay.response.TransConfirmResponse;
import com.norletor.app.driver.pay.response.UserAccountResponse;
import com.norletor.app.driver.tradecircle.entity.AddUserToLabelResponse;
import com.norletor.app.driver.tradecircle.entity.AllFriendsResponse;
import com.norletor.app.driver.tradecircle.entity.ApplyListResponse;
import com.norletor.app.driver.tradecircle.entity.ApplyQueueResponse;
import com.norletor.app.driver.tradecircle.entity.ArticleBean;
import com.norletor.app.driver.tradecircle.entity.BusinessListResponse;
import com.norletor.app.driver.tradecircle.entity.CreateLabelResponse;
import com.norletor.app.driver.tradecircle.entity.DeleteLabelResponse;
import com.norletor.app.driver.tradecircle.entity.DeleteLabelUserResponse;
import com.norletor.app.driver.tradecircle.entity.MomentRewardResponse;
import com.norletor.app.driver.tradecircle.entity.MyUserInfoListResponse;
import com.norletor.app.driver.tradecircle.entity.PriceResponseResponse;
import com.norletor.app.driver.tradecircle.entity.RecommendAttentionResponse;
import com.norletor.app.driver.tradecircle.entity.UpdateLabelResponse;
import com.norletor.app.driver.tradecircle.entity.UserTagResponse;
import com.norletor.app.driver.trans.bean.DriverFreightResponse;
import com.norletor.app.driver.trans.bean.DriverSettlementBillResponse;
import com.norletor.app.driver.trans.bean.FreightOrderGrabResponse;
import com.norletor.app.driver.trans.bean.FreightSourceSearchResponse;
import com.bribero.networklib.LoginInfo;
import com.bribero.networklib.entity.BaseEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 网络请求接口
 */
public interface ApiRestService {

    //校验版本
    @POST("/api/v1.0/checkVersion/driver")
    Observable<Response<VersionEntity>> checkVersion(@Body Base base);
    //登录
    @POST("/api/token")
    Observable<Response<LoginInfo>> login(@Body User.Login login);
    //退出登录
    @POST("/api/v1.0/logout")
    Observable<Response<BaseEntity>> loginout(@Body String param);
    //注册
    @POST("/api/v1.0/saveUser")
    Observable<Response<BaseEntity>> register(@Body User.Register register);
    //忘记密码
    @POST("/api/v1.0/setFindPwd")
    Observable<Response<BaseEntity>> findPwd(@Body User.Register register);
    //检查短信验证码是否正确
    @POST("/api/v1.0/checkFindPwdAuthCode")
    Observable<Response<String>> checkFindPwdAuthCode(@Body User.Register register);
    //获取短信验证码
    @POST("/api/v1.0/getTokenCode")
    Observable<Response<BaseEntity>> sendVerifyCode(@Body User.VCode vCode);
    //获取忘记密码验证码
    @POST("/api/v1.0/findPwdToMobileCode")
    Observable<Response<BaseEntity>> getPwdToMobileCode(@Body User.VCode vCode);

    //修改密码
    @POST("/api/v1.0/modifyPassword")
    Observable<Response<BaseEntity>> updatePwd(@Body User.UpdatePwd updatePwd);

    //修改密码（表单提交）
    @POST("/api/v1.0/modifyPassword")
    @FormUrlEncoded
    Observable<Response<BaseEntity>> confirmUpdateWde(@Field("password") String password, @Field("oldPassword") String oldPassword);

    //获取个人资料
    @POST("/api/v1.0/userInfo")
    Observable<Response<UserInfoEntity>> getUserInfo(@Body User.UserInfo userInfo);

    //获取个人资料新接口
    @POST("/api/v2.0/userinfo")
    Observable<Response<UserInfoEntity>> getUserInfoNew(@Body User.UserInfo userInfo);

    //意见反馈
    @POST("/api/v1.0/saveFeedback")
    Observable<Response<Boolean>> getFeedBack(@Body User.FeedBack feedBack);

    //设置默认车辆
    @POST("/api/v1.0/setDefaultVehicle")
    Observable<Response<DefaultCarManagerEntity>>settingDefault(@Body User.DefaultCarManager defaultCarManager);

    //取消默认车辆
    @POST("/api/v1.0/cleanDefaultVehicle")
    Observable<Response<DefaultCarManagerEntity>>cancelDefault(@Body User.DefaultCarManager defaultCarManager);

    //获取默认车辆
    @POST("/api/v1.0/getDefaultVehicle")
    Observable<Response<DefaultCarManagerEntity>>getDefaultVehicleList(@Body User.DefaultCarManager defaultCarManager);



    //设置昵称
    @POST("/api/v1.0/setNickName")
    Observable<Response<BaseEntity>>updateNickName(@Body User.UpdateNickName updateNickName);
    //获取所有车辆
    @POST("/api/v1.0/getVehicle")
    Observable<Response<CarManagerEntity>>getCarManagerList(@Body User.CarManagerInfoList carManagerInfoList);

    //新增车辆
    @POST("/api/v1.0/addVehicle")
    Observable<Response<BaseEntity>>addCarInfo(@Body User.AddVehicle addVehicle);

    //删除车辆信息
    @POST("/api/v1.0/delVehicle")
    Observable<Response<BaseEntity>>deleteCarInfo(@Body User.DeleteCar deleteCar);

    //操作敏捷城市 停止导航
    @POST("/api/v1.0/parsevehicle")
    Observable<Response<Boolean>> pauseNavigation(@Body User.DeleteCar deleteCar);

    //操作敏捷城市 重新导航
    @POST("/api/v1.0/continuevehicle")
    Observable<Response<Boolean>> continueNavigation(@Body User.DeleteCar deleteCar);



    //根据车牌号获取车辆状态和上次所在城市
    @POST("/api/v2.0/getLogisticsInfo")
    Observable<Response<LogisticsInfoResponse>>getLogisticsInfo(@Body User.DeleteCar deleteCar);

    //删除物流
    @POST("/api/v1.0/delogistics")
    Observable<Response<Boolean>> deleteLogistics(@Body User.DeleteCar deleteCar);

    //编辑物流
    @POST("/manage/editLogistics")
    Observable<Response<String>> editLogistics(@Body User.EditLogistics editLogistics);


    //供应商端车辆删除运输物流
    @POST("api/v1.0/supplier/delogistics")
    Observable<Response<Boolean>> supplierDeleteLogistics(@Body User.DeleteCar deleteCar);

    //查询所有自有物流 以及外部数据  车辆管理列表
    @POST("/api/v1.0/driveinfo/list")
    Observable<Response<CarManagerEntity>>getDriverInfoList(@Body User.DriverInfoList driverInfoList);
    //修改车辆信息
    @POST("/api/v1.0/edVehicle")
    Observable<Response<BaseEntity>> updateCarMessage(@Body User.AddVehicle edVehicle);

    //获取物流营运
    @POST("/api/v1.0/logisticslist")
    Observable<Response<LogisticManagerEntity>> getlogisticslist(@Body User.LogisticManResponse logisticManResponse);

    //开始装货
    @POST("/api/v1.0/uploadarrivepond")
    Observable<Response<Boolean>> uploadArrivePond(@Body User.UploadArrivePond uploadArrivePond);
    //操作开始装货
    @POST("/api/v1.0/depart")
    Observable<Response<String>> startCarOffNew(@Body User.StartCarOffNew startCarOffNew);

    //获取订单确认到达信息
    @POST("api/v1.0/freight/cargoownerconfirm")
    Observable<Response<CargoOwnerConfirmBean>> cargoOwnerConfirm(@Body User.CargoOwnerConfirm cargoOwnerConfirm);

    //弹窗密码确认  参数：是否到达时间
    @POST("/api/v1.0/confirmarrive")
    Observable<Response<Boolean>> confirmArrival(@Body User.ConfirmArrival confirmArrival);

    //获取所有自己认证的物流 --首页下拉列表
    @POST("/api/v1.0/logisticsandqualitytesting/list")
    Observable<Response<HomeMyLogisticBean>> logisticsList(@Body User.LogisticsList logisticList);
    //获取所有供应商 --> 供应商公司名称
     @POST("/api/v1.0/supplierlist")
    Observable<Response<SupplyCompanyListEntity>> getSupplierCompanyList(@Body User.SupplierCompany supplierCompany);
    //添加货物类型
    @POST("/manage/purchase/updatetype")
    Observable<Response<String>> updateGoodsType(@Body User.UpdateGoodsType updateGoodsType);

    //获取货物类型列表
    @POST("/api/v1.0/cargotypelist")
    Observable<Response<CargoTypeEntity>> getCargoTypeList(@Body User.CargoType cargoType);

    //获取银行卡列表
    @POST("/api/v1.0/queryBankCard")
    Observable<Response<List<BankCardEntity.DataBean>>> getBankCardList(@Body Base base);

    //获取民生支持的银行卡
    @POST("/api/v1.0/getSupportBank")
    Observable<Response<List<BankEntity>>>getBankList(@Body Base base) ;
    //民生解绑银行卡
    @POST("/api/v1.0/removeBankCard")
    Observable<Response<Boolean>>removeBankCard(@Body BankCardEntity.RemoveCardEntity removeCardEntity);
    //民生绑定银行卡
    @POST("/api/v1.0/addBankCard")
    Observable<Response<String>>addBankCard(@Body BankCardEntity.AddBankCard addBankCard);

    //货源搜索
    @POST("/manage/purchasingsteel/list")
    Observable<Response<HomeSteelResponse>>purchasingSteel(@Body User.PurchasingSteel purchasingSteel);

    //钢材采购对比
    @POST("/manage/getSteelPriceComparisonList/list")
    Observable<Response<HomeSteelPriceComparisonBean>> steelPriceComparisonList(@Body User.SteelPriceComparison steelPriceComparison);

    //钢材采购对比
    @POST("/manage/getSteelPriceComparisonListforapp/list")
    Observable<Response<HomeSteelPriceComparisonBean>> searchSteelPriceComparisonList(@Body User.SearchSteelPriceComparison searchSteelPriceComparison);

    //钢材采购对比详情
    @POST("/manage/getassociatedpurchaseinfo/get")
    Observable<Response<HomeSteelPriceComparisonDetailBean>> steelPriceComparisonDetail(@Body User.SteelPriceComparisonDetail steelPriceComparisonDetail);

    //我的采购单
    @POST("/manage/mypurchaseinfo/list")
    Observable<Response<HomeMyPurchaseListBean>> myPurchaseInfo(@Body User.MyPurchaseInfo myPurchaseInfo);

    //添加评论
    @POST("/api/manage/thumb/comment")
    Observable<Response<String>> addComment(@Body User.AddComment addComment);

    //点赞
    @POST("/manage/thumb/addthumb")
    Observable<Response<String>> addThumb(@Body User.AddThumb addThumb);
    //取消点赞
    @POST("/manage/thumb/cleanthumb")
    Observable<Response<String>> cleanThumb(@Body User.AddThumb addThumb);

    //获取物流混合列表
    @POST("/api/v1.0/logisticsmixedlist")
    Observable<Response<LogisticManagerEntity>>getLogisticsMixedList(@Body User.LogisticManResponse logisticManResponse);

    //获取周边行情
    @POST("/manage/surroundingmarket/list")
    Observable<Response<HomeCargoResponse>>surroundingMarket(@Body User.SurroundingMarket surroundingMarket);



    //上传文件
    @Multipart
    @POST("/api/v1.0/uploadFile")
    Observable<Response<UploadFileResponseEntity>> uploadFile(@Part("type") RequestBody type, @Part MultipartBody.Part params);

    //上传多个文件
    @Multipart
    @POST("/api/v1.0/uploadFiles")
    Observable<Response<List<UploadFileResponseEntity>>> uploadFiles(@Part("type") RequestBody type, @PartMap Map<String, RequestBody> params);


    //根据物流ID查询开始出发时收集的变量信息
    @POST("/api/v1.0/logisticsprocess/view")
    Observable<Response<StartCaroffVariableResponse>>getStartCarOffVariablesById(@Body User.StartCarOffVariable startCarOffVariable);

    //根据物流车辆类型获取变量信息
    @POST("/api/v1.0/logisticsprocess/bestmatch")
    Observable<Response<StartCaroffVariableResponse>>getStartCarOffVariables(@Body User.StartCarOffVariable startCarOffVariable);

    //获取所有钢厂
    @POST("/api/v1.0/steelandsupplier/list")
    Observable<Response<SteelAndSupplierResponse>>getSteelAndSupplier(@Body User.SteelAndSupplier steelAndSupplier);

    //开始出发
    @POST("/api/v1.0/savelogistics")
    Observable<Response<String>>postStartCarOff(@Body User.StartCarOff startCarOff);

    //供应商钢厂几料
    @POST("/api/v1.0/steelfactorylist")
    Observable<Response<SteemMillListEntity>>getSteelMill(@Body User.SteelFactory steelFactory);

    //所有供应商几料
    @POST("/api/v1.0/secondsupplierlist")
    Observable<Response<SupplierListEntity>> getSupplierListList(@Body User.SupplierList param);

    //获取轮播钢厂地址列表
    @POST("api/v1.0/bannerconfig/list")
    Observable<Response<List<BannerListResponse>>> bannerConfigList(@Body User.BannerConfig param);

    //卸货地址列表
    @POST("/api/v1.0/unloadingaddress/list")
    Observable<Response<SteelAddressListResponse>> getSteelMillAddressList(@Body User.SteelAddress param);

    //工厂价格列表
    @POST("/api/v1.0/steelpricelist")
    Observable<Response<SteelMillPriceListResponse>>getSteelMillPrice(@Body User.SteelMillPriceListRequest param);

    //钢厂结算详情
    @POST("/api/v1.0/getsteelsettlementinfo")
    Observable<Response<SteelSettleDetailResponse>> steelSettlementDetail(@Body User.SteelSettlementDetail param);

    //钢厂结算列表
    @POST("/api/v1.0/getsteelsettlementlist")
    Observable<Response<SteelSettlementListResponse>> steelSettlementList(@Body User.SteelSettlementListInfo param);

    //钢厂结算金额
    @POST("/api/v1.0/getsteelsettlementmoney")
    Observable<Response<SteelSettlementMoneyResponse>> steelSettlementMoney(@Body User.SteelSettlementMoneyInfo param);

    //钢厂结算供应商列表
    @POST("/api/v1.0/getsupplierlist")
    Observable<Response<SteelSettleSupplierListResponse>> steelSettlementSupplierList(@Body User.SteelSettlementSupplierList param);

    //电子合同收款列表
    @POST("/api/v1.0/searchElectronicContractList")
    Observable<Response<ContractListEntity>>getContractList(@Body User.ContractList param);

    //等待签署合同页面
    @POST("/api/v1.0/searchElectronicContract")
    Observable<Response<ContractDetailEntity>>searchElectronicContract(@Body User.ContractPage param);

    //获取查看合同图片列表
    @POST("/api/v1.0/viewElectronicContract")
    Observable<Response<ContractPicDetailEntity>>viewElectronicContract(@Body User.ContractPage param);

    //签署合同发送短信
    @POST("/api/v1.0/sendSignContractSms")
    Observable<Response<String>>signElectronicContractMsg(@Body User.SignContract param);

    //签署合同
    @POST("/api/v1.0/signElectronicContract")
    Observable<Response<ContractManageEntity>>signElectronicContract(@Body User.SignContract param);

    //获取合同PDF地址
    @POST("api/v1.0/chat/contract/pdfurl")
    Observable<Response<String>> getContractPDF(@Body User.ContractPDF param);

    //转发合同
    @POST("api/v1.0/chat/contract/forward")
    Observable<Response<Boolean>> shareContract(@Body User.ShareContract param);

    //我的补贴
    @POST("/api/v1.0/mysubsidy")
    Observable<Response<MySubsidyEntity>>getMySubsidyInfo(@Body User.MySubsidy mySubsidy);

    //获取补贴明细
    @POST("/api/v1.0/subsidydetail")
    Observable<Response<SubsidyDetailEntity>>getMySubsidyDetail(@Body MySubsidyDetail mySubsidyDetail);

    //获取物流 --进行中OR未开始
    @POST("api/v1.0/freight/cargoownerrunning")
    Observable<Response<CargoRunningBean>>cargoRunning(@Body User.UnStartList runningList);

    //我的结算
    @POST("api/v1.0/freight/cargoownersettle")
    Observable<Response<CargoOwnerSettleBean>> cargoOwnerSettle(@Body User.UnStartList settleList);

    //货主账户信息
    @POST("api/v1.0/pay/laiyue/cargoowner/accountinfo")
    Observable<Response<CargoOwnerAccountInfoBean>> cargoOwnerAccountInfo(@Body Base base);

    //数据统计
    @POST("/api/v1.0/getdeparturestatistics")
    Observable<Response<DataDataFirstBean>> getDepartureStatistics(@Body Base base);

    /**
     * Sends a bare Base body to the host-root path "/api/v1.0/getmoneysum" and parses the reply as
     * DataDataSecondBean. The next method, supplySettlement, parses its reply into the same bean.
     * Any field added to or renamed in DataDataSecondBean therefore changes how both replies are
     * read, and a field that only one endpoint sends stays at its default value when the other
     * reply is parsed. Keep both endpoints in mind before changing that bean.
     */
    @POST("/api/v1.0/getmoneysum")
    Observable<Response<DataDataSecondBean>> moneySum(@Body Base base);

    /**
     * Uses the same Base request and the same DataDataSecondBean response as moneySum above,
     * differing only in the path. With the RxJava adapter, the Observable emits one Response per
     * subscription and then completes, so each subscriber triggers its own HTTP call. If a screen
     * shows both money sums, it issues two independent requests, and the two results can arrive in
     * either order.
     */
    @POST("/api/v1.0/getsupplysettlement")
    Observable<Response<DataDataSecondBean>> supplySettlement(@Body Base base);

    //供应商数据统计
    @POST("analysis/v1.0/supplydaystatisticalreport")
    Observable<Response<DataSupplyGoodsResponse>> supplyDayStatisticalReport(@Body User.SupplyGoods supplyGoods);

    /**
     * This path has no leading slash, unlike "/analysis/v1.0/typedistributionofsteel" further
     * down. Retrofit therefore appends it to the base URL's path rather than to the host root. For
     * example, with a base URL whose path is "/app/", this call goes to
     * "/app/analysis/v1.0/getpaybackstatisticsreport", while the slash-prefixed one goes to
     * "/analysis/v1.0/typedistributionofsteel". Adding or removing the slash moves the request to
     * a different URL whenever the base URL has a path. Like the three reports after it, it reuses
     * the User.SupplyGoods request that supplyDayStatisticalReport sends.
     */
    @POST("analysis/v1.0/getpaybackstatisticsreport")
    Observable<Response<DataPayBackResponse>> payBackStatisticalReport(@Body User.SupplyGoods supplyGoods);

    /**
     * Same relative "analysis/v1.0/..." form and same User.SupplyGoods request as the payback
     * report above. Only the path and the parsed type, DataPenaltyResponse, differ. One populated
     * SupplyGoods instance can be passed to each of these report calls in turn. Retrofit
     * serializes it separately for each request, so reusing the object does not couple the calls,
     * as long as it is not changed while a call is being built.
     */
    @POST("analysis/v1.0/getpenaltystatisticsreport")
    Observable<Response<DataPenaltyResponse>> penaltyStatisticalReport(@Body User.SupplyGoods supplyGoods);

    /**
     * Another relative analysis path taking User.SupplyGoods; the reply is parsed into
     * DataDeductResponse. If the server sends a shape that the converter cannot map into that
     * bean, the failure surfaces as an onError on the returned Observable, not as a Response. By
     * contrast, an HTTP error status comes back as a Response with a null body, so callers have to
     * handle both paths.
     */
    @POST("analysis/v1.0/getdeductstatisticsreport")
    Observable<Response<DataDeductResponse>> deductStatisticalReport(@Body User.SupplyGoods supplyGoods);

    /**
     * Final report in this relative-path group; it sends User.SupplyGoods and parses
     * DataPaymentFlowResponse. The five calls from supplyDayStatisticalReport to here all share
     * the same request class and the missing leading slash. Changing the base URL's path, or the
     * fields of SupplyGoods, affects all five at once.
     */
    @POST("analysis/v1.0/getpaymentflowstatisticsreport")
    Observable<Response<DataPaymentFlowResponse>> paymentFlowStatisticalReport(@Body User.SupplyGoods supplyGoods);

    //钢厂数据统计
    @POST("/analysis/v1.0/typedistributionofsteel")
    Observable<Response<List<TypeDistributionOfStellBean>>> typeDistributionOfSteel(@Body User.TypeDistributionOfSteel type);

    //资源数据统计列表
    @POST("/analysis/v1.0/resourceList")
    Observable<Response<ResourceListBean>> resourceList(@Body Base base);

    //资源数据统计列表
    @POST("/analysis/v1.0/supplysteeldata")
    Observable<Response<SupplySteelDataBean>> supplySteelData(@Body User.SupplySteelData data);


    //资源数据统计列表
    @POST("/analysis/v1.0/dailylist")
    Observable<Response<DailyListBean>> dailyList(@Body User.DailyList data);

    //全国可支持城市列表
    @POST("/api/v1.0/getarea")
    Observable<Response<List<AreaEntity>>>getArea(@Body Base base);


    //申请提现
    @POST("/api/v1.0/applycash")
    Observable<Response<Boolean>> getApplyCash(@Body User.ApplyCash data);


    //我的提现记录
    @POST("/api/v1.0/cashapplylist")
    Observable<Response<WithdrawRecordEntity>> getWithdrawRecordList(@Body Page data);
    //我的补贴
    @POST("/api/v1.0/getsubsidy")
    Observable<Response<Double>> getSubsidy(@Body User.Subsidy data);

    //安全运营司机资质
    @POST("/api/v1.0/driverAuthentication")
    Observable<Response<Boolean>> authDirver(@Body User.AuthDriver data);

    //物流质检信息
    @POST("/manage/getqualitytestinginfo")
    Observable<Response<QualityTestingInfoBean>> getQualitytestingInfo(@Body User.GetQualitytestingInfo data);

    //质检押金
    @POST("/api/v1.0/checkdeposit")
    Observable<Response<Boolean>> checkDeposit(@Body User.CheckDeposit data);

    //钢厂接口
    @POST("/api/v1.0/steelfactorylist")
    Observable<Response<AllSteelFactoryBean>> allSteelFactoryList(@Body User.AllSteelFactory param);


    //物料列表
    @POST("/manage/getmateriallist/list")
    Observable<Response<List<HomeMaterialListBean>>> materialList(@Body User.MaterialList data);

    //点击合作商接口
    @POST("/api/v1.0/cooperation/getcooperationsupplierlist")
    Observable<Response<HomeSupplierBean>> cooperationSupplierList(@Body User.CooperationSupplierList data);

    //合作商->申请合作接口
    @POST("/api/v1.0/cooperation/applyforcooperation")
    Observable<Response<String>> applyForCooperation(@Body User.ApplyForCooperation data);

    //合作商->合作详情接口
    @POST("/api/v1.0/cooperation/applyforcooperationdetail")
    Observable<Response<ApplyForCooperationDetailBean>> applyForCooperationDetail(@Body User.ApplyForCooperationDetail data);

    //合作商->已申请详情接口
    @POST("/api/v1.0/cooperation/getapplicationlist")
    Observable<Response<HomeSupplierDetailBean>> applicationList(@Body User.ApplicationList data);

    //合作商->申请同意接口
    @POST("/api/v1.0/cooperation/agreecooperation")
    Observable<Response<String>> agreeCooperation(@Body User.AgreeCooperation data);

    //合作商->申请拒绝接口
    @POST("/api/v1.0/cooperation/rejectcooperation")
    Observable<Response<String>> rejectCooperation(@Body User.RejectCooperation data);

    //合作商->合作商供应记录接口
    @POST("/api/v1.0/cooperation/getsuppliersupplyrecords")
    Observable<Response<SupplierSupplyRecordsBean>> getSupplierSupplyRecords(@Body User.SupplierSupplyRecords data);

    //供应商供料数据
    @POST("/api/v1.0/supplymaterial")
    Observable<Response<SupplyMaterialBean>> supplyMaterial(@Body Map<String, Object> param);

    //相关采购/钢铁数据
    @POST("/api/v1.0/relatedsteellistpurchase")
    Observable<Response<RelatedSteellistPurchaseBean>> relatedSteellistPurchase(@Body Base param);

    /**
     * The only GET in this interface. Everything is sent as URL query parameters, which Retrofit
     * URL-encodes, and there is no body. The Java parameter names differ from the query keys, so
     * go by the annotations: hashCode is sent as "mcode", gatherServiceId as "service_id",
     * time_start and time_end as "start_time" and "end_time", and trackResult as "is_processed".
     * The int and long arguments are always sent, because primitives cannot be null. Retrofit
     * omits a String argument passed as null from the URL. The path starts with "/", so it is
     * resolved against the host root of whichever base URL the Retrofit instance was built with.
     */
    @GET("/api/v3/track/gettrack")
    Observable<Response<BaiduTrackOriResponse>> getBaiduTrack(@Query("ak") String ak, @Query("mcode") String hashCode, @Query("service_id") int gatherServiceId, @Query("entity_name") String entityName, @Query("start_time") long time_start, @Query("end_time") long time_end, @Query("is_processed") int trackResult, @Query("process_option") String process_option);
    //新增货源
    @POST("api/v1.0/freightsource/create")
    Observable<Response<CreateFreightSourceResponse>> createFreightSource(@Body User.CreateFreightSource param);
    //更新货源
     @POST("api/v1.0/freightsource/create")
    Observable<Response<CargoOwnerConfirmBean>> updateFreightSource(@Body User.CreateFreightSource param);

    //结算
    @POST("api/v1.0/freight/settlement")
     Observable<Response<SettlementBean>>settlement(@Body User.CloseFreightSource param);

    //确认结算
    @POST("api/v1.0/freight/settlementconfirm")
    Observable<Response<String>>settlementConfirm(@Body User.SettlementConfirm param);


    //获取鹰眼轨迹点
    @POST("/manage/logistics/points/read/{trackId}")
    Observable<Response<List<BaiduTrackResponse>>> getYingyanTrace(@Path("trackId") String trackId);
    //获取物流轨迹ID
    @POST("api/v1.0/logisticsPoint/track")
     Observable<Response<TrackIdBean>>getTrackId(@Body User.CargoOwnerConfirm queueReline);

    //添加物流轨迹点
    @POST("/api/v1.0/logistics/points/add")
    Observable<Response<BaseEntity>> addPoint(@Body User.AddPoint addPoint);





    //营运场关闭货源接口
    @POST("api/v1.0/freightsource/close")
    Observable<Response<BaseBean>> closeFreightSource(@Body User.CloseFreightSource param);
    //货车司机抢货源
    @POST("api/v1.0/freight/ordergrab")
    Observable<Response<FreightOrderGrabResponse>> freightOrderGrab(@Body User.FreightOrderGrab param);
    //货车司机出发
    @POST("api/v1.0/freight/freightdeparture")
    Observable<Response<Boolean>> freightStart(@Body Map<String,Object> param);

    //货车司机订单待提派车单
    @POST("api/v1.0/freight/unstart/list")
    Observable<Response<UnStartOderBean>> unStartList(@Body User.UnStartList param);

    //新版 司机付款页-账户体系 查询司机待支付,已运输中所需展示数据
    @POST("api/v1.0/get/paying/billinfo")
    Observable<Response<BillInfoBean>> billInfo(@Body Base base);


    //货车司机进行中的物流单
    @POST("api/v1.0/freight/driverrunning")
    Observable<Response<DriverFreightResponse>> freightDriverRunning(@Body Page param);
    //货车司机卸货
    @POST("api/v1.0/freight/discharecargo")
    Observable<Response<Boolean>> freightStop(@Body Map<String,Object> param);

    //货车司机报价中的物流单
    @POST("api/v1.0/freight/driveroffer")
    Observable<Response<DriverFreightResponse>> freightDriverOffer(@Body Page param);
    //货车司机报价取消
    @POST("api/v1.0/freight/drivercancleoffer")
    Observable<Response<Boolean>> freightCancelOffer(@Body User.FreightCancelOffer param);
    //货车司机付款初始化
    @POST("api/v1.0/freight/driverpayinit")
    Observable<Response<DriverPayInitBean>> driverPayInit(@Body User.DriverPayInit param);
    //货车司机已结束订单项

    @POST("api/v1.0/freight/finished")
    Observable<Response<DriverFreightResponse>> freightEndOffer(@Body Page param);

    //货车司机付款项
    @POST("api/v1.0/freight/prepay")
    Observable<Response<PrepayBean>> prepay(@Body User.UnStartList param);
    //历史物流
    @POST("api/v1.0/freight/presettle")
    Observable<Response<DriverFreightResponse>> freightPreSettle(@Body Page param);
    //货车司机订单详情
    @POST("api/v1.0/freight/settlementbill")
    Observable<Response<DriverSettlementBillResponse>> freightSettlementBill(@Body User.FreightOrderBill param);

    //获取货源详情
    @POST("api/v1.0/freightsource/info")
    Observable<Response<FreightInfoBean>> freightInfo(@Body User.FreightInfo param);
    //货车司机根据机构名称获取货源
    @POST("api/v1.0/freightsource/search")
    Observable<Response<FreightSourceSearchResponse>> freightSourceSearch(@Body User.FreightSourceSearch param);

    //货车司机查询车辆待确认项
    @POST("api/v1.0/freight/statistics")
    Observable<Response<StatisticsBean>> statistics(@Body Base param);
    //货车司机查询所有货品
    @POST("api/v1.0/goodstype/tree/list")
    Observable<Response<List<GoodsDetailBean.DataBean>>> goodsTypeTree(@Body  User.GoodsTypeTree param);

    //创建IM群接口
    @POST("/api/v1.0/chat/group/create")
    Observable<Response<String>> createGroup(@Body List<String> param);

    //敏感词过滤
    @POST("/api/v1.0/filter/badword")
    Observable<Response<String>> createGroup(@Body String param);

    //发送IM通知
    @POST("api/v1.0/notify/sendim")
    Observable<Response<String>> sendIM(@Body User.SendIM param);


    //绑定推送设备
    @POST("api/v2.0/device/bind")
    Observable<Response<Object>> pushBindDevice(@Body User.PushBindDevice request);

    //创建自然人或企业用户
    @POST("api/v1.0/perfect/info/create")
    Observable<Response<CreatePerfectUserInfoResponse>> createPerfectUserInfo(@Body User.CreatePerfectUserInfo param);


    //完善信息
    @POST("api/v1.0/perfect/info/perfect")
    Observable<Response<String>> checkPerfectUserInfo(@Body Base param);

    //更新自然人或企业用户
    @POST("api/v1.0/usermomentinfo/update")
    Observable<Response<String>> updatePerfectUserInfo(@Body User.UpdatePerfectUserInfo param);

    //提交商家信息
    @POST("/api/v1.0/momentinfo/create")
    Observable<Response<String>> createBusiness(@Body User.CreateBusiness param);

    //商家详情
    @POST("/api/v1.0/momentinfo/get")
    Observable<Response<BusinessListResponse.DataBean>> businessDetail(@Body User.BusinessDetail param);

    //自己发布的商家
    @POST("/api/v1.0/mymomentinfo/list")
    Observable<Response<BusinessListResponse>> myBusinessList(@Body User.MyBusinessList param);

    //删除商家
    @POST("/api/v1.0/momentinfo/delete")
    Observable<Response<String>> deleteBusiness(@Body User.DeleteBusiness param);

    //平台下的商家
    @POST("/api/v1.0/momentinfo/list")
    Observable<Response<BusinessListResponse>> businessList(@Body User.BusinessList param);

    //校验好友关系是否存在
    @POST("api/v1.0/usermoment/isfriend")
    Observable<Response<String>> checkIsFriend(@Body User.CheckIsFriend param);

    //评价创建报价
    @POST("/api/v1.0/quotation/evaluate/create")
    Observable<Response<String>> createQutation(@Body User.CreateQuotation param);

    //平台下的热门商家
    @POST("/api/v1.0/momentinfo/hot")
    Observable<Response<BusinessListResponse>> hotBusiness(@Body User.HotBusiness param);

    //有效报价的评价
    @POST("/api/v1.0/quotation/evaluate/list")
    Observable<Response<PriceResponseResponse>> priceResponseList(@Body User.PriceResponse param);

    //个人所有的奖励
    @POST("/api/v1.0/momentinfo/reward")
    Observable<Response<MomentRewardResponse>> businessReward(@Body User.BusinessDetail param);

    //合作伙伴
    @POST("/manage/manage/partnership")
    Observable<Response<Boolean>> partnership(@Body User.PartnerShip param);

    //推荐合作伙伴
    @POST("/api/v1.0/partner/attention")
    Observable<Response<RecommendAttentionResponse>> recommendAttention(@Body User.RecommendAttention param);

    //同意申请合作伙伴
    @POST("/manage/partner/agree")
    Observable<Response<String>> agreeFriend(@Body User.AgreeFriend param);

    //不同意申请合作伙伴
    @POST("/manage/partner/refuse")
    Observable<Response<String>> refushFriend(@Body User.RefuseFriend param);

    //待确认申请队列
    @POST("/manage/partner/applyqueue")
    Observable<Response<ApplyQueueResponse>> applyQueue(@Body Base param);

    //伙伴申请记录
    @POST("/manage/partner/applylist")
    Observable<Response<ApplyListResponse>> applyList(@Body User.ApplyList param);

    //申请合作伙伴
    @POST("/manage/partner/apply")
    Observable<Response<String>> applyCooperation(@Body User.ApplyCoopration param);

    //根据好友ID取消合作伙伴
    @POST("/manage/partner/cancelbyfriendid")
    Observable<Response<String>> cancelByFriendId(@Body User.CancelCooperation param);

    //好友管理队列
    @POST("/manage/partner/see")
    Observable<Response<String>> partnerSee(@Body Base param);

    //好友列表
    @POST("/manage/usertag/allfriends")
    Observable<Response<AllFriendsResponse>> allFriends(@Body User.AllFriends param);

    //添加好友到标签
    @POST("/manage/usertag/tagfriend")
    Observable<Response<AllFriendsResponse>> tagFriends(@Body User.TagFriends param);

    //创建标签
    @POST("/api/v1.0/label/create")
    Observable<Response<CreateLabelResponse>> createLabel(@Body User.CreateLabel param);

    //更新标签
    @POST("/api/v1.0/label/update")
    Observable<Response<UpdateLabelResponse>> updateLabel(@Body User.UpdateLabel param);

    //删除标签
    @POST("/api/v1.0/label/delete")
    Observable<Response<DeleteLabelResponse>> deleteLabel(@Body User.DeleteLabel param);

    //添加用户到标签
    @POST("/api/v1.0/label/add")
    Observable<Response<AddUserToLabelResponse>> addUserToLabel(@Body User.AddUserToLabel param);

    //删除标签下的用户
    @POST("/api/v1.0/label/deleteuser")
    Observable<Response<DeleteLabelUserResponse>> deleteLabelUser(@Body User.DeleteLabelUser param);

    //标签列表
    @POST("/manage/usertag/list")
    Observable<Response<UserTagResponse>> userTag(@Body User.UserTag param);

    //保存标签下的用户
    @POST("/api/v1.0/label/operate")
    Observable<Response<DeleteLabelUserResponse>> saveUserToLabel(@Body User.SaveUserToLabel param);

    //检测群名称
    @POST("/api/v1.0/chat/group/code/check")
    Observable<Response<String>> checkQrCode(@Body User.Word param);
    //格式化群名称
    @POST("/api/v1.0/chat/group/code")
    Observable<Response<String>> formatQrCode(@Body User.Word param);

    //发送红包
    @POST("/api/v1.0/read/pack/send")
    Observable<Response<SendRedPackResponse>> sendRedPack(@Body User.SendRedPack param);

    //查询红包状态
    @POST("/api/v1.0/read/pack/check")
    Observable<Response<CheckRedPackResponse>> checkRedPack(@Body User.RedPack param);

    //抢红包
    @POST("/api/v1.0/read/pack/rob")
    Observable<Response<RobRedPackResponse>> robRedPack(@Body User.RedPack param);

    //查看红包
    @POST("/api/v1.0/read/pack/read")
    Observable<Response<ReadRedPackResponse>> readRedPack(@Body User.RedPack param);

    //获取用户权限
    @POST("/api/v1.0/user/permission/list")
    Observable<Response<UserPermissionEntity>> getUserPermission(@Body Base param);

    //实名认证
    @POST("/api/v1.0/esign/authurl")
    Observable<Response<AuthResponseEntity>> authUrl(@Body User.AuthUrl param);

    //企业组织认证结果查询
    @POST("/api/v1.0/esign/org/authresult")
    Observable<Response<AuthResultEntity>> authBusinessResult(@Body User.AuthResult param);

    //企业组织实名认证
    @POST("/api/v1.0/businesslverified")
    Observable<Response<AuthResponseEntity>> authBusiness(@Body User.AuthBusiness param);

    //个人实名认证
    @POST("/api/v1.0/personalverified")
    Observable<Response<AuthResponseEntity>> authPersonal(@Body User.AuthPersonal param);

    //验证企业控件登录权限
    @POST("/api/v1.0/erp/auth/authority")
    Observable<Response<AuthorityResponse>> authority(@Body User.Authority param);

    //认证用户获取登录信息
    @POST("/api/manage/getLoginUserVerifiedInfo")
    Observable<Response<LoginUserVerifiedInfoEntity>> getLoginUserVerifiedInfo(@Body User.VerifiedLogInUserRequest request);

    //获取企业信息
    @POST("manage/enterpriseinfo/list")
    Observable<Response<EnterpriseInfoResponse>> getEnterpriseInfoList(@Body User.EnterpriseInfo request);

    //获取用户实名信息
    @POST("/api/v1.0/esign/psn/authresult")
    Observable<Response<AuthResultEntity>> authResult(@Body User.AuthResult request);

    //获取用户实名信息
    @POST("/api/v1.0/userverystatus")
    Observable<Response<VerfiedStatusEntity>> getVerifiedInformation(@Body User.VerifiedInfomationRequest request);

    //获取协议列表
    @POST("/api/v1.0/getWebProtocol")
    Observable<Response<UserAgreementResponse>> getUserAgreement(@Body User.UserAgreementRequest request);

    //客户认证信息
    @POST("manage/getuserinfo")
    Observable<Response<UserInfoAuthResponse>> getUserInfoPerson(@Body User.UserInfoPerson request);

    //客户认证信息
    @POST("manage/getEnterpriseInfo")
    Observable<Response<EnterpriseAuthResponse>> getEnterpriseInfo(@Body User.UserInfoPerson request);

    //按类型获取配置
    @POST("/api/manage/getconfigbytype")
    Observable<Response<String>> getConfigByType(@Body Base request);

    //获取排队进度信息
    @POST("api/v1.0/queue/process/info")
    Observable<Response<QueueProcessInfo>> getQueueProcessInfo(@Body User.QueueProcess request);

    //排队通知
    @POST("api/v1.0/queue/notify")
    Observable<Response<Boolean>> queueNotify(@Body User.QueueNotify request);

    //排队进度确认
    @POST("api/v1.0/queue/process/confirm")
    Observable<Response<Boolean>> queueProcessConfirm(@Body User.QueueConfirm request);

    //重新排队
    @POST("api/v1.0/queue/reline")
    Observable<Response<Object>> queueReline(@Body User.QueueReline request);

    //全局提醒
    @POST("/api/v1.0/chat/global/push")
    Observable<Response<String>> globalPush(@Body User.GlobalPush request);

    //一般提醒
    @POST("/api/v1.0/chat/ordinary/push")
    Observable<Response<String>> ordinaryPush(@Body User.OrdinaryPush request);

    //获取支付密码验证码
    @POST("api/v1.0/pay/password/tokencode")
    Observable<Response<PayCodeResponse>> payTokenCode(@Body Base request);

    //设置提现密码
    @POST("api/v1.0/pay/password/modify")
    Observable<Response<PayCodeResponse>> modifyPayPwd(@Body User.ModifyPayPwd request);

    //头条列表
    @POST("api/v1.0/app/article/headlines/list")
    Observable<Response<List<ArticleBean>>> headlineList(@Body Base request);

    //app用户支付查询用户详情（查询资金信息）
    @POST("api/v1.0/pay/all/account/info")
    Observable<Response<UserAccountResponse>> accountInfo(@Body Base request);

    //监管者充值
    @POST("/api/v1.0/pay/laiyue/recharge")
    Observable<Response<RechargeResponse>> recharge(@Body User.Recharge request);

    //获取近期收入
    @POST("api/v1.0/pay/laiyue/recent/income")
    Observable<Response<RecentIncomeResponse>> recentIncome(@Body Base request);

    //获取字典信息
    @POST("api/v1.0/getDictInfo")
    Observable<Response<DictInfo>> getDictInfo(@Body User.DictInfoParam request);

    //乐跃支付
    @POST("api/v1.0/pay/laiyue/requestparam")
    Observable<Response<LaiYuePayResponse>> laiYueRequestParams(@Body User.RequestParams request);

    //平安支付
    @POST("api/v1.0/pay/laiyue/requestparam")
    Observable<Response<PinganPayResponse>> pinganRequestParams(@Body User.RequestParams request);

    //平安--查询绑定卡
    @POST("/api/v1.0/pingan/cardlist")
    Observable<Response<List<PinganBankCardEntity>>> getPinganCardList(@Body Base base);

    //微信支付
    @POST("api/v1.0/pay/laiyue/requestparam")
    Observable<Response<RechargeResponse>>wechatRequestParams(@Body User.RequestParams requestParams);

    //查询充值支付状态
    @POST("/api/v1.0/pay/laiyue/payresult/get")
    Observable<Response<DealStatusResponse>> getDealStatus(@Body User.DealStatus requestParams);

    //用户端提现
    @POST("api/v1.0/pay/laiyue/withdraw")
    Observable<Response<LaiyueWithdrawResponse>> laiyueWithdraw(@Body User.LaiyueWithdraw request);

    //用户获取用户银行卡列表
    @POST("api/v1.0/user/bankcard/list")
    Observable<Response<LaiyueBankResponse>> laiyueBankList(@Body User.LaiyueBankList request);

    //平安转账
    @POST("/api/v1.0/pingan/withdraw")
    Observable<Response<SimpleStringEntity>> pinganWithdraw(@Body User.PinganWithdraw request);

    //平安确认转账
    @POST("/api/v1.0/pingan/transconfirm")
    Observable<Response<PingAnTranInfoEntity>> pinganTransConfirm(@Body User.PinganTransConfirm request);

    //平安查询未完成转账信息
    @POST("/api/v1.0/pingan/transinfolist")
    Observable<Response<PingAnTranInfoEntity>> pinganTransInfos(@Body User.PinganTransInfo request);

    //平安开户
    @POST("/api/v1.0/pingan/openaccount")
    Observable<Response<PinganOpenAccountResponse>> openPinganAccount(@Body User.PinganOpenAccount request);

    //平安重试转账
    @POST("/api/v1.0/pingan/transconfirm")
    Observable<Response<PingAnTranInfoEntity>> pinganTransRetry(@Body User.PinganTransConfirm request);

    //获取账户信息
    @POST("/api/v1.0/pingan/accountinfo")
    Observable<Response<PayCenterEntity>> getPinganAccountInfo(@Body Base base);

    //上传头像
    @Multipart
    @POST("/api/v1.0/steImages")
    Observable<Response<BaseImageEntity>> postHeaderImg(@Part("apiType")RequestBody type, @Part MultipartBody.Part file);

    //获取IM sig
    @POST("/api/v1.0/chat/usersig")
    Observable<Response<IMUserSigResponse>> getIMUsersig(@Body User.GetIMUserSig request);

    //搜索用户
    @POST("/api/v1.0/erp/user/usercontrol/search")
    Observable<Response<SearchUserResponse>> searchUser(@Body User.ErpSupplierList request);

    //朋友圈附近用户
    @POST("/api/v1.0/chat/nearby")
    Observable<Response<NearbyUserResponse>> getChatNearby(@Body User.NearbyUser request);

    //获取朋友推荐列表
    @POST("api/v1.0/perfect/info/read/recommend")
    Observable<Response<RecommendFriendResponse>> recommendFriend(@Body User.RecommendFriend request);

    //监管者转乐跃余额
    @POST("api/v1.0/pay/laiyue/transconfirm")
    Observable<Response<TransConfirmResponse>> transConfirm(@Body User.TransConfirm request);

    //编辑签名
    @POST("/api/v1.0/usermomentinfo/update")
    Observable<Response<String>> editIntroduction(@Body User.EditIntroduction request);

    //用户信息列表
    @POST("/api/v1.0/usermomentinfo/list")
    Observable<Response<MyUserInfoListResponse>> userInfoList(@Body User.UserInfoList request);

    //车主端扫码登录确认
    @POST("/api/v1.0/qrlogin/app/confirm")
    Observable<Response<QrLoginResponse>> qrLogin(@Body User.QrLogin request);

    //添加点赞
    @POST("api/v1.0/app/article/addthumb")
    Observable<Response<String>> informationAddThumb(@Body User.InformationThumb request);

    /**
     * POSTs a User.BatchModifyPrice body to the host-root path
     * "/api/v1.0/purchase/batchmodifyprice" and declares the reply as Response<String>. The caller
     * receives whatever the configured converter produces for a String rather than a typed bean,
     * so any status or message inside that payload has to be read by the caller. This method sits
     * between the article thumb-up and thumb-cancel calls but shares neither their path nor their
     * request type.
     */
    @POST("/api/v1.0/purchase/batchmodifyprice")
    Observable<Response<String>>batchModifyPrice(@Body User.BatchModifyPrice request);

    //取消点赞
    @POST("api/v1.0/app/article/cleanthumb")
    Observable<Response<String>> informationCleanThumb(@Body User.InformationThumb request);

    //邀请入群
    @POST("/api/v1.0/add/group/member")
    Observable<Response<Boolean>> inviteGroup(@Body User.InviteGroup request);

    //日志错误异常上报
    @POST("api/manage/dissent/add")
    Observable<Response<Boolean>> dissentAdd(@Body User.DissentAdd request);



    //下面接口都是shipInfo模块
    //提交
    @POST("/api/v1.0/shipinfo/create")
    Observable<Response<String>> addShipInfo(@Body User.AddShip request);

    //删除
    @POST("/api/v1.0/shipinfo/delete")
    Observable<Response<String>> deleteShipInfo(@Body User.DeleteShipInfo request);

    //获取司机账户资产
    @POST("api/v1.0/pay/laiyue/driver/accountinfo")
    Observable<Response<DriverAccountInfo>> driverAccountInfo(@Body User.UserInfo request);

    //查询云码表单模版list
    @POST("/api/v1.0/erp/enterprise/getinstalledtemplatelist")
    Observable<Response<List<InstalledTemplateListResponse>>> getInstalledTemplateList(@Body Base request);

    //获取表单元数据
    @POST("/api/v1.0/erp/auth/gettempmenu")
    Observable<Response<ErpTempMenuResponse>> getTempMenu(@Body User.TempMenu request);

    //根据表单元数据获取表单列表
    @POST("/api/v1.0/erp/user/dynamic/tabledata/list")
    Observable<Response<ErpTableResponse>> getTableDataList(@Body HashMap<String, Object> request);

    //获取表单详情
    @POST("/api/v1.0/erp/user/dynamic/tabledata/read")
    Observable<Response<ErpFormDetailResponse>> queryTableData(@Body User.ReadTable request);

    //获取表单搜索条件
    @POST("/api/v1.0/erp/user/dynamic/usercustomconfig")
    Observable<Response<SearchFormMutiEntity>> userCustomConfig(@Body User.InitTableView request);

    //获取表单元数据（表单项目等）
    @POST("/api/v1.0/erp/user/dynamic/tabledata/init")
    Observable<Response<ErpFormMutiEntity>> initTableDataView(@Body User.InitTableView request);

    //获取历史打票号
    @POST("/api/v1.0/erp/user/dynamic/tabledata/sequence")
    Observable<Response<SearchSQResponse>> searchSQ(@Body User.SearchSQ request);

    //创建用户打票表单
    @POST("/api/v1.0/erp/user/dynamic/tabledata/create")
    Observable<Response<BaseResponse>> createTableData(@Body Map<String, String> request);

    //更新用户打票表单
    @POST("/api/v1.0/erp/user/dynamic/tabledata/update")
    Observable<Response<BaseResponse>> updateTableData(@Body Map<String, Object> request);

    //删除用户打票表单
    @POST("/api/v1.0/erp/user/dynamic/tabledata/delete")
    Observable<Response<BaseResponse>> deleteTableData(@Body User.DeleteTable request);

    //下载 文件
    @POST("/api/v2.0/oss/read")
    Observable<Response<FileDetailResponse>> getFileDetail(@Body User.FileDetail request);

    //获取云码图片
    @POST("/api/v2.0/oss/reads")
    Observable<Response<List<FileDetailResponse>>> getFilesDetail(@Body User.FilesDetail request);

    //获取月报列表
    @POST("/api/v1.0/monthly/report/read")
    Observable<Response<MonthlyReportResponse>> monthlyReportRead(@Body User.MonthlyReportRead request);

    //月报回复
    @POST("/api/v1.0/monthly/report/reply")
    Observable<Response<String>> monthlyReportReply(@Body User.MonthlyReportReply request);

    //获取banner
    @POST("/api/v1.0/banner")
    Observable<Response<List<BannerResponse>>>getHomeBannerList(@Body User.BannerRequest request);

    //添加banner
    @POST("/api/v1.0/user/addbanner")
    Observable<Response<Boolean>>addBanner(@Body User.AddBanner request);

    //删除banner
    @POST("/api/v1.0/user/deletebanner")
    Observable<Response<Boolean>>deleteBanner(@Body User.DeleteBanner request);

    //获取banner
    @POST("/api/v1.0/user/getbanner")
    Observable<Response<List<BannerResponse>>>getBanner(@Body Base request);
}
