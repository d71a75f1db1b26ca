package org.seldario.reactive.reactor.converters;

import java.util.Optional;

import javax.inject.Singleton;

import org.reactivestreams.Publisher;
import org.seldario.context.annotation.Requires;
import org.seldario.core.convert.TypeConverter;

import reactor.core.publisher.Mono;

/**
 * Converts a {@link Publisher} to a {@link Mono} of its first item.
 */
@Singleton
@Requires(classes = Mono.class)
public class PublisherToMonoConverter implements TypeConverter<Publisher, Mono> {

    @Override
    public Optional<Mono> convert(Publisher object, Class<Mono> targetType) {
        return Optional.of(Mono.from(object));
    }
}
