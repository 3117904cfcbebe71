/*
 * Builds a Coil ImageLoader that fetches images through the OkHttpClient resolved from Koin, so
 * image requests share the API client. It registers the two decoder factories, ignores cache
 * headers and allows parallel bitmap decoding. The result is typed as Any.
 */
package app.di

import android.content.Context
import app.decode.FallbackDecoderFactory
import app.decode.DecoderFactory
import coil.ImageLoader
import common.Immutables
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import network.ConverterSet
import okhttp3.OkHttpClient
import app.parameters.ParameterHolder

class NetworkClientDefinition(arity: Int) : Lambda<Any>(arity), Function2<Scope, ParameterHolder, Any> {
    override operator fun invoke(scope: Scope, params: ParameterHolder): Any {
        val httpClient = scope.get<OkHttpClient>(OkHttpClient::class, null, null)
        val builder = ImageLoader.Builder(scope.get<Context>(Context::class, null, null))
        builder.callFactory(httpClient)
        // Only the decoder list gets entries; the other four lists stay empty and add no
        // components.
        val firstConverters = ArrayList<Any>()
        val secondConverters = ArrayList<Any>()
        val thirdConverters = ArrayList<Any>()
        val fourthConverters = ArrayList<Any>()
        val decodeConverters = ArrayList<Any>()
        // The immutable list keeps insertion order, so DecoderFactory comes before
        // FallbackDecoderFactory.
        decodeConverters.add(DecoderFactory())
        decodeConverters.add(FallbackDecoderFactory())
        // The ConverterSet's registry becomes the loader's component registry, so a decoder added
        // to decodeConverters above is picked up here.
        builder.components(ConverterSet(
            Immutables.immutableList(firstConverters),
            Immutables.immutableList(secondConverters),
            Immutables.immutableList(thirdConverters),
            Immutables.immutableList(fourthConverters),
            Immutables.immutableList(decodeConverters)
        ).registry)
        // Server cache headers are ignored, so Coil caches images whatever the response says.
        builder.respectCacheHeaders(false)
        // Up to 10 bitmap decodes may run at the same time.
        builder.bitmapFactoryMaxParallelism(10)
        return builder.build()
    }

    companion object {
        @JvmField val instance = NetworkClientDefinition(2)
    }
}
