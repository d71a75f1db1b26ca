/*
 * Adapts any Reactive Streams Publisher to a Reactor Flux. The class is conditioned by Requires on
 * the Flux class.
 */
package org.seldario.reactive.reactor.converters;

import java.util.Optional;

import javax.inject.Singleton;

import org.reactivestreams.Publisher;
import org.seldario.context.annotation.Requires;
import org.seldario.core.convert.TypeConverter;

import reactor.core.publisher.Flux;

/**
 * Converts a {@link Publisher} to a {@link Flux}.
 */
@Singleton
@Requires(classes = Flux.class)
public class PublisherToFluxConverter implements TypeConverter<Publisher, Flux> {

    @Override
    public Optional<Flux> convert(Publisher object, Class<Flux> targetType) {
        // Flux.from does not return null here, so the Optional is always present and this
        // conversion never reports failure.
        return Optional.of(Flux.from(object));
    }
}
