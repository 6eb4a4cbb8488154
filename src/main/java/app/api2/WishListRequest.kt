package app.api2

import retrofit2.Call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.WishList
import no.syvavex.util.DetailLevel
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun wishListRequest(
    listId: String,
    detailLevel: DetailLevel,
    currentPage : Int,
    pageSize: Int,
    messageCode: String?,
    orderSetting: String?) : Response<WishList> {
    return withContext(Dispatchers.IO) {
        // The page number and page size are sent as strings; detailLevel is sent as its label.
        val call: Call<WishList> = API.apiClient.getPagedWishList(listId, detailLevel.label, pageSize.toString(), currentPage.toString(), messageCode, orderSetting)
        call.awaitResponse()
    }
}
