/*
 * A single shared cart keeps the scanned products, the coupon result for each product and a list
 * of request items, and it republishes totals through LiveData. Each cart change first alters the
 * product list, then rebuilds the payload items from it, then reruns coupon evaluation, which
 * rebuilds couponItem and ends in reloadLive. Setting coupon reruns that evaluation, while setting
 * chargeOption only republishes the totals. fetchOutlet raises the quantity of a product already
 * in the cart, or loads the product from the server and then adds it.
 */
package com.brividex.npgt.lib

import androidx.lifecycle.MutableLiveData
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.outlet.product.OutletCharge
import com.brividex.npgt.api.model.outlet.product.OutletCoupon
import com.brividex.npgt.api.model.outlet.product.OutletCouponItem
import com.brividex.npgt.api.model.outlet.product.OutletPayload
import com.brividex.npgt.api.model.outlet.product.OutletProduct
import com.brividex.npgt.api.model.transaction.Transaction
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.getPctOnly
import com.brividex.npgt.getPctOnlyDirect

object CartHelper {

    var transaction: Transaction? = null

    /**
     * Each product appears once and its quantity field holds the count; list order decides which
     * items use up coupon usage first.
     */
    var carts: ArrayList<OutletProduct> = ArrayList()

    /**
     * Keyed by product id and holding only the products the coupon applied to; runCoupon empties
     * it and refills it on every run.
     */
    var couponItem: HashMap<Int, OutletCouponItem> = HashMap()

    /**
     * Assigning a coupon evaluates it at once against the current cart, so observers get the
     * discounted totals without another call.
     */
    var coupon: OutletCoupon = OutletCoupon()
        set(value) {
            field = value
            runCoupon()
        }

    /**
     * Only a republish is needed, because charges() reads chargeOption on every call and coupon
     * results do not depend on it.
     */
    var chargeOption: OutletCharge = OutletCharge()
        set(value) {
            field = value
            reloadLive()
        }


    //Live
    var count: MutableLiveData<Int> = MutableLiveData(0)

    var countDiscount: MutableLiveData<Int> = MutableLiveData(0)

    var amountDiscount: MutableLiveData<Double> = MutableLiveData(0.0)

    var amount: MutableLiveData<Double> = MutableLiveData(0.0)

    /**
     * Cart total after coupon discounts; the charge is published separately in charge and is not
     * included here.
     */
    var amountTotal: MutableLiveData<Double> = MutableLiveData(0.0)

    var charge: MutableLiveData<Double> = MutableLiveData(0.0)


    //Global
    var payload: OutletPayload = OutletPayload()


    fun add(
        outletProduct: OutletProduct,
        callback: (() -> Unit)? = null
    ) {
        val index = find(outletProduct.id)
        if (index != -1) {
            increase(outletProduct.id)
        } else {
            // The passed object itself is stored and later mutated, so its quantity is reset to 1
            // here.
            outletProduct.quantity = 1
            carts.add(outletProduct)
        }
        addItemToPayload()
        runCoupon()
        callback?.invoke()
    }

    fun setQuantity(
        id: Int,
        qty: Int,
        callback: (() -> Unit)? = null
    ) {
        // Unlike decrease, this keeps an item whose quantity is set to 0 or below.
        carts[find(id)].quantity = qty
        addItemToPayload()
        runCoupon()
        callback?.invoke()
    }

    fun increase(
        id: Int,
        callback: (() -> Unit)? = null
    ) {
        carts[find(id)].quantity = carts[find(id)].quantity + 1
        addItemToPayload()
        runCoupon()
        callback?.invoke()
    }

    fun decrease(
        id: Int,
        callback: (() -> Unit)? = null
    ) {
        carts[find(id)].quantity = carts[find(id)].quantity - 1
        // After the decrement, an item at 0 or below leaves the cart, and the payload and coupons
        // below are rebuilt without it.
        if (carts[find(id)].quantity <= 0) {
            remove(id)
        }
        addItemToPayload()
        runCoupon()
        callback?.invoke()
    }

    fun remove(id: Int,
               reload: Boolean = false,
               callback: (() -> Unit)? = null
    ) {
        carts.removeAt(find(id))
        // When reload is false, payload, couponItem and LiveData keep their old state until the
        // caller rebuilds them, as decrease does.
        if (reload) {
            addItemToPayload()
            runCoupon()
        }
        callback?.invoke()
    }

    /**
     * Returns the position of the first product with this id, or -1 when none matches.
     */
    private fun find(id: Int): Int {
        var index = 0
        carts.forEach {
            if (it.id == id) {
                return index
            }
            index++
        }
        return -1
    }

    fun count(): Int {
        var count = 0
        carts.forEach {
            count += it.quantity
        }
        return count
    }

    fun amount(): Double {
        var amount = 0.0
        carts.forEach {
            amount += (it.amount * it.quantity)
        }
        return amount
    }

    private fun discountCount(): Int {
        var count = 0
        couponItem.values.forEach {
            count += it.usage
        }
        return count
    }

    private fun discountAmount(): Double {
        var amount = 0.0
        couponItem.values.forEach {
            amount += (it.discount * it.usage)
        }
        return amount
    }

    private fun amountTotal(): Double {
        var amount = 0.0
        carts.forEach {
            // An item the coupon applied to adds its precomputed amount; any other item adds unit
            // price times quantity.
            amount += (couponItem[it.id]?.amount ?: (it.amount * it.quantity))
        }
        return amount
    }

    fun getDiscount(id: Int): OutletCouponItem? {
        return couponItem[id]
    }

    fun charges(): Double {
        if (!chargeOption.isCharge) return 0.0
        if (chargeOption.chargeType == "fixed") return chargeOption.chargeAmount

        // A non-fixed charge comes from the discounted total and is then clamped to chargeCap, so
        // a cap of 0 gives 0 for any positive result.
        val charge = getPctOnly(amountTotal(), chargeOption.chargeAmount)
        return if (charge > chargeOption.chargeCap) chargeOption.chargeCap else charge
    }

    private fun runCoupon() {
        couponItem.clear()

        if (!coupon.isCoupon) {
            reloadLive()
            return
        }

        // Coupon usage is a budget shared across the cart. Example: usageLeft 3 and a fixed 10
        // coupon, with eligible A (price 100, qty 2) and then B (50, qty 2): A uses 2 for 180, and
        // B uses the last 1 for 40 + 50 = 90.
        var usageLeft = coupon.usageLeft
        carts.forEach {
            if (usageLeft <= 0) return@forEach
            // Both bounds test the unit price, and a bound of 0 or less switches that test off.
            if (coupon.minAmount > 0 && !(it.amount >= coupon.minAmount)) return@forEach
            if (coupon.maxAmount > 0 && !(it.amount <= coupon.maxAmount)) return@forEach
            if (it.merchantId != coupon.merchantId) return@forEach

            // For other couponable types, the only restrictions are the merchant check and the
            // price bounds.
            if (coupon.couponableType == "App\\Models\\Outlet" && (it.outletId == null || it.outletId != coupon.couponableId)) return@forEach
            if (coupon.couponableType == "App\\Models\\OutletProduct" && it.id != coupon.couponableId) return@forEach

            val usage = if (it.quantity > usageLeft) usageLeft else it.quantity
            usageLeft -= usage

            var discount: Double = when(coupon.type){
                "fixed" -> coupon.amount
                else    -> getPctOnlyDirect(it.amount, coupon.amount)
            }

            // A cap applies only when it is positive.
            if (discount > coupon.cap && coupon.cap > 0) discount = coupon.cap

            val totalDiscount = (it.amount - discount) * usage
            val cartUsageLeft = it.quantity - usage

            // Units beyond the coupon usage are charged at full unit price.
            val totalAmount = totalDiscount + (if (cartUsageLeft > 0) it.amount * cartUsageLeft else 0.0)

            couponItem[it.id] = OutletCouponItem(totalAmount, discount, usage)
        }

        reloadLive()
    }

    /**
     * LiveData.setValue requires the main thread, so every cart mutator must run there too.
     */
    fun reloadLive() {
        count.value = count()
        countDiscount.value = discountCount()
        amountDiscount.value = discountAmount()
        amount.value = amount()
        charge.value = charges()
        amountTotal.value = amountTotal()
    }

    private fun canFetchFromServer(id: Int): Boolean {
        val index = find(id)
        // True only when the id is not in the cart yet, so a repeat scan raises the quantity
        // instead of calling the server.
        return index == -1
    }

    private fun addItemToPayload() {
        // Rebuilt from scratch as id and quantity maps in cart order, so it never holds a removed
        // product.
        payload.items.clear()
        carts.forEach {
            payload.items.add(
                mapOf(
                "id" to it.id,
                "quantity" to it.quantity
                )
            )
        }
    }


    fun fetchOutlet(
        app: AppStaticActivity,
        id: Int,
        callback: (() -> Unit)? = null
    ) {
        if (!canFetchFromServer(id)) {
            increase(id)
            callback?.invoke()
        } else {
            app.appBusy()
            // The id is sent as the scan value, and the returned product is added under its own
            // id.
            app.api().qrOutletScan("$id").enqueue {
                onResponse {
                    // Both handlers release the busy state and invoke the callback, so the caller
                    // hears back after success, an error response or a failure.
                    app.appFree()

                    if (it.isSuccessful) {
                        it.body()?.outletProductData?.outletProduct?.let { op -> add(op) }
                    } else {
                        app.showErrorDialog(it.toApiError())
                    }

                    callback?.invoke()
                }

                onFailure {
                    app.appFree()
                    app.showInternetError(it.message.orEmpty())
                    callback?.invoke()
                }
            }
        }
    }

    fun clear() {
        // The coupon and charge settings stay in place; rerunning the coupon on the empty cart
        // empties couponItem and sets the totals to zero.
        carts.clear()
        addItemToPayload()
        runCoupon()
    }

}
