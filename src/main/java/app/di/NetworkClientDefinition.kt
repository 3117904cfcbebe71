package app.di

import android.content.Context
import app.decode.FallbackDecoderFactory
import app.decode.DecoderFactory
import common.Immutables
import http.OkHttpAdapter
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import network.ConverterSet
import network.NetworkBuilder
import okhttp3.OkHttpClient
import app.parameters.ParameterHolder
import policy.RetryPolicy

/**
 * Builds the network client on top of the scoped OkHttpClient. The instance below passes arity 2
 * to match invoke's two parameters.
 */
class NetworkClientDefinition(arity: Int) : Lambda<Any>(arity), Function2<Scope, ParameterHolder, Any> {
    override operator fun invoke(scope: Scope, params: ParameterHolder): Any {
        val httpClient = scope.get<OkHttpClient>(OkHttpClient::class, null, null)
        val builder = NetworkBuilder(scope.get<Context>(Context::class, null, null))
        builder.clientAdapter = OkHttpAdapter(httpClient)
        // Only the last converter list gets entries; the first four go into the set empty.
        val firstConverters = ArrayList<Any>()
        val secondConverters = ArrayList<Any>()
        val thirdConverters = ArrayList<Any>()
        val fourthConverters = ArrayList<Any>()
        val decodeConverters = ArrayList<Any>()
        // The immutable list keeps insertion order, so DecoderFactory comes before
        // FallbackDecoderFactory.
        decodeConverters.add(DecoderFactory())
        decodeConverters.add(FallbackDecoderFactory())
        builder.converters = ConverterSet(
            Immutables.immutableList(firstConverters),
            Immutables.immutableList(secondConverters),
            Immutables.immutableList(thirdConverters),
            Immutables.immutableList(fourthConverters),
            Immutables.immutableList(decodeConverters)
        )
        // Each copy starts from the policy the previous line left, so the second call builds on
        // the first.
        builder.retryPolicy = RetryPolicy.copy(builder.retryPolicy, 0, 27)
        builder.retryPolicy = RetryPolicy.copy(builder.retryPolicy, 10, 23)
        return builder.build()
    }

    companion object {
        @JvmField val instance = NetworkClientDefinition(2)
    }
}
