/*
 * Rewrites outgoing POST requests before passing them on down the OkHttp chain. A form body is
 * turned into a map: each field, plus client details taken from the device, the ChannelInfo source
 * and Koin properties, goes through RequestCipher.putEncoded, and Gson writes the map out as a
 * JSON body. Any other POST keeps its body. On both POST paths a session value is then looked up
 * with runBlocking, and when it is not blank a token header built by RequestCipher.buildToken is
 * added. Other methods pass through unchanged.
 */
package app.di

import android.os.Build
import channel.ChannelInfo
import com.google.gson.Gson
import org.koin.core.scope.Scope
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import source.ChannelSource

class AuthInterceptor(@JvmField val scope: Scope) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        request.url.toString()
        if (request.method == "POST") {
            val originalBody = request.body
            // Koin gives signKey and tokenKey through the Koin instance, while appClient and
            // projectId are read through the scope.
            val settings = scope.getKoin()
            if (originalBody != null && originalBody is FormBody) {
                val signKey = settings.getProperty<String>("requestKey")
                // Form fields and client details are re-encoded into a JSON body
                val map = HashMap<String, String?>()
                for (index in 0 until originalBody.size) {
                    RequestCipher.putEncoded(map, originalBody.name(index), originalBody.value(index), signKey)
                }
                RequestCipher.putEncoded(map, "version", "3.1.6", signKey)
                RequestCipher.putEncoded(map, "model", Build.MODEL, signKey)
                // The cast requires the ChannelSource bound in Koin to be a ChannelInfo; any other
                // implementation throws ClassCastException here.
                val source = scope.get<ChannelSource>(ChannelSource::class, null, null) as ChannelInfo
                RequestCipher.putEncoded(map, "channel", source.channel, signKey)
                RequestCipher.putEncoded(map, "realChannel", source.realChannel, signKey)
                RequestCipher.putEncoded(map, "appClient", scope.getProperty<String>("appClient"), signKey)
                RequestCipher.putEncoded(map, "projectId", scope.getProperty<String>("projectId"), signKey)
                // runBlocking holds the OkHttp calling thread until the suspend lookup ends,
                // because intercept itself cannot suspend.
                RequestCipher.putEncoded(map, "deviceId", runBlocking {
                    sessionToken(scope)
                } as String?, signKey)
                val newBody = scope.get<Gson>(Gson::class, null, null).toJson(map)
                    .toRequestBody("application/json;charset=utf-8".toMediaType())
                val builder = request.newBuilder()
                val token = runBlocking { sessionQuery(scope) } as String?
                val tokenKey = settings.getProperty<String>("tokenKey")
                // A null, empty or whitespace-only token adds no header, and the request is sent
                // without one.
                if (token != null && !token.isBlank()) {
                    builder.header("token", RequestCipher.buildToken(token, tokenKey))
                }
                // post(newBody) replaces the form body, so the server receives only the JSON map.
                request = builder.post(newBody).build()
            } else {
                val builder = request.newBuilder()
                val token = runBlocking { sessionQueryRetry(scope) } as String?
                val tokenKey = settings.getProperty<String>("tokenKey")
                if (token != null && !token.isBlank()) {
                    builder.header("token", RequestCipher.buildToken(token, tokenKey))
                }
                request = builder.build()
            }
        }
        return chain.proceed(request)
    }
}
