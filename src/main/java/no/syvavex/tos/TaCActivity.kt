/*
 * Reads a ConsentModel from the launch intent and shows its description as HTML. Either button
 * sends the model's version with true or false through the presenter. The activity closes in the
 * presenter's callback.
 */
package no.syvavex.tos

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import no.syvavex.R
import no.syvavex.model.ConsentModel

/**
 * Shows the latest terms and sends the user's answer for their version.
 */
class TaCActivity : AppCompatActivity() {

    private val presenter: TaCContract.PresenterInterface = TaCPresenter()

    private lateinit var consent: ConsentModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tac)
        // launch puts the model under EXTRA_CONSENT; if the activity is started without it, this
        // cast fails.
        consent = intent.getSerializableExtra(EXTRA_CONSENT) as ConsentModel
        // Runs after consent is assigned, because showTerms reads it.
        showTerms(true)
        findViewById<Button>(R.id.tac_accept).setOnClickListener {
            presenter.sendConsent(consent.version, true) { finish() }
        }
        findViewById<Button>(R.id.tac_reject).setOnClickListener {
            presenter.sendConsent(consent.version, false) { finish() }
        }
    }

    /**
     * Shows the terms (true) or what declining them means (false).
     */
    fun showTerms(show: Boolean) {
        // The chosen text is parsed as HTML in compact mode, so tags in it become styled text.
        val text = if (show) consent.description else consent.descriptionReject
        findViewById<TextView>(R.id.tac_text).text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    }

    companion object {
        private const val EXTRA_CONSENT = "CONSENT"

        fun launch(activity: Activity, consent: ConsentModel) {
            activity.startActivity(Intent(activity, TaCActivity::class.java).putExtra(EXTRA_CONSENT, consent))
        }
    }
}
