// Stand-in backend (see StandInServer.kt): wallet and commission balances, transfers to users,
// outlets and banks, withdrawals, the banks and account-name lookup, card funding (options, the two
// gateways' checkout pages and their confirmation, saved cards), fund requests, reserved accounts
// and QR payment requests.
package com.brividex.npgt.server

import com.brividex.npgt.Config
import com.brividex.npgt.api.model.bank.AvailableBank
import com.brividex.npgt.api.model.bank.Bank
import com.brividex.npgt.api.model.bank.BankData
import com.brividex.npgt.api.model.funds.instant_card.FundCard
import com.brividex.npgt.api.model.funds.instant_card.FundInstantCardData
import com.brividex.npgt.api.model.funds.instant_card.FundInstantCardModel
import com.brividex.npgt.api.model.funds.instant_card.FundInstantCardOption
import com.brividex.npgt.api.model.funds.request.FundRequestBank
import com.brividex.npgt.api.model.funds.request.FundRequestData
import com.brividex.npgt.api.model.funds.request.FundRequestModel
import com.brividex.npgt.api.model.funds.request.FundRequestOption
import com.brividex.npgt.api.model.qr_payment.QrPaymentData
import com.brividex.npgt.api.model.qr_payment.QrPaymentModel
import com.brividex.npgt.api.model.qr_payment.QrPaymentOption
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.api.model.user.Account
import com.brividex.npgt.api.model.user.ReserveAccount
import com.brividex.npgt.api.model.user.UserCard
import com.brividex.npgt.api.model.user.UserData
import com.brividex.npgt.api.model.validation.ValidateOutlet
import com.brividex.npgt.api.model.validation.ValidateUser
import com.brividex.npgt.api.model.validation.ValidationData
import com.brividex.npgt.api.model.wallets.commission.CommissionMoveModel
import com.brividex.npgt.api.model.wallets.commission.CommissionWithdrawData
import com.brividex.npgt.api.model.wallets.commission.CommissionWithdrawModel
import com.brividex.npgt.api.model.wallets.commission.CommissionWithdrawOption
import com.brividex.npgt.api.model.wallets.transfer.BankOption
import com.brividex.npgt.api.model.wallets.transfer.OutletOption
import com.brividex.npgt.api.model.wallets.transfer.TransferModel
import com.brividex.npgt.api.model.wallets.transfer.UserOption
import com.brividex.npgt.api.model.wallets.transfer.WalletTransferData
import com.brividex.npgt.api.model.wallets.withdraw.WalletWithdrawData
import com.brividex.npgt.api.model.wallets.withdraw.WithdrawModel
import com.brividex.npgt.api.model.wallets.withdraw.WithdrawOption
import com.brividex.npgt.server.StandInServer.Call
import com.brividex.npgt.server.StandInServer.Companion.html
import com.brividex.npgt.server.StandInServer.Companion.ok
import com.brividex.npgt.server.StandInServer.Companion.redirect
import com.brividex.npgt.server.StandInServer.Failure
import org.joda.time.DateTime
import java.util.UUID
import kotlin.math.min
import kotlin.math.round

object WalletRoutes {

    class Outlet(val id: Int, val name: String, val ownerId: Int)
    class Card(val id: Int, val userId: Int, val gateway: String, val title: String)
    class Checkout(val reference: String, val gateway: String, val userId: Int, val amount: Double, val callback: String) {
        var paid = false
        var confirmed = false
    }
    class QrRequest(val transaction: Transaction, val requestId: String?) {
        var status = "created"
        var message = "Waiting for the payer to scan the code."
    }

    /** This area's records: the bank directory the lookups read, outlets, own banks, cards, checkouts, QR requests. */
    class Records {
        val available = listOf(AvailableBank("044", "Access Bank"), AvailableBank("058", "GTBank"),
            AvailableBank("057", "Zenith Bank"), AvailableBank("035", "Wema Bank"))
        /** Account holders at the banks, by "bankCode/accountNo". */
        val directory = hashMapOf("058/0123456789" to "DEMO USER", "044/0987654321" to "ADE BOLA", "057/2233445566" to "CHIDI OKAFOR")
        val outlets = listOf(Outlet(1, "Ade Stores", 2))
        val banks = ArrayList<Bank>()
        val cards = ArrayList<Card>()
        val checkouts = HashMap<String, Checkout>()
        val reserved = ArrayList<ReserveAccount>()
        val qr = LinkedHashMap<String, QrRequest>()
        val fundBanks = hashMapOf("1" to FundRequestBank("GTBank", "058", "Paydesk Ltd", "0011223344",
            FundRequestOption(fundCharge = 50.0, chargeBelowAmount = 5000.0, min = 1000.0)))
    }

    private val transferBank = BankOption(chargeAmount = 1.5, chargeAmountCap = 100.0, chargeType = "percent", isTransfer = true)
    private val transferUser = UserOption(chargeAmount = 10.0, chargeType = "flat", isTransfer = true)
    private val transferOutlet = OutletOption(chargeAmount = 1.0, chargeAmountCap = 50.0, chargeType = "percent", isTransfer = true)
    private val withdraw = WithdrawOption(chargeAmount = 1.0, chargeAmountCap = 50.0, chargeType = "percent", isWithdraw = true)
    private val commissionWithdraw = CommissionWithdrawOption(chargeAmount = 25.0, chargeType = "flat", isCommissionWithdraw = true)
    private val qrOption = QrPaymentOption(isQrCharge = true, qrChargeType = "percent", qrChargeAmount = 1.0, qrChargeAmountCap = 100.0)

    private val Call.records get() = state.area { seed(state) }

    private fun seed(state: State) = Records().apply {
        val demo = state.account(1).user
        banks.add(Bank("DEMO USER", "0123456789", "058", "GTBank", id = 1, user = demo, userId = demo.id))
        cards.add(Card(1, demo.id, "pay_stack", "<b>VISA</b> **** 4081 (12/30)"))
        cards.add(Card(2, demo.id, "rave", "<b>MASTERCARD</b> **** 5399 (09/29)"))
        reserved.add(ReserveAccount(accountName = "Paydesk-Demo User", accountNumber = "9900112233",
            accounts = listOf(Account("9900112233", "035", "Wema Bank"), Account("8800112233", "232", "Sterling Bank")),
            bankCode = "035", bankName = "Wema Bank", chargesWords = "1% capped at ₦50", gateway = "monnify", id = 1,
            status = "active", userId = demo.id))
    }

    /** Percent of the amount or flat, capped when the cap is above 0, to 2 places as the app shows it. */
    fun charge(amount: Double, type: String, value: Double, cap: Double): Double {
        val c = if (type == "percent") round(amount * value) / 100 else value
        return if (cap > 0) min(c, cap) else c
    }

    private fun pin(account: State.Account, pin: String?) {
        if (pin.isNullOrEmpty()) throw Failure(422, "The pin field is required.", mapOf("pin" to listOf("The pin field is required.")))
        if (pin != account.pin) throw Failure(422, "Incorrect transaction PIN.", mapOf("pin" to listOf("The PIN is incorrect.")))
    }

    private fun amount(value: Double?): Double {
        if (value == null || value <= 0) throw Failure(422, "The amount must be greater than 0.", mapOf("amount" to listOf("The amount must be greater than 0.")))
        return value
    }

    private fun credit(state: State, account: State.Account, amount: Double, type: String, details: String, status: String = "completed"): Transaction {
        val before = account.user.walletBalance
        if (status == "completed") account.user.walletBalance += amount
        return state.record(account, type, amount, details) {
            transactType = "credit"; balanceBefore = before; balanceAfter = account.user.walletBalance; this.status = status
        }
    }

    fun register(server: StandInServer) = with(server) {
        api("POST", "validate/user") { call ->
            val login = call.form["user"].orEmpty()
            val user = call.state.byLogin(login)?.user ?: throw Failure(422, "No account was found for $login.")
            ok(ValidationData.serializer(), ValidationData(validateUser = ValidateUser(user.id, user.name, user.username)),
                "Account verified: <b>${user.name}</b>")
        }
        api("POST", "validate/outlet") { call ->
            val outlet = call.records.outlets.firstOrNull { it.id.toString() == call.form["id"] }
                ?: throw Failure(422, "No outlet was found with ID ${call.form["id"]}.")
            ok(ValidationData.serializer(), ValidationData(validateOutlet = ValidateOutlet(outlet.id, outlet.name)),
                "Outlet verified: <b>${outlet.name}</b>")
        }
        api("POST", "validate/bank") { call ->
            val code = call.form["bank_code"].orEmpty()
            val no = call.form["account_no"].orEmpty()
            val bank = call.records.available.firstOrNull { it.bankCode == code } ?: throw Failure(422, "The selected bank is invalid.")
            val name = call.records.directory["$code/$no"] ?: throw Failure(422, "Account $no could not be resolved at ${bank.bankName}.")
            ok(ValidationData.serializer(), ValidationData(accountName = name, accountNo = no, isValid = true),
                "Account name: <b>$name</b>")
        }

        api("GET", "wallet/transfer") { call ->
            ok(WalletTransferData.serializer(), WalletTransferData(availableBanks = call.records.available,
                bankOption = transferBank.copy(banks = call.records.available), userOption = transferUser, outletOption = transferOutlet))
        }
        api("POST", "wallet/transfer") { call -> transfer(call) }
        api("GET", "wallet/withdraw") { call ->
            ok(WalletWithdrawData.serializer(), WalletWithdrawData(withdrawOption = withdraw.copy(banks = call.records.banks.filter { it.userId == call.me.user.id })))
        }
        api("POST", "wallet/withdraw") { call ->
            val model = call.body(WithdrawModel.serializer())
            val bank = ownBank(call, model.bank)
            val amount = amount(model.amount)
            val fee = charge(amount, withdraw.chargeType, withdraw.chargeAmount, withdraw.chargeAmountCap)
            call.state.debit(call.me, amount + fee, model.pin)
            val t = call.state.record(call.me, "withdraw", amount, "Withdrawal to ${bank.bankName} ${bank.accountNo} (${bank.accountName})") {
                convenienceFee = fee; fullActualAmount = amount + fee; remarks = model.remarks
            }
            ok(WalletWithdrawData.serializer(), WalletWithdrawData(transaction = t), "₦$amount is on its way to ${bank.bankName}.")
        }

        api("GET", "commission/withdraw") { call ->
            ok(CommissionWithdrawData.serializer(), CommissionWithdrawData(commissionWithdrawOption =
                commissionWithdraw.copy(banks = call.records.banks.filter { it.userId == call.me.user.id })))
        }
        api("POST", "commission/withdraw") { call ->
            val model = call.body(CommissionWithdrawModel.serializer())
            val bank = ownBank(call, model.bank)
            val amount = amount(model.amount)
            val fee = charge(amount, commissionWithdraw.chargeType, commissionWithdraw.chargeAmount, commissionWithdraw.chargeAmountCap)
            val t = commission(call, amount + fee, model.pin, "commission withdraw", "Commission withdrawal to ${bank.bankName} ${bank.accountNo}")
            t.convenienceFee = fee
            ok(CommissionWithdrawData.serializer(), CommissionWithdrawData(transaction = t), "₦$amount is on its way to ${bank.bankName}.")
        }
        api("POST", "commission/move") { call ->
            val model = call.body(CommissionMoveModel.serializer())
            val amount = amount(model.amount)
            commission(call, amount, model.pin, "commission move", "Commission moved to wallet")
            call.me.user.walletBalance += amount
            ok(message = "₦${"%,.2f".format(amount)} has been moved from your commission to your wallet.")
        }

        fundRoutes(this)
        api("GET", "fund/request") { call ->
            ok(FundRequestData.serializer(), FundRequestData(ourBanks = call.records.fundBanks))
        }
        api("POST", "fund/request") { call ->
            val model = call.body(FundRequestModel.serializer())
            val errors = LinkedHashMap<String, List<String>>()
            if (model.name.isNullOrBlank()) errors["name"] = listOf("The depositor's name is required.")
            val bank = call.records.fundBanks[model.bank.orEmpty()]
            if (bank == null) errors["bank"] = listOf("The selected bank is invalid.")
            if (model.type == "USSD" && model.reference.isNullOrBlank()) errors["reference"] = listOf("The reference is required for USSD deposits.")
            if (errors.isNotEmpty()) throw Failure(422, errors.values.first().first(), errors)
            val amount = amount(model.amount)
            if (amount < bank!!.options.min) throw Failure(422, "The minimum deposit is ₦${bank.options.min}.")
            pin(call.me, model.pin)
            val fee = if (bank.options.chargeBelowAmount > 0 && amount < bank.options.chargeBelowAmount) bank.options.fundCharge else 0.0
            val t = credit(call.state, call.me, amount - fee, "fund request", "${model.type} deposit of ₦$amount by ${model.name} to ${bank.bankName}", "pending")
            t.amount = amount; t.convenienceFee = fee; t.remarks = model.reference
            ok(FundRequestData.serializer(), FundRequestData(transaction = t, bank = bank), "Your fund request has been received.")
        }

        api("GET", "user/{id}/virtual-account") { call -> ok(UserData.serializer(), reserved(call)) }
        api("POST", "user/{id}/virtual-account") { call ->
            pin(call.me, call.form["pin"])
            val gateway = call.form["bank"].orEmpty()
            val user = call.me.user
            if (gateway !in listOf("monnify", "rubies")) throw Failure(422, "The selected bank is invalid.")
            if (call.records.reserved.any { it.userId == user.id && it.gateway == gateway }) throw Failure(422, "You already have a $gateway account.")
            val no = (7_000_000_000L + user.id * 1000 + call.state.nextId()).toString()
            val bankName = if (gateway == "rubies") "Rubies MFB" else "Wema Bank"
            call.records.reserved.add(ReserveAccount(accountName = "Paydesk-${user.name}", accountNumber = no,
                accounts = listOf(Account(no, if (gateway == "rubies") "090175" else "035", bankName)), bankName = bankName,
                chargesWords = "₦50 per deposit", gateway = gateway, id = call.state.nextId(), status = "active", userId = user.id))
            ok(UserData.serializer(), reserved(call), "Your $bankName account $no has been created.")
        }
        api("GET", "user/{user}/cards") { call -> ok(UserData.serializer(), UserData(cards = cards(call))) }
        api("DELETE", "user/{user}/cards") { call ->
            val id = call.form["id"]?.toIntOrNull()
            if (!call.records.cards.removeIf { it.id == id && it.userId == call.me.user.id }) throw Failure(404, "Card not found.")
            ok(UserData.serializer(), UserData(cards = cards(call)), "Card deleted.")
        }

        api("GET", "bank") { call ->
            val mine = call.records.banks.filter { it.userId == call.me.user.id }
            ServiceRoutes.page(mine, call.query["page"]?.toIntOrNull() ?: 1) { slice, meta ->
                ok(BankData.serializer(), BankData(banks = slice, availableBanks = call.records.available, meta = meta))
            }
        }
        api("GET", "bank/{id}") { call -> ok(BankData.serializer(), BankData(bank = ownBank(call, call.id()))) }
        api("POST", "bank") { call -> ok(BankData.serializer(), BankData(bank = saveBank(call, Bank(id = call.state.nextId()))), "Bank added.") }
        api("PUT", "bank/{id}") { call -> ok(BankData.serializer(), BankData(bank = saveBank(call, ownBank(call, call.id()))), "Bank updated.") }
        api("DELETE", "bank/{id}") { call ->
            val bank = ownBank(call, call.id())
            call.records.banks.remove(bank)
            ok(BankData.serializer(), BankData(bank = bank), "Bank deleted.")
        }

        qrRoutes(this)
    }

    private fun transfer(call: Call): StandInServer.Reply {
        val model = call.body(TransferModel.serializer())
        val amount = amount(model.amount)
        val to = model.accountNo.orEmpty()
        val (fee, details) = when (model.bankCode) {
            "merrybills" -> {
                val receiver = call.state.byLogin(to) ?: throw Failure(422, "No account was found for $to.")
                if (receiver === call.me) throw Failure(422, "You cannot transfer to your own wallet.")
                charge(amount, transferUser.chargeType, transferUser.chargeAmount, transferUser.chargeAmountCap) to
                    { credit(call.state, receiver, amount, "wallet transfer", "Transfer from ${call.me.user.name}") ; "Transfer to ${receiver.user.name} (${receiver.user.username})" }
            }
            "outlet" -> {
                val outlet = call.records.outlets.firstOrNull { it.id.toString() == to } ?: throw Failure(422, "No outlet was found with ID $to.")
                charge(amount, transferOutlet.chargeType, transferOutlet.chargeAmount, transferOutlet.chargeAmountCap) to
                    { credit(call.state, call.state.account(outlet.ownerId), amount, "outlet transfer", "Payment to ${outlet.name} from ${call.me.user.name}"); "Transfer to outlet ${outlet.name}" }
            }
            else -> {
                val bank = call.records.available.firstOrNull { it.bankCode == model.bankCode } ?: throw Failure(422, "The selected bank is invalid.")
                val name = call.records.directory["${bank.bankCode}/$to"] ?: throw Failure(422, "Account $to could not be resolved at ${bank.bankName}.")
                charge(amount, transferBank.chargeType, transferBank.chargeAmount, transferBank.chargeAmountCap) to
                    { "Transfer to $name, ${bank.bankName} $to" }
            }
        }
        call.state.debit(call.me, amount + fee, model.pin)
        val text = details()
        val t = call.state.record(call.me, "wallet transfer", amount, text) {
            convenienceFee = fee; fullActualAmount = amount + fee; remarks = model.remarks
            balanceBefore = call.me.user.walletBalance + amount + fee
        }
        return ok(WalletTransferData.serializer(), WalletTransferData(transaction = t), "$text was successful.")
    }

    private fun ownBank(call: Call, id: Int?) = call.records.banks.firstOrNull { it.id == id && it.userId == call.me.user.id }
        ?: throw Failure(422, "The selected bank is invalid.", mapOf("bank" to listOf("Choose one of your banks.")))

    private fun saveBank(call: Call, bank: Bank): Bank {
        val input = call.body(Bank.serializer())
        val known = call.records.available.firstOrNull { it.bankCode == input.bankCode }
        val errors = LinkedHashMap<String, List<String>>()
        if (known == null) errors["bank_code"] = listOf("The selected bank is invalid.")
        if (!Regex("\\d{10}").matches(input.accountNo)) errors["account_no"] = listOf("The account number must be 10 digits.")
        if (input.accountName.isBlank()) errors["account_name"] = listOf("The account name is required.")
        if (errors.isNotEmpty()) throw Failure(422, errors.values.first().first(), errors)
        bank.apply {
            accountName = input.accountName; accountNo = input.accountNo; bankCode = input.bankCode; bankName = known!!.bankName
            user = call.me.user; userId = call.me.user.id; updatedAt = DateTime.now()
        }
        if (bank !in call.records.banks) call.records.banks.add(bank)
        return bank
    }

    private fun commission(call: Call, total: Double, pin: String?, type: String, details: String): Transaction {
        pin(call.me, pin)
        val user = call.me.user
        if (user.commissionBalance < total) throw Failure(422, "Insufficient commission balance.")
        val before = user.commissionBalance
        user.commissionBalance -= total
        return call.state.record(call.me, type, total, details) {
            paymentMethod = "commission"; balanceBefore = before; balanceAfter = user.commissionBalance
        }
    }

    private fun reserved(call: Call): UserData {
        if (call.id() != call.me.user.id) throw Failure(403, "This action is unauthorized.")
        val mine = call.records.reserved.filter { it.userId == call.me.user.id }
        return UserData(reserveAccounts = mine, canCreateMonnify = mine.none { it.gateway == "monnify" },
            canCreateRubies = mine.none { it.gateway == "rubies" })
    }

    private fun cards(call: Call): UserCard {
        if (call.id("user") != call.me.user.id) throw Failure(403, "This action is unauthorized.")
        val mine = call.records.cards.filter { it.userId == call.me.user.id }
        return UserCard(mine.filter { it.gateway == "pay_stack" }.map { FundCard(it.title, it.id) },
            mine.filter { it.gateway == "rave" }.map { FundCard(it.title, it.id) })
    }

    private fun fundOption(call: Call, gateway: String) = FundInstantCardOption(
        cards = cards(call.copyFor()).let { if (gateway == "rave") it.raves else it.payStacks },
        fundChargeAmount = 1.5, fundChargeAmountCap = 2000.0, fundChargeType = "percent", isEnable = true,
        isFundCharge = true, verificationThreshold = 100_000, verificationLink = "https://paytop.example/verify")

    private fun Call.copyFor() = Call(method, mapOf("user" to me.user.id.toString()), query, form, files, body, account, state)

    private fun fundRoutes(server: StandInServer) = with(server) {
        for ((gateway, path) in listOf("pay_stack" to "instant-card-pay-stack", "rave" to "instant-card-rave")) {
            val refKey = if (gateway == "rave") "txref" else "trxref"
            api("GET", "fund/$path") { call -> ok(FundInstantCardData.serializer(), FundInstantCardData(fundOption(call, gateway))) }
            api("POST", "fund/$path") { call ->
                val model = call.body(FundInstantCardModel.serializer())
                val option = fundOption(call, gateway)
                val amount = amount(model.amount)
                pin(call.me, model.pin)
                if (amount >= option.verificationThreshold && call.me.user.nameVerifiedAt == null)
                    throw Failure(422, "Verify your name to fund ₦${option.verificationThreshold} or more.")
                if (model.card == "new_card") {
                    val callback = model.callback ?: throw Failure(422, "The callback field is required.")
                    val ref = UUID.randomUUID().toString().replace("-", "").take(16)
                    call.records.checkouts[ref] = Checkout(ref, gateway, call.me.user.id, amount, callback)
                    return@api ok(FundInstantCardData.serializer(), FundInstantCardData(authUrl = Config.url("https://checkout.example/checkout/$gateway/$ref")),
                        "Continue to the card page to pay.")
                }
                val card = call.records.cards.firstOrNull { it.id.toString() == model.card && it.userId == call.me.user.id && it.gateway == gateway }
                    ?: throw Failure(422, "The selected card is invalid.")
                val t = fund(call, amount, option, "Card funding with ${card.title.replace(Regex("<[^>]*>"), "")}")
                ok(FundInstantCardData.serializer(), FundInstantCardData(transaction = t), "Your wallet has been funded.")
            }
            api("PUT", "fund/$path") { call ->
                val checkout = call.records.checkouts[call.form[refKey].orEmpty()]
                if (checkout == null || checkout.gateway != gateway || checkout.userId != call.me.user.id) throw Failure(404, "Payment not found.")
                if (!checkout.paid) throw Failure(422, "The payment was not completed.")
                if (checkout.confirmed) throw Failure(422, "This payment has already been confirmed.")
                checkout.confirmed = true
                val t = fund(call, checkout.amount, fundOption(call, gateway), "Card funding, reference ${checkout.reference}")
                ok(FundInstantCardData.serializer(), FundInstantCardData(transaction = t),
                    "Your wallet has been credited with ₦${"%,.2f".format(t.amount)}.")
            }
            // The gateway's hosted checkout page, as the browser shows it.
            route("GET", "checkout/$gateway/{ref}", auth = false) { call ->
                val checkout = call.records.checkouts[call.path["ref"]] ?: throw Failure(404, "Payment not found.")
                html("""<!DOCTYPE html><html><head><title>Pay</title></head><body><h1>Pay ₦${checkout.amount}</h1>
                    <form method="post" action="/checkout/$gateway/${checkout.reference}">
                    <label>Card number <input name="card_number"></label><label>Expiry <input name="expiry"></label>
                    <label>CVV <input name="cvv"></label><label>Save card <input type="checkbox" name="save" value="1"></label>
                    <button>Pay</button></form></body></html>""")
            }
            route("POST", "checkout/$gateway/{ref}", auth = false) { call ->
                val checkout = call.records.checkouts[call.path["ref"]] ?: throw Failure(404, "Payment not found.")
                val number = call.form["card_number"].orEmpty().filter { it.isDigit() }
                if (number.length < 12) return@route html("<p>Card declined: invalid card number.</p>", 422)
                checkout.paid = true
                if (call.form["save"] == "1") call.records.cards.add(Card(call.state.nextId(), checkout.userId, gateway,
                    "<b>CARD</b> **** ${number.takeLast(4)} (${call.form["expiry"].orEmpty()})"))
                val extra = if (gateway == "rave") "txref=${checkout.reference}&status=successful" else "trxref=${checkout.reference}&reference=${checkout.reference}"
                redirect("${checkout.callback}&$extra")
            }
        }
    }

    private fun fund(call: Call, amount: Double, option: FundInstantCardOption, details: String): Transaction {
        val fee = if (option.isFundCharge) charge(amount, option.fundChargeType, option.fundChargeAmount, option.fundChargeAmountCap) else 0.0
        return credit(call.state, call.me, amount - fee, "wallet fund", details).apply { convenienceFee = fee; paymentMethod = "card" }
    }

    private fun qrRoutes(server: StandInServer) = with(server) {
        fun Call.request(): QrRequest = records.qr[path["reference"]] ?: throw Failure(404, "QR payment not found.")
        fun Call.reply(r: QrRequest, message: String = r.message) = ok(QrPaymentData.serializer(),
            QrPaymentData(transaction = r.transaction, qrCodeStatus = r.status, qrCodeMessage = r.message), message)
        fun Call.owned(): QrRequest = request().also { if (it.transaction.userId != me.user.id) throw Failure(403, "This action is unauthorized.") }

        api("GET", "qr-payment/create") { call -> ok(QrPaymentData.serializer(), QrPaymentData(qrPaymentOption = qrOption)) }
        api("POST", "qr-payment/create") { call ->
            val model = call.body(QrPaymentModel.serializer())
            call.records.qr.values.firstOrNull { it.requestId != null && it.requestId == model.requestId && it.transaction.userId == call.me.user.id }
                ?.let { return@api call.reply(it) }
            val amount = amount(model.amount)
            pin(call.me, model.pin)
            val fee = charge(amount, qrOption.qrChargeType, qrOption.qrChargeAmount, qrOption.qrChargeAmountCap)
            val t = credit(call.state, call.me, amount - fee, "qr payment", model.desc?.ifBlank { null } ?: "QR payment request", "pending")
            t.amount = amount; t.fullActualAmount = amount; t.convenienceFee = fee; t.requestId = model.requestId
            val r = QrRequest(t, model.requestId)
            call.records.qr[t.reference] = r
            call.reply(r, "Show the QR code to the payer.")
        }
        api("GET", "qr-payment/{reference}") { call -> call.reply(call.request()) }
        api("GET", "qr-payment/{reference}/status") { call -> call.reply(call.owned()) }
        api("GET", "qr-payment/{reference}/reset") { call ->
            val r = call.owned()
            if (r.status == "completed") throw Failure(422, "This payment is already completed.")
            r.status = "created"; r.message = "Waiting for the payer to scan the code."
            call.reply(r)
        }
        api("GET", "qr-payment/{reference}/cancel") { call ->
            val r = call.request()
            if (r.status == "completed") throw Failure(422, "This payment is already completed.")
            r.status = "cancelled"; r.message = "The payment was cancelled by ${call.me.user.name}."
            call.reply(r)
        }
        api("GET", "qr-payment/{reference}/scan") { call ->
            val r = call.request()
            if (r.transaction.userId == call.me.user.id) throw Failure(422, "You cannot pay your own QR payment.")
            if (r.status == "completed" || r.status == "cancelled") throw Failure(422, "This QR payment is already ${r.status}.")
            r.status = "scanned"; r.message = "${call.me.user.name} is paying..."
            val merchant = call.state.account(r.transaction.userId).user
            call.reply(r.copyForPayer(merchant.name), "Confirm the payment.")
        }
        api("POST", "qr-payment/{reference}/pay") { call ->
            val r = call.request()
            if (r.status != "scanned") throw Failure(422, "Scan the QR code first.")
            val merchant = call.state.account(r.transaction.userId)
            val t = r.transaction
            call.state.debit(call.me, t.amount, call.form["pin"])
            val paid = call.state.record(call.me, "qr payment", t.amount, "QR payment to ${merchant.user.name}: ${t.details}")
            val before = merchant.user.walletBalance
            merchant.user.walletBalance += t.amount - (t.convenienceFee ?: 0.0)
            t.status = "completed"; t.balanceBefore = before; t.balanceAfter = merchant.user.walletBalance; t.paidBy = call.me.user.username
            t.updatedAt = DateTime.now()
            r.status = "completed"; r.message = "Paid by ${call.me.user.name}."
            ok(QrPaymentData.serializer(), QrPaymentData(transaction = paid, qrCodeStatus = r.status, qrCodeMessage = r.message), "Payment successful.")
        }
    }

    /** What the payer sees: the amount and who is asking. */
    private fun QrRequest.copyForPayer(merchant: String) = QrRequest(transaction.copy(
        details = "<b>$merchant</b> requests ₦${"%,.2f".format(transaction.amount)}<br/>${transaction.details}"), requestId).also {
        it.status = status; it.message = message
    }
}
