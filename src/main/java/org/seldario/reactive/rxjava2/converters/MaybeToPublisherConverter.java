/*
 * Exposes an RxJava 2 Maybe as a Publisher through a Flowable that emits at most one item.
 */
package org.seldario.reactive.rxjava2.converters;

import java.util.Optional;

import javax.inject.Singleton;

import io.reactivex.Maybe;
import org.reactivestreams.Publisher;
import org.seldario.core.convert.TypeConverter;

/**
 * Converts a {@link Maybe} to a {@link Publisher}.
 */
@Singleton
public class MaybeToPublisherConverter implements TypeConverter<Maybe, Publisher> {

    @Override
    public Optional<Publisher> convert(Maybe object, Class<Publisher> targetType) {
        // toFlowable does not return null, so the Optional is always present.
        return Optional.of(object.toFlowable());
    }
}
