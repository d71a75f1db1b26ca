/*
 * Registers four converters from CharSequence to java.time types. Each runs through parse, which
 * turns a parse or arithmetic failure into an empty Optional instead of an exception. Durations
 * try a short number-and-unit form before ISO-8601, and dates and times use their classes' ISO
 * parsers.
 */
package org.seldario.runtime.converters.time;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Singleton;

import org.seldario.context.annotation.Requires;
import org.seldario.core.convert.ConversionService;
import org.seldario.core.convert.TypeConverterRegistrar;

/**
 * Registers the converters from text to {@link Duration}, {@link LocalDate}, {@link LocalTime}
 * and {@link LocalDateTime}.
 */
@Singleton
@Requires(notEnv = "android")
public class TimeConverterRegistrar implements TypeConverterRegistrar {

    /**
     * Used with matches(), so the whole text must be digits followed by exactly one unit: "10s"
     * matches, while " 10s", "10 s" and "1.5s" do not.
     */
    private static final Pattern DURATION = Pattern.compile("(\\d+)(ms|s|m|h|d)");
    /**
     * Has a key for every suffix the pattern can capture, so the UNITS lookup in duration never
     * yields null.
     */
    private static final Map<String, ChronoUnit> UNITS = Map.of(
            "ms", ChronoUnit.MILLIS, "s", ChronoUnit.SECONDS, "m", ChronoUnit.MINUTES, "h", ChronoUnit.HOURS, "d", ChronoUnit.DAYS);

    @Override
    public void register(ConversionService<?> conversionService) {
        // Each lambda ignores its target type argument, because each converter is registered for
        // exactly one target class.
        conversionService.addConverter(CharSequence.class, Duration.class, (text, type) -> parse(text, TimeConverterRegistrar::duration));
        conversionService.addConverter(CharSequence.class, LocalDate.class, (text, type) -> parse(text, LocalDate::parse));
        conversionService.addConverter(CharSequence.class, LocalTime.class, (text, type) -> parse(text, LocalTime::parse));
        conversionService.addConverter(CharSequence.class, LocalDateTime.class, (text, type) -> parse(text, LocalDateTime::parse));
    }

    /**
     * A number with a unit ({@code 500ms}, {@code 10s}, {@code 5m}, {@code 2h}, {@code 1d}), else
     * ISO-8601 text ({@code PT1M}).
     */
    private static Duration duration(CharSequence text) {
        Matcher matcher = DURATION.matcher(text);
        if (matcher.matches()) {
            // Example: for "500ms", group 1 is "500" and group 2 is "ms", giving Duration.of(500,
            // MILLIS). An amount too large for Duration throws ArithmeticException, which parse
            // maps to empty.
            return Duration.of(Long.parseLong(matcher.group(1)), UNITS.get(matcher.group(2)));
        }
        // Text not in the short form, such as "PT1M", goes to the ISO-8601 parser, which throws
        // DateTimeParseException on anything else.
        return Duration.parse(text);
    }

    /**
     * Shared by all four converters. The result is wrapped with Optional.of, and only the two
     * caught exception types become empty.
     */
    private static <T> Optional<T> parse(CharSequence text, Function<CharSequence, T> parser) {
        try {
            return Optional.of(parser.apply(text));
        } catch (DateTimeParseException | ArithmeticException e) {
            return Optional.empty();
        }
    }
}
