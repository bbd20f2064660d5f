// Stand-in backend (see StandInServer.kt): the services area. The catalogue the purchase screens
// read, coupons, verification of IUC, meter and smart numbers against the records kept here,
// purchases (PIN, balance, coupon, discount, cash-back, commission), the purchase timeline,
// vouchers, plans and their logs, agent and partner upgrades and the outlet cart.
package com.brividex.npgt.server

import com.brividex.npgt.api.model.API
import com.brividex.npgt.api.model.Meta
import com.brividex.npgt.api.model.category.Category
import com.brividex.npgt.api.model.category.CategoryData
import com.brividex.npgt.api.model.coupon.CouponData
import com.brividex.npgt.api.model.epin.EPinCategory
import com.brividex.npgt.api.model.outlet.product.OutletCharge
import com.brividex.npgt.api.model.outlet.product.OutletCoupon
import com.brividex.npgt.api.model.outlet.product.OutletPayload
import com.brividex.npgt.api.model.outlet.product.OutletProduct
import com.brividex.npgt.api.model.outlet.product.OutletProductData
import com.brividex.npgt.api.model.plan.Plan
import com.brividex.npgt.api.model.plan.PlanData
import com.brividex.npgt.api.model.plan_log.PlanLog
import com.brividex.npgt.api.model.plan_log.PlanLogData
import com.brividex.npgt.api.model.product.CashBack
import com.brividex.npgt.api.model.product.Discount
import com.brividex.npgt.api.model.product.Product
import com.brividex.npgt.api.model.services.AirtimeModel
import com.brividex.npgt.api.model.services.AirtimeSwapModel
import com.brividex.npgt.api.model.services.CableModel
import com.brividex.npgt.api.model.services.DataModel
import com.brividex.npgt.api.model.services.EPinModel
import com.brividex.npgt.api.model.services.ElectricityModel
import com.brividex.npgt.api.model.services.InternetModel
import com.brividex.npgt.api.model.services.SMEDataModel
import com.brividex.npgt.api.model.transaction.LogTimeline
import com.brividex.npgt.api.model.transaction.LogTimelineUpdate
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.api.model.transaction.TransactionData
import com.brividex.npgt.api.model.validation.ValidationData
import com.brividex.npgt.api.model.variation.Option
import com.brividex.npgt.api.model.variation.Variation
import com.brividex.npgt.api.model.voucher.Voucher
import com.brividex.npgt.api.model.voucher.VoucherData
import com.brividex.npgt.server.StandInServer.Companion.ok
import com.brividex.npgt.server.StandInServer.Failure
import com.brividex.npgt.twoDecimalPlaces
import org.joda.time.DateTime
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.min

object ServiceRoutes {

    const val PAGE = 10
    const val AGENT_MIN_WALLET = 5000.0
    const val PARTNER_MIN_WALLET = 1_000_000.0

    /** A coupon code with its rule: the category it is for (null: any) and the uses left. */
    class Coupon(val data: CouponData, val categoryId: Int?, var usesLeft: Int)

    /** Who a number belongs to: the product (decoder, company, operator), the customer, a decoder's bouquet, a meter's address. */
    class Customer(val productId: String, val name: String, val outstanding: Double = 0.0, val bouquet: String? = null, val address: String? = null)

    class Records {
        var nextId = 500
        val categories = LinkedHashMap<String, Category>()
        var mtnAwufEnabled = true
        val coupons = HashMap<String, Coupon>()
        val iucNumbers = hashMapOf("7012345678" to Customer("dstv", "Tunde Bakare", 4500.0, bouquet = "DStv Compact"),
            "4620011223" to Customer("gotv", "Halima Musa", 0.0, bouquet = "GOtv Jinja"))
        val meters = hashMapOf("45012345678" to Customer("ikedc", "Ngozi Okafor", address = "12 Allen Avenue, Ikeja"),
            "62019876543" to Customer("aedc", "Chinedu Eze", address = "7 Gimbiya Street, Garki, Abuja"))
        val smartNumbers = hashMapOf("1402000123" to Customer("smile", "Kemi Adeyemi"),
            "1402000456" to Customer("spectranet", "Yusuf Bello"))
        val pins = HashMap<Int, ArrayDeque<Pair<String, String>>>()
        val vouchers = ArrayList<Voucher>()
        val plans = ArrayList<Plan>()
        val planLogs = ArrayList<PlanLog>()
        val outletProducts = ArrayList<OutletProduct>()
        val outletCoupons = HashMap<String, OutletCoupon>()
        val outletCharge = OutletCharge(chargeAmount = 1.5, chargeCap = 100.0, chargeType = "percent", isCharge = true)

        init {
            val networks = listOf(Triple("mtn", "MTN", "01"), Triple("glo", "Glo", "02"),
                Triple("etisalat", "9Mobile", "03"), Triple("airtel", "Airtel", "04"))
            fun network(cat: Int, n: Triple<String, String, String>, i: Int, variations: List<Variation> = emptyList()) =
                Product(id = cat * 10 + i, categoryId = cat, productId = n.first, productName = n.second,
                    productCode = n.third, imageUrl = "/images/${n.first}.png", buildTitle = n.second,
                    variations = variations)
            fun bundles(cat: Int, n: String, sizes: List<Pair<String, Double>>) = sizes.mapIndexed { i, (size, price) ->
                Variation(id = cat * 100 + i + n.length * 7, vCode = "$n-${size.lowercase()}", vName = "$size - 30 days", surfaceAmount = price, amount = price)
            }
            add("airtime", Category(id = 1, categoryName = "Airtime", agentCashbackType = "percent", agentCashbackValue = 0.02,
                products = networks.mapIndexed { i, n -> network(1, n, i) }.onEach {
                    if (it.productId == "mtn") { it.isCashBack = true; it.cashBack = CashBack(cbType = "percent", cbValue = 0.01) }
                    if (it.productId == "airtel") it.discount = Discount(discountMin = 100.0, discountMax = 5000.0, discountPercent = 0.03, isDiscount = true)
                    if (it.productId == "etisalat") it.convenienceFee = 10.0
                }))
            add("airtime/swap", Category(id = 2, categoryName = "Airtime Swap",
                products = networks.mapIndexed { i, n -> network(2, n, i) }.onEach {
                    it.isSwapConv = true
                    if (it.productId == "glo") { it.swapConvType = "fixed"; it.swapConvValue = 150.0 } else it.swapConvValue = 20.0
                }))
            add("data", Category(id = 3, categoryName = "Data Bundle", products = networks.mapIndexed { i, n ->
                network(3, n, i, bundles(3, n.first, listOf("1GB" to 300.0, "2GB" to 500.0, "5GB" to 1500.0))).also {
                    if (n.first == "mtn") it.discount = Discount(discountMin = 400.0, discountMax = 2000.0, discountPercent = 0.02, isDiscount = true)
                    if (n.first == "glo") { it.isCashBack = true; it.cashBack = CashBack(cbType = "fixed", cbValue = 25.0) }
                }
            }))
            add("data/sme", Category(id = 4, categoryName = "SME Data", products = networks.take(1).mapIndexed { i, n ->
                network(4, n, i, bundles(4, n.first, listOf("500MB" to 140.0, "1GB" to 260.0, "2GB" to 520.0))).also {
                    it.isCashBack = true
                    it.cashBack = CashBack(cbType = "fixed", cbValue = 5.0, cbUseValue = 0.02, cbMin = 500.0, cbEligible = true,
                        cbHelperText = "Buy ₦500 or more to earn 2% cash-back")
                }
            }))
            fun months(base: Int) = listOf(Option(months = 1, price = base, name = "1 Month"), Option(months = 3, price = base * 3, name = "3 Months"))
            add("cable", Category(id = 5, categoryName = "Cable TV", products = listOf(
                Product(id = 51, categoryId = 5, productId = "dstv", productName = "DStv", productCode = "dstv", imageUrl = "/images/dstv.png",
                    isCable = true, buildTitle = "DStv", convenienceFee = 100.0, variations = listOf(
                        Variation(id = 511, vCode = "dstv-padi", vName = "DStv Padi", surfaceAmount = 2500.0, options = months(2500)),
                        Variation(id = 512, vCode = "dstv-compact", vName = "DStv Compact", surfaceAmount = 10500.0, options = months(10500)))),
                Product(id = 52, categoryId = 5, productId = "gotv", productName = "GOtv", productCode = "gotv", imageUrl = "/images/gotv.png",
                    isCable = true, buildTitle = "GOtv", isCashBack = true, cashBack = CashBack(cbType = "fixed", cbValue = 50.0),
                    isNoCashEntry = true, noCashEntry = listOf(1900, 3600), variations = listOf(
                        Variation(id = 521, vCode = "gotv-jinja", vName = "GOtv Jinja", surfaceAmount = 1900.0, options = months(1900)))),
            )))
            add("electricity", Category(id = 6, categoryName = "Electricity", products = listOf(
                Product(id = 61, categoryId = 6, productId = "ikedc", productName = "Ikeja Electric", productCode = "ikedc",
                    imageUrl = "/images/ikedc.png", buildTitle = "Ikeja Electric", convenienceFee = 50.0),
                Product(id = 62, categoryId = 6, productId = "aedc", productName = "Abuja Electric", productCode = "aedc",
                    imageUrl = "/images/aedc.png", buildTitle = "Abuja Electric", discount = Discount(discountMin = 1000.0, discountMax = 10000.0, discountPercent = 0.01, isDiscount = true)),
            )))
            add("internet", Category(id = 7, categoryName = "Internet", products = listOf("smile" to "Smile", "spectranet" to "Spectranet").mapIndexed { i, (code, name) ->
                Product(id = 71 + i, categoryId = 7, productId = code, productName = name, productCode = code, imageUrl = "/images/$code.png",
                    buildTitle = name, variations = bundles(7, code, listOf("10GB" to 5000.0, "20GB" to 9000.0)))
            }))
            val epin = Category(id = 8, categoryName = "ePins", categoryImg = "/images/epins.png")
            val waec = Category(id = 81, categoryName = "WAEC", parentId = 8, categoryImg = "/images/waec.png", ePinCategories = listOf(
                EPinCategory(id = 811, categoryId = 81, pinName = "WAEC Result Checker", surfaceAmount = 3500.0, amount = 3400.0, thumb = "/images/waec.png")))
            val mtnPins = Category(id = 82, categoryName = "MTN Recharge Card", parentId = 8, categoryImg = "/images/mtn.png", ePinCategories = listOf(
                EPinCategory(id = 821, categoryId = 82, pinName = "MTN ₦100", surfaceAmount = 100.0, amount = 98.0, thumb = "/images/mtn.png"),
                EPinCategory(id = 822, categoryId = 82, pinName = "MTN ₦200", surfaceAmount = 200.0, amount = 196.0, thumb = "/images/mtn.png")))
            epin.subCategories = listOf(waec, mtnPins)
            categories["e-pin"] = epin
            for (c in epin.subCategories) for (p in c.ePinCategories) {
                pins[p.id] = ArrayDeque((1..if (p.id == 811) 3 else 20).map { "${p.id}${"%08d".format(it * 7919)}" to "SN${p.id}-$it" })
            }
            coupons["SAVE10"] = Coupon(CouponData(type = "percent", amount = 0.1, cap = 150.0, isCoupon = true), null, 100)
            coupons["DATA50"] = Coupon(CouponData(type = "fixed", amount = 50.0, minAmount = 300.0, isCoupon = true), 3, 100)
            coupons["ONEUSE"] = Coupon(CouponData(type = "fixed", amount = 20.0, isCoupon = true), null, 1)
            outletProducts.add(OutletProduct(id = 31, amount = 1200.0, name = "Jollof Rice", merchantId = 2, outletId = 3, isAvailable = true, logo = "/images/rice.png"))
            outletProducts.add(OutletProduct(id = 32, amount = 300.0, name = "Bottled Water", merchantId = 2, outletId = 3, isAvailable = true, logo = "/images/water.png"))
            outletCoupons["EAT100"] = OutletCoupon(type = "fixed", amount = 100.0, couponableType = "App\\Models\\Outlet", couponableId = 3,
                merchantId = 2, usageLeft = 2, isCoupon = true)
        }

        private fun add(key: String, category: Category) {
            categories[key] = category
        }

        fun product(key: String, productId: String?): Product =
            categories[key]!!.products.firstOrNull { it.productId == productId }
                ?: throw Failure(422, "The selected service is invalid.", mapOf("product_id" to listOf("The selected service is invalid.")))
    }

    private val StandInServer.Call.records get() = state.area { Records() }

    fun register(server: StandInServer) = with(server) {
        for (key in listOf("airtime", "airtime/swap", "data", "data/sme", "cable", "electricity", "internet", "e-pin")) {
            api("GET", key) { call ->
                val category = call.records.categories[key]!!
                for (c in category.subCategories) for (p in c.ePinCategories) p.activePins = call.records.pins[p.id]!!.size
                val data = if (key == "e-pin") CategoryData(categories = category.subCategories, category = category, coverImage = "/images/epins-cover.png")
                else CategoryData(category = category, isMtnAwufEnabled = key == "airtime" && call.records.mtnAwufEnabled,
                    coverImage = "/images/${key.replace('/', '-')}-cover.png")
                ok(CategoryData.serializer(), data)
            }
        }
        api("POST", "coupon/{id}") { call ->
            val coupon = coupon(call.records, call.path["id"], call.form["cid"]?.toIntOrNull())
            ok(CouponData.serializer(), coupon.data, "Coupon applied: ${if (coupon.data.type == "fixed") "₦${coupon.data.amount}" else "${coupon.data.amount * 100}%"} off ${call.form["service"].orEmpty()}.")
        }
        api("POST", "validate/cable") { call ->
            val body = call.body(CableModel.serializer())
            val customer = customer(call.records.iucNumbers, body.iucNumber, body.productId, "IUC number")
            ok(ValidationData.serializer(), ValidationData(isValid = true, customerName = customer.name,
                outstandingAmount = "%.2f".format(customer.outstanding), currentBouquet = customer.bouquet, dueDate = DateTime.now().plusDays(5).toString("yyyy-MM-dd")),
                "IUC number belongs to ${customer.name}.")
        }
        api("POST", "validate/electricity") { call ->
            val body = call.body(ElectricityModel.serializer())
            val customer = customer(call.records.meters, body.meterNumber, body.productId, "meter number")
            ok(ValidationData.serializer(), ValidationData(isValid = true, customerName = customer.name, type = body.type,
                customerAddress = customer.address), "Meter number belongs to ${customer.name}.")
        }
        api("POST", "validate/internet") { call ->
            val body = call.body(InternetModel.serializer())
            val customer = customer(call.records.smartNumbers, body.smartNumber, body.productId, "smart number")
            ok(ValidationData.serializer(), ValidationData(isValid = true, customerName = customer.name), "Smart number belongs to ${customer.name}.")
        }
        api("POST", "airtime") { call ->
            val body = call.body(AirtimeModel.serializer())
            val product = call.records.product("airtime", body.productId)
            phone(body.phone)
            if (body.isMtnAwuf && product.productCode != "01") throw Failure(422, "MTN Awuf is for MTN numbers only.")
            purchase(call, "airtime", product, body.amount ?: 0.0, body.coupon, body.pin,
                "${product.productName} airtime ${if (body.isMtnAwuf) "(Awuf) " else ""}to ${body.phone}", body.timeline) {
                phoneNumber = body.phone
            }
        }
        api("POST", "airtime/swap") { call ->
            val body = call.body(AirtimeSwapModel.serializer())
            val product = call.records.product("airtime/swap", body.productId)
            phone(body.phone)
            checkPin(call.me, body.pin)
            val amount = body.amount ?: 0.0
            if (amount < 100) throw Failure(422, "The amount must be at least 100.", mapOf("amount" to listOf("The amount must be at least 100.")))
            val charge = if (product.swapConvType == "fixed") product.swapConvValue else amount * product.swapConvValue / 100
            val swap = call.state.record(call.me, "airtime-swap", 0.0, "Swap ${amount.money()} ${product.productName} airtime from ${body.phone}; " +
                "you receive ${(amount - charge).money()} after ${charge.money()} charges.") {
                this.amount = amount; actualAmount = amount - charge; fullActualAmount = amount - charge
                status = "pending"; transactType = "credit"; phoneNumber = body.phone; this.product = product; productId = product.id
                logTimeline = body.timeline
            }
            ok(TransactionData.serializer(), TransactionData(transaction = swap, howToInfo = "Transfer ${amount.money()} ${product.productName} airtime " +
                "from ${body.phone} to 0909 000 1122, then keep the reference ${swap.reference}. Your wallet is credited with " +
                "${(amount - charge).money()} once the airtime arrives."), "Airtime swap request received.")
        }
        for (key in listOf("data", "data/sme")) api("POST", key) { call ->
            val body = if (key == "data") call.body(DataModel.serializer())
            else call.body(SMEDataModel.serializer()).let { DataModel(it.timeline, it.phone, it.coupon, it.pin, it.variation, it.productId) }
            val product = call.records.product(key, body.productId)
            phone(body.phone)
            val variation = variation(product, body.variation)
            purchase(call, if (key == "data") "data" else "sme-data", product, variation.surfaceAmount, body.coupon, body.pin,
                "${product.productName} ${variation.vName} to ${body.phone}", body.timeline) {
                phoneNumber = body.phone; this.variation = variation; variationId = variation.id
            }.also {
                // SME data sales count toward the buyer's gigabytes in this month's contest.
                if (key == "data/sme") call.state.area { AccountRoutes.Records(call.state) }.sales
                    .add(Triple(call.me.user, gigabytes(variation.vName), DateTime.now().toString("yyyy-MM")))
            }
        }
        api("POST", "cable") { call ->
            val body = call.body(CableModel.serializer())
            val product = call.records.product("cable", body.productId)
            val customer = customer(call.records.iucNumbers, body.iucNumber, body.productId, "IUC number")
            val (amount, what) = if (body.type == "change") {
                val variation = variation(product, body.variation)
                val option = variation.options.firstOrNull { it.months == body.month }
                    ?: throw Failure(422, "The selected months are invalid.", mapOf("month" to listOf("The selected months are invalid.")))
                option.price.toDouble() to "${variation.vName} for ${option.name}"
            } else body.amount to (if (body.isBoxOffice) "Box Office" else "renewal")
            purchase(call, "cable", product, amount, body.coupon, body.pin, "${product.productName} $what for ${customer.name} (${body.iucNumber})", body.timeline) {
                iucId = body.iucNumber
            }
        }
        api("POST", "electricity") { call ->
            val body = call.body(ElectricityModel.serializer())
            val product = call.records.product("electricity", body.productId)
            val customer = customer(call.records.meters, body.meterNumber, body.productId, "meter number")
            val amount = body.amount ?: 0.0
            purchase(call, "electricity", product, amount, body.coupon, body.pin,
                "${product.productName} ${body.type ?: "prepaid"} ${amount.money()} for ${customer.name} (${body.meterNumber})", body.timeline) {
                meterId = body.meterNumber; meterType = body.type
                if (body.type != "postpaid") {
                    meterToken = UUID.randomUUID().mostSignificantBits.toULong().toString().padStart(20, '0').take(20).chunked(4).joinToString("-")
                    meterUnits = "%.1f kWh".format(amount / 68.0)
                }
            }
        }
        api("POST", "internet") { call ->
            val body = call.body(InternetModel.serializer())
            val product = call.records.product("internet", body.productId)
            val customer = customer(call.records.smartNumbers, body.smartNumber, body.productId, "smart number")
            val variation = variation(product, body.variation)
            purchase(call, "internet", product, variation.surfaceAmount, body.coupon, body.pin,
                "${product.productName} ${variation.vName} for ${customer.name} (${body.smartNumber})", body.timeline) {
                smartNumber = body.smartNumber; this.variation = variation; variationId = variation.id
            }
        }
        api("POST", "e-pin") { call ->
            val body = call.body(EPinModel.serializer())
            val records = call.records
            val pinCategory = records.categories["e-pin"]!!.subCategories.flatMap { it.ePinCategories }.firstOrNull { it.id == body.ePinCategoryId }
                ?: throw Failure(422, "The selected e-pin is invalid.", mapOf("e_pin_category_id" to listOf("The selected e-pin is invalid.")))
            val quantity = body.quantity ?: 0
            val stock = records.pins[pinCategory.id]!!
            if (quantity < 1) throw Failure(422, "The quantity must be at least 1.", mapOf("quantity" to listOf("The quantity must be at least 1.")))
            if (quantity > stock.size) throw Failure(422, "Only ${stock.size} ePins are available.", mapOf("quantity" to listOf("Only ${stock.size} ePins are available.")))
            val amount = quantity * pinCategory.surfaceAmount
            call.state.debit(call.me, amount, body.pin)
            val taken = (1..quantity).map { stock.removeFirst() }
            val transaction = call.state.record(call.me, "e-pin", amount, "$quantity x ${pinCategory.pinName}") {
                isEPin = true; ePinCategoryId = pinCategory.id; logTimeline = body.timeline
                pin = taken.joinToString(", ") { it.first }; serialNumber = taken.joinToString(", ") { it.second }
                expires = DateTime.now().plusYears(1).toString("yyyy-MM-dd")
            }
            ok(TransactionData.serializer(), TransactionData(transaction = transaction), "ePin purchase successful.")
        }
        api("PUT", "transaction/{id}/timeline") { call ->
            val transaction = transaction(call)
            transaction.logTimeline = (transaction.logTimeline.orEmpty()) + call.body(LogTimelineUpdate.serializer()).timeline
            transaction.timelineMinutes = spent(transaction.logTimeline)
            ok(TransactionData.serializer(), TransactionData(transaction = transaction), "Timeline updated.")
        }
        vouchers(server)
        plans(server)
        route("GET", "agent-html", auth = false) { StandInServer.html(page("Become an agent",
            "Agents earn commission on every airtime, data and bill payment they sell. You need a wallet balance above ${AGENT_MIN_WALLET.money()}.")) }
        route("GET", "partner-html", auth = false) { StandInServer.html(page("Become a partner",
            "Partners get the best rates and their own API access. You need a wallet balance of ${PARTNER_MIN_WALLET.money()} or more.")) }
        api("POST", "upgrade/agent") { call ->
            upgrade(call, "agent", "Agent", call.me.user.walletBalance > AGENT_MIN_WALLET, "above ${AGENT_MIN_WALLET.money()}")
        }
        api("POST", "upgrade/partner") { call ->
            upgrade(call, "partner", "Partner", call.me.user.walletBalance >= PARTNER_MIN_WALLET, "at least ${PARTNER_MIN_WALLET.money()}")
        }
        outlet(server)
    }

    private fun transaction(call: StandInServer.Call): Transaction =
        call.state.transactions.firstOrNull { it.id == call.id() && it.userId == call.me.user.id } ?: throw Failure(400, "Transaction Not Found")

    private fun page(title: String, text: String) = "<!DOCTYPE html><html><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>"

    private fun Double.money() = "₦" + "%,.2f".format(this)

    private fun phone(phone: String?) {
        if (phone == null || phone.length != 11 || !phone.startsWith("0") || !phone.all { it.isDigit() })
            throw Failure(422, "The phone must be a valid phone number.", mapOf("phone" to listOf("The phone must be a valid phone number.")))
    }

    private fun checkPin(account: State.Account, pin: String?) {
        if (pin.isNullOrEmpty()) throw Failure(422, "The pin field is required.", mapOf("pin" to listOf("The pin field is required.")))
        if (pin != account.pin) throw Failure(422, "Incorrect transaction PIN.", mapOf("pin" to listOf("The PIN is incorrect.")))
    }

    /** A bundle's size in GB from its name: "500MB - 30 days" gives 0.5. */
    private fun gigabytes(name: String): Double {
        val size = Regex("([\\d.]+)\\s*([MG])B", RegexOption.IGNORE_CASE).find(name) ?: return 0.0
        val value = size.groupValues[1].toDouble()
        return if (size.groupValues[2].equals("M", true)) value / 1000 else value
    }

    private fun variation(product: Product, code: String?): Variation = product.variations.firstOrNull { it.vCode == code }
        ?: throw Failure(422, "The selected plan is invalid.", mapOf("variation" to listOf("The selected plan is invalid.")))

    private fun customer(records: Map<String, Customer>, number: String?, productId: String?, what: String): Customer {
        val customer = records[number.orEmpty()]
        if (customer == null || customer.productId != productId) throw Failure(422, "Invalid $what, kindly check and try again.",
            mapOf("number" to listOf("The $what was not found for this service.")))
        return customer
    }

    private fun coupon(records: Records, code: String?, categoryId: Int?): Coupon {
        val coupon = records.coupons[code.orEmpty().uppercase()] ?: throw Failure(404, "Invalid coupon code.")
        if (coupon.usesLeft <= 0) throw Failure(422, "This coupon has been used up.")
        if (coupon.categoryId != null && coupon.categoryId != categoryId) throw Failure(422, "This coupon is not valid for this service.")
        return coupon
    }

    /** The coupon's value on an amount, as the screens work it out (0 outside its bounds). */
    private fun couponValue(data: CouponData, amount: Double): Double {
        if (amount <= 0 || !data.isCoupon) return 0.0
        if (data.minAmount > 0 && amount < data.minAmount) return 0.0
        if (data.maxAmount > 0 && amount > data.maxAmount) return 0.0
        var value = if (data.type == "fixed") data.amount else amount * data.amount
        if (value > amount) return 0.0
        if (data.cap > 0 && value > data.cap) value = data.cap
        return value
    }

    /**
     * Checks the PIN and the wallet and takes the price: the amount less the coupon (or else the
     * product's discount) plus the convenience fee; then credits the product's cash-back and an
     * agent's commission, and records the transaction with the timeline the screen sent.
     */
    private fun purchase(call: StandInServer.Call, type: String, product: Product, amount: Double, couponCode: String?, pin: String?,
                         details: String, timeline: List<LogTimeline>,
                         fill: Transaction.() -> Unit): StandInServer.Reply {
        val records = call.records
        if (amount <= 0) throw Failure(422, "The amount must be greater than 0.", mapOf("amount" to listOf("The amount must be greater than 0.")))
        product.minAmount?.let { if (amount < it) throw Failure(422, "The amount must be at least $it.") }
        val coupon = couponCode?.takeIf { it.isNotBlank() }?.let { coupon(records, it, product.categoryId) }
        val couponOff = coupon?.let { couponValue(it.data, amount) } ?: 0.0
        val discount = if (couponOff <= 0 && product.discount.isDiscount && amount >= product.discount.discountMin &&
            amount <= product.discount.discountMax) amount * product.discount.discountPercent else 0.0
        val fee = product.convenienceFee ?: 0.0
        val price = Math.round((amount - couponOff - discount + fee) * 100) / 100.0
        call.state.debit(call.me, price, pin)
        if (couponOff > 0) coupon!!.usesLeft--
        val user = call.me.user
        val cb = product.cashBack
        // As the screens show it: an eligible amount at or above cbMin earns cbUseValue as a rate,
        // any other amount earns cbValue, fixed or as a rate.
        val cashBack = when {
            !product.isCashBack -> 0.0
            cb.cbEligible && amount >= cb.cbMin -> twoDecimalPlaces(cb.cbUseValue * amount)
            cb.cbType == "fixed" -> cb.cbValue
            else -> amount * cb.cbValue
        }
        val category = records.categories.values.firstOrNull { it.id == product.categoryId }
        val commission = if (user.myRoles.containsKey("agent") && category != null) (category.agentCashbackValue ?: 0.0) * amount else 0.0
        user.commissionBalance += cashBack + commission
        val transaction = call.state.record(call.me, type, price, details) {
            this.amount = amount
            this.discount = couponOff + discount
            convenienceFee = product.convenienceFee
            this.product = product
            productId = product.id
            logTimeline = timeline
            remarks = listOfNotNull(coupon?.let { "Coupon ${couponCode!!.uppercase()} saved ${couponOff.money()}" }.takeIf { couponOff > 0 },
                "Discount ${discount.money()}".takeIf { discount > 0 }, "Cash-back ${cashBack.money()}".takeIf { cashBack > 0 },
                "Commission ${commission.money()}".takeIf { commission > 0 }).joinToString("; ").ifEmpty { null }
            fill()
        }
        return ok(TransactionData.serializer(), TransactionData(transaction = transaction), "Transaction successful.")
    }

    /** allowed: the wallet meets the screen's rule, given as text in rule. */
    private fun upgrade(call: StandInServer.Call, role: String, name: String, allowed: Boolean, rule: String): StandInServer.Reply {
        val user = call.me.user
        if (user.myRoles.containsKey(role)) throw Failure(422, "You are already a $name.")
        if (!allowed) throw Failure(422, "Your wallet balance must be $rule to become a $name.")
        user.myRoles[role] = name
        user.role = role
        return ok(API.serializer(), API(), "Congratulations, you are now a $name.")
    }

    /** One page of items (at least one page, the number clamped to it) with its meta, as the app's paged lists read it. */
    fun <T> page(items: List<T>, page: Int, fill: (List<T>, Meta) -> StandInServer.Reply): StandInServer.Reply {
        val last = maxOf(1, ceil(items.size / PAGE.toDouble()).toInt())
        val current = page.coerceIn(1, last)
        val from = (current - 1) * PAGE
        val slice = items.subList(min(from, items.size), min(from + PAGE, items.size))
        return fill(slice, Meta(currentPage = current, lastPage = last, from = if (slice.isEmpty()) 0 else from + 1,
            to = from + slice.size, perPage = PAGE, total = items.size))
    }

    private fun vouchers(server: StandInServer) = with(server) {
        fun Voucher.mine(me: State.Account) = createdById == me.user.id || userId == me.user.id || me.user.myRoles.containsKey("super-admin")
        api("GET", "voucher") { call ->
            val q = call.query
            val list = call.records.vouchers.filter { v ->
                v.mine(call.me) && (q["status"].isNullOrEmpty() || v.status == q["status"]) && (q["type"].isNullOrEmpty() || v.type == q["type"]) &&
                    (q["reference"].isNullOrEmpty() || v.reference.contains(q["reference"]!!, true)) &&
                    (q["user_id"].isNullOrEmpty() || q["user_id"] == "all" || v.createdById.toString() == q["user_id"] || v.userId?.toString() == q["user_id"]) &&
                    (q["created_by_id"].isNullOrEmpty() || v.createdById.toString() == q["created_by_id"]) &&
                    (q["used_by_id"].isNullOrEmpty() || v.usedById?.toString() == q["used_by_id"])
            }.let { if (q["orderBy"] == "asc" || q["order_by"] == "asc") it.reversed() else it }
            page(list, q["page"]?.toIntOrNull() ?: 1) { slice, meta ->
                ok(VoucherData.serializer(), VoucherData(vouchers = slice, meta = meta,
                    statuses = hashMapOf("active" to "Active", "used" to "Used", "expired" to "Expired"),
                    types = hashMapOf("anybody" to "Anybody", "user" to "User")))
            }
        }
        api("POST", "voucher") { call ->
            val body = call.body(Voucher.serializer())
            val errors = LinkedHashMap<String, List<String>>()
            if (body.voucherName.isNullOrBlank()) errors["voucher_name"] = listOf("The voucher name field is required.")
            if (body.amount <= 0) errors["amount"] = listOf("The amount must be greater than 0.")
            if (body.type !in listOf("anybody", "user")) errors["type"] = listOf("The selected type is invalid.")
            if (body.type == "user" && body.userId?.let { id -> call.state.accounts.any { it.user.id == id } } != true)
                errors["user_id"] = listOf("The selected user is invalid.")
            if (errors.isNotEmpty()) throw Failure(422, "The given data was invalid.", errors)
            val uses = if (body.type == "user") 1 else maxOf(1, body.maxUse)
            if (call.me.user.walletBalance < body.amount * uses) throw Failure(422, "Insufficient wallet balance.")
            call.me.user.walletBalance -= body.amount * uses
            val reference = UUID.randomUUID().toString()
            val voucher = body.copy(id = ++call.records.nextId, reference = reference, createdById = call.me.user.id,
                status = "active", maxUse = uses, createdAt = DateTime.now(), updatedAt = DateTime.now(), qrCodeImage = "/vouchers/$reference.png")
            voucher.transaction = call.state.record(call.me, "voucher", body.amount * uses, "Voucher ${voucher.voucherName} ($uses x ${body.amount.money()})")
            voucher.transactionId = voucher.transaction!!.id
            call.records.vouchers.add(0, voucher)
            ok(VoucherData.serializer(), VoucherData(voucher = voucher), "Voucher created.")
        }
        api("GET", "voucher/{id}/redeem") { call ->
            val ref = call.path["id"]
            val voucher = call.records.vouchers.firstOrNull { it.reference == ref } ?: throw Failure(404, "Voucher not found.")
            when {
                voucher.status != "active" -> throw Failure(422, "This voucher is ${voucher.status}.")
                voucher.expiredAt?.isBeforeNow == true -> { voucher.status = "expired"; throw Failure(422, "This voucher has expired.") }
                voucher.type == "user" && voucher.userId != call.me.user.id -> throw Failure(403, "This voucher is for another user.")
            }
            call.me.user.walletBalance += voucher.amount
            voucher.maxUse--
            if (voucher.maxUse <= 0) voucher.status = "used"
            voucher.usedById = call.me.user.id
            voucher.usedByUser = call.me.user.copy()
            voucher.updatedAt = DateTime.now()
            call.state.record(call.me, "voucher-redeem", voucher.amount, "Redeemed voucher ${voucher.voucherName}") { transactType = "credit"; balanceBefore = call.me.user.walletBalance - voucher.amount }
            ok(VoucherData.serializer(), VoucherData(voucher = voucher), "Voucher was successfully redeemed.")
        }
        // A voucher's QR code, as the scanner reads it: "merry:qr-voucher|reference:<reference>".
        route("GET", "vouchers/{file}", auth = false) { call ->
            val ref = call.path["file"].orEmpty().removeSuffix(".png")
            if (call.records.vouchers.none { it.reference == ref }) throw Failure(404, "Not found.")
            val matrix = com.google.zxing.qrcode.QRCodeWriter().encode("merry:qr-voucher|reference:$ref", com.google.zxing.BarcodeFormat.QR_CODE, 256, 256)
            val image = java.awt.image.BufferedImage(256, 256, java.awt.image.BufferedImage.TYPE_INT_RGB)
            for (x in 0 until 256) for (y in 0 until 256) image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
            StandInServer.png(image)
        }
        api("DELETE", "voucher/{id}") { call ->
            val voucher = call.records.vouchers.firstOrNull { it.id == call.id() && it.mine(call.me) } ?: throw Failure(404, "Voucher not found.")
            call.records.vouchers.remove(voucher)
            // What was not redeemed goes back to the wallet.
            if (voucher.status == "active" && voucher.maxUse > 0) call.state.account(voucher.createdById).user.walletBalance += voucher.amount * voucher.maxUse
            ok(VoucherData.serializer(), VoucherData(voucher = voucher), "Voucher deleted.")
        }
    }

    private fun plans(server: StandInServer) = with(server) {
        fun plan(call: StandInServer.Call) = call.records.plans.firstOrNull { it.id == call.id() && it.userId == call.me.user.id }
            ?: throw Failure(404, "Plan not found.")
        fun check(plan: Plan) {
            val errors = LinkedHashMap<String, List<String>>()
            if (plan.planName.isBlank()) errors["plan_name"] = listOf("The plan name field is required.")
            if (plan.planCycle !in listOf("daily", "weekly", "monthly")) errors["plan_cycle"] = listOf("The selected plan cycle is invalid.")
            if (errors.isNotEmpty()) throw Failure(422, "The given data was invalid.", errors)
        }
        api("GET", "plan") { call ->
            page(call.records.plans.filter { it.userId == call.me.user.id }, call.query["page"]?.toIntOrNull() ?: 1) { slice, meta ->
                ok(PlanData.serializer(), PlanData(plans = slice, meta = meta))
            }
        }
        api("POST", "plan") { call ->
            val body = call.body(Plan.serializer())
            check(body)
            val transaction = call.state.transactions.firstOrNull { it.id == body.transactionId && it.userId == call.me.user.id }
                ?: throw Failure(422, "The selected transaction is invalid.", mapOf("transaction_id" to listOf("The selected transaction is invalid.")))
            val plan = Plan(id = ++call.records.nextId, planName = body.planName, planDesc = body.planDesc, planCycle = body.planCycle,
                planCode = "PLN-${call.records.nextId}", status = "active", transaction = transaction, transactionId = transaction.id,
                user = call.me.user.copy(), userId = call.me.user.id)
            call.records.plans.add(0, plan)
            call.records.planLogs.add(0, PlanLog(id = ++call.records.nextId, planId = plan.id, transaction = transaction, transactionId = transaction.id,
                logText = "Plan ${plan.planName} created from transaction ${transaction.reference}; it repeats ${plan.planCycle}."))
            plan.logCount = 1
            ok(PlanData.serializer(), PlanData(plan = plan), "Plan created.")
        }
        api("GET", "plan/{id}") { call -> ok(PlanData.serializer(), PlanData(plan = plan(call))) }
        api("PUT", "plan/{id}") { call ->
            val plan = plan(call)
            val body = call.body(Plan.serializer())
            check(body)
            plan.planName = body.planName; plan.planDesc = body.planDesc; plan.planCycle = body.planCycle
            if (body.status.isNotEmpty()) plan.status = body.status
            plan.updatedAt = DateTime.now()
            call.records.planLogs.add(0, PlanLog(id = ++call.records.nextId, planId = plan.id, logText = "Plan updated: ${plan.planName}, ${plan.planCycle}."))
            plan.logCount++
            ok(PlanData.serializer(), PlanData(plan = plan), "Plan updated.")
        }
        api("DELETE", "plan/{id}") { call ->
            val plan = plan(call)
            call.records.plans.remove(plan)
            call.records.planLogs.removeAll { it.planId == plan.id }
            ok(PlanData.serializer(), PlanData(plan = plan), "Plan deleted.")
        }
        api("GET", "plan/{id}/logs") { call ->
            val plan = plan(call)
            page(call.records.planLogs.filter { it.planId == plan.id }, call.query["page"]?.toIntOrNull() ?: 1) { slice, meta ->
                ok(PlanLogData.serializer(), PlanLogData(planLogs = slice, meta = meta))
            }
        }
    }

    private fun outlet(server: StandInServer) = with(server) {
        api("GET", "qr-outlet/options") { call -> ok(OutletProductData.serializer(), OutletProductData(options = call.records.outletCharge)) }
        api("GET", "qr-outlet/coupon") { call ->
            val coupon = call.records.outletCoupons[call.query["code"].orEmpty().uppercase()] ?: throw Failure(404, "Invalid coupon code.")
            if (coupon.usageLeft <= 0) throw Failure(422, "This coupon has been used up.")
            ok(OutletCoupon.serializer(), coupon, "Coupon applied.")
        }
        api("POST", "qr-outlet/pay") { call ->
            val body = call.body(OutletPayload.serializer())
            val records = call.records
            if (body.items.isEmpty()) throw Failure(422, "The cart is empty.")
            val lines = body.items.map { item ->
                val product = records.outletProducts.firstOrNull { it.id == item["id"] && it.isAvailable }
                    ?: throw Failure(422, "A product in the cart is no longer available.")
                product to (item["quantity"] ?: 0).also { if (it < 1) throw Failure(422, "The quantity must be at least 1.") }
            }
            val coupon = body.coupon?.takeIf { it.isNotBlank() }?.let { records.outletCoupons[it.uppercase()] ?: throw Failure(404, "Invalid coupon code.") }
            var usesLeft = coupon?.usageLeft ?: 0
            var total = 0.0
            for ((product, quantity) in lines) {
                var lineTotal = product.amount * quantity
                if (coupon != null && usesLeft > 0 && product.merchantId == coupon.merchantId &&
                    (coupon.minAmount <= 0 || product.amount >= coupon.minAmount) && (coupon.maxAmount <= 0 || product.amount <= coupon.maxAmount) &&
                    (coupon.couponableType != "App\\Models\\Outlet" || product.outletId == coupon.couponableId) &&
                    (coupon.couponableType != "App\\Models\\OutletProduct" || product.id == coupon.couponableId)) {
                    val uses = min(quantity, usesLeft)
                    usesLeft -= uses
                    var off = if (coupon.type == "fixed") coupon.amount else product.amount * coupon.amount
                    if (coupon.cap > 0 && off > coupon.cap) off = coupon.cap
                    lineTotal -= off * uses
                }
                total += lineTotal
            }
            val option = records.outletCharge
            val charge = when {
                !option.isCharge -> 0.0
                option.chargeType == "fixed" -> option.chargeAmount
                else -> (total * option.chargeAmount / 100).let { if (option.chargeCap > 0 && it > option.chargeCap) option.chargeCap else it }
            }
            val price = Math.round((total + charge) * 100) / 100.0
            call.state.debit(call.me, price, body.pin)
            coupon?.usageLeft = usesLeft
            val merchant = call.state.account(lines.first().first.merchantId)
            merchant.user.walletBalance += total
            val transaction = call.state.record(call.me, "qr-outlet", price,
                lines.joinToString(", ") { (p, q) -> "$q x ${p.name}" } + " at outlet ${lines.first().first.outletId}") {
                convenienceFee = charge; paidBy = call.me.user.username
            }
            ok(TransactionData.serializer(), TransactionData(transaction = transaction), "Payment successful.")
        }
        api("GET", "qr-outlet/{id}") { call ->
            val product = call.records.outletProducts.firstOrNull { it.id.toString() == call.path["id"] } ?: throw Failure(404, "Outlet product not found.")
            if (!product.isAvailable) throw Failure(422, "${product.name} is not available.")
            ok(OutletProductData.serializer(), OutletProductData(outletProduct = product))
        }
    }
}
