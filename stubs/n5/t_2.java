// Stand-in for the services library's sign-out callbacks (outside code); only its type is used.
package n5;

public interface t_2 {
}
