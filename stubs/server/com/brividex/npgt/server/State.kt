// The stand-in backend's in-memory state (see StandInServer.kt): accounts with their wallets,
// sign-in codes and tokens, transactions, ads and the network prefixes. Each area of routes keeps
// its own records through area { }.
package com.brividex.npgt.server

import com.brividex.npgt.api.model.ads.Ad
import com.brividex.npgt.api.model.transaction.LogTimeline
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.api.model.user.User
import org.joda.time.DateTime
import java.util.UUID
import kotlin.reflect.KClass

class State {

    class Account(val user: User, var password: String, var pin: String)

    val accounts = ArrayList<Account>()
    val tokens = HashMap<String, Int>()
    val refreshTokens = HashMap<String, Int>()
    val codes = HashMap<String, Int>()
    val transactions = ArrayList<Transaction>()
    val ads = ArrayList<Ad>()
    val adClicks = ArrayList<Int>()
    val networks = linkedMapOf(
        "MTN" to listOf("0803", "0806", "0703", "0706", "0813", "0816", "0810", "0814", "0903", "0906"),
        "AIRTEL" to listOf("0802", "0808", "0708", "0812", "0701", "0902", "0907", "0901"),
        "GLO" to listOf("0805", "0807", "0705", "0815", "0811", "0905"),
        "ETISALAT" to listOf("0809", "0818", "0817", "0909", "0908"),
    )
    private var lastId = 100
    private val areas = HashMap<KClass<*>, Any>()

    init {
        accounts.add(Account(User(id = 1, name = "Demo User", username = "demo", email = "demo@npgt.test",
            phone = "08031234567", walletBalance = 50000.0, commissionBalance = 1250.0, role = "user",
            myRoles = hashMapOf("user" to "User"), isUserVerified = true, isVerified = true, timelineCount = 2,
            refId = "demo", address = "12 Allen Avenue", city = "Ikeja", stateName = "Lagos", countryName = "Nigeria"), "demo1234", "1234"))
        accounts.add(Account(User(id = 2, name = "Ade Bola", username = "ade", email = "ade@npgt.test",
            phone = "08051234567", walletBalance = 2000.0, role = "user", myRoles = hashMapOf("user" to "User"),
            refId = "ade", address = "4 Aminu Kano Crescent", city = "Wuse", stateName = "FCT", countryName = "Nigeria",
            lastActivity = DateTime.now().minusHours(2)), "ade12345", "4321"))
        ads.add(Ad(id = 1, adName = "Cheap data", adImage = "/ads/data.png", adLink = "https://paytop.example/promo/data", status = "active"))
        ads.add(Ad(id = 2, adName = "Pay bills", adImage = "/ads/bills.png", adLink = "https://paytop.example/promo/bills", status = "active"))
    }

    /** The records of one area of routes, made on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> area(type: KClass<T>, create: () -> T): T = areas.getOrPut(type, create) as T

    fun nextId() = ++lastId

    fun account(id: Int): Account = accounts.firstOrNull { it.user.id == id } ?: throw StandInServer.Failure(404, "User not found.")

    fun byLogin(login: String): Account? = accounts.firstOrNull {
        it.user.username.equals(login, true) || it.user.email.equals(login, true) || it.user.phone == login
    }

    fun byToken(token: String): Account? = tokens[token]?.let { id -> accounts.firstOrNull { it.user.id == id } }

    fun newToken(account: Account): Pair<String, String> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = account.user.id
        refreshTokens[refresh] = account.user.id
        return access to refresh
    }

    /** Checks the transaction PIN and the wallet, then takes the amount from it. */
    fun debit(account: Account, amount: Double, pin: String?) {
        if (pin.isNullOrEmpty()) throw StandInServer.Failure(422, "The pin field is required.", mapOf("pin" to listOf("The pin field is required.")))
        if (pin != account.pin) throw StandInServer.Failure(422, "Incorrect transaction PIN.", mapOf("pin" to listOf("The PIN is incorrect.")))
        if (amount <= 0) throw StandInServer.Failure(422, "The amount must be greater than 0.", mapOf("amount" to listOf("The amount must be greater than 0.")))
        if (account.user.walletBalance < amount) throw StandInServer.Failure(422, "Insufficient wallet balance.")
        account.user.walletBalance -= amount
    }

    /** A completed transaction of the account, newest first in the list. */
    fun record(account: Account, type: String, amount: Double, details: String, fill: Transaction.() -> Unit = {}): Transaction {
        val before = account.user.walletBalance + amount
        val now = DateTime.now()
        val transaction = Transaction(id = nextId(), reference = UUID.randomUUID().toString(), type = type,
            amount = amount, actualAmount = amount, fullActualAmount = amount, status = "completed",
            paymentMethod = "wallet", transactType = "debit", details = details, balanceBefore = before,
            balanceAfter = account.user.walletBalance, createdAt = now, updatedAt = now,
            user = account.user.copy(), userId = account.user.id)
        transaction.fill()
        transaction.timelineMinutes = spent(transaction.logTimeline)
        transactions.add(0, transaction)
        return transaction
    }
}

/** The time the screen's timeline took, from its entries' seconds count, as the detail's "You spent" shows it. */
fun spent(timeline: List<LogTimeline>?): String {
    val seconds = timeline.orEmpty().maxOfOrNull { it.minute.toIntOrNull() ?: 0 } ?: 0
    return if (seconds < 60) "$seconds seconds" else "${seconds / 60} minutes"
}

inline fun <reified T : Any> State.area(noinline create: () -> T): T = area(T::class, create)
