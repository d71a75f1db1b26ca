/*
 * Wraps any Reactive Streams Publisher in an RxJava 2 Flowable.
 */
package org.seldario.reactive.rxjava2.converters;

import java.util.Optional;

import javax.inject.Singleton;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import org.seldario.core.convert.TypeConverter;

/**
 * Converts a {@link Publisher} to a {@link Flowable}.
 */
@Singleton
public class PublisherToFlowableConverter implements TypeConverter<Publisher, Flowable> {

    @Override
    public Optional<Flowable> convert(Publisher object, Class<Flowable> targetType) {
        // The result is always present, so this conversion never reports failure and the target
        // type argument is ignored.
        return Optional.of(Flowable.fromPublisher(object));
    }
}
