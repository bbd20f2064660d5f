/*
 * Shows each product in the cart with its logo, name, editable quantity and price, and sends
 * quantity changes to `CartHelper`. Typing, the minus, plus and delete buttons all pass the
 * product id to `CartHelper`. When `CartHelper` reports a discount for the product, the
 * undiscounted total is shown beside the discounted amount.
 */
package com.brividex.npgt.ui.ui_adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brividex.npgt.R
import com.brividex.npgt.api.model.outlet.product.OutletProduct
import com.brividex.npgt.lib.CartHelper
import com.brividex.npgt.ui.CartActivity
import com.brividex.npgt.walletFormat

import java.util.ArrayList

class CartAdapter(
    var appStaticActivity: CartActivity,
    var mCarts:ArrayList<OutletProduct> = arrayListOf()
) : RecyclerView.Adapter<CartAdapter.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
            LayoutInflater.from(
                viewGroup.context
            ).inflate(
                R.layout.item_cart,
                viewGroup,
                false
            )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = mCarts[position]
        // The launcher image is shown while the logo loads and is scaled to fit inside the view.
        Glide.with(appStaticActivity).load(product.logo).placeholder(R.mipmap.ic_launcher_foreground).apply(RequestOptions.centerInsideTransform()).into(holder.mLogo)
        holder.mName.text = product.name
        // Recycled holders still carry the watcher from their previous product. Removing it before
        // `setText` stops that watcher from writing this value to the old product's id.
        holder.mQuantityWatcher?.let { holder.mQuantity.removeTextChangedListener(it) }
        holder.mQuantity.setText(product.quantity.toString())
        // Puts the cursor after the last digit.
        holder.mQuantity.setSelection(holder.mQuantity.length())
        holder.mQuantityWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The focus check ignores text set by code, such as in the decrease callback. Only
                // typing by the user reaches `CartHelper`. Example: clearing the field gives "",
                // which is sent as 0, and typing "12" sends 12.
                if(holder.mQuantity.hasFocus())
                    CartHelper.setQuantity(product.id, s?.toString()?.let { if (it.isEmpty()) "0" else it }?.toInt() ?: 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        }
        holder.mQuantity.addTextChangedListener(holder.mQuantityWatcher)
        holder.mDecrease.setOnClickListener {
            // The field is rewritten from `product.quantity` only when `CartHelper.decrease` runs
            // the callback.
            CartHelper.decrease(product.id){
                holder.mQuantity.setText(product.quantity.toString())
            }
        }

        // Increase and delete change nothing in this row's views themselves.
        holder.mIncrease.setOnClickListener {
            CartHelper.increase(product.id)
        }

        holder.mDelete.setOnClickListener {
            CartHelper.remove(product.id, true)

        }

        // Example: with an amount of 5 and a quantity of 3, the extra line shows 15 and the main
        // line shows the discounted `pricingResult.amount`. Without a discount, the main line
        // shows 15 and the extra line is hidden.
        if(CartHelper.getDiscount(product.id) != null) {
            CartHelper.getDiscount(product.id)!!.let { pricingResult ->
                holder.mDiscountAmount.text = walletFormat((product.amount * product.quantity).toString())
                holder.mAmount.text = walletFormat(pricingResult.amount.toString())
                holder.mDiscountAmount.visibility = View.VISIBLE
            }
        }
        else {
            holder.mDiscountAmount.visibility = View.GONE
            holder.mAmount.text = walletFormat((product.amount * product.quantity).toString())
        }

    }

    override fun getItemCount(): Int = mCarts.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mLogo:ImageView = view.findViewById(R.id.logo)
        val mDelete:ImageView = view.findViewById(R.id.delete)
        val mIncrease:ImageView = view.findViewById(R.id.increase)
        val mDecrease:ImageView = view.findViewById(R.id.decrease)
        val mQuantity:EditText = view.findViewById(R.id.quantity)
        val mDiscountAmount:TextView = view.findViewById(R.id.discount_amount)
        val mAmount:TextView = view.findViewById(R.id.amount)
        val mName:TextView = view.findViewById(R.id.name)
        /**
         * Holds the watcher attached in the latest bind so the next bind can detach it.
         */
        var mQuantityWatcher: TextWatcher? = null
    }
}
