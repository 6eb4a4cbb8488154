/*
 * Shows a bottom sheet that runs fingerprint authentication. Construction inflates the layout and
 * caches its views. show then starts a background job that generates a key, initializes a cipher,
 * and passes a crypto object with the caller's callback to a FingerPrintHandler. updateStatus and
 * changeStatusAndColor change the status text and icon tint, while the cancel button and onStop
 * both cancel the job and the handler's signal. Only the single-context and context-plus-callback
 * constructors set up the views and mContext; with the other constructors the view fields stay
 * null, the setters do nothing, and show starts no job.
 */
package no.syvavex.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.CountDownTimer
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import no.syvavex.R
import no.syvavex.util.BiometricUtils
import no.syvavex.util.FingerPrintHandler

class BiometricDialog : BottomSheetDialog, CoroutineScope {

    /**
     * Every launch from this scope runs on the IO dispatcher, so key generation and cipher setup
     * stay off the main thread. The context holds no Job of its own, so authJob is the only handle
     * for cancelling that work.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private var btnCancel: Button? = null
    private var mBiometricCallback: FingerPrintHandler.BiometricCallback? = null
    private var itemTitle: TextView? = null
    private var itemSubtitle: TextView? = null
    private var itemDescription: TextView? = null
    private var imgLogo: ImageView? = null
    private var itemStatus: TextView? = null
    private var timer: CountDownTimer? = null
    private var mContext: Context? = null
    private var handler: FingerPrintHandler? = null
    private var authJob: Job? = null

    /**
     * Constructor for `BiometricDialog`
     *
     * @param context           Context reference
     * @param cancelable        Is cancellable or not
     * @param cancelListener    Listener
     */
    private constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    ) {
    }

    /**
     * Constructor for `BiometricDialog`
     *
     * @param context   Context reference
     * @param theme     Theme to be applied
     */
    constructor(context: Context, theme: Int) : super(context, theme)

    /**
     * Constructor for `BiometricDialog`
     *
     * @param context   Context reference
     */
    constructor(context: Context) : super(context) {
        // mContext is what show checks before starting authentication and what the color lookups
        // use; on constructor paths that skip this assignment it stays null.
        mContext = context.applicationContext
        setDialogView()
    }

    /**
     * Constructor for `BiometricDialog`
     *
     * @param context           Context reference
     * @param biometricCallback BiometricCallback reference
     */
    constructor(context: Context, biometricCallback: FingerPrintHandler.BiometricCallback) : super(
        context
    ) {
        mContext = context.applicationContext
        mBiometricCallback = biometricCallback
        setDialogView()
    }


    /**
     * Create view for custom dialog
     */
    private fun setDialogView() {
        // Set view
        val view = layoutInflater.inflate(R.layout.bottom_sheet_finger_print, null)
        setContentView(view)
        // With cancelable off, back press and touches outside the sheet do not close it. The
        // cancel button does not dismiss the dialog itself; it only notifies the callback and
        // stops the work.
        setCancelable(false)

        // Init view elements
        itemTitle = findViewById(R.id.title)
        itemSubtitle = findViewById(R.id.subtitle)
        itemDescription = findViewById(R.id.description)
        imgLogo = findViewById(R.id.icon)
        itemStatus = findViewById(R.id.status)
        btnCancel = findViewById(R.id.button_dismiss)

        // The callback hears of the cancel first. Next, the pending key and cipher job is
        // cancelled before it can create a handler. Last, a scan that is already running is
        // stopped through the handler's signal.
        btnCancel?.setOnClickListener {
            mBiometricCallback?.onCancel()
            authJob?.cancel()
            if (handler != null) {
                handler!!.signal?.cancel()
            }
        }
    }


    /**
     * [BiometricDialog] title
     *
     * @param title The title to be set for [BiometricDialog]
     */
    fun setTitle(title: String) {
        itemTitle?.text = title
    }

    /**
     * [BiometricDialog] subtitle
     *
     * @param subtitle The subtitle to be set for [BiometricDialog]
     */
    fun setSubTitle(subtitle: String?) {
        itemSubtitle?.text = subtitle
    }

    /**
     * [BiometricDialog] description
     *
     * @param description The description to be set for [BiometricDialog]
     */
    fun setDescription(description: String) {
        itemDescription?.text = description
    }

    /**
     * Update status of fingerprint sensor
     *
     * @param status Set status text
     */
    fun updateStatus(status: String) {
        // The default text is read now so the timer can restore it later.
        val defaultMessage = mContext?.getString(R.string.use_fingerprint_sensor)

        // Every status update shows red text. Because vmp_red is not vmp_crimson,
        // changeStatusAndColor tints the icon oxford.
        changeStatusAndColor(status, R.color.vmp_red)

        // Cancelling the earlier timer stops an older restore from overwriting this newer status.
        if (timer != null) timer!!.cancel()
        // Restore the default message after a short delay unless the status mentions attempts
        if (!status.contains("forsøk")) {
            // The timer runs 2500 ms with 1000 ms ticks, and onTick is empty. So 2.5 s after the
            // last update, onFinish puts back the default message in black.
            timer = object : CountDownTimer(2500, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    changeStatusAndColor(defaultMessage, R.color.vmp_black)
                }
            }
            timer?.start()
        }
    }

    fun setButtonText(negativeButtonText: String) {
        btnCancel?.text = negativeButtonText
    }

    override fun show() {
        super.show()

        if (mContext != null) {
            if (BiometricUtils.isFingerPrintAvailable()) {
                // authJob is stored so the cancel button and onStop can cancel it, including
                // before a handler exists.
                authJob = launch {
                    BiometricUtils.generateKey()
                    val cipher = BiometricUtils.initCipher()
                    // isActive catches a cancellation that happened during key generation or
                    // cipher setup; if so, no scan starts.
                    if (cipher != null && isActive) {
                        val cryptoObject = FingerprintManagerCompat.CryptoObject(cipher)
                        // This check fails only when no callback was passed, as with the
                        // single-context constructor, and then no handler is created.
                        if (mBiometricCallback is FingerPrintHandler.BiometricCallback) {
                            handler =
                                FingerPrintHandler(
                                    mContext!!,
                                    mBiometricCallback!!
                                )
                            // startAuth is called from the IO coroutine, not from the main thread.
                            handler!!.startAuth(
                                FingerprintManagerCompat.from(mContext!!),
                                cryptoObject
                            )
                        }
                    }
                }
            }
        }
    }

    fun changeStatusAndColor(status: String?, colorID: Int) {
        // Only crimson reaches the icon unchanged. Any other color tints the icon oxford while the
        // text still uses the given color; for example, vmp_red from updateStatus or vmp_black
        // from the timer.
        val colorIcon =
            if (colorID == R.color.vmp_crimson)
                R.color.vmp_crimson
            else
                R.color.vmp_oxford

        // mutate gives the logo its own drawable state, so the tint does not spread to other views
        // sharing that drawable.
        mContext?.let {
            val colorVal = ContextCompat.getColor(it, colorIcon)

            // Set logo
            imgLogo?.let { logo ->
                DrawableCompat.setTint(
                    logo.drawable.mutate(), colorVal
                )
            }

            // This getColor overload takes a theme argument, which requires API 23 or later.
            itemStatus?.setTextColor(it.resources.getColor(colorID, null))
        }

        // The text is set even when mContext is null; only the colors are skipped.
        itemStatus?.text = status
    }

    /**
     * Stopping the dialog cancels the job and the handler's signal, just as the cancel button
     * does, so no scan keeps running after the sheet stops.
     */
    override fun onStop() {
        super.onStop()
        authJob?.cancel()
        if (handler != null) {
            handler!!.signal?.cancel()
        }
    }
}
