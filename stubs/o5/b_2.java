// Stand-in for the services library's client settings (outside code); only its type is used.
package o5;

public final class b_2 {
}
