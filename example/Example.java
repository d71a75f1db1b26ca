/*
 * Starts a bean context, looks up the io executor, the executor selector, the conversion service
 * and the JSON codec, and prints what each gives. It then closes the context and prints the
 * executor's shutdown state.
 */
import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

import org.seldario.context.DefaultBeanContext;
import org.seldario.core.convert.ConversionService;
import org.seldario.jackson.codec.JsonMediaTypeCodec;
import org.seldario.runtime.executor.DefaultExecutorSelector;

/**
 * Starts a bean context and uses the io executor, the conversion service and the JSON codec.
 */
public class Example {

    /**
     * A bean of two fields for the codec.
     */
    public record Point(int x, int y) {
    }

    public static void main(String[] args) throws Exception {
        // No environment names are given, so no notEnv condition can leave a definition out.
        DefaultBeanContext context = new DefaultBeanContext().start();

        ExecutorService io = context.getBean(ExecutorService.class, "io");
        DefaultExecutorSelector selector = context.getBean(DefaultExecutorSelector.class);
        // Identity comparison: true only when select hands back the very bean found by name.
        System.out.println("select(\"io\") is the io executor: " + (selector.select("io").orElseThrow() == io));
        System.out.println("task result: " + io.submit(() -> 6 * 7).get());
        System.out.println("select(\"none\"): " + selector.select("none"));

        ConversionService<?> conversionService = context.getBean(ConversionService.class);
        // orElseThrow below throws when no converter yields a Duration.
        Optional<Duration> duration = conversionService.convert("10s", Duration.class);
        System.out.println("\"10s\" as a Duration: " + duration.orElseThrow());

        JsonMediaTypeCodec codec = context.getBean(JsonMediaTypeCodec.class);
        byte[] json = codec.encode(new Point(1, 2));
        System.out.println("encoded: " + new String(json) + ", decoded: " + codec.decode(Point.class, json));

        context.close();
        // Read after close, which disposes built singletons newest first.
        System.out.println("io executor shut down: " + io.isShutdown());
    }
}
