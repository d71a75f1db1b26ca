/*
 * Checks the conversion service in two ways: through a started bean context, which must already
 * hold converters from strings to time types and between reactive types, and through a
 * DefaultConversionService built by hand, whose choice among overlapping converters is probed
 * directly. Each conversion returns an Optional, so a failed conversion is asserted as an empty
 * result, not as a thrown exception.
 */
package org.seldario.core.convert;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.reactivestreams.Publisher;
import org.seldario.context.DefaultBeanContext;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

class ConversionTest {

    @Test
    void timeConvertersAreRegisteredByTheContext() {
        // The context is closed by try-with-resources, so it is shut down even when an assertion
        // fails.
        try (DefaultBeanContext context = new DefaultBeanContext().start()) {
            ConversionService<?> service = context.getBean(ConversionService.class);

            // A Duration is accepted both as a number with a unit suffix ("10s" is ten seconds,
            // "500ms" is half a second) and in the ISO-8601 form "PT1M".
            assertEquals(Optional.of(Duration.ofSeconds(10)), service.convert("10s", Duration.class));
            assertEquals(Optional.of(Duration.ofMillis(500)), service.convert("500ms", Duration.class));
            assertEquals(Optional.of(Duration.ofMinutes(1)), service.convert("PT1M", Duration.class));
            assertEquals(Optional.of(LocalDate.of(2026, 12, 17)), service.convert("2026-12-17", LocalDate.class));
            // A StringBuilder source shows that the time converter is found for any CharSequence,
            // not only for String.
            assertEquals(Optional.of(LocalTime.of(22, 6)), service.convert(new StringBuilder("22:06"), LocalTime.class));
            // Text that cannot be parsed gives an empty Optional.
            assertTrue(service.convert("ten", Duration.class).isEmpty());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void reactiveConvertersAreRegisteredByTheContext() {
        try (DefaultBeanContext context = new DefaultBeanContext().start()) {
            ConversionService<?> service = context.getBean(ConversionService.class);

            // Flux keeps every element of the Flowable, while Mono keeps only the first, so 1 and
            // 2 become the list [1, 2] and then the single value 1.
            assertEquals(List.of(1, 2), service.convert(Flowable.just(1, 2), Flux.class).orElseThrow().collectList().block());
            assertEquals(1, service.convert(Flowable.just(1, 2), Mono.class).orElseThrow().block());
            // Observable and Maybe do not implement Publisher, so asking for Publisher must adapt
            // them; Flux.from then collects the emitted values.
            Publisher<Integer> observed = service.convert(Observable.just(1, 2, 3), Publisher.class).orElseThrow();
            assertEquals(List.of(1, 2, 3), Flux.from(observed).collectList().block());
            Publisher<Integer> maybe = service.convert(Maybe.just(5), Publisher.class).orElseThrow();
            assertEquals(List.of(5), Flux.from(maybe).collectList().block());
            // Conversion also runs in the other direction, from a Reactor type back to a Flowable.
            assertEquals(List.of(7), service.convert(Flux.just(7), Flowable.class).orElseThrow().toList().blockingGet());
        }
    }

    @Test
    void serviceRules() {
        // The four converters overlap in source and target types, so the assertions below show
        // which one wins for each input.
        DefaultConversionService service = new DefaultConversionService()
                .addConverter(Object.class, Integer.class, (object, type) -> Optional.of(1))
                .addConverter(CharSequence.class, Integer.class, (text, type) -> Optional.of(text.length()))
                .addConverter(CharSequence.class, Number.class, (text, type) -> Optional.of(2.5))
                .addConverter(StringBuilder.class, Integer.class, (text, type) -> Optional.empty());

        String text = "abc";
        // When the source is already an instance of the target type, the same object comes back
        // and no converter runs.
        assertSame(text, service.convert(text, CharSequence.class).orElseThrow());
        // For a String, the CharSequence to Integer converter beats both Object to Integer and
        // CharSequence to Number, so "abc" gives its length, 3, not 1 or 2.5.
        assertEquals(Optional.of(3), service.convert(text, Integer.class));
        // A List matches only the Object converter, which gives 1.
        assertEquals(Optional.of(1), service.convert(List.of(), Integer.class));
        // The StringBuilder converter is the closest match, and its empty result is final: the
        // CharSequence and Object converters are not tried afterwards.
        assertTrue(service.convert(new StringBuilder("abc"), Integer.class).isEmpty());
        // No converter targets Long, and CharSequence to Number is not used for it either.
        assertTrue(service.convert(text, Long.class).isEmpty());
        // Nothing converts to Duration from a List, so the result is empty.
        assertTrue(service.convert(List.of(), Duration.class).isEmpty());
    }
}
