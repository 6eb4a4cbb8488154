package app.api2

import okhttp3.ResponseBody

/** A Retrofit answer as UserFetcher reads it: isSuccessful, body, the raw response (its code) and errorBody. */
class ApiAnswer<T>(answer: retrofit2.Response<T>) {
    val isSuccessful: Boolean = answer.isSuccessful
    val body: T? = answer.body()
    val response: okhttp3.Response = answer.raw()
    val errorBody: ResponseBody? = answer.errorBody()
}

/** ShopScope.api: the session's waiting room (UserSession.waitingRoomState) as UserFetcher reads it. */
object ShopApi {
    @JvmField
    val waitingRoomState = WaitingRoomState()
}

/** Sets the session's waiting room (UserSession.waitingRoomState), as a 429's body gives it. */
class WaitingRoomState {
    fun update(room: Any?) {
        ShopScope.getApi().waitingRoomState.value = room
    }
}
