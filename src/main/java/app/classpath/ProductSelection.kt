package app.classpath

import androidx.lifecycle.MutableLiveData

/**
 * Holds the code of the product picked last; TaskAction's fallback kind posts the code of its
 * product, so observers get it on the main thread whichever thread the action ran on.
 */
class ProductSelection {
    val selectedCode = MutableLiveData<String?>()
}
