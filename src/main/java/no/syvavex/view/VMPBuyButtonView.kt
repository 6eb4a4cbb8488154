/*
 * A quantity picker that flips a buy button into a minus/plus/text-field container and reports
 * each quantity change to delegate. Taps and typed text all go through the currentCount setter.
 * That setter clamps to the bounds in VMPBuyButtonViewKt, and when the count falls below the
 * minimum it collapses back to the buy button and reports 0. Click handlers set the shared
 * shouldAnimate and isUserCreated flags. setQuantity clears isUserCreated afterwards, so later
 * reports carry false until the next user action.
 */
package no.syvavex.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import no.syvavex.databinding.VmpbuyButtonViewBinding
import ui.hideView as hide
import ui.showView as show

import timber.log.Timber

class VMPBuyButtonView : LinearLayout {

    interface VMPBuyButtonViewListener {
        /**
         * Receives the new quantity, or 0 when the view collapses back to the buy button, along
         * with the current isUserCreated flag.
         */
        fun onValueChangeListerner(quantity: Int, isUserCreated: Boolean = false)
    }

    var delegate: VMPBuyButtonViewListener? = null

    private var binding:VmpbuyButtonViewBinding? = null

    /**
     * Set by every click handler, it chooses the flip animation in show and hide, and the animated
     * hide clears it.
     */
    var shouldAnimate = false

    /**
     * True after any tap or edit and cleared only at the end of setQuantity; it is passed through
     * to the delegate.
     */
    var isUserCreated = false

    /**
     * Null until onFinishInflate, so setCountToView writes nothing before then.
     */
    var txtCurrentCount: EditText? = null

    /**
     * Below MIN_VALUE_COUNT the count becomes 0 and the view collapses, so decrementing from 1
     * stores 0 and reports 0. Above MAX_VALUE_COUNT it is clamped and written back to the field,
     * so typing 250 shows 200 with a toast.
     */
    var currentCount = MIN_VALUE_COUNT
        set(value) {
            if (value < MIN_VALUE_COUNT) {
                field = 0
                reset()
            } else if (value > MAX_VALUE_COUNT) {
                field = MAX_VALUE_COUNT
                setCountToView(field)
                Toast.makeText(context, "Verdi kan ikke være mere enn $MAX_VALUE_COUNT", Toast.LENGTH_LONG).show()
            } else {
                field = value
            }
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs, defStyle, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        binding = VmpbuyButtonViewBinding.inflate(LayoutInflater.from(context), this@VMPBuyButtonView, true)
    }

    /**
     * Listeners are wired here, and the framework calls this only when the view is inflated from
     * layout XML.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        txtCurrentCount = binding?.vmpbuyCount
        binding?.vmpbuyBtnBuy?.setOnClickListener {
            shouldAnimate = true
            isUserCreated = true
            showCountContainer()
        }
        binding?.vmpbuyBtnPlus?.setOnClickListener {
            isUserCreated = true
            shouldAnimate = true
            increment()
        }
        binding?.vmpbuyBtnMinus?.setOnClickListener {
            isUserCreated = true
            shouldAnimate = true
            decrement()
        }

        txtCurrentCount?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The focus check skips setText calls made while the field is unfocused. When
                    // it is focused, the clamp's setText re-enters here with in-range text and
                    // stops.
                    if (it.trim().isNotBlank() && txtCurrentCount?.hasFocus() == true) {
                        Timber.e("value -> afterTextChanged being called ! $s")
                        isUserCreated = true
                        // Non-numeric text maps to 0, which collapses the view; typed values reach
                        // the delegate only on the editor action.
                        val newValue = it.trim().toString().toIntOrNull() ?: 0
                        currentCount = newValue
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        txtCurrentCount?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                this@VMPBuyButtonView.hideKeyboard()
            }
        }

        txtCurrentCount?.setOnEditorActionListener { view, _, _ ->
            isUserCreated = true
            val newValue = view?.text?.trim()
            // An empty field collapses the view; otherwise the count already set by
            // afterTextChanged is reported.
            if ("$newValue".isEmpty()) {
                reset()
            } else {
                delegate?.onValueChangeListerner(currentCount, isUserCreated)
            }

            this@VMPBuyButtonView.hideKeyboard()
            true
        }

        setCountToView(currentCount)
    }

    private fun showCountContainer() {
        // Each buy tap starts at a count of 1 and reports it to the delegate.
        fun setInitialValue() {
            currentCount = 1;setCountToView(currentCount);delegate?.onValueChangeListerner(currentCount, isUserCreated)
        }
        if (shouldAnimate) {
            binding?.countEditContainer?.animate()
                ?.rotationY(-90f)
                ?.start()

            binding?.vmpbuyBtnBuy?.animate()
                ?.rotationY(90f)
                ?.withEndAction {
                    binding?.vmpbuyBtnBuy?.hide()
                    binding?.vmpbuyBtnBuy?.rotationY = 0f
                }
                ?.start()

            binding?.countEditContainer?.animate()
                ?.rotationYBy(0f)
                ?.withEndAction {
                    binding?.countEditContainer?.show()
                    binding?.countEditContainer?.rotationY = 0f
                    setInitialValue()
                }
                ?.start()
        } else {
            binding?.vmpbuyBtnBuy?.hide()
            binding?.countEditContainer?.show()
            setInitialValue()
        }

    }

    private fun hideCountContainer() {
        if (shouldAnimate) {
            binding?.vmpbuyBtnBuy?.animate()
                ?.rotationY(180f)
                ?.start()

            binding?.countEditContainer?.animate()
                ?.rotationY(-90f)
                ?.withEndAction {
                    binding?.countEditContainer?.hide()
                    binding?.countEditContainer?.rotationY = 0f
                }
                ?.start()

            binding?.vmpbuyBtnBuy?.animate()
                ?.rotationYBy(-90f)
                ?.withEndAction {
                    binding?.vmpbuyBtnBuy?.show()
                    binding?.vmpbuyBtnBuy?.rotationY = 0f
                    // In the animated path the delegate hears 0 only after the flip back ends.
                    delegate?.onValueChangeListerner(0, isUserCreated)
                }
                ?.start()

            shouldAnimate = false
        } else {
            binding?.countEditContainer?.hide()
            binding?.vmpbuyBtnBuy?.show()
            delegate?.onValueChangeListerner(0, isUserCreated)
        }
    }

    private fun increment() {
        // At 200 the setter clamps 201 back to 200 with a toast, and 200 is still reported.
        currentCount++
        setCountToView(currentCount)
        if (currentCount <= MAX_VALUE_COUNT) delegate?.onValueChangeListerner(currentCount, isUserCreated)
    }

    private fun decrement() {
        // From 1 this stores 0 and collapses, which reports 0; the check below then skips a second
        // report.
        currentCount--
        setCountToView(currentCount)
        if (currentCount >= MIN_VALUE_COUNT) delegate?.onValueChangeListerner(currentCount, isUserCreated)
    }

    private fun reset() {
        hideCountContainer()
    }

    private fun setCountToView(count: Int) {
        txtCurrentCount?.setText("$count")
        txtCurrentCount?.setSelection(txtCurrentCount?.text?.length ?: 0)
    }

    /**
     * Only the plus and minus buttons change, and their listeners are replaced so taps do nothing
     * while disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        binding?.vmpbuyBtnPlus?.let {
            it.isClickable = enabled
            it.isEnabled = enabled
            it.setOnClickListener {
                if (enabled) {
                    isUserCreated = true
                    shouldAnimate = true
                    increment()
                }
            }
        }

        binding?.vmpbuyBtnMinus?.let {
            it.isClickable = enabled
            it.isEnabled = enabled
            it.setOnClickListener {
                if (enabled) {
                    isUserCreated = true
                    shouldAnimate = true
                    decrement()
                }
            }
        }
    }

    fun setOnCountChangeListener(mDelegate: VMPBuyButtonViewListener) {
        delegate = mDelegate
    }
    fun setQuantity(intCount: Int?) {
        // A non-null value shows the container without animation, and 0 or less then collapses it
        // again via the setter.
        intCount?.let {
            binding?.vmpbuyBtnBuy?.hide()
            binding?.countEditContainer?.show()
            currentCount = it
            setCountToView(it)
        }

        isUserCreated = false
    }

    fun setQuantity(quantity: Long?) {
        // Null becomes 0, so it collapses the view; toInt wraps values outside the Int range
        // before clamping.
        setQuantity(intCount = quantity?.toInt() ?: 0)
    }
}
