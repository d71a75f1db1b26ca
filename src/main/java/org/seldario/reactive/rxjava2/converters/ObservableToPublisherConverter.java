package org.seldario.reactive.rxjava2.converters;

import java.util.Optional;

import javax.inject.Singleton;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import org.reactivestreams.Publisher;
import org.seldario.core.convert.TypeConverter;

/**
 * Converts an {@link Observable} to a {@link Publisher} that buffers the items its subscriber
 * has not asked for yet.
 */
@Singleton
public class ObservableToPublisherConverter implements TypeConverter<Observable, Publisher> {

    @Override
    public Optional<Publisher> convert(Observable object, Class<Publisher> targetType) {
        return Optional.of(object.toFlowable(BackpressureStrategy.BUFFER));
    }
}
