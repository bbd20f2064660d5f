// Stand-in backend (see StandInServer.kt): transaction history with filters and paging, one
// transaction (repeat, admin update, time-line log, receipts), the timeline feed and its read marks,
// the notification inbox, referrals, the MTN SME contest, users' profiles, profile, password and
// avatar changes.
package com.brividex.npgt.server

import com.brividex.npgt.Config
import com.brividex.npgt.api.model.Links
import com.brividex.npgt.api.model.Meta
import com.brividex.npgt.api.model.contests.mtnSme.Contest
import com.brividex.npgt.api.model.contests.mtnSme.LastMonthWinner
import com.brividex.npgt.api.model.contests.mtnSme.MTNSmeData
import com.brividex.npgt.api.model.notification.Notification
import com.brividex.npgt.api.model.notification.NotificationData
import com.brividex.npgt.api.model.notification.NotifyData
import com.brividex.npgt.api.model.product.Product
import com.brividex.npgt.api.model.timeline.Line
import com.brividex.npgt.api.model.timeline.Timeline
import com.brividex.npgt.api.model.timeline.TimelineData
import com.brividex.npgt.api.model.transaction.LogTimeline
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.api.model.transaction.TransactionAndLabel
import com.brividex.npgt.api.model.transaction.TransactionData
import com.brividex.npgt.api.model.user.ReferralOption
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.api.model.user.UserData
import com.brividex.npgt.server.StandInServer.Companion.ok
import com.brividex.npgt.server.StandInServer.Failure
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import java.util.UUID

object AccountRoutes {

    const val PAGE = 10

    /** The area's own records: timeline lines, inboxes, referred users, contest sales, avatars. */
    class Records(val state: State) {
        val lines = ArrayList<Line>()
        val inbox = HashMap<Int, ArrayList<Notification>>()
        val referred = ArrayList<Pair<Int, User>>()
        /** (user id, username, gigabytes, month as yyyy-MM) */
        val sales = ArrayList<Triple<User, Double, String>>()
        val avatars = HashMap<String, ByteArray>()
        private var dbId = 0

        init {
            seed()
        }

        fun inboxOf(id: Int) = inbox.getOrPut(id) { ArrayList() }

        fun notify(userId: Int, type: String, title: String, message: String, transactionId: Int = 0, at: DateTime = DateTime.now()) {
            inboxOf(userId).add(0, Notification(createdAt = at, notifyData = NotifyData(at, transactionId, title, message),
                dbId = ++dbId, id = UUID.randomUUID().toString(), notifiableId = userId, notifiableType = "App\\Models\\User",
                type = type, transactionId = transactionId, title = title, message = message, updatedAt = at))
        }

        fun line(owner: User, doer: User, content: String, type: String, id: Int, at: DateTime, read: Boolean,
                 timeable: Map<String, String>? = null, route: String? = null) {
            lines.add(Line(content = content, createdAt = at, doer = doer.copy(), id = lines.size + 1, isRead = read,
                readAt = if (read) at else null, route = route, timeableId = id, timeableType = type,
                timeable = timeable?.let { map -> buildJsonObject { map.forEach { (k, v) -> put(k, v) } } },
                updatedAt = at, user = owner.copy(), userId = owner.id, uuid = UUID.randomUUID().toString()))
        }

        /** Unread lines of a user: the bottom bar's badge. */
        fun syncBadge(user: User) {
            user.timelineCount = lines.count { it.userId == user.id && !it.isRead }
        }

        private fun seed() {
            val demo = state.account(1)
            val ade = state.account(2)
            val now = DateTime.now()
            val airtime = Product(id = 1, productName = "MTN Airtime", buildTitle = "MTN Airtime VTU", productId = "mtn")
            val data = Product(id = 2, productName = "MTN Data", buildTitle = "MTN SME Data", productId = "mtn-data")
            fun past(account: State.Account, days: Int, type: String, amount: Double, details: String,
                     credit: Boolean = false, fill: Transaction.() -> Unit = {}): Transaction {
                // The hours step back no further than midnight, so an entry stays on its day ("Yesterday" at 00:30 too).
                val at = now.minusDays(days).minusHours(minOf(days % 5, now.hourOfDay))
                return Transaction(id = state.nextId(), reference = UUID.randomUUID().toString(),
                    type = type, amount = amount, actualAmount = amount, fullActualAmount = amount, status = "completed",
                    paymentMethod = "wallet", transactType = if (credit) "credit" else "debit", details = details,
                    balanceBefore = account.user.walletBalance, balanceAfter = account.user.walletBalance, createdAt = at,
                    updatedAt = at, user = account.user.copy(), userId = account.user.id, timelineMinutes = "2 minutes",
                    logTimeline = listOf(LogTimeline("Transaction started", "0", "primary"), LogTimeline("Delivered", "2", "success"))
                ).apply(fill).also { state.transactions.add(it) }
            }
            val first = past(demo, 1, "Airtime", 500.0, "MTN airtime of N500 to 08031234567") {
                product = airtime; productId = 1; phoneNumber = "08031234567"
            }
            past(demo, 2, "Data", 1000.0, "MTN SME 1GB to 08031234567") { product = data; productId = 2; phoneNumber = "08031234567"; discount = 20.0 }
            past(demo, 2, "qr payment", 1500.0, "QR payment from ade", credit = true)
            past(demo, 3, "Airtime Swap", 3000.0, "Airtime swap of N3,000", credit = true) { status = "pending"; paymentMethod = "airtime" }
            past(demo, 4, "Electricity", 2000.0, "Prepaid meter 45012345678") {
                meterId = "45012345678"; meterToken = "1234-5678-9012-3456"; meterType = "prepaid"; convenienceFee = 100.0
            }
            past(demo, 5, "Wallet TopUp", 10000.0, "Bank transfer top-up", credit = true) { paymentMethod = "bank" }
            past(demo, 6, "Cable TV", 4000.0, "DStv Compact 7012345678") { iucId = "7012345678" }
            for (d in 7..12) past(demo, d, "Airtime", 100.0 * d, "MTN airtime of N${100 * d} to 08061234567") {
                product = airtime; productId = 1; phoneNumber = "08061234567"; status = if (d == 9) "failed" else "completed"
            }
            past(ade, 1, "Airtime", 200.0, "Glo airtime of N200 to 08051234567") { phoneNumber = "08051234567" }
            state.transactions.sortByDescending { it.createdAt }

            line(demo.user, demo.user, "You bought <b>MTN airtime</b> of N500", "App\\Models\\Transaction", first.id, now.minusDays(1), false)
            line(demo.user, ade.user, "<b>Happy holidays</b> from the team", "App\\Models\\Broadcast", 1, now.minusHours(3), false,
                mapOf("title_fmt" to "Happy holidays", "message_fmt" to "<p>Enjoy <b>5%</b> off data this week.</p>"))
            for (d in 2..11) line(demo.user, ade.user, "@ade sent you a message #$d", "App\\Models\\Message", d, now.minusDays(d), true,
                route = "https://paytop.example/messages/$d")
            lines.sortByDescending { it.createdAt }
            syncBadge(demo.user)

            notify(1, "App\\Notifications\\TransactionReceipt", "Airtime purchase", "MTN airtime of N500", first.id, now.minusDays(1))
            notify(1, "App\\Notifications\\Broadcast", "Happy holidays", "Enjoy 5% off data this week.", at = now.minusHours(3))

            val places = listOf("Ikeja" to "Lagos", "Wuse" to "FCT", "Bodija" to "Oyo", "Independence Layout" to "Enugu")
            for (n in 1..12) {
                val at = now.minusDays(n * 3)
                val (city, region) = places[n % places.size]
                referred.add(1 to User(id = 200 + n, name = "Referred $n", username = "ref$n", email = "ref$n@npgt.test",
                    phone = "0803000%04d".format(n), role = "user", myRoles = hashMapOf("user" to "User"), createdAt = at,
                    address = "$n Market Road", city = city, stateName = region, countryName = "Nigeria", lastActivity = now.minusHours(n)))
            }

            val month = DateTime.now().toString("yyyy-MM")
            val last = DateTime.now().minusMonths(1).toString("yyyy-MM")
            sales.add(Triple(ade.user, 20.25, month))
            sales.add(Triple(demo.user, 12.5, month))
            sales.add(Triple(referred[0].second, 4.0, month))
            sales.add(Triple(demo.user, 30.0, last))
            sales.add(Triple(ade.user, 18.75, last))
            sales.add(Triple(referred[1].second, 9.5, last))
        }
    }

    private val StandInServer.Call.records get() = state.area { Records(state) }
    private val StandInServer.Call.isAdmin get() = me.user.myRoles.containsKey("super-admin")
    private val dateFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")

    val statuses = linkedMapOf("completed" to "Completed", "pending" to "Pending", "processing" to "Processing",
        "failed" to "Failed", "cancelled" to "Cancelled", "refund" to "Refund")
    val methods = linkedMapOf("wallet" to "Wallet", "bank" to "Bank", "card" to "Card", "airtime" to "Airtime",
        "commission" to "Commission")

    fun register(server: StandInServer) = with(server) {
        api("GET", "transaction") { call -> list(call) }
        api("GET", "transaction/{ref}") { call -> ok(TransactionData.serializer(), TransactionData(transaction = call.transaction())) }
        api("GET", "transaction/{ref}/repeat") { call -> repeat(call) }
        api("GET", "transaction/{ref}/balance-double") { call ->
            if (!call.isAdmin) throw Failure(403, "This action is unauthorized.")
            val t = call.transaction()
            t.logTimeline = t.logTimeline.orEmpty() + LogTimeline("Recharged again by ${call.me.user.username}", "0", "info")
            ok(TransactionData.serializer(), TransactionData(transaction = t), "Transaction ${t.reference} recharged again.")
        }
        api("PUT", "transaction/{ref}") { call -> update(call) }
        for (path in listOf("receipt", "receipt/pos", "e-pin", "e-pin/pos", "e-pin/excel")) {
            api("GET", "transaction/{ref}/$path") { call ->
                val t = call.transaction()
                if (path.startsWith("e-pin") && !t.isEPin) throw Failure(404, "Not an e-pin transaction.")
                StandInServer.Reply(200, ("Receipt\nReference: ${t.reference}\nType: ${t.type}\nAmount: ${t.amount}\n" +
                    "Status: ${t.status}\nDate: ${t.createdAt}\n").toByteArray(), "text/plain")
            }
        }

        api("GET", "timeline") { call -> timeline(call) }
        api("GET", "timeline/read") { call -> read(call, null) }
        api("GET", "timeline/{uuid}/read") { call -> read(call, call.path["uuid"]) }

        api("GET", "user/{id}/notifications") { call ->
            ok(NotificationData.serializer(), NotificationData(notifications = call.records.inboxOf(call.own())))
        }
        api("GET", "user/{id}/notifications/{notifyId}") { call ->
            val n = call.records.inboxOf(call.own()).firstOrNull { it.id == call.path["notifyId"] }
                ?: throw Failure(404, "Notification not found.")
            if (n.readAt == null) n.readAt = DateTime.now()
            n.isRead = true
            ok(NotificationData.serializer(), NotificationData(notification = n))
        }
        api("PUT", "user/{id}/notifications") { call ->
            val list = call.records.inboxOf(call.own())
            list.forEach { if (it.readAt == null) it.readAt = DateTime.now(); it.isRead = true }
            ok(NotificationData.serializer(), NotificationData(notifications = list), "All marked as read.")
        }
        api("DELETE", "user/{id}/notifications") { call ->
            call.records.inboxOf(call.own()).clear()
            ok(NotificationData.serializer(), NotificationData(), "Notifications deleted.")
        }

        api("GET", "user/{id}/referrals") { call -> referrals(call) }
        api("GET", "contest/mtn-sme") { call -> contest(call) }

        api("GET", "user") { call ->
            if (!call.isAdmin) throw Failure(403, "This action is unauthorized.")
            ok(UserData.serializer(), UserData(users = call.state.accounts.map { it.user }))
        }
        api("GET", "user/{id}") { call ->
            val id = call.id()
            val user = call.state.accounts.firstOrNull { it.user.id == id }?.user
                ?: call.records.referred.firstOrNull { it.second.id == id }?.second ?: throw Failure(404, "User not found.")
            val shown = if (id == call.me.user.id || call.isAdmin) user
            else user.copy(walletBalance = 0.0, commissionBalance = 0.0, instantBalance = 0.0, fcmToken = null)
            ok(UserData.serializer(), UserData(user = shown))
        }
        api("PUT", "user/{id}") { call -> editProfile(call) }
        api("POST", "user/{id}/password") { call -> changePassword(call) }
        api("POST", "user/{id}/avatar") { call ->
            val bytes = call.files["avatar"]?.takeIf { it.isNotEmpty() }
                ?: throw Failure(422, "The avatar field is required.", mapOf("avatar" to listOf("The avatar field is required.")))
            val records = call.records
            val name = "${call.own()}-${records.avatars.size + 1}.png"
            records.avatars[name] = bytes
            call.me.user.avatar = "${Config.server}/avatars/$name"
            ok(UserData.serializer(), UserData(user = call.me.user), "Avatar updated successfully.")
        }
        route("GET", "avatars/{name}", auth = false) { call ->
            val bytes = call.records.avatars[call.path["name"]] ?: throw Failure(404, "Not found.")
            StandInServer.Reply(200, bytes, "image/png")
        }
    }

    /** The path's user id, which must be the signed-in user's own. */
    private fun StandInServer.Call.own(): Int {
        val id = id()
        if (id != me.user.id) throw Failure(403, "This action is unauthorized.")
        return id
    }

    /** By id or by reference; another user's only for a super-admin. */
    private fun StandInServer.Call.transaction(): Transaction {
        records
        val ref = path["ref"].orEmpty()
        val t = state.transactions.firstOrNull { it.reference == ref || it.id.toString() == ref }
        if (t == null || (t.userId != me.user.id && !isAdmin)) throw Failure(400, "Transaction Not Found")
        return t
    }

    private fun label(at: DateTime): String {
        val day = at.toLocalDate()
        return when (day) {
            LocalDate.now() -> "Today"
            LocalDate.now().minusDays(1) -> "Yesterday"
            else -> at.toString("EEEE, d MMMM yyyy")
        }
    }

    /** One page from offset: next link with the following cursor, meta for the page. */
    private fun <T> page(all: List<T>, offset: Int, path: String): Triple<List<T>, Links, Meta> {
        val page = all.drop(offset).take(PAGE)
        val next = if (offset + PAGE < all.size) "${Config.server}/api/v2/$path?cursor=${offset + PAGE}" else null
        return Triple(page, Links(next = next), Meta(from = offset + 1, to = offset + page.size, perPage = PAGE,
            path = "${Config.server}/api/v2/$path", total = all.size))
    }

    private fun list(call: StandInServer.Call): StandInServer.Reply {
        call.records
        val q = call.query
        fun param(name: String) = q[name]?.takeIf { it.isNotBlank() }
        val userId = param("user_id") ?: call.me.user.id.toString()
        if (!call.isAdmin && userId != call.me.user.id.toString()) throw Failure(403, "This action is unauthorized.")
        val from = param("date_range[0]")?.let { dateFormat.parseDateTime(it) }
        val to = param("date_range[1]")?.let { dateFormat.parseDateTime(it) }
        fun match(value: String?, name: String) = param(name)?.let { value?.contains(it, true) == true } ?: true
        fun exact(value: String?, name: String) = param(name)?.let { value.equals(it, true) } ?: true
        val found = call.state.transactions.filter { t ->
            (userId == "all" || t.userId.toString() == userId) && match(t.reference, "reference") &&
                match(t.phoneNumber, "phone_number") && match(t.meterId, "meter_id") && match(t.iucId, "iuc_id") &&
                match(t.smartNumber, "smart_number") && match(t.requestId, "request_id") && exact(t.paidBy, "paid_by") &&
                exact(t.status, "status") && exact(t.transactType, "transact_type") && exact(t.type, "type") &&
                exact(t.paymentMethod, "payment_method") && (from == null || !t.createdAt.isBefore(from)) &&
                (to == null || !t.createdAt.isAfter(to))
        }.let { if (param("orderBy") == "asc") it.sortedBy { t -> t.createdAt } else it.sortedByDescending { t -> t.createdAt } }
        val (items, links, meta) = page(found, param("cursor")?.toIntOrNull() ?: 0, "transaction")
        val groups = items.groupBy { label(it.createdAt) }.map { (label, list) -> TransactionAndLabel(list, label) }
        val types = (listOf("Airtime", "Data", "Cable TV", "Electricity", "Wallet TopUp", "Become an Agent") +
            call.state.transactions.map { it.type }).associateWith { it }
        return ok(TransactionData.serializer(), TransactionData(transactions = groups, links = links, meta = meta,
            statuses = HashMap(statuses), paymentMethods = HashMap(methods), types = HashMap(types)))
    }

    private fun repeat(call: StandInServer.Call): StandInServer.Reply {
        val t = call.transaction()
        if (t.userId != call.me.user.id || t.product == null) throw Failure(422, "This transaction can not be repeated.")
        val account = call.me
        if (account.user.walletBalance < t.amount) throw Failure(422, "Insufficient wallet balance.")
        account.user.walletBalance -= t.amount
        val again = call.state.record(account, t.type, t.amount, t.details.orEmpty()) {
            product = t.product; productId = t.productId; variation = t.variation; variationId = t.variationId
            phoneNumber = t.phoneNumber; meterId = t.meterId; iucId = t.iucId; smartNumber = t.smartNumber
            discount = t.discount; parentId = t.id
        }
        call.records.notify(account.user.id, "App\\Notifications\\TransactionReceipt", t.type, again.details.orEmpty(), again.id)
        return ok(TransactionData.serializer(), TransactionData(transaction = again),
            "${t.type} of ${"%,.2f".format(t.amount)} repeated successfully. Ref: ${again.reference}")
    }

    private fun update(call: StandInServer.Call): StandInServer.Reply {
        if (!call.isAdmin) throw Failure(403, "This action is unauthorized.")
        val t = call.transaction()
        val status = call.field("status").orEmpty()
        val adjust = call.field("balance_adjust").orEmpty()
        if (status.isEmpty() && adjust.isEmpty()) throw Failure(422, "Nothing to update.")
        if (status.isNotEmpty()) {
            if (status !in statuses) throw Failure(422, "The selected status is invalid.", mapOf("status" to listOf("The selected status is invalid.")))
            t.status = status
        }
        if (adjust.isNotEmpty()) {
            val owner = call.state.account(t.userId).user
            when (adjust) {
                "credit" -> owner.walletBalance += t.amount
                "debit" -> owner.walletBalance -= t.amount
                else -> throw Failure(422, "The selected balance adjust is invalid.")
            }
            t.balanceAfter = owner.walletBalance
        }
        t.updatedAt = DateTime.now()
        t.logTimeline = t.logTimeline.orEmpty() + LogTimeline(
            "Updated by ${call.me.user.username}: ${listOf(status, adjust).filter { it.isNotEmpty() }.joinToString()}", "0", "info")
        return ok(TransactionData.serializer(), TransactionData(transaction = t), "Saved successfully")
    }

    private fun timeline(call: StandInServer.Call): StandInServer.Reply {
        val mine = call.records.lines.filter { it.userId == call.me.user.id }
        val (items, links, meta) = page(mine, call.query["cursor"]?.toIntOrNull() ?: 0, "timeline")
        val groups = items.groupBy { label(it.createdAt) }.map { (label, list) -> Timeline(list, label) }
        return ok(TimelineData.serializer(), TimelineData(links = links, meta = meta, timelines = groups))
    }

    private fun read(call: StandInServer.Call, uuid: String?): StandInServer.Reply {
        val records = call.records
        val mine = records.lines.filter { it.userId == call.me.user.id && (uuid == null || it.uuid == uuid) }
        if (uuid != null && mine.isEmpty()) throw Failure(404, "Not found.")
        mine.forEach { if (!it.isRead) { it.isRead = true; it.readAt = DateTime.now() } }
        records.syncBadge(call.me.user)
        return ok(buildJsonObject { put("timeline_count", JsonPrimitive(call.me.user.timelineCount)) }, "Marked as read.")
    }

    private fun referrals(call: StandInServer.Call): StandInServer.Reply {
        val all = call.records.referred.filter { it.first == call.own() }.map { it.second }.sortedByDescending { it.createdAt }
        val last = maxOf(1, (all.size + PAGE - 1) / PAGE)
        val pageNo = (call.query["page"]?.toIntOrNull() ?: 1).coerceIn(1, last)
        val items = all.drop((pageNo - 1) * PAGE).take(PAGE)
        val base = "${Config.server}/api/v2/user/${call.me.user.id}/referrals"
        return ok(UserData.serializer(), UserData(referrals = items,
            referralOption = ReferralOption(referAgentCommission = true, referAgentCommissionAmount = 500.0,
                referAgentCommissionType = "flat", referCommission = true, referCommissionAmount = 2.0, referCommissionType = "percent"),
            links = Links(next = if (pageNo < last) "$base?page=${pageNo + 1}" else null),
            meta = Meta(currentPage = pageNo, lastPage = last, from = (pageNo - 1) * PAGE + 1, to = (pageNo - 1) * PAGE + items.size,
                perPage = PAGE, total = all.size, path = base)))
    }

    private fun contest(call: StandInServer.Call): StandInServer.Reply {
        val sales = call.records.sales
        fun standings(month: String) = sales.filter { it.third == month }.groupBy { it.first.id }
            .map { (_, s) -> s.first().first to s.sumOf { it.second } }.sortedByDescending { it.second }
        val month = DateTime.now().toString("yyyy-MM")
        val board = standings(month).take(20).mapIndexed { i, (u, gb) -> Contest(gb, i + 1, "mtn-sme", u.id, u.username) }
        val winners = standings(DateTime.now().minusMonths(1).toString("yyyy-MM")).take(3)
            .mapIndexed { i, (u, gb) -> LastMonthWinner(gb, i + 1, "mtn-sme", u.id, u.username) }
        val mine = sales.filter { it.third == month && it.first.id == call.me.user.id }.sumOf { it.second }
        return ok(MTNSmeData.serializer(), MTNSmeData(contests = board, gigs = mine, lastMonthWinners = winners))
    }

    private fun editProfile(call: StandInServer.Call): StandInServer.Reply {
        call.own()
        val user = call.me.user
        val sent = call.body(User.serializer())
        val errors = LinkedHashMap<String, List<String>>()
        if (sent.name.isBlank()) errors["name"] = listOf("The name field is required.")
        if (!sent.email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) errors["email"] = listOf("The email must be a valid email address.")
        if (call.state.accounts.any { it.user.id != user.id && it.user.email.equals(sent.email, true) })
            errors["email"] = listOf("The email has already been taken.")
        if (!sent.phone.matches(Regex("0\\d{10}"))) errors["phone"] = listOf("The phone must be 11 digits.")
        if (call.state.accounts.any { it.user.id != user.id && it.user.phone == sent.phone })
            errors["phone"] = listOf("The phone has already been taken.")
        if (sent.gender != null && sent.gender !in listOf("male", "female")) errors["gender"] = listOf("The selected gender is invalid.")
        if (sent.sendLowBalanceNotify && sent.lowBalance <= 0) errors["low_balance"] = listOf("The low balance must be greater than 0.")
        if (errors.isNotEmpty()) throw Failure(422, "The given data was invalid.", errors)
        if (user.nameVerifiedAt == null) user.name = sent.name
        if (user.emailVerifiedAt == null) user.email = sent.email
        if (user.refId.isNullOrEmpty()) user.refId = sent.refId
        user.phone = sent.phone
        user.gender = sent.gender
        user.bio = sent.bio
        user.dateOfBirth = sent.dateOfBirth
        user.lowBalance = sent.lowBalance
        user.sendLowBalanceNotify = sent.sendLowBalanceNotify
        user.updatedAt = DateTime.now()
        return ok(UserData.serializer(), UserData(user = user), "Profile updated successfully.")
    }

    private fun changePassword(call: StandInServer.Call): StandInServer.Reply {
        call.own()
        val f = call.form
        val errors = LinkedHashMap<String, List<String>>()
        if (f["current_password"].isNullOrEmpty()) errors["current_password"] = listOf("The current password field is required.")
        else if (f["current_password"] != call.me.password) errors["current_password"] = listOf("The current password is incorrect.")
        val password = f["password"].orEmpty()
        if (password.length < 8) errors["password"] = listOf("The password must be at least 8 characters.")
        else if (password != f["password_confirmation"]) errors["password"] = listOf("The password confirmation does not match.")
        if (errors.isNotEmpty()) throw Failure(422, "The given data was invalid.", errors)
        call.me.password = password
        return ok(UserData.serializer(), UserData(user = call.me.user), "Password changed successfully.")
    }
}
