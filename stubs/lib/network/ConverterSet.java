/*
 * Shim for Coil's ComponentRegistry under the name network.ConverterSet: built from its five lists
 * (interceptors, mapper and class pairs, keyer and class pairs, fetcher factory and class pairs,
 * decoder factories) through the served ComponentRegistry.Builder; registry goes to
 * ImageLoader.Builder.components.
 */
package network;

import java.util.List;

import coil.ComponentRegistry;
import coil.decode.Decoder;
import coil.fetch.Fetcher;
import coil.intercept.Interceptor;
import coil.key.Keyer;
import coil.map.Mapper;

import kotlin.Pair;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConverterSet {
    public final ComponentRegistry registry;

    public ConverterSet(List<?> interceptors, List<?> mappers, List<?> keyers, List<?> fetcherFactories,
            List<?> decoderFactories) {
        ComponentRegistry.Builder builder = new ComponentRegistry.Builder();
        for (Object interceptor : interceptors) {
            builder.add((Interceptor) interceptor);
        }
        for (Object pair : mappers) {
            builder.add((Mapper) ((Pair) pair).getFirst(), (Class) ((Pair) pair).getSecond());
        }
        for (Object pair : keyers) {
            builder.add((Keyer) ((Pair) pair).getFirst(), (Class) ((Pair) pair).getSecond());
        }
        for (Object pair : fetcherFactories) {
            builder.add((Fetcher.Factory) ((Pair) pair).getFirst(), (Class) ((Pair) pair).getSecond());
        }
        for (Object factory : decoderFactories) {
            builder.add((Decoder.Factory) factory);
        }
        this.registry = builder.build();
    }
}
