package org.seldario.context;

/**
 * What the context hands down while it builds one bean.
 */
public final class BeanResolutionContext {

    private final Object eachBean;

    BeanResolutionContext(Object eachBean) {
        this.eachBean = eachBean;
    }

    /**
     * @return for a definition made for each bean of a type, the bean it is made for; else null
     */
    Object getEachBean() {
        return eachBean;
    }
}
