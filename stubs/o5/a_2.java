// Stand-in for the services library's base client (outside code); only its progress callbacks type is used.
package o5;

public abstract class a_2 {
    public interface c_2 {
    }
}
