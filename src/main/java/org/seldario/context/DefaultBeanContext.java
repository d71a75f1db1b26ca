/*
 * Loads the listed definition references whose Requires conditions hold, then adds converter beans
 * and registrars to the conversion service. A lookup gathers candidates, the definitions whose
 * bean type fits, with EachBean ones expanded per followed bean; findBean narrows them by name and
 * Primary, and instance builds the result. Singletons are cached per candidate and recorded for
 * close, scoped beans go to the matching CustomScope, and others are built anew. The singleton and
 * close methods share that state under the context's monitor.
 */
package org.seldario.context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.function.Supplier;

import javax.inject.Provider;

import org.seldario.aop.MethodInterceptor;
import org.seldario.aop.MethodInvocationContext;
import org.seldario.context.scope.CustomScope;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.convert.ConversionService;
import org.seldario.core.convert.DefaultConversionService;
import org.seldario.core.convert.TypeConverter;
import org.seldario.core.convert.TypeConverterRegistrar;
import org.seldario.inject.BeanDefinition;
import org.seldario.inject.BeanFactory;
import org.seldario.inject.DisposableBeanDefinition;
import org.seldario.runtime.exceptions.ApplicationStartupException;

/**
 * The bean context: loads the bean definitions listed for {@link ServiceLoader} whose
 * {@code Requires} conditions hold, builds their beans on demand and disposes of them on close.
 */
public class DefaultBeanContext implements BeanContext {

    private static final String REQUIRES = "org.seldario.context.annotation.Requires";
    private static final String EACH_BEAN = "org.seldario.context.annotation.EachBean";
    private static final String PRIMARY = "org.seldario.context.annotation.Primary";
    private static final String TYPE = "org.seldario.context.annotation.Type";
    private static final String SCOPED_PROXY = "org.seldario.runtime.context.scope.ScopedProxy";
    private static final String NAMED = "javax.inject.Named";

    private final Set<String> environmentNames;
    private final DefaultConversionService conversionService = new DefaultConversionService();
    /**
     * Filled only by start, in ServiceLoader order, which is also the order of candidates and of
     * getBeansOfType.
     */
    private final List<BeanDefinition<?>> definitions = new ArrayList<>();
    /**
     * Keyed by the Candidate record, whose equality covers its followed candidate too, so beans
     * made for different followed beans are cached apart.
     */
    private final Map<Candidate, Object> singletons = new HashMap<>();
    private final List<Built> built = new ArrayList<>();

    /**
     * Creates a context that is not started yet.
     *
     * @param environmentNames the names of the environment it runs in
     */
    public DefaultBeanContext(String... environmentNames) {
        this.environmentNames = Set.of(environmentNames);
    }

    /**
     * Loads the definitions whose conditions hold, then registers the converter beans and the
     * converter registrar beans with the conversion service.
     *
     * @return this context
     * @throws ApplicationStartupException when a definition cannot be loaded or a converter registered
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public DefaultBeanContext start() {
        try {
            for (AbstractBeanDefinitionReference reference : ServiceLoader.load(AbstractBeanDefinitionReference.class)) {
                // Metadata is checked before load, so load runs only for references whose
                // conditions hold.
                if (requirementsHold(reference.getAnnotationMetadata())) {
                    definitions.add(reference.load());
                }
            }
            for (TypeConverter converter : getBeansOfType(TypeConverter.class)) {
                // E.g. a class implementing TypeConverter<String, Duration> is added as a
                // converter from String to Duration.
                Class<?>[] types = converterTypes(converter.getClass());
                conversionService.addConverter(types[0], types[1], converter);
            }
            for (TypeConverterRegistrar registrar : getBeansOfType(TypeConverterRegistrar.class)) {
                registrar.register(conversionService);
            }
        } catch (RuntimeException | LinkageError | ServiceConfigurationError e) {
            throw new ApplicationStartupException("The bean context failed to start: " + e, e);
        }
        return this;
    }

    @Override
    public <T> T getBean(Class<T> type) {
        return getBean(type, null);
    }

    /**
     * Gives the one bean of the type, for a definition that needs it while it builds its own bean.
     *
     * @param resolutionContext what the context hands down for the bean being built
     * @param type the type asked for
     * @param <T> the type
     * @return the bean
     */
    public <T> T getBean(BeanResolutionContext resolutionContext, Class<T> type) {
        return getBean(type);
    }

    @Override
    public <T> T getBean(Class<T> type, String name) {
        return findBean(type, name).orElseThrow(() -> new IllegalStateException("No bean of type " + describe(type, name)));
    }

    @Override
    public <T> Optional<T> findBean(Class<T> type, String name) {
        // The context answers only for its own two interfaces asked for without a name; a lookup
        // of DefaultBeanContext itself, or a named one, goes on to the definitions.
        if (name == null && (type == BeanContext.class || type == BeanLocator.class)) {
            return Optional.of(type.cast(this));
        }
        if (name == null && type == ConversionService.class) {
            return Optional.of(type.cast(conversionService));
        }
        // Given a name, a candidate must carry exactly that name, so an unnamed candidate matches
        // only a null name.
        List<Candidate> found = candidates(type).stream().filter(candidate -> name == null || name.equals(candidate.name())).toList();
        if (found.size() > 1) {
            // Primary must be declared on the definition itself, not reached as a stereotype: e.g.
            // three candidates with one primary give that one, while none or two primaries throw.
            found = found.stream().filter(candidate -> candidate.definition().getAnnotationMetadata().hasDeclaredAnnotation(PRIMARY)).toList();
            if (found.size() != 1) {
                throw new IllegalStateException("Several beans of type " + describe(type, name) + " and not one primary");
            }
        }
        // At most one candidate is left, and its bean is only built or fetched now; an empty list
        // builds nothing.
        return found.stream().findFirst().map(candidate -> type.cast(instance(candidate, type)));
    }

    @Override
    public <T> Collection<T> getBeansOfType(Class<T> type) {
        return candidates(type).stream().map(candidate -> type.cast(instance(candidate, type))).toList();
    }

    /**
     * Disposes of the singletons built, the newest first, through their definitions.
     */
    @Override
    public synchronized void close() {
        // A singleton's dependencies are built during its own build and so are recorded before it;
        // walking backwards disposes dependents before what they use.
        for (int i = built.size() - 1; i >= 0; i--) {
            Built bean = built.get(i);
            // Beans whose definitions are not DisposableBeanDefinition are only forgotten.
            if (bean.definition() instanceof DisposableBeanDefinition<?> disposable) {
                disposable.dispose(bean.resolutionContext(), this, bean.bean());
            }
        }
        built.clear();
        singletons.clear();
    }

    private boolean requirementsHold(AnnotationMetadata metadata) {
        for (String className : names(metadata, REQUIRES, "classes")) {
            try {
                // Looked up without initializing the class; one missing class fails the whole
                // condition.
                Class.forName(className, false, getClass().getClassLoader());
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
        // An absent or empty member yields no names and so imposes nothing: an omitted notEnv
        // never matches, and the empty missingProperty default checks no property.
        return names(metadata, REQUIRES, "notEnv").stream().noneMatch(environmentNames::contains)
                && names(metadata, REQUIRES, "missingProperty").stream().allMatch(property -> System.getProperty(property) == null);
    }

    /**
     * The definitions whose bean type fits, a definition made for each bean of a type giving one
     * candidate for each such bean, named as it.
     */
    private List<Candidate> candidates(Class<?> type) {
        List<Candidate> candidates = new ArrayList<>();
        for (BeanDefinition<?> definition : definitions) {
            if (type.isAssignableFrom(definition.getBeanType())) {
                AnnotationMetadata metadata = definition.getAnnotationMetadata();
                Optional<Object> eachBean = metadata.getValue(EACH_BEAN, "value");
                if (eachBean.isPresent()) {
                    // The followed type is resolved through this same method, so an EachBean
                    // definition that follows another EachBean type expands once per bean of that
                    // type.
                    for (Candidate of : candidates(loadClass(eachBean.get().toString()))) {
                        candidates.add(new Candidate(definition, of.name(), of));
                    }
                } else {
                    candidates.add(new Candidate(definition, (String) metadata.getValue(NAMED, "value").orElse(null), null));
                }
            }
        }
        return candidates;
    }

    @SuppressWarnings("unchecked")
    private Object instance(Candidate candidate, Class<?> type) {
        BeanDefinition<?> definition = candidate.definition();
        if (definition.isSingleton()) {
            return singleton(candidate);
        }
        BeanResolutionContext resolutionContext = resolutionContext(candidate);
        AnnotationMetadata metadata = definition.getAnnotationMetadata();
        // Each CustomScope bean is built to test its annotation; the first whose annotation the
        // metadata reaches as a stereotype takes the bean.
        for (CustomScope<?> scope : getBeansOfType(CustomScope.class)) {
            if (metadata.hasStereotype(scope.annotationType().getName())) {
                // The resolution context is made before the scope is asked, so an EachBean bean's
                // followed bean is fetched even when the scope already holds an instance.
                Provider<Object> provider = () -> build(definition, resolutionContext);
                Supplier<Object> target = () -> scope.get(resolutionContext, (BeanDefinition<Object>) definition, provider);
                // With a proxy the scope is asked again on every call, reaching whatever instance
                // it holds then; without one it is asked once, now.
                return type.isInterface() && metadata.hasStereotype(SCOPED_PROXY) ? proxy(type, metadata, target) : target.get();
            }
        }
        // Neither singleton nor scoped: a new bean on every lookup, never recorded in built and so
        // never disposed by close.
        return build(definition, resolutionContext);
    }

    /**
     * Synchronized, so a singleton is built once under concurrent lookups; building can re-enter
     * this method for dependencies on the same thread, which the reentrant monitor allows.
     */
    private synchronized Object singleton(Candidate candidate) {
        Object bean = singletons.get(candidate);
        if (bean == null) {
            BeanResolutionContext resolutionContext = resolutionContext(candidate);
            bean = build(candidate.definition(), resolutionContext);
            singletons.put(candidate, bean);
            // Added only after build returns, so singletons built for its arguments come earlier
            // in the list.
            built.add(new Built(candidate.definition(), resolutionContext, bean));
        }
        return bean;
    }

    private BeanResolutionContext resolutionContext(Candidate candidate) {
        Candidate of = candidate.eachBeanOf();
        // For an EachBean candidate the followed bean is fetched first and handed over, where
        // getBeanForConstructorArgument gives it to an argument of its type.
        return new BeanResolutionContext(of == null ? null : instance(of, of.definition().getBeanType()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object build(BeanDefinition definition, BeanResolutionContext resolutionContext) {
        // The cast needs every loaded definition to be a BeanFactory as well; the definition
        // passes itself in.
        return ((BeanFactory) definition).build(resolutionContext, this, definition);
    }

    /**
     * A proxy of the interface whose calls run through the interceptors named by the metadata's
     * {@code Type} value, then reach the target taken at that moment.
     */
    private Object proxy(Class<?> type, AnnotationMetadata metadata, Supplier<Object> target) {
        // Interceptors are fetched once per proxy, in the order of the Type value's class names,
        // each through getBean, which throws on none or on several without a primary.
        List<MethodInterceptor> interceptors = names(metadata, TYPE, "value").stream()
                .map(name -> (MethodInterceptor) getBean(loadClass(name))).toList();
        // A new iterator per call makes each call walk the interceptor list from its start.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, arguments) -> new Invocation(interceptors.iterator(), target, method, arguments).proceed());
    }

    private Class<?> loadClass(String name) {
        try {
            return Class.forName(name, false, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Class " + name + " named by a bean definition is missing", e);
        }
    }

    private static List<String> names(AnnotationMetadata metadata, String annotation, String member) {
        Object value = metadata.getValue(annotation, member).orElse(null);
        // An array value gives one name per element's string form; a single value gives one name
        // unless its string form is empty.
        if (value instanceof Object[] values) {
            return Arrays.stream(values).map(Object::toString).toList();
        }
        return value == null || value.toString().isEmpty() ? List.of() : List.of(value.toString());
    }

    /**
     * The source and target types of the {@code TypeConverter<S, T>} that the class implements.
     */
    private static Class<?>[] converterTypes(Class<?> type) {
        // Walks up the superclasses, checking only interfaces each class declares itself with type
        // arguments; a TypeConverter reached through another interface or left raw ends in the
        // exception below.
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            for (java.lang.reflect.Type implemented : current.getGenericInterfaces()) {
                if (implemented instanceof ParameterizedType parameterized && parameterized.getRawType() == TypeConverter.class) {
                    java.lang.reflect.Type[] arguments = parameterized.getActualTypeArguments();
                    return new Class<?>[]{(Class<?>) arguments[0], (Class<?>) arguments[1]};
                }
            }
        }
        throw new IllegalStateException(type.getName() + " does not name the types of its TypeConverter");
    }

    private static String describe(Class<?> type, String name) {
        return type.getName() + (name == null ? "" : " named '" + name + "'");
    }

    /**
     * The unchecked cast lets a checked Throwable leave without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Erasure leaves the cast unchecked at run time, so the throwable is thrown as it is; the
        // return type only lets callers write throw.
        throw (T) throwable;
    }

    /**
     * The name is the Named value or, for an EachBean expansion, the followed bean's name;
     * eachBeanOf is that followed candidate, else null.
     */
    private record Candidate(BeanDefinition<?> definition, String name, Candidate eachBeanOf) {
    }

    private record Built(BeanDefinition<?> definition, BeanResolutionContext resolutionContext, Object bean) {
    }

    /**
     * One call through a proxy: each {@link #proceed()} hands it to the next interceptor, and the
     * last to the target.
     */
    private record Invocation(Iterator<MethodInterceptor> interceptors, Supplier<Object> target, Method method, Object[] arguments)
            implements MethodInvocationContext {

        @Override
        public Object proceed() {
            // The iterator is shared along the call, so each proceed moves one interceptor on; an
            // interceptor that returns without proceeding keeps the call from the target.
            if (interceptors.hasNext()) {
                return interceptors.next().intercept(this);
            }
            try {
                // The target is taken only here, after the last interceptor, so a scope's current
                // instance serves the call.
                return method.invoke(target.get(), arguments);
            } catch (InvocationTargetException e) {
                // The target's own exception leaves unwrapped, checked or not.
                throw sneakyThrow(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
