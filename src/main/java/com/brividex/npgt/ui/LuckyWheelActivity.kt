/*
 * Shows a twelve-slot prize wheel once authRequired passes, and lets the user spin it with the
 * submit button. onCreate builds the items and hands them to the wheel view. Each press starts a
 * spin, which is stopped again inside withDelay(2000). The button turns back on only when the
 * wheel reports a selected item.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.databinding.ActivityLuckyWheelBinding
import com.brividex.npgt.toColorInt
import com.brividex.npgt.ui.view.wheel.model.LuckyItem
import com.brividex.npgt.withDelay

class LuckyWheelActivity : AppStaticActivity() {
    lateinit var binding: ActivityLuckyWheelBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLuckyWheelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_HOME)
        if (authRequired()) {
            binding.appStaticBar.onClickBackListener { onBackPressed() }

            val list = arrayListOf<LuckyItem>()

            for (p in 0..11) {
                val wh = LuckyItem()
                wh.topText = "Item $p"
                wh.icon = R.drawable.golden_ticket
                // Even indices get the odd colour and odd indices the even colour, so neighbouring
                // slots alternate.
                wh.color = toColorInt(
                    if (p % 2 == 0) R.color.mb_wheel_odd else R.color.mb_wheel_even,
                    this
                )
                list.add(wh)
            }
            binding.luckyWheel.setData(list)
            binding.luckyWheel.setRound(10)
            binding.luckyWheel.setLuckyRoundItemSelectedListener { index ->
                binding.submitBTN.isEnabled = true
            }
            binding.submitBTN.setOnClickListener {
                // The button stays disabled until the selection listener fires, so repeated
                // presses cannot start a second spin mid-rotation.
                binding.submitBTN.isEnabled = false
                binding.luckyWheel.startLuckyWheel()
                withDelay(2000) {
                    binding.luckyWheel.stopLuckyWheel()
                }
            }
        }
    }
}
