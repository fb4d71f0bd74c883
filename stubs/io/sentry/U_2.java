// Stand-in for an outside class: an operation to run on a scope.
package io.sentry;

public interface U_2 {
    void a(k_2 scope);
}
