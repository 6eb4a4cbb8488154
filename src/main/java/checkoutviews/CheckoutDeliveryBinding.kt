package checkoutviews

import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import no.syvavex.databinding.ErrorBoxBinding
import no.syvavex.databinding.ItemShopLayoutBinding

/**
 * The views of layout_checkout_delivery as the delivery step binds them: per delivery option its
 * radio button, container, list rows, lead time and info text, plus the e-mail and letter options.
 */
class CheckoutDeliveryBinding(
    @JvmField val delivery1Info: TextView,
    @JvmField val delivery1Item: ItemShopLayoutBinding,
    @JvmField val delivery1Receiver: ItemShopLayoutBinding,
    @JvmField val delivery1Time: TextView,
    @JvmField val delivery2Error: ErrorBoxBinding,
    @JvmField val delivery2Info: TextView,
    @JvmField val delivery2Item: ItemShopLayoutBinding,
    @JvmField val delivery2Time: TextView,
    @JvmField val delivery3Info: TextView,
    @JvmField val delivery3Item: ItemShopLayoutBinding,
    @JvmField val delivery3Time: TextView,
    @JvmField val deliveryEmailInfo: TextView,
    @JvmField val deliveryLetterInfo: TextView,
    @JvmField val deliveryLetterItem: ItemShopLayoutBinding,
    @JvmField val deliveryLetterTime: TextView,
    @JvmField val deliveryModeEmail: LinearLayout,
    @JvmField val deliveryModeLetter: LinearLayout,
    @JvmField val deliveryModesRadioGroup: RadioGroup,
    @JvmField val deliveryOptionEmail: TextView,
    @JvmField val deliveryOptionFirst: AppCompatRadioButton,
    @JvmField val deliveryOptionFirstContainer: LinearLayout,
    @JvmField val deliveryOptionLetter: TextView,
    @JvmField val deliveryOptionSecond: AppCompatRadioButton,
    @JvmField val deliveryOptionSecondContainer: LinearLayout,
    @JvmField val deliveryOptionThird: AppCompatRadioButton,
    @JvmField val deliveryOptionThirdContainer: LinearLayout,
)
