package com.calvitro.mobile.lib.commerce.vmpExtensions

import com.calvitro.mobile.lib.commerce.Configuration

import java.util.LinkedHashMap

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Backend calls for System Auth
 */
object AuthAPI {
    /**
     * Internal Authorization Client
     */
    interface AuthClient {
        /**
         * Both calls post form fields to the same token path. Only the grant fields the caller
         * puts in the map tell them apart.
         */
        @FormUrlEncoded
        @POST("/authorizationserver/oauth/token")
        fun authenticate(@FieldMap params: Map<String, String>): Call<Token>

        @FormUrlEncoded
        @POST("/authorizationserver/oauth/token")
        fun refreshToken(@FieldMap params: Map<String, String>): Call<Token>
    }

    /**
     * The Core configuration
     */
    lateinit var config: Configuration

    /**
     * Authentication client to perform the initial auth call
     */
    private val authClient: AuthClient by lazy {
        // If config is read before it is assigned, this throws, lazy keeps no value, and the next
        // access retries. The base URL is fixed at the first successful build, so a later change
        // to config has no effect on it.
        if (!this::config.isInitialized) throw UninitializedPropertyAccessException()
        val interceptor = HttpLoggingInterceptor()

        // Only the request line and response status are logged, never credentials or tokens
        interceptor.level = HttpLoggingInterceptor.Level.BASIC

        val client = OkHttpClient.Builder()
        client.addInterceptor(interceptor)

        val retrofit = Retrofit.Builder().baseUrl(config.backendUrl).client(client.build()).addConverterFactory(GsonConverterFactory.create()).build()

        retrofit.create(AuthClient::class.java)
    }

    /**
     * Call the Auth system for a valid token
     * with either a valid client id and secret (for Guest) or user credentials
     */
    fun authenticate(params: Map<String, String>): Call<Token> {
        return authClient.authenticate(params)
    }

    /**
     * Refresh the token
     */
    fun refreshToken(refreshToken: String): Call<Token> {
        // LinkedHashMap keeps insertion order, so the form body sends these fields in this order.
        val params = LinkedHashMap<String, String>()
        params["client_id"] = "android_client"
        params["client_secret"] = "YOUR_CLIENT_SECRET"
        params["grant_type"] = "refresh_token"
        params["refresh_token"] = refreshToken
        return authClient.refreshToken(params)
    }
}
