/*
 * Shows one product image full-screen under an app bar with only an up arrow (no title or logo).
 * The image is loaded with Picasso from the launching intent's "imageURL" extra. Tapping the image
 * or the up arrow goes back.
 */
package no.syvavex.productDisplay

import com.squareup.picasso.Picasso
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import app.handlers.HostActivity
import no.syvavex.android.R

class ProductImageFullScreenActivity : HostActivity() {

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_image_full_screen)

        // Set up the AppBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayUseLogoEnabled(false)

        val imageView: ImageView = findViewById(R.id.fullscreen_content)

        // Sets a bundled drawable first, so the view has content before the Picasso request below
        // is started.
        imageView.setImageResource(R.drawable.produkt_rodrosevin)
        // Set the image to display
        val imageUrl = intent.extras?.getString("imageURL")
        Picasso.get().load(imageUrl).into(imageView)

        // Close the activity when the image is clicked
        imageView.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in onCreate is handled the same way as the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
