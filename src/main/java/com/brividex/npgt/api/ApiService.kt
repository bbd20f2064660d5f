/*
 * Declares the backend's Retrofit endpoints and builds a client for them. Many paths pair a GET
 * that returns a listing or options type with a POST or PUT that submits a model, and Kotlin
 * overloads tell these apart by their parameters. create reads the stored token once and builds an
 * OkHttp client with a logging interceptor and a header-adding interceptor. It returns a Retrofit
 * proxy whose JSON passes through the kotlinx serialization converter from Config. Callers get
 * Call objects that they must execute or enqueue, and enqueue callbacks are run through
 * MainThreadExecutor.
 */
package com.brividex.npgt.api

import android.content.Context
import android.content.pm.ApplicationInfo
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.brividex.npgt.Config
import com.brividex.npgt.api.model.API
import com.brividex.npgt.api.model.OAuth
import com.brividex.npgt.api.model.ads.AdAPI
import com.brividex.npgt.api.model.bank.Bank
import com.brividex.npgt.api.model.bank.BankAPI
import com.brividex.npgt.api.model.category.CategoryAPI
import com.brividex.npgt.api.model.contests.mtnSme.MTNSmeApi
import com.brividex.npgt.api.model.coupon.CouponAPI
import com.brividex.npgt.api.model.funds.instant_card.FundInstantCardAPI
import com.brividex.npgt.api.model.funds.instant_card.FundInstantCardModel
import com.brividex.npgt.api.model.funds.request.FundRequestAPI
import com.brividex.npgt.api.model.funds.request.FundRequestModel
import com.brividex.npgt.api.model.notification.NotificationAPI
import com.brividex.npgt.api.model.outlet.product.OutletCouponAPI
import com.brividex.npgt.api.model.outlet.product.OutletPayload
import com.brividex.npgt.api.model.outlet.product.OutletProductAPI
import com.brividex.npgt.api.model.plan.Plan
import com.brividex.npgt.api.model.plan.PlanAPI
import com.brividex.npgt.api.model.plan_log.PlanLogAPI
import com.brividex.npgt.api.model.qr_payment.QrPaymentAPI
import com.brividex.npgt.api.model.qr_payment.QrPaymentModel
import com.brividex.npgt.api.model.services.AirtimeModel
import com.brividex.npgt.api.model.services.AirtimeSwapModel
import com.brividex.npgt.api.model.services.BetaDataModel
import com.brividex.npgt.api.model.services.CableModel
import com.brividex.npgt.api.model.services.DataModel
import com.brividex.npgt.api.model.services.EPinModel
import com.brividex.npgt.api.model.services.ElectricityModel
import com.brividex.npgt.api.model.services.InternetModel
import com.brividex.npgt.api.model.services.SMEDataModel
import com.brividex.npgt.api.model.timeline.TimelineAPI
import com.brividex.npgt.api.model.transaction.LogTimelineUpdate
import com.brividex.npgt.api.model.transaction.TransactionAPI
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.api.model.user.UserAPI
import com.brividex.npgt.api.model.validation.NetworkDetect
import com.brividex.npgt.api.model.validation.ValidationAPI
import com.brividex.npgt.api.model.voucher.Voucher
import com.brividex.npgt.api.model.voucher.VoucherAPI
import com.brividex.npgt.api.model.wallets.commission.CommissionMoveModel
import com.brividex.npgt.api.model.wallets.commission.CommissionWithdrawAPI
import com.brividex.npgt.api.model.wallets.commission.CommissionWithdrawModel
import com.brividex.npgt.api.model.wallets.transfer.TransferModel
import com.brividex.npgt.api.model.wallets.transfer.WalletTransferAPI
import com.brividex.npgt.api.model.wallets.withdraw.WalletWithdrawAPI
import com.brividex.npgt.api.model.wallets.withdraw.WithdrawModel
import com.brividex.npgt.auth.shouldRefreshToken
import com.brividex.npgt.lib.ShareDataUtils
import com.brividex.npgt.lib.MainThreadExecutor
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path; a
 * leading slash would replace that path instead of extending it.
 */
interface ApiService {
    @POST("upgrade/partner")
    fun becomeAPartner(): Call<API>

    @POST("upgrade/agent")
    fun becomeAnAgent(): Call<API>

    /**
     * The GET returns a CategoryAPI, and the POST overload with a model body returns a
     * TransactionAPI; data, cable, e-pin, electricity, internet, beta data and SME data follow the
     * same pairing.
     */
    @GET("airtime")
    fun airtime(): Call<CategoryAPI>

    @POST("airtime")
    fun airtime(@Body airtimeModel: AirtimeModel): Call<TransactionAPI>

    @GET("airtime/swap")
    fun airtimeSwap(): Call<CategoryAPI>

    @POST("airtime/swap")
    fun airtimeSwap(@Body airtimeSwapModel: AirtimeSwapModel): Call<TransactionAPI>

    @GET("ads")
    fun ads(): Call<AdAPI>

    /**
     * A form-encoded POST that sends only the id field and expects the same AdAPI type as the GET
     * above.
     */
    @FormUrlEncoded
    @POST("ads")
    fun ads(@Field("id") id: Int): Call<AdAPI>

    @GET("bank")
    fun bank(): Call<BankAPI>

    /**
     * Kotlin fills in the default page of 1 at the call site, so Retrofit always sends a page
     * query here, while bank() with no arguments sends none.
     */
    @GET("bank")
    fun bankPage(@Query("page") page: Int = 1): Call<BankAPI>

    @GET("bank/{id}")
    fun bank(@Path("id") id: Int): Call<BankAPI>

    @PUT("bank/{id}")
    fun bank(@Path("id") id: Int, @Body bank: Bank): Call<BankAPI>

    /**
     * This needs its own name because a DELETE taking only an Int id would clash with the
     * signature of the GET bank(id) above.
     */
    @DELETE("bank/{id}")
    fun bankDel(@Path("id") id: Int): Call<BankAPI>

    @POST("bank")
    fun bank(@Body bank: Bank): Call<BankAPI>

    @GET("timeline")
    fun timeline(): Call<TimelineAPI>

    /**
     * The cursor is sent as an opaque query string; the overload with no arguments omits it
     * entirely.
     */
    @GET("timeline")
    fun timeline(@Query("cursor") cursor: String): Call<TimelineAPI>

    /**
     * Both mark-as-read calls use GET, so nothing is sent in a request body and the state change
     * is carried by the path alone.
     */
    @GET("timeline/{uuid}/read")
    fun timelineMarkAsRead(@Path("uuid") uuid: String): Call<API>

    @GET("timeline/read")
    fun timelineMarkAsRead(): Call<API>

    @GET("networks")
    fun networks(): Call<NetworkDetect>

    @GET("qr-outlet/options")
    fun qrOutletOption(): Call<OutletProductAPI>

    @GET("qr-outlet/{id}")
    fun qrOutletScan(@Path("id") id: String): Call<OutletProductAPI>

    /**
     * The query key is code even though the Kotlin parameter is named reference.
     */
    @GET("qr-outlet/coupon")
    fun qrOutletCoupon(@Query("code") reference: String): Call<OutletCouponAPI>

    @POST("qr-outlet/pay")
    fun qrOutletPay(@Body body: OutletPayload): Call<TransactionAPI>

    @GET("data")
    fun data(): Call<CategoryAPI>

    @POST("data")
    fun data(@Body dataModel: DataModel): Call<TransactionAPI>

    @GET("fund/instant-card-rave")
    fun fundInstantCardRave(): Call<FundInstantCardAPI>

    /**
     * The reference goes out as the form field txref, while the pay-stack PUT below sends its
     * reference as trxref, so the two paths expect different field names.
     */
    @PUT("fund/instant-card-rave")
    @FormUrlEncoded
    fun fundInstantCardRave(@Field("txref") reference: String): Call<FundInstantCardAPI>

    @POST("fund/instant-card-rave")
    fun fundInstantCardRave(@Body fundInstantCardModel: FundInstantCardModel): Call<FundInstantCardAPI>

    @GET("fund/instant-card-pay-stack")
    fun fundInstantCardPayStack(): Call<FundInstantCardAPI>

    @PUT("fund/instant-card-pay-stack")
    @FormUrlEncoded
    fun fundInstantCardPayStack(@Field("trxref") reference: String): Call<FundInstantCardAPI>

    @POST("fund/instant-card-pay-stack")
    fun fundInstantCardPayStack(@Body fundInstantCardModel: FundInstantCardModel): Call<FundInstantCardAPI>

    @GET("fund/request")
    fun fundRequest(): Call<FundRequestAPI>

    @POST("fund/request")
    fun fundRequest(@Body fundRequestModel: FundRequestModel): Call<FundRequestAPI>

    @GET("cable")
    fun cable(): Call<CategoryAPI>

    @POST("cable")
    fun cable(@Body cableModel: CableModel): Call<TransactionAPI>

    @POST("coupon/{id}")
    @FormUrlEncoded
    fun coupon(
        @Path("id") id: String,
        @Field("service") service: String? = null,
        @Field("cid") cid: Int? = null,
    ): Call<CouponAPI>

    @GET("e-pin")
    fun ePins(): Call<CategoryAPI>

    @POST("e-pin")
    fun ePins(@Body ePinModel: EPinModel): Call<TransactionAPI>

    @GET("electricity")
    fun electricity(): Call<CategoryAPI>

    @POST("electricity")
    fun electricity(@Body electricityModel: ElectricityModel): Call<TransactionAPI>

    /**
     * The validation calls reuse the purchase models as bodies, so a model already filled in for a
     * purchase can be sent here first unchanged.
     */
    @POST("validate/electricity")
    fun verifyMeter(@Body electricityModel: ElectricityModel): Call<ValidationAPI>

    @POST("validate/internet")
    fun verifyInternet(@Body internetModel: InternetModel): Call<ValidationAPI>

    @POST("validate/cable")
    fun verifyCable(@Body cableModel: CableModel): Call<ValidationAPI>

    @GET("data/beta")
    fun betaData(): Call<CategoryAPI>

    @POST("data/beta")
    fun betaData(@Body betaDataModel: BetaDataModel): Call<TransactionAPI>

    @GET("data/sme")
    fun smeData(): Call<CategoryAPI>

    @POST("data/sme")
    fun smeData(@Body smeDataModel: SMEDataModel): Call<TransactionAPI>

    @GET("contest/mtn-sme")
    fun mtnSmeContest(): Call<MTNSmeApi>

    @GET("internet")
    fun internet(): Call<CategoryAPI>

    @POST("internet")
    fun internet(@Body internetModel: InternetModel): Call<TransactionAPI>

    @GET("me")
    fun me(): Call<UserAPI>

    @Multipart
    @POST("user/{id}/avatar")
    fun changeAvatar(@Path("id") id: Int, @Part avatar: MultipartBody.Part): Call<UserAPI>

    /**
     * Each map entry becomes one form field, and Retrofit throws if the map contains a null key or
     * a null value.
     */
    @FormUrlEncoded
    @POST("user/{id}/password")
    fun changePassword(@Path("id") id: Int, @FieldMap changeData: HashMap<String, String>): Call<UserAPI>

    @FormUrlEncoded
    @POST("user/{id}/virtual-account")
    fun virtualAccount(@Path("id") id: Int, @FieldMap virtualData: HashMap<String, String>): Call<UserAPI>

    @GET("user/{id}/virtual-account")
    fun virtualAccount(@Path("id") id: Int): Call<UserAPI>

    /**
     * As with bankPage, the page query is always sent, defaulting to 1.
     */
    @GET("user/{id}/referrals")
    fun refers(@Path("id") id: Int, @Query("page") page: Int = 1): Call<UserAPI>

    @GET("user/{id}/verification")
    fun verificationStatus(@Path("id") id: Int): Call<UserAPI>

    @GET("user/{id}/notifications")
    fun notifications(@Path("id") id: Int): Call<NotificationAPI>

    /**
     * The user id is an Int, but notifyId is placed in the path as a String.
     */
    @GET("user/{id}/notifications/{notifyId}")
    fun notificationsRead(@Path("id") id: Int, @Path("notifyId") notifyId: String): Call<NotificationAPI>

    @PUT("user/{id}/notifications")
    fun notificationsReadAll(@Path("id") id: Int): Call<NotificationAPI>

    @DELETE("user/{id}/notifications")
    fun notificationsDeleteAll(@Path("id") id: Int): Call<NotificationAPI>

    @GET("user")
    fun user(): Call<UserAPI>

    @GET("user/{id}")
    fun user(@Path("id") id: Int): Call<UserAPI>

    @PUT("user/{id}")
    fun user(@Path("id") id: Int, @Body user: User): Call<UserAPI>

    @POST("user")
    fun user(@Body user: User): Call<UserAPI>

    @POST("user/{id}/fcm")
    @FormUrlEncoded
    fun userFcmUpdate(@Path("id") id: Int, @Field("fcm_token") token: String): Call<UserAPI>

    @GET("user/{user}/cards")
    fun userCard(@Path("user") userID: Int): Call<UserAPI>

    @HTTP(method = "DELETE", path = "user/{user}/cards", hasBody = true)
    @FormUrlEncoded
    fun userCard(@Path("user") userID: Int, @Field("id") id: Int): Call<UserAPI>

    /**
     * Fields are converted to strings, so agreement is sent as true or false. A null referrer
     * leaves refer_id out of the form altogether.
     */
    @POST("register")
    @FormUrlEncoded
    fun register(
        @Field("name") name: String,
        @Field("username") username: String,
        @Field("email") email: String,
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("password_confirmation") password_confirmation: String,
        @Field("refer_id") referrer: String? = null,
        @Field("privacy_terms_conditions") agreement: Boolean = false,
    ): Call<UserAPI>

    @POST("validate/bank")
    @FormUrlEncoded
    fun verifyBank(
        @Field("bank_code") bankCode: String,
        @Field("account_no") accountNo: String,
    ): Call<ValidationAPI>

    /**
     * When reg is null, only the user field is posted.
     */
    @POST("validate/user")
    @FormUrlEncoded
    fun verifyUser(@Field("user") user: String, @Field("reg") reg: String? = null): Call<ValidationAPI>

    @POST("validate/phone")
    @FormUrlEncoded
    fun verifyPhone(@Field("phone") user: String): Call<ValidationAPI>

    @POST("validate/outlet")
    @FormUrlEncoded
    fun verifyOutlet(@Field("id") id: String): Call<ValidationAPI>

    @POST("validate/user/phone")
    @FormUrlEncoded
    fun verifyUserPhone(@Field("phone") user: String): Call<ValidationAPI>

    @GET("voucher")
    fun voucher(): Call<VoucherAPI>

    @GET("voucher")
    fun voucherPage(@Query("page") page: Int = 1): Call<VoucherAPI>

    /**
     * Each filter entry becomes a query parameter, and the interceptor in create appends via after
     * these entries.
     */
    @GET("voucher")
    fun voucher(@QueryMap filters: HashMap<String, String>): Call<VoucherAPI>

    @GET("voucher/{id}")
    fun voucher(@Path("id") id: Int): Call<VoucherAPI>

    @DELETE("voucher/{id}")
    fun voucherDel(@Path("id") id: Int): Call<VoucherAPI>

    /**
     * Redeem takes its id as a String, while the other voucher paths take an Int.
     */
    @GET("voucher/{id}/redeem")
    fun voucherRedeem(@Path("id") id: String): Call<VoucherAPI>

    @PUT("voucher/{id}")
    fun voucher(@Path("id") id: Int, @Body voucher: Voucher): Call<VoucherAPI>

    @POST("voucher")
    fun voucher(@Body voucher: Voucher): Call<VoucherAPI>

    @GET("plan")
    fun plan(): Call<PlanAPI>

    @GET("plan")
    fun planPage(@Query("page") page: Int = 1): Call<PlanAPI>

    @GET("plan/{id}")
    fun plan(@Path("id") id: Int): Call<PlanAPI>

    @GET("plan/{id}/logs")
    fun planLogPage(@Path("id") id: Int, @Query("page") page: Int = 1): Call<PlanLogAPI>

    @DELETE("plan/{id}")
    fun planDel(@Path("id") id: Int): Call<PlanAPI>

    @PUT("plan/{id}")
    fun plan(@Path("id") id: Int, @Body plan: Plan): Call<PlanAPI>

    @POST("plan")
    fun plan(@Body plan: Plan): Call<PlanAPI>

    @GET("wallet/withdraw")
    fun withdrawWallet(): Call<WalletWithdrawAPI>

    @POST("wallet/withdraw")
    fun withdrawWallet(@Body withdrawModel: WithdrawModel): Call<WalletWithdrawAPI>

    @GET("wallet/transfer")
    fun transferWallet(): Call<WalletTransferAPI>

    @POST("wallet/transfer")
    fun transferWallet(@Body transferModel: TransferModel): Call<WalletTransferAPI>

    @GET("commission/withdraw")
    fun withdrawCommission(): Call<CommissionWithdrawAPI>

    @POST("commission/withdraw")
    fun withdrawCommission(@Body commissionWithdrawModel: CommissionWithdrawModel): Call<CommissionWithdrawAPI>

    @GET("qr-payment/create")
    fun qrPaymentCreate(): Call<QrPaymentAPI>

    @POST("qr-payment/create")
    fun qrPaymentCreate(@Body qrPaymentModel: QrPaymentModel): Call<QrPaymentAPI>

    @GET("qr-payment/{reference}/scan")
    fun qrPaymentScan(@Path("reference") reference: String): Call<QrPaymentAPI>

    @GET("qr-payment/{reference}/cancel")
    fun qrPaymentCancel(@Path("reference") reference: String): Call<QrPaymentAPI>

    @GET("qr-payment/{reference}/reset")
    fun qrPaymentReset(@Path("reference") reference: String): Call<QrPaymentAPI>

    @GET("qr-payment/{reference}/status")
    fun qrPaymentStatus(@Path("reference") reference: String): Call<QrPaymentAPI>

    /**
     * A null pin leaves the pin field out of the form.
     */
    @FormUrlEncoded
    @POST("qr-payment/{reference}/pay")
    fun qrPaymentPay(@Path("reference") reference: String, @Field("pin") pin: Int?): Call<QrPaymentAPI>

    @GET("qr-payment/{reference}")
    fun qrPayment(@Path("reference") reference: String): Call<QrPaymentAPI>

    @GET("transaction")
    fun transaction(): Call<TransactionAPI>

    @GET("transaction")
    fun transaction(@QueryMap filters: HashMap<String, String>): Call<TransactionAPI>

    @GET("transaction/{id}")
    fun transaction(@Path("id") id: Int): Call<TransactionAPI>

    /**
     * Both PUT overloads take an Int id and differ only in body type. A LogTimelineUpdate selects
     * the timeline subpath, and a HashMap goes to the transaction itself, where the converter
     * encodes it as a JSON object.
     */
    @PUT("transaction/{id}/timeline")
    fun transaction(@Path("id") id: Int, @Body logTimelineUpdate: LogTimelineUpdate): Call<TransactionAPI>

    @PUT("transaction/{id}")
    fun transaction(@Path("id") id: Int, @Body body: HashMap<String, String>): Call<TransactionAPI>

    /**
     * This overload shares its URL template with transaction(id: Int); a String argument selects
     * it, and the value is URL-encoded into the path.
     */
    @GET("transaction/{reference}")
    fun transaction(@Path("reference") reference: String): Call<TransactionAPI>

    @GET("transaction/{id}/repeat")
    fun repeatTransaction(@Path("id") id: Int): Call<TransactionAPI>

    @GET("transaction/{id}/balance-double")
    fun balanceTransaction(@Path("id") id: Int): Call<TransactionAPI>

    @POST("commission/move")
    fun moveCommission(@Body commissionMoveModel: CommissionMoveModel): Call<API>

    companion object {
        // Each call builds a new client and service, and nothing is cached. The token is read once
        // here and captured by the interceptor, so a token stored later is used only by services
        // created afterwards.
        fun create(context: Context): ApiService {
            // This runs before the token is read on the next line.
            shouldRefreshToken(context)
            val token = ShareDataUtils(context).getToken()
            val logging = HttpLoggingInterceptor()
            // FLAG_DEBUGGABLE is set only on debuggable builds, so full request and response
            // bodies are logged there and nothing is logged otherwise.
            val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            logging.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            // The logging interceptor is added before the header interceptor, and OkHttp runs
            // application interceptors in the order they were added. The logged request is
            // therefore the one from before via, the app headers and Authorization are attached.
            logging.redactHeader("Authorization")
            // callTimeout limits the whole call, including connecting, writing and reading, to 120
            // seconds; connect, read and write also each have their own limit.
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .callTimeout(120, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .addInterceptor(logging)
            // Tags every request with client identification and, when logged in, the auth header
            httpClient.addInterceptor(object : Interceptor {
                // The interceptor runs for every request made through this client and rewrites it
                // before passing it down the chain.
                override fun intercept(chain: Interceptor.Chain): Response {
                    // via=App is appended to the query of every request, whatever its method,
                    // after any @Query or @QueryMap values.
                    val url = chain.request().url.newBuilder()
                        .addQueryParameter("via", "App")
                        .build()
                    // addHeader appends rather than replaces, so a request that already had Accept
                    // would carry both values; User-Agent uses header to replace OkHttp's default.
                    // For requests with a body, OkHttp later sets Content-Type from the body, so
                    // form and multipart calls keep their own type.
                    val request = chain.request().newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json")
                        .addHeader("app-id", "com.brividex.npgt")
                        .addHeader("app-version", "8.5.0")
                        .header("User-Agent", "Paydesk Android App")
                        .url(url)
                    // When no token was stored, no Authorization header is sent. Otherwise the
                    // header is tokenType, a space, then accessToken, for example Bearer abc123.
                    token?.let {
                        request.addHeader("Authorization", "${it.tokenType} ${it.accessToken}")
                    }
                    // The request is rebuilt with the new URL and headers before it is passed on.
                    return chain.proceed(request.build())
                }
            })

            // Every body and response is converted by the Json instance from Config, declared as
            // application/json.
            return Retrofit.Builder()
                .client(httpClient.build())
                .addConverterFactory(Config.json().asConverterFactory("application/json".toMediaType()))
                .baseUrl(Config.url("https://paydesk.example/api/v2/"))
                .callbackExecutor(MainThreadExecutor())
                .build()
                .create(ApiService::class.java)
        }
    }
}
