/*
 * Starts real DefaultBeanContext instances and checks the io executor's naming, execution and
 * shutdown, the removal of definitions by Requires conditions, the errors for missing, ambiguous
 * or unloadable beans, and the sharing of singletons. Tests that change a system property or the
 * context class loader restore it in finally.
 */
package org.seldario.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ServiceConfigurationError;
import java.util.concurrent.ExecutorService;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.seldario.core.convert.TypeConverter;
import org.seldario.runtime.converters.time.TimeConverterRegistrar;
import org.seldario.runtime.exceptions.ApplicationStartupException;
import org.seldario.runtime.executor.DefaultExecutorSelector;

class DefaultBeanContextTest {

    @Test
    void ioExecutorRunsTasksAndIsSelectedByName() throws Exception {
        try (DefaultBeanContext context = new DefaultBeanContext().start()) {
            // Built by ExecutorFactory from IOExecutorServiceConfig's configuration named io,
            // which has no thread count and so gets a cached pool.
            ExecutorService io = context.getBean(ExecutorService.class, "io");
            DefaultExecutorSelector selector = context.getBean(DefaultExecutorSelector.class);

            // The selector looks up by the same name, so both paths must yield the one singleton.
            assertSame(io, selector.select("io").orElseThrow());
            // 6 * 7 is 42, so the pool must actually run the task and return its value.
            assertEquals(42, io.submit(() -> 6 * 7).get());
            assertTrue(selector.select("none").isEmpty());
        }
    }

    @Test
    void closeShutsTheExecutorDown() {
        DefaultBeanContext context = new DefaultBeanContext().start();
        ExecutorService io = context.getBean(ExecutorService.class, "io");

        // Closing runs the shutdown that ExecutorFactory's Bean annotation names as preDestroy.
        context.close();

        assertTrue(io.isShutdown());
    }

    @Test
    void requirementsDropDefinitions() {
        // Setting this property fails the missingProperty requirement, so neither the io
        // configuration nor the executor built from it exists. It is cleared in finally so that
        // other tests still get io.
        System.setProperty("particle.server.executors.io", "off");
        try (DefaultBeanContext context = new DefaultBeanContext().start()) {
            assertTrue(context.findBean(ExecutorService.class, "io").isEmpty());
        } finally {
            System.clearProperty("particle.server.executors.io");
        }
        // The constructor argument names the active environment. TimeConverterRegistrar requires
        // notEnv android, so only the first context drops it.
        try (DefaultBeanContext android = new DefaultBeanContext("android").start();
             DefaultBeanContext other = new DefaultBeanContext("test").start()) {
            assertTrue(android.findBean(TimeConverterRegistrar.class, null).isEmpty());
            assertTrue(other.findBean(TimeConverterRegistrar.class, null).isPresent());
        }
    }

    @Test
    void missingOrAmbiguousBeanIsAnError() {
        try (DefaultBeanContext context = new DefaultBeanContext().start()) {
            IllegalStateException missing = assertThrows(IllegalStateException.class, () -> context.getBean(ExecutorService.class, "none"));
            assertTrue(missing.getMessage().contains("java.util.concurrent.ExecutorService named 'none'"), missing.getMessage());

            // Many TypeConverter singletons are declared, so an unqualified lookup of the
            // interface is expected to be ambiguous.
            IllegalStateException ambiguous = assertThrows(IllegalStateException.class, () -> context.getBean(TypeConverter.class));
            assertTrue(ambiguous.getMessage().contains(TypeConverter.class.getName()), ambiguous.getMessage());
        }
    }

    @Test
    void singletonsAreBuiltOnceAndTheContextAnswersForItself() {
        try (DefaultBeanContext context = new DefaultBeanContext().start()) {
            assertSame(context.getBean(DefaultExecutorSelector.class), context.getBean(DefaultExecutorSelector.class));
            // The context answers for BeanLocator itself, and DefaultExecutorSelector's
            // constructor needs that type.
            assertSame(context, context.getBean(BeanLocator.class));
        }
    }

    @Test
    void aReferenceThatCannotBeLoadedFailsTheStart(@TempDir Path dir) throws Exception {
        Path services = dir.resolve("META-INF/services/" + AbstractBeanDefinitionReference.class.getName());
        Files.createDirectories(services.getParent());
        // The services file names a reference class that cannot be loaded, so the service lookup
        // fails with ServiceConfigurationError.
        Files.writeString(services, "org.seldario.context.$MissingDefinitionClass\n");
        Thread thread = Thread.currentThread();
        ClassLoader original = thread.getContextClassLoader();
        try (URLClassLoader loader = new URLClassLoader(new URL[]{dir.toUri().toURL()}, original)) {
            // The loader is swapped so that start sees the extra services file.
            thread.setContextClassLoader(loader);
            ApplicationStartupException failure = assertThrows(ApplicationStartupException.class, () -> new DefaultBeanContext().start());
            assertInstanceOf(ServiceConfigurationError.class, failure.getCause());
        } finally {
            thread.setContextClassLoader(original);
        }
    }
}
