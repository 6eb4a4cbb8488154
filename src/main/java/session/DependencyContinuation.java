/*
 * Suspension state for resolver.resolveSubscribers. The mutex, graph, maps, iterator and current
 * key fields survive across suspension points. j, called on resume, stores the result and
 * re-enters that method with this same object.
 */
package session;

import java.util.Iterator;
import java.util.Map;

import kc.c_2;

import kd.a_2;

public final class DependencyContinuation extends c_2 {
    public final DependencyResolver resolver;
    public a_2 mutex;
    public DependencyGraph graph;
    public Map sourceMap;
    public Map targetMap;
    public Iterator iterator;
    public Object currentKey;

    public Object result;
    public int suspendState;

    public DependencyContinuation(DependencyResolver dependencyResolver, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.resolver = dependencyResolver;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.suspendState |= Integer.MIN_VALUE;
        return this.resolver.resolveSubscribers(this);
    }
}
