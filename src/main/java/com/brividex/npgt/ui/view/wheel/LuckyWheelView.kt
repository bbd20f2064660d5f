package com.brividex.npgt.ui.view.wheel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.brividex.npgt.databinding.LuckyWheelLayoutBinding
import com.brividex.npgt.ui.view.wheel.model.LuckyItem

import kotlin.random.Random

/**
 * Lucky wheel (lucky_wheel_layout): a PieView under a pointer. startLuckyWheel spins it;
 * stopLuckyWheel lets it slow down on a randomly drawn item, then tells the listener its index.
 */
class LuckyWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LuckyWheelLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: ((Int) -> Unit)? = null

    init {
        // The pointer marks the top, where PieView brings the drawn item to rest.
        (binding.cursorView.layoutParams as LayoutParams).gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    fun setData(data: List<LuckyItem>) {
        binding.pieView.setData(data)
    }

    fun setRound(round: Int) {
        binding.pieView.round = round
    }

    fun setLuckyRoundItemSelectedListener(listener: (index: Int) -> Unit) {
        this.listener = listener
    }

    fun startLuckyWheel() {
        binding.pieView.startSpin()
    }

    fun stopLuckyWheel() {
        val count = binding.pieView.itemCount
        if (count == 0) return
        binding.pieView.stopAt(Random.nextInt(count)) { listener?.invoke(it) }
    }
}
