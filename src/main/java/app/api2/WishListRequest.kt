package app.api2

import retrofit2.Call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.WishList
import no.syvavex.util.DetailLevel
import retrofit2.await

suspend fun wishListRequest(
    listId: String,
    detailLevel: DetailLevel,
    currentPage : Int,
    pageSize: Int,
    messageCode: String,
    orderSetting: String) : WishList{
    return withContext(Dispatchers.IO) {
        // The page number and page size are sent as strings; detailLevel is sent as its label.
        // await throws on a non-2xx response.
        val call: Call<WishList> = API.apiClient.getPagedWishList(listId, detailLevel.label, currentPage.toString(), pageSize.toString(), messageCode, orderSetting)
        call.await()
    }
}
