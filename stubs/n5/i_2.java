// Stand-in for the services library's connection-failed listener (outside code); only its type is used.
package n5;

public interface i_2 {
}
