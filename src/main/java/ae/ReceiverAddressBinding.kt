package ae

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import no.syvavex.databinding.FragmentMypageBinding

/**
 * The views of the MyPage layout (fragment_mypage) under the names MyPageFragment uses, looked up
 * through FragmentMypageBinding.
 */
class ReceiverAddressBinding(
    val root: View,
    val myPageHeader: View,
    val txtProfileName: TextView,
    val txtProfileEmail: TextView,
    val txtProfileDob: TextView,
    val txtProfileSAPId: TextView,
    val btnEdit: View,
    val rvMypageMenu: RecyclerView,
    val logOutContainer: View,
    val btnClickProfileInfo: Button,
    val deleteAccountButton: Button,
    val logoutProgress: LogoutProgress
) {

    /**
     * The included progress layout: its root and the text under the spinner.
     */
    class LogoutProgress(val root: View, val logoutStatus: TextView)

    companion object {
        /**
         * Throws NullPointerException naming the first view the layout lacks.
         */
        @JvmStatic
        fun bind(view: View): ReceiverAddressBinding = FragmentMypageBinding.bind(view).run {
            ReceiverAddressBinding(
                root,
                profileInfoContainer,
                txtProfileName,
                txtProfileEmail,
                txtProfileDob,
                txtProfileSAPId,
                profileEditButton,
                rvMypageMenu,
                logOutOrDeleteContainer,
                logOutButton,
                deleteAccountButton,
                LogoutProgress(logoutProgress.root, logoutProgress.loadText)
            )
        }
    }
}
