// Stand-in for the ads SDK's future callback (outside code): f on success, x on failure.
package w5;

public interface mz1 {
    void f(Object result);

    void x(Throwable throwable);
}
